/*
 * Holds the server endpoints the app calls, as string constants, each made by joining one shared
 * base URL to a fixed path. The nested static classes only group these strings by feature area;
 * they have no methods and no mutable state. The base is read once, when NetConstant initializes.
 * Each nested class builds its own strings when it is first initialized, and that read of BASE_URL
 * initializes the outer class first if needed. Almost every path sits under v1/app/; ActivityInfo
 * sits under v1/cms/, and four paths end in a slash, so any text appended to them becomes a
 * further path segment.
 */
package com.telvinex.jiuzw.common;

import com.telvinex.jiuzw.MyApplication;

/**
 * BASE_URL comes from a method call, not a literal, so it is not a compile-time constant, and
 * neither is any string built from it. None of these values is inlined into calling classes; each
 * is computed during class initialization at run time. So the jiuzw.server property and
 * MyApplication.isDebug must already hold their intended values before the first access to
 * NetConstant or any of its nested classes. Setting either one later has no effect on strings
 * already built. Fields in different groups can hold equal strings, yet they are separate fields,
 * so editing one never changes another.
 */
public class NetConstant {

    /**
     * The host is fixed when this class initializes, from the value MyApplication.isDebug has at
     * that moment. Changing isDebug later does not move any URL here, because every constant below
     * already copied BASE_URL into its own string. Every path below is appended straight after
     * this value, so the trailing slash is required. Without it, "v1/app/Login" would be glued
     * onto the host name and every request would fail. The system property jiuzw.server, when set,
     * points every URL at another server (the stand-in of stubs/).
     */
    public static final String BASE_URL = System.getProperty("jiuzw.server", MyApplication.isDebug ? "https://debug.service.example/" : "https://service.example/");


    //即时通讯模块
    public static class IM {
        public static final String IMUser = BASE_URL + "v1/app/IMUser";
        /**
         * The string here is equal to Mine.IMChat, because both append "v1/app/IMChat" to the same
         * base. Callers reading either field reach the same endpoint today. If only one of the two
         * literals is changed, the two groups would send requests to different paths with nothing
         * to signal it.
         */
        public static final String IMChat = BASE_URL + "v1/app/IMChat";
        /**
         * Like its neighbours, this holds only the base and the path, with no query string and no
         * trailing slash. Parameters are added wherever the request is built. Appending an id with
         * a "/" first would give "v1/app/SendChatMessage/<id>"; appending it without one would run
         * the id into the last path segment.
         */
        public static final String SendChatMessage = BASE_URL + "v1/app/SendChatMessage";
    }

    //登录模块
    public static class Login {
        /**
         * The field name starts in lower case, unlike its siblings, and must be used exactly as
         * written. The "v1/app/" prefix is spelled out in every literal rather than kept in its
         * own constant. A change of API version therefore means editing each path in every group,
         * and any path left unedited keeps calling the old version.
         */
        public static final String login = BASE_URL + "v1/app/Login";
        /**
         * Holds "v1/app/Oauth", with only the first letter in upper case. The exact text matters,
         * because URL paths are compared case-sensitively, so "OAuth" would be a different path.
         */
        public static final String Oauth = BASE_URL + "v1/app/Oauth";
        /**
         * This is a different path from Mine.UserBindMobile ("v1/app/UserBindMobile") and
         * Seller.SellerBindMobile ("v1/app/SellerBindMobile"). The three fields do not share a
         * value, so swapping one for another changes which endpoint a request reaches.
         */
        public static final String BindMobile = BASE_URL + "v1/app/BindMobile";
        /**
         * Holds "v1/app/Captcha", which is not the same string as Mine.CheckCaptcha
         * ("v1/app/CheckCaptcha"). The two fields are not interchangeable, even though both names
         * contain the same word.
         */
        public static final String Captcha = BASE_URL + "v1/app/Captcha";
        public static final String SendCode = BASE_URL + "v1/app/SendCode";
        /**
         * This is the last field in Login. As with every nested group, the strings here are built
         * once, when Login is first used, and stay fixed for the life of the class.
         */
        public static final String UserCancellation = BASE_URL + "v1/app/UserCancellation";
    }

    //社区模块
    public static class Community {
        //热门话题
        public static final String HotTopic = BASE_URL + "v1/app/HotTopic";
        //推荐动态
        public static final String RecommendDynamic = BASE_URL + "v1/app/RecommendDynamic";
        //用户关注话题
        public static final String UserFollowTopic = BASE_URL + "v1/app/UserFollowTopic";
        //查询更多话题
        public static final String CommunityTopic = BASE_URL + "v1/app/CommunityTopic";
        //取消关注话题
        public static final String UnUserFollowTopic = BASE_URL + "v1/app/UserFollowTopic/";
        //话题动态
        public static final String CommunityTopicDynamic = BASE_URL + "v1/app/CommunityTopicDynamic";
        //用户关注
        public static final String UserFollow = BASE_URL + "v1/app/UserFollow";
        //用户关注列表
        public static final String UserCenterFollow = BASE_URL + "v1/app/UserCenterFollow";
        //社区搜索
        public static final String CommunitySearch = BASE_URL + "v1/app/CommunitySearch";
        //点赞动态
        public static final String DynamicLikes = BASE_URL + "v1/app/DynamicLikes";
        //用户加入社群
        public static final String UserJoinGroup = BASE_URL + "v1/app/UserJoinGroup";
        //推荐用户
        public static final String RecommendUser = BASE_URL + "v1/app/RecommendUser";
        //热门动态
        public static final String HotDynamic = BASE_URL + "v1/app/HotDynamic";
        //动态评论
        public static final String DynamicComment = BASE_URL + "v1/app/DynamicComment";
        //社群动态
        public static final String CommunityGroupDynamic = BASE_URL + "v1/app/CommunityGroupDynamic";
        //点赞评论
        public static final String DynamicCommentLikes = BASE_URL + "v1/app/DynamicCommentLikes";
        //提到用户
        public static final String MentionUser = BASE_URL + "v1/app/MentionUser";
        //推荐群组
        public static final String RecommendGroup = BASE_URL + "v1/app/RecommendGroup";
        //群组分类
        public static final String GroupCateGory = BASE_URL + "v1/app/GroupCateGory";
        //社群
        public static final String CommunityGroup = BASE_URL + "v1/app/CommunityGroup";
        //群成员
        public static final String CommunityGroupUser = BASE_URL + "v1/app/CommunityGroupUser";
        //群权限判断
        public static final String UserIsApplyGroup = BASE_URL + "v1/app/UserIsApplyGroup";
        // 社区资讯分类
        public static final String NewsCateGory = BASE_URL + "v1/app/NewsCateGory";
        // 社区资讯
        public static final String CommunityNews = BASE_URL + "v1/app/CommunityNews";
        // 资讯评论
        public static final String NewsComment = BASE_URL + "v1/app/NewsComment";
        // 资讯评论点赞
        public static final String NewsCommentLikes = BASE_URL + "v1/app/NewsCommentLikes";
        // 资讯点赞
        public static final String NewsLike = BASE_URL + "v1/app/NewsLike";
        // 删除动态
        public static final String UserDeleteDynamic = BASE_URL + "v1/app/UserDeleteDynamic";
        //判断用户是否绑定商户
        public static final String UserIsBindMerchant = BASE_URL + "v1/app/UserIsBindMerchant";

    }

    //服务模块
    public static class Service {
        //厂牌源流
        public static final String WineryClass = BASE_URL + "v1/app/WineryClass";
        //酒庄访问
        public static final String Winery = BASE_URL + "v1/app/Winery";
        //鉴赏宝典
        public static final String KnowledgeLib = BASE_URL + "v1/app/KnowledgeLib";
        //文章访问
        public static final String Article = BASE_URL + "v1/app/Article";
        //鉴别指南
        public static final String IdentifyClass = BASE_URL + "v1/app/IdentifyClass";
        //发送鉴别指南短信
        public static final String IdentifyText = BASE_URL + "v1/app/IdentifyText";
        //蚂蚁金服协议
        public static final String AopAgreement = BASE_URL + "v1/app/AopAgreement";
        //在线鉴定
        public static final String OnlineIdentify = BASE_URL + "v1/app/OnlineIdentify";
        //在线鉴定支付
        public static final String OnlineIdentifyPay = BASE_URL + "v1/app/OnlineIdentifyPay";
        //判断时间是否可用
        public static final String OfflineIdentifyComeTime = BASE_URL + "v1/app/OfflineIdentifyComeTime";
        //用户线下鉴定接口
        public static final String OfflineIdentify = BASE_URL + "v1/app/OfflineIdentify";
        //酒码搜索
        public static final String AlcoholCodeSearch = BASE_URL + "v1/app/AlcoholCodeSearch";
        //鉴定报告
        public static final String AppraisalReport = BASE_URL + "v1/app/AppraisalReport";
        //系统协议列表
        public static final String Agreement = BASE_URL + "v1/app/Agreement";
        //在线鉴定图片上传权限
        public static final String OnlineIdentifyImages = BASE_URL + "v1/app/OnlineIdentifyImages";
        //文章评论列表
        public static final String ArticleComment = BASE_URL + "v1/app/ArticleComment";
        //文章评论点赞
        public static final String ArticleCommentLikes = BASE_URL + "v1/app/ArticleCommentLikes";
    }


    //买酒喝模块
    public static class BuyWine {
        // 头部搜索框数据列表
        public static final String CommoditySearch = BASE_URL + "v1/app/CommoditySearch";
        // 商品（商品类别为酒）
        public static final String CommodityIndex = BASE_URL + "v1/app/CommodityIndex";
        // 商品分类
        public static final String CommodityClass = BASE_URL + "v1/app/CommodityClass";
        // 热搜
        public static final String PopularSearchWord = BASE_URL + "v1/app/PopularSearchWord";
        // 热门分类酒
        public static final String CommoditySubClass = BASE_URL + "v1/app/CommoditySubClass";
        // 拍卖酒
        public static final String AuctionCommodity = BASE_URL + "v1/app/AuctionCommodity";
        // 拍卖酒围观
        public static final String SetIncOnlooker = BASE_URL + "v1/app/SetIncOnlooker";
        // 商户搜索
        public static final String MerchantSearch = BASE_URL + "v1/app/MerchantSearch";
        // 拍卖首页
        public static final String AuctionIndex = BASE_URL + "v1/app/AuctionIndex";
        // 拍卖分类
        public static final String AuctionClass = BASE_URL + "v1/app/AuctionClass";
        // 司法拍卖
        public static final String JudicatoryAuction = BASE_URL + "v1/app/JudicatoryAuction";
        // 优惠券详情
        public static final String Preferential = BASE_URL + "v1/app/Preferential";
        // 优惠券专区
        public static final String PreferentialSearch = BASE_URL + "v1/app/PreferentialSearch";
        // 商户优惠券列表
        public static final String MerchantCoupon = BASE_URL + "v1/app/MerchantCoupon";
        // 领取优惠券
        public static final String UserCoupon = BASE_URL + "v1/app/UserCoupon";
        // 关注商品，取消关注商品同
        public static final String UserFollowCommodity = BASE_URL + "v1/app/UserFollowCommodity";


        // 评论列表
        public static final String Comment = BASE_URL + "v1/app/Comment";
        // 关注商户，取消关注商户同
        public static final String UserFollowMerchant = BASE_URL + "v1/app/UserFollowMerchant";
        // 商品详情 优惠券列表
        public static final String CouponsMain = BASE_URL + "v1/app/CouponsMain";
        // 平台精选
        public static final String CommoditySelection = BASE_URL + "v1/app/CommoditySelection";
        // 拍卖公告
        public static final String UserAuctionNotice = BASE_URL + "v1/app/UserAuctionNotice";
        // 拍卖出价
        public static final String AuctionOffer = BASE_URL + "v1/app/AuctionOffer";

        //商品购买
        public static final String Purchase = BASE_URL + "v1/app/Purchase";

        //购买结算页面
        public static final String Settlement = BASE_URL + "v1/app/Settlement/";

        //提交订单
        public static final String Order = BASE_URL + "v1/app/Order";

        //缴纳保证金
        public static final String PurchaserDeposit = BASE_URL + "v1/app/PurchaserDeposit";

        //拍卖商品结算
        public static final String AuctionSettlement = BASE_URL + "v1/app/AuctionSettlement";

        //拍卖提交订单
        public static final String AuctionOrder = BASE_URL + "v1/app/AuctionOrder";
    }

    //商家模块
    public static class Seller {
        //商户中心
        public static final String SellerIndex = BASE_URL + "v1/app/SellerIndex";
        //商户消息数量
        public static final String MerchantMessageCount = BASE_URL + "v1/app/MerchantMessageCount";
        //商户消息
        public static final String MerchantMessage = BASE_URL + "v1/app/MerchantMessage";
        //商户系统设置
        public static final String StoreSetting = BASE_URL + "v1/app/StoreSetting";
        //商户绑定手机号
        public static final String SellerBindMobile = BASE_URL + "v1/app/SellerBindMobile";
        //获取运费模板设置
        public static final String FreightTemplate = BASE_URL + "v1/app/FreightTemplate";
        //商户钱包
        public static final String MerchantWallet = BASE_URL + "v1/app/MerchantWallet";
        //商户预提现
        public static final String MerchantWithdrawalBalance = BASE_URL + "v1/app/MerchantWithdrawalBalance";
        //商户余额提现列表
        public static final String MerchantBalanceRecord = BASE_URL + "v1/app/MerchantBalanceRecord";

        //平台服务费
        public static final String PlatformServiceFee = BASE_URL + "v1/app/PlatformServiceFee";

        //平台服务费详情
        public static final String PlatformServiceFeeDetails = BASE_URL + "v1/app/PlatformServiceFeeDetails";

        //商户保证金概况
        public static final String MerchantBond = BASE_URL + "v1/app/MerchantBond";

        //商户保证金记录
        public static final String MerchantBondDetails = BASE_URL + "v1/app/MerchantBondDetails";

        //商户保证金提现
        public static final String MerchantBondWithdrawal = BASE_URL + "v1/app/MerchantBondWithdrawal";

        //商家售后管理
        public static final String MerchantOrderAfterSale = BASE_URL + "v1/app/MerchantOrderAfterSale";

        //商品列表
        public static final String MerchantCommodity = BASE_URL + "v1/app/MerchantCommodity";

        //申请商品优惠
        public static final String MerchantApplyPreferential = BASE_URL + "v1/app/MerchantApplyPreferential";

        //商品库存修改
        public static final String CommodityStockUpdate = BASE_URL + "v1/app/CommodityStockUpdate";

        //商品上下架
        public static final String MerchantCommodityOperation = BASE_URL + "v1/app/MerchantCommodityOperation";

        //商户拍品
        public static final String MerchantAuction = BASE_URL + "v1/app/MerchantAuction";

        //检测拍卖开始时间
        public static final String CheckAuctionStartTime = BASE_URL + "v1/app/CheckAuctionStartTime";

        //商品分类列表
        public static final String MerchantCommodityClass = BASE_URL + "v1/app/MerchantCommodityClass";

        //评价管理
        public static final String CommentManage = BASE_URL + "v1/app/CommentManage";
        //拍品列表
        public static final String MerchantAuctionClass = BASE_URL + "v1/app/MerchantAuctionClass";
        //拍品保证金
        public static final String MerchantAuctionBond = BASE_URL + "v1/app/MerchantAuctionBond";
        //商户订单列表
        public static final String MerchantOrder = BASE_URL + "v1/app/MerchantOrder";
        //商户门店管理
        public static final String StoreManagement = BASE_URL + "v1/app/StoreManagement";
        //保证金支付
        public static final String AuctionBondPay = BASE_URL + "v1/app/AuctionBondPay";
        //商品链码
        public static final String CommodityChainCode = BASE_URL + "v1/app/CommodityChainCode";
        //财务统计
        public static final String MerchantFinancialStatistics = BASE_URL + "v1/app/MerchantFinancialStatistics";
        //修改运费
        public static final String MerchantUpdateFreight = BASE_URL + "v1/app/MerchantUpdateFreight";
        //修改订单价格
        public static final String MerchantOrderUpdatePrice = BASE_URL + "v1/app/MerchantOrderUpdatePrice";
        //商户公司账户列表
        public static final String MerchantCompanyAccount = BASE_URL + "v1/app/MerchantCompanyAccount";
        //酒码验证
        public static final String CheckAlcoholCode = BASE_URL + "v1/app/CheckAlcoholCode";

    }

    //我的模块
    public static class Mine {
        //我收到的评论，点赞，关注
        public static final String UserDynamic = BASE_URL + "v1/app/UserDynamic";
        //qq授权绑定
        public static final String UserBindQQ = BASE_URL + "v1/app/UserBindQQ";
        //我收到的点赞
        public static final String UserLikes = BASE_URL + "v1/app/UserLikes";
        //用户基础资料
        public static final String UserInfo = BASE_URL + "v1/app/UserInfo";
        //粉丝列表
        public static final String UserFans = BASE_URL + "v1/app/UserFans";
        //个人中心数据
        public static final String UserCenter = BASE_URL + "v1/app/UserCenter";
        //我的订单数量
        public static final String UserOrderNum = BASE_URL + "v1/app/UserOrderNum";
        //我的群组
        public static final String UserGroup = BASE_URL + "v1/app/UserGroup";
        //群列表
        public static final String CommunityGroup = BASE_URL + "v1/app/CommunityGroup";
        //收货地址列表
        public static final String UserReceiver = BASE_URL + "v1/app/UserReceiver";
        //商户等级说明
        public static final String MerchantLevel = BASE_URL + "v1/app/MerchantLevel";
        //商户入驻申请
        public static final String MerchantApply = BASE_URL + "v1/app/MerchantApply";
        //用户邀请好友页面数据
        public static final String UserInvited = BASE_URL + "v1/app/UserInvited";
        //用户赏酒记录
        public static final String UserPropertyRewordingRecord = BASE_URL + "v1/app/UserPropertyRewordingRecord";
        //优惠券列表
        public static final String CouponsMain = BASE_URL + "v1/app/CouponsMain";
        // 入住支付接口
        public static final String MerchantApplyPayment = BASE_URL + "v1/app/MerchantApplyPayment";
        public static final String UserMessageIndex = BASE_URL + "v1/app/UserMessageIndex";
        /**
         * "v1/app/UserMessage" is a string prefix of UserMessageIndex's path,
         * "v1/app/UserMessageIndex". Any check that uses startsWith or contains on this value
         * would match both URLs, so comparing them exactly keeps the two apart.
         */
        public static final String UserMessage = BASE_URL + "v1/app/UserMessage";
        /**
         * This holds its own path, "v1/app/UserCommunityMessage". Although the name suggests the
         * community area, the field lives in Mine, so callers must reach it as
         * NetConstant.Mine.UserCommunityMessage; nothing in Community refers to it.
         */
        public static final String UserCommunityMessage = BASE_URL + "v1/app/UserCommunityMessage";
        // 平台设置
        public static final String PlatFormSetting = BASE_URL + "v1/app/PlatFormSetting";
        //用户银行卡
        public static final String UserBankCard = BASE_URL + "v1/app/UserBankCard";


        //验证银行卡跟姓名是否匹配
        public static final String CheckBankNoReturnName = BASE_URL + "v1/app/CheckBankNoReturnName";

        //绑定手机
        public static final String UserBindMobile = BASE_URL + "v1/app/UserBindMobile";

        //验证短信
        public static final String CheckCaptcha = BASE_URL + "v1/app/CheckCaptcha";

        //设置支付密码
        public static final String UserSetPassword = BASE_URL + "v1/app/UserSetPassword";

        //验证是否设置支付密码
        public static final String UserIsSetPwd = BASE_URL + "v1/app/UserIsSetPwd";

        //设置支付宝账号跟姓名
        public static final String UserSetAliPayAccount = BASE_URL + "v1/app/UserSetAliPayAccount";

        //实名认证
        public static final String UserCertification = BASE_URL + "v1/app/UserCertification";

        //我的资产
        public static final String UserProperty = BASE_URL + "v1/app/UserProperty";

        //我的余额
        public static final String UserBalance = BASE_URL + "v1/app/UserBalance";

        //余额提现
        public static final String UserWithdrawBalance = BASE_URL + "v1/app/UserWithdrawBalance";

        //浪酒币首页
        public static final String UserLangCoinIndex = BASE_URL + "v1/app/UserLangCoinIndex";

        //浪酒币兑换列表
        public static final String UserLangCoin = BASE_URL + "v1/app/UserLangCoin";


        //浪酒币兑换余额
        public static final String UserCoinToBalance = BASE_URL + "v1/app/UserCoinToBalance";


        //我的订单
        public static final String UserOrder = BASE_URL + "v1/app/UserOrder";
        //我的收藏
        public static final String UserCollection = BASE_URL + "v1/app/UserCollection";
        //用户鉴定列表
        public static final String UserOnlineIdentify = BASE_URL + "v1/app/UserOnlineIdentify";
        //取消在线鉴定
        public static final String UserOnlineIdentifyCancel = BASE_URL + "v1/app/UserOnlineIdentifyCancel";
        //取消线下鉴定
        public static final String UserOfflineIdentifyCancel = BASE_URL + "v1/app/UserOfflineIdentifyCancel";
        //变现介绍
        public static final String RealizationIntroduce = BASE_URL + "v1/app/RealizationIntroduce";
        //判断是否可变现
        public static final String UserOnlineIdentifyIsRealization = BASE_URL + "v1/app/UserOnlineIdentifyIsRealization";
        //提交变现
        public static final String UserOnlineIdentifyRealization = BASE_URL + "v1/app/UserOnlineIdentifyRealization";
        //提交线下鉴定
        public static final String UserOfflineIdentify = BASE_URL + "v1/app/UserOfflineIdentify";
        //提交线下支付
        public static final String UserOfflineIdentifyCashier = BASE_URL + "v1/app/UserOfflineIdentifyCashier";
        //提交线下鉴定支付
        public static final String UserOfflineIdentifyPay = BASE_URL + "v1/app/UserOfflineIdentifyPay";

        //线上上报鉴宝会
        public static final String UserOnlineIdentifyReport = BASE_URL + "v1/app/UserOnlineIdentifyReport";

        //线下上报鉴宝会
        public static final String UserOfflineIdentifyReport = BASE_URL + "v1/app/UserOfflineIdentifyReport";

        //物流
        public static final String UserOrderLogistics = BASE_URL + "v1/app/UserOrderLogistics";

        //订单评论
        public static final String OrderComment = BASE_URL + "v1/app/OrderComment";

        //鉴定结果
        public static final String UserOrderAppraisalResult = BASE_URL + "v1/app/UserOrderAppraisalResult";

        //交易完成列表
        public static final String UserCompletedOrder = BASE_URL + "v1/app/UserCompletedOrder";

        //申请售后中列表
        public static final String UserOrderAfterSale = BASE_URL + "v1/app/UserOrderAfterSale";

        //售后详情数据
        public static final String UserOrderAfterSaleHistory = BASE_URL + "v1/app/UserOrderAfterSaleHistory";

        //提交发票
        public static final String OrderInvoice = BASE_URL + "v1/app/OrderInvoice";

        //订单支付
        public static final String UserOrderPayment = BASE_URL + "v1/app/UserOrderPayment";

        //会员特权
        public static final String UserPrivilege = BASE_URL + "v1/app/UserPrivilege";

        //会员特权绑定信息
        public static final String UserPrivilegeExplain = BASE_URL + "v1/app/UserPrivilegeExplain";

        //订单各种操作计数
        public static final String UserOrderService = BASE_URL + "v1/app/UserOrderService";

        //IM聊天列表
        public static final String IMChat = BASE_URL + "v1/app/IMChat";
        // 在线聊天
        public static final String MerchantChat = BASE_URL + "v1/app/MerchantChat";
        /**
         * IMContent is declared only in Mine, while the IM group holds IMUser, IMChat and
         * SendChatMessage. It must be referenced as NetConstant.Mine.IMContent, because
         * NetConstant.IM.IMContent does not exist and would not compile. Its value follows the
         * same base-plus-path pattern as the fields around it.
         */
        public static final String IMContent = BASE_URL + "v1/app/IMContent";
        //qq解绑
        public static final String UserUnBindQ = BASE_URL + "v1/app/UserUnBindQ";

        //版本检测
        public static final String Version = BASE_URL + "v1/app/Version";

        //线下鉴定列表
        public static final String IdentifyOrderQuery = BASE_URL + "v1/app/IdentifyOrderQuery";

        //商品库存数
        public static final String CheckCommodityStockToOrder = BASE_URL + "v1/app/CheckCommodityStockToOrder";

        //领取完提醒
        public static final String RewardAlert = BASE_URL + "v1/app/RewardAlert";
        //活动优惠券
        public static final String ActivityCoupons = BASE_URL + "v1/app/ActivityCoupons";
    }


    //公共模块（图片上传，快递公司）
    public static class Common {
        //图片上传
        public static final String Upload = BASE_URL + "v1/app/Upload";
        //文件上传
        public static final String UploadFile = BASE_URL + "v1/app/UploadFile";
        //快递公司
        public static final String ExpressList = BASE_URL + "v1/app/ExpressList";
        //购物车
        public static final String Cart = BASE_URL + "v1/app/Cart";
        //系统协议
        public static final String Agreement = BASE_URL + "v1/app/Agreement";
        //认证指南
        public static final String CertificationGuide = BASE_URL + "v1/app/CertificationGuide";
        //地区列表
        public static final String Area = BASE_URL + "v1/app/Area";
        //订单统一支付
        public static final String UnionOrderPayment = BASE_URL + "v1/app/UnionOrderPayment";
        //分享
        public static final String Share = BASE_URL + "v1/app/Share";
        //举报
        public static final String Report = BASE_URL + "v1/app/Report";
        //客服联系方式
        public static final String CustomService = BASE_URL + "v1/app/CustomService";
        //获取购物车商品
        public static final String GetCartCommodity = BASE_URL + "v1/app/GetCartCommodity";
        //验证用户是否加入群组
        public static final String UserHasGroup = BASE_URL + "v1/app/UserHasGroup";
        //支付密码
        public static final String EditUserPayPassword = BASE_URL + "v1/app/EditUserPayPassword";
        //平台地址
        public static final String PlatformAddress = BASE_URL + "v1/app/PlatformAddress";
        //商品优惠券是否有效
        public static final String CommodityPreferentialCheck = BASE_URL + "v1/app/CommodityPreferentialCheck";
        //启动图
        public static final String advertisement = BASE_URL + "v1/app/Index/advertisement";
        //首页4个图标
        public static final String Icon = BASE_URL + "v1/app/Icon";

        //获取物流追踪
        public static final String ExpressQueryBak = BASE_URL + "v1/app/ExpressQueryBak";

        //获取节日
        public static final String ActivityInfo = BASE_URL + "v1/cms/ActivityInfo/";
        //获取弹窗
        public static final String Banner = BASE_URL + "v1/app/Banner";
        //获取分类名称
        public static final String GetSubClassName = BASE_URL + "v1/app/GetSubClassName/";


    }

}
