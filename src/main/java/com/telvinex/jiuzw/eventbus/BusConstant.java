/*
 * String tags that name events, grouped by purpose into nested classes; the values hold no
 * behaviour of their own. LTBus keeps every tag in one map and matches a posted tag by exact,
 * case-sensitive string equality. So when these are used as LTBus tags, the nesting into
 * Notification, Refresh, ItemClickNotification, Callback, FinishActivity and PayCode does not
 * separate them: every value shares one namespace with every other. Two constants with equal
 * values would reach each other's subscribers, and a value typed with different case reaches none
 * of them.
 */
package com.telvinex.jiuzw.eventbus;

/**
 * Only static constants, read without an instance. Changing a value here changes the tag for every
 * poster and subscriber that refers to the constant. A caller that writes the literal string
 * instead keeps the old value and stops matching.
 */
public class BusConstant {
    /**
     * 选择地址
     */
    public static final String SELECT_ADDRESS = "select_address";
    /**
     * The value keeps the mixed case of its text while the name is upper case. Matching compares
     * the value, so the name's case is irrelevant but the value's case is not.
     */
    public static final String FILTERGOODSWINDOWACTIVITY_FILTERCALLBACK="FilterGoodsWindowActivity_filterCallback";
    /**
     * A different tag from the filterCallback one above, compared as a whole string. A subscriber
     * to one is never called for posts of the other, even though both values share the same
     * prefix.
     */
    public static final String FILTERGOODSWINDOWACTIVITY_FILTER_FINISH_CALLBACK="FilterGoodsWindowActivity_filter_finish_Callback";
    public static final String FILTERGOODSWINDOWACTIVITY_INTORECYCLERDATA="FilterGoodsWindowActivity_intoRecyclerData";

    /**
     * 选择商品分类
     */
    public static final String SELECT_GOODS_INDEX = "select_goods_index";
    /**
     * If this is listed in a Subscribe tags array next to another tag, findSubscribe gives each
     * tag its own cached entry, so one method can answer both.
     */
    public static final String POST_WINE_SELECT_CALLBACK= "post_wine_select_callback";

    /**
     * 搜索结果
     */
    public static final String SEARCH_LIST = "search_list";
    /**
     * 我的订单
     */
    public static final String USER_ORDER_INDEX = "user_order_index";
    /**
     * 第三方登录结果回调
     */
    public static final String THIRD_LOGIN_RESULT_CALLBACK = "third_login_result_callback";
    /**
     * 设置支付密码成功
     */
    public static final String SET_PAY_PASSWORD_SUCCESS = "set_pay_password_success";
    /**
     * 编辑昵称
     */
    public static final String EDIT_NICKNAME_SAVE = "edit_nickname_save";
    /**
     * 刷新用户信息
     */
    public static final String REFRESH_USERINFO = "refresh_userinfo";
    /**
     * 批量操作
     */
    public static final String PI_LIANG_ACTION = "pi_liang_action";
    /**
     * 关注用户
     */
    public static final String ATTENTION_ACTION = "attention_action";
    //选择银行卡
    public static final String SELECT_BANKCARD = "select_bankcard";
    //实名认证成功
    public static final String REAL_AUTH_SUCCESS = "real_auth_success";
    //申请店铺成功
    public static final String APPLY_STORE = "apply_store";
    //修改商家名称
    public static final String EDIT_STORE_NAME = "edit_store_name";
    //更改手机号码-下一步
    public static final String CHANGE_PHONE_NEXT = "change_phone_next";
    //提现成功
    public static final String WALLE_FINISH = "walle_finish";
    //更改手机号码-上一步
    public static final String CHANGE_PHONE_PRE = "change_phone_pre";
    // 评价管理
    public static final String COMMENT_MANAGE_AVER_STAR="comment_manage_aver_star";
    /**
     * The name omits the word item that the value contains, so searching the code for the value
     * text will not lead to this constant's name.
     */
    public static final String COMMENT_CLICKLISTENERCALLBACK="comment_click_item_listener_callback";
    public static final String COMMENT_CLICK_LIKE_LISTENER_CALLBACK="comment_click_like_listener_callback";
    //刷新店铺信息
    public static final String REFRESH_SELLER_INFO = "refresh_seller_info";
    //店铺点击tab
    public static final String REFRESH_TAB = "refresh_tab";
    //售后申请提交成功
    public static final String SALE_AFTER_COMMIT_SUCCESS = "sale_after_commit_success";
    //售后申请列表切换
    public static final String SALE_AFTER_LIST_TYPE1 = "sale_after_list_type1";
    public static final String SALE_AFTER_LIST_TYPE2 = "sale_after_list_type2";
    //售后评价
    public static final String SALE_EVALUTE_LIST_TYPE1 = "sale_evalute_list_type1";
    public static final String SALE_EVALUTE_LIST_TYPE2 = "sale_evalute_list_type2";
    public static final String SALE_EVALUTE_UUID = "sale_evalute_uuid";
    /**
     * An all lower-case value. Posting the upper-case spelling of the constant name instead would
     * match no subscriber list, and LTBus.post then returns without calling anything.
     */
    public static final String COMMODITYINDEX_FINISH_CALLBACK_HOMEBUYWINEFRAGMENT="commodityindex_finish_callback_homebuywinefragment";
    public static final String JUDGENESTEDSCROLLVIEW_EMPTY_LIST="JudgeNestedScrollView_Empty_list";
    //帖子选择话题
    public static final String POST_TOPIC_SELECT_CALLBACK= "post_topic_select_callback";
    //帖子选择酒圈
    public static final String POST_CIRCLE_SELECT_CALLBACK= "post_circle_select_callback";
    /**
     * The constant name is lower case, unlike its neighbours; refer to it exactly as spelled.
     */
    public static final String famoushotelactivity2_refresh="famoushotelactivity2_refresh";

    /**
     * 选择好友列表
     */
    public static final String SELECT_FRIENDS_CALLBACK ="communitycallfriendactivity_select_friends_callback";

    //通知
    public static class Notification{
        /**
         * 登录
         */
        public static final String APP_LOGIN_NOTIFICATION="APP_LOGIN_NOTIFICATION";
        /**
         * A distinct tag from APP_LOGIN_NOTIFICATION. Numbered variants such as this one and the 2
         * and 3 suffixes below are separate keys with separate subscriber lists, so posting one
         * never reaches subscribers of another.
         */
        public static final String APP_LOGIN_NOTIFICATION2="APP_LOGIN_NOTIFICATION2";
        public static final String SHOPPINGCARTACTIVITY_DELETE_CAT="SHOPPINGCARTACTIVITY_DELETE_CAT";
        public static final String SELLERPAIPINORDERDETAILACTIVITY_ONAUTHDETAIL="SELLERPAIPINORDERDETAILACTIVITY_ONAUTHDETAIL";
        public static final String SELLERPAIPINORDERDETAILACTIVITY_ONAUTHDETAIL2="SELLERPAIPINORDERDETAILACTIVITY_ONAUTHDETAIL2";
        public static final String SELLERORDERLISTFRAGMENT_ONAUTHDETAIL="SELLERORDERLISTFRAGMENT_ONAUTHDETAIL";
        public static final String SELLERORDERLISTFRAGMENT_ONAUTHDETAIL2="SELLERORDERLISTFRAGMENT_ONAUTHDETAIL2";
        public static final String SELLERORDERLISTFRAGMENT_ONAUTHDETAIL3="SELLERORDERLISTFRAGMENT_ONAUTHDETAIL3";
        public static final String SELLERORDERDETAILACTIVITY_ONAUTHDETAIL="SELLERORDERDETAILACTIVITY_ONAUTHDETAIL";
        public static final String SELLERORDERDETAILACTIVITY_ONAUTHDETAIL2="SELLERORDERDETAILACTIVITY_ONAUTHDETAIL2";
        /**
         * 拍品地区选择
         */
        public static final String AuctionRegionActivity_SETINDEX ="AuctionRegionActivity_SETINDEX";
        /**
         * 司法地区选择
         */
        public static final String JUDICIALREGIONACTIVITY_START_TOP ="JUDICIALREGIONACTIVITY_START_TOP";
        /**
         * Unlike most tags in this class, the value is lower case except for its last word while
         * the name is all upper case; matching uses the value exactly.
         */
        public static final String COMMUNITYRELEASEEDITCIRCLEACTIVITY_DESELECTCIRCLE="communityreleaseeditcircleactivity_deselectCircle";
        /**
         * Differs from the circle tag above in its final word and in case, since this value is
         * entirely lower case.
         */
        public static final String COMMUNITYRELEASEEDITCIRCLEACTIVITY_DESELECTTOPIC="communityreleaseeditcircleactivity_deselecttopic";

        /**
         * sendmessage页刷新
         */
        public static final String SendmMessage_Refresh_Lisst = "SendmMessage_Refresh_Lisst";

        /**
         * 微信分享结果
         */
        public static final String WECHAT_SHARE_CALLBACK = "wechat_share_callback";

        public static final String ADD_FREIGHTTEMPLATE_SUCCESS="ADD_FREIGHTTEMPLATE_SUCCESS";
        public static final String ChangePhoneFragment1_QQBind="ChangePhoneFragment1_QQBind";
        public static final String DELETE_BANK_CARD="DELETE_BANK_CARD";
        public static final String AccountWithSafetyActivity_QQLogin="AccountWithSafetyActivity_QQLogin";
        public static final String CommonChatActivity_sendChatMessage="CommonChatActivity_sendChatMessage";
        public static final String SellerSettingActivity_onSelectArea2="SellerSettingActivity_onSelectArea2";
        public static final String SellerAddPaipinGoodsNext1Activity_finish="SellerAddPaipinGoodsNext1Activity_finish";
        public static final String SellerAddPaipinGoodsNext2Activity_finish="SellerAddPaipinGoodsNext2Activity_finish";
        /**
         * User and seller chat log-in are two separate tags; a post of one reaches only methods
         * that list that exact string.
         */
        public static final String LOGIN_USER_IM_CHAT = "LOGIN_USER_IM_CHAT";
        public static final String LOGIN_SELLER_IM_CHAT = "LOGIN_SELLER_IM_CHAT";
        public static final String CHATDATAHELPER_MESSAGE_SEND_SUCCEED="CHATDATAHELPER_MESSAGE_SEND_SUCCEED";

        /**
         * MAINACTIVITY_SETINDEX2 below is a tag of its own, so a method that should react to both
         * must list both values in its Subscribe tags.
         */
        public static final String MAINACTIVITY_SETINDEX = "MAINACTIVITY_SETINDEX";
        public static final String MAINACTIVITY_SETINDEX2 = "MAINACTIVITY_SETINDEX2";
        public static final String SellerPaipinGoodsListActivity_setNumUI="SellerPaipinGoodsListActivity_setNumUI";
        public static final String USERORDERLISTFRAGMENT_ONAUTHDETAIL="USERORDERLISTFRAGMENT_ONAUTHDETAIL";
        public static final String USERORDERLISTFRAGMENT_ONAUTHDETAIL2="USERORDERLISTFRAGMENT_ONAUTHDETAIL2";
        public static final String SelectIdentifyTypeActivity_DTDRemove="SelectIdentifyTypeActivity_DTDRemove";
        public static final String RealizationNextActivity_commit="RealizationNextActivity_commit";

        /**
         * 评论选中图片
         */
        public static final String SELECTED_IMAGE_FOR_COMMENT="SELECTED_IMAGE_FOR_COMMENT";

    }
    //刷新数据
    public static class Refresh{
        public static final String COMMOM_CANCLE="COMMOM_CANCLE";
        public static final String AuctionGoodsDetailActivity_onRefresh="AuctionGoodsDetailActivity_onRefresh";
        public static final String EvaluateActivity_Notification="EvaluateActivity_Notification";
        public static final String CommunityAttentionMessageDetailActivity_Refresh = "CommunityAttentionMessageDetailActivity_Refresh";
        public static final String CommunityRecommendHotTopicActivity_Refresh = "CommunityRecommendHotTopicActivity_Refresh";
        public static final String USER_ORDER_LIST_FRAGMENT="USER_ORDER_LIST_FRAGMENT";
        public static final String SELLERPAIPINGOODSLISTFRAGMENT_ONREFRESH="SELLERPAIPINGOODSLISTFRAGMENT_ONREFRESH";
        /**
         * The name and value differ in wording and case, so a text search for one form will not
         * find the other.
         */
        public static final String REFRESH_MERCHANT_FINANCIAL_STATISTICS = "Merchant_financial_statistics";
        public static final String SaleAfterDetailActivity_onRefresh = "SaleAfterDetailActivity_onRefresh";
        public static final String REFRESH_EVALUATE_LIST= "refresh_evaluate_list";
        public static final String SHOPPINGCARTACTIVITY_ONREFRESH="SHOPPINGCARTACTIVITY_ONREFRESH";
        public static final String SELLER_SETTING_REFRESH="SELLER_SETTING_REFRESH";
        /**
         * Lower-case value under an upper-case name, as with REFRESH_EVALUATE_LIST above.
         */
        public static final String SHOW_INPUT_EVALUATE="show_input_evaluate";
        public static final String SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO="SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO";
        public static final String SellerGoodsListFragment_onRefresh="SellerGoodsListFragment_onRefresh";
        public static final String SellerOrderListFragment_onRefresh="SellerOrderListFragment_onRefresh";
        /**
         * The value contains slashes, but LTBus treats it as an opaque key compared whole. It
         * differs from PlazaListBean_List below only by the trailing 2.
         */
        public static final String PlazaListBean_List2 ="v1/app/UserJoinGroup2";
        public static final String PlazaListBean_List ="v1/app/UserJoinGroup";
        /**
         * 支持商户
         */
        public static final String UserFollowMerchant ="v1/app/UserFollowMerchant";
        /**
         * 社群用户列表
         */
        public static final String CommunityGroupUser_List ="v1/app/CommunityGroupUser";
        public static final String VisitAuthFragment_onRefresh ="VisitAuthFragment_onRefresh";
        public static final String SALEAFTERAPPLYPLATFORMJOINACTIVITY_COMMIT ="SALEAFTERAPPLYPLATFORMJOINACTIVITY_COMMIT";
        public static final String UserSaleAfterOrderListFragment_onRefresh ="UserSaleAfterOrderListFragment_onRefresh";
        public static final String UserSaleAfterOrderListFragment1_onRefresh = "UserSaleAfterOrderListFragment1_onRefresh";
        /**
         * 编辑界面-圈子分类刷新
         */
        public static final String EDIT_CIRCLE_NOTIFACATION = "edit_Circle_notifacation";
        /**
         * 发布帖子成功
         */
        public static final String RELEASE_MESSAGE_SUCCEED="RELEASE_MESSAGE_SUCCEED";
        public static final String RELEASE_MESSAGE_SUCCEED2="RELEASE_MESSAGE_SUCCEED2";
        public static final String RELEASE_MESSAGE_SUCCEED3="RELEASE_MESSAGE_SUCCEED3";
        public static final String SellerOrderDetailActivity_onRefresh="SellerOrderDetailActivity_onRefresh";
    }
    //列表项点击
    public static class ItemClickNotification {
        /**
         * 点击卖家提供的商品
         */
        public static final String GOODSDELIVERCODEBEAN_CODEBEAN_ITEM="GOODSDELIVERCODEBEAN_CODEBEAN_ITEM";
        /**
         * 服务时的类型选择
         */
        public static final String SERVICEWINETYPEBEAN_ITEM_CLICK = "servicewinetypebean_item_click";
        /**
         * 选择优惠券
         */
        public static final String DISCOUNTCOUPONSELECTACTIVITY_ITEM_SELECTED="DISCOUNTCOUPONSELECTACTIVITY_ITEM_SELECTED";
        /**
         * Mixed-case value under an upper-case name; only the value's exact spelling matches.
         */
        public static final String COMMONISSUEBEAN_ISSUEBEAN_CLICK="CommonIssueBean_IssueBean_Click";
        /**
         * The value is lower case even though the name is upper case.
         */
        public static final String SHOPPINGCARTACTIVITY_ITEM_CLICK="shoppingcartactivity_item_click";
    }
    //选择结果回调
    public static class Callback{
        /**
         * 选择社群返回选择结果
         */
        public static final String COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK="COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK";
        public static final String COMMUNITYRECOMMENDHOTTOPICACTIVITY_SELECTED_CALLBACK="COMMUNITYRECOMMENDHOTTOPICACTIVITY_SELECTED_CALLBACK";
        public static final String COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK2 = "COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK2";
    }
    //需要关闭Activity的广播
    public static class FinishActivity {

        /**
         * The value is lower case, unlike EVALUATERESULTACTIVITY_GO_HOME just below, whose value
         * equals its upper-case name.
         */
        public static final String ADD_SUCCEED_CLOSE_ACTIVITY ="add_succeed_close_activity";
        public static final String EVALUATERESULTACTIVITY_GO_HOME="EVALUATERESULTACTIVITY_GO_HOME";
        /**
         * 支付完成之后关闭页面
         */
        public static final String PAY_SUCCEED_CLOSE_ACTIVITY ="pay_succeed_close_activity";

        /**
         * 拍品详情
         */
        public static final String AuctionGoodsDetailActivity="AuctionGoodsDetailActivity";
    }

    /**
     * Holds a single tag whose value, unlike its name WX_PAY_RESULT, begins with
     * WXPAYENTRYACTIVITY_. Callers must use the constant or that full value.
     */
    public static class PayCode{
        /**
         * 支付结果回调
         */
        public static final String WX_PAY_RESULT="WXPAYENTRYACTIVITY_WX_PAY_RESULT";
    }

}
