/*
 * Holds a user's profile data and renders it as a recycler cell. onBindViewHolder fills the header
 * layout with name, avatar, counts, balance and coins, sets up a banner carousel whose entries are
 * nested Banner cells, picks a level badge from privilege_name, and then calls load_order_num.
 * That method issues a GET request and, when it succeeds, shows capped badge counts for orders
 * awaiting payment, receipt and comment. The carousel's click listener and its images share a
 * local banner list, which must be filled before any click arrives.
 */
package com.telvinex.jiuzw.module.home.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseView;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.mine.bean.UserOrderNumBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.BannerViewPager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Being a Cell lets this data object place itself in a recycler list; it reports item type 0 and
 * inflates the user header layout.
 */
public class UserCenterBean extends Cell {
    /**
     * banner : [{"class_uuid":"********************************","description":"百万奖金","link_type":2,
     * "id":"********************************"},{"class_uuid":"********************************","description":"竹叶青1@","link_type":1,
     * "id":"********************************"}]
     * is_merchant : 0
     * bind_wechat : false
     * bind_qq : false
     * is_certification : false
     * nick_name :
     * head_image_url :
     * privilege_name : 饮者
     * privilege_sign : 无会员等级标志
     * follow : 0
     * fans : 0
     * collections : 0
     * balance : 0.00
     * lang_coin : 0.00
     * coupon_count : 0
     * waiting_pay : 0
     * waiting_delivery : 0
     * waiting_evaluate : 0
     * waiting_after_sale : 0
     */


    public static class Banner extends Cell {


        /**
         * Nested cell for one carousel entry; used as a standalone cell, it inflates a banner item
         * layout and shows only its image.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_user_center_banner_layout, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {

            // Only images_url is bound here; link_type and link_url are read by the outer cell's
            // click listener instead.
            ImageUtils.with(holder.getContext(), images_url, holder.getImageView(R.id.image));

        }

        /**
         * class_uuid : ********************************
         * description : 百万奖金
         * link_type : 2
         * id : ********************************
         */

        private String class_uuid;
        private String description;
        /**
         * 1 opens the goods detail screen and 2 the auction goods detail screen, each given
         * link_url; any other value makes a click do nothing.
         */
        private int link_type;
        private String images_url;
        private String id;
        private String link_url;

        public String getClass_uuid() {
            return class_uuid;
        }

        public void setClass_uuid(String class_uuid) {
            this.class_uuid = class_uuid;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getLink_type() {
            return link_type;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getImages_url() {
            return images_url;
        }

        public void setImages_url(String images_url) {
            this.images_url = images_url;
        }
    }


    private String im_username;
    private String ID;
    /**
     * Carousel entries; onBindViewHolder reads this list directly with addAll and setImages, so it
     * has to be set before binding, and an empty list hides the carousel.
     */
    private List<Banner> banner;
    private int is_merchant;
    private boolean bind_wechat;
    private boolean bind_qq;
    private String bind_mobile;
    private boolean is_certification;
    private String nick_name;
    private String head_image_url;
    /**
     * Matched against six level names to choose the badge icon; it is compared with equals, so it
     * must be non-null when binding.
     */
    private String privilege_name;
    private String privilege_sign;
    /**
     * follow, fans, collections and coupon_count appear in the header as plain numbers.
     */
    private int follow;
    private int fans;
    private int collections;
    /**
     * Kept as text and shown with a ¥ prefix, so "0.00" appears as "¥0.00"; lang_coin is shown
     * as-is, with no sign.
     */
    private String balance;
    private String lang_coin;
    private int coupon_count;
    private int waiting_pay;
    private int waiting_delivery;
    private int waiting_evaluate;
    private int waiting_after_sale;
    private int message_count;
    private int upgraded;
    /**
     * True shows the collect_tip view, false sets it to GONE.
     */
    private boolean collection_tip;


    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public int getIs_merchant() {
        return is_merchant;
    }

    public void setIs_merchant(int is_merchant) {
        this.is_merchant = is_merchant;
    }

    public boolean isBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(boolean bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public boolean isBind_qq() {
        return bind_qq;
    }

    public void setBind_qq(boolean bind_qq) {
        this.bind_qq = bind_qq;
    }

    public String getBind_mobile() {
        return bind_mobile;
    }

    public void setBind_mobile(String bind_mobile) {
        this.bind_mobile = bind_mobile;
    }

    public boolean isIs_certification() {
        return is_certification;
    }

    public void setIs_certification(boolean is_certification) {
        this.is_certification = is_certification;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public void setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
    }

    public String getPrivilege_sign() {
        return privilege_sign;
    }

    public void setPrivilege_sign(String privilege_sign) {
        this.privilege_sign = privilege_sign;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getCollections() {
        return collections;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getLang_coin() {
        return lang_coin;
    }

    public void setLang_coin(String lang_coin) {
        this.lang_coin = lang_coin;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getWaiting_pay() {
        return waiting_pay;
    }

    public void setWaiting_pay(int waiting_pay) {
        this.waiting_pay = waiting_pay;
    }

    public int getWaiting_delivery() {
        return waiting_delivery;
    }

    public void setWaiting_delivery(int waiting_delivery) {
        this.waiting_delivery = waiting_delivery;
    }

    public int getWaiting_evaluate() {
        return waiting_evaluate;
    }

    public void setWaiting_evaluate(int waiting_evaluate) {
        this.waiting_evaluate = waiting_evaluate;
    }

    public int getWaiting_after_sale() {
        return waiting_after_sale;
    }

    public void setWaiting_after_sale(int waiting_after_sale) {
        this.waiting_after_sale = waiting_after_sale;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public int getUpgraded() {
        return upgraded;
    }

    public void setUpgraded(int upgraded) {
        this.upgraded = upgraded;
    }

    public boolean isCollection_tip() {
        return collection_tip;
    }

    public void setCollection_tip(boolean collection_tip) {
        this.collection_tip = collection_tip;
    }

    @Override
    public int getItemType() {
        return 0;
    }


    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.custom_user_head_layout, parent);
    }

    /**
     * Binds in a fixed order: it looks up the views, wires the carousel listeners, hides the
     * carousel and fills the text fields. It then copies the banners and reveals the carousel if
     * there are any, sets the badge, and starts the order-count request.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Local list captured by the click lambda below. It is empty when the lambda is created
        // and filled further down; because the lambda reads it only when a click happens, it sees
        // the filled contents.
        List<Banner> mList = new ArrayList<>();


        ImageView userPictureImageView = holder.getImageView(R.id.userPicture);
        TextView userNameTextView = holder.getTextView(R.id.userName);
        TextView followTextView = holder.getTextView(R.id.followText);
        TextView fansTextView = holder.getTextView(R.id.fansText);
        TextView lang_coinTextView = holder.getTextView(R.id.lang_coin);
        TextView balanceTextView = holder.getTextView(R.id.balanceText);
        TextView userIdTextView = holder.getTextView(R.id.userId);
        ImageView userInformImageView = holder.getImageView(R.id.userInform);

        TextView collectNumberTextView = holder.getTextView(R.id.collectNumber);
        View collectTipView = holder.getView(R.id.collect_tip);


        TextView couponCountTextView = holder.getTextView(R.id.couponCountText);
        ImageView img_my_vip = holder.getImageView(R.id.img_my_vip);
        // The pager is cast to BannerViewPager, so the view with the viewpager id in this layout
        // must be that widget type.
        BannerViewPager imagesViewPager = (BannerViewPager) holder.getView(R.id.viewpager);


        collectTipView.setVisibility(collection_tip ? View.VISIBLE : View.GONE);


        imagesViewPager.setBannerStyle(1);

        // Called for each carousel page with that page's data object, which must be a Banner; the
        // image is center-cropped and loaded from images_url.
        imagesViewPager.setOnBannerImageListener((imageView, data) -> {
            Banner task = (Banner) data;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.with(holder.getContext(), task.getImages_url(), imageView);
        });

        imagesViewPager.setOnBannerClickListener((view, position1) -> {


            // The carousel's click position is treated as one-based: position 1 reads mList index
            // 0, the first banner passed to setImages.
            Banner banner = mList.get(position1 - 1);
            if (banner.getLink_type() == 1) {
                GoodsDetailActivity.start(holder.getContext(), banner.getLink_url());
            } else if (banner.getLink_type() == 2) {
                AuctionGoodsDetailActivity.start(holder.getContext(), banner.getLink_url());
            }


        });
        // Hidden while the other fields are filled; it is shown again below only when at least one
        // banner exists.
        imagesViewPager.setVisibility(View.GONE);


        TextUtil.setText(userIdTextView, "ID：" + ID);
        ImageUtils.with(holder.getContext(), head_image_url, userPictureImageView);
        TextUtil.setText(userNameTextView, nick_name);
        // Concatenating with an empty string turns each count into text; for example, a follow
        // value of 12 becomes "12".
        TextUtil.setText(followTextView, "" + follow);
        TextUtil.setText(fansTextView, "" + fans);
        TextUtil.setText(collectNumberTextView, "" + collections);
        TextUtil.setText(lang_coinTextView, lang_coin);
        TextUtil.setText(balanceTextView, "¥" + balance);
        TextUtil.setText(couponCountTextView, "" + coupon_count);


        // Copies the same banners that setImages receives, so index i in mList matches carousel
        // entry i + 1 as reported to the click listener.
        mList.clear();
        mList.addAll(getBanner());


        imagesViewPager.setImages(getBanner());
        // A non-empty banner list shows the carousel; with zero banners it stays GONE.
        imagesViewPager.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);


        // The badge is always made visible; a privilege_name outside the six listed names leaves
        // whatever image the view already holds.
        img_my_vip.setVisibility(View.VISIBLE);
        if (privilege_name.equals("饮者")) {
            img_my_vip.setImageResource(R.mipmap.icon_yinzhe);
        } else if (privilege_name.equals("酒友")) {
            img_my_vip.setImageResource(R.mipmap.icon_jiuyou);
        } else if (privilege_name.equals("醉人")) {
            img_my_vip.setImageResource(R.mipmap.icon_zuiren);
        } else if (privilege_name.equals("解忧")) {
            img_my_vip.setImageResource(R.mipmap.icon_jieyou);
        } else if (privilege_name.equals("酒圣")) {
            img_my_vip.setImageResource(R.mipmap.icon_jiusheng);
        } else if (privilege_name.equals("酒中仙")) {
            img_my_vip.setImageResource(R.mipmap.icon_jiuxian);
        }

        // Starts the asynchronous order-count request last, so the three order badges are updated
        // after this method returns, once the response arrives.
        load_order_num(holder);

    }


    /**
     * Fetches counts for the three order-status badges. The holder's context is cast to BaseView
     * for the callback, so the cell must be bound inside a context that implements it.
     */
    private void load_order_num(RVBaseViewHolder holder) {

        TextView tv_pay_num = holder.getTextView(R.id.tv_pay_num);
        TextView tv_take_num = holder.getTextView(R.id.tv_take_num);
        TextView tv_eval_num = holder.getTextView(R.id.tv_eval_num);


        OkGo.<HttpResult<UserOrderNumBean>>get(NetConstant.Mine.UserOrderNum)
                .execute(new JsonCallback<HttpResult<UserOrderNumBean>>((BaseView) holder.getContext(), false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOrderNumBean>> response) {
                        // Reads the three counts from the response result; onSuccess relies on
                        // result being present.
                        UserOrderNumBean result = response.body().result;
                        int wait_pay = result.getWait_payment_num();
                        int wait_receiving = result.getWait_receiving_num();
                        int wati_comment = result.getWait_comment_num();

                        // A count of zero hides its badge; any positive count shows it.
                        tv_pay_num.setVisibility(wait_pay > 0 ? View.VISIBLE : View.GONE);
                        tv_take_num.setVisibility(wait_receiving > 0 ? View.VISIBLE : View.GONE);
                        tv_eval_num.setVisibility(wati_comment > 0 ? View.VISIBLE : View.GONE);

                        // Counts above 99 are capped as text: 99 shows "99", while 100 shows
                        // "99+".
                        tv_pay_num.setText(wait_pay <= 99 ? wait_pay + "" : "99+");
                        tv_take_num.setText(wait_receiving <= 99 ? wait_receiving + "" : "99+");
                        tv_eval_num.setText(wati_comment <= 99 ? wati_comment + "" : "99+");
                    }
                });


    }


}
