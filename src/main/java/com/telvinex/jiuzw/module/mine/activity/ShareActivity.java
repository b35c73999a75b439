/*
 * Shows a bottom share sheet for one item, picked by an integer type and an id (uuid) that the
 * start helpers pass as Intent extras. onCreate checks the extras and sets up the WeChat and QQ
 * handles. getShareData then fetches a ShareResultBean from the endpoint named by typeArr[type],
 * and on success createWindowView inflates that type's poster into windowView and fills the shared
 * imagePath, title and comment fields. The share buttons either snapshot the poster view mView
 * into a bitmap (WeChat image, QQ, save to gallery) or send a WeChat mini-program card built from
 * imagePath, title and comment. A mini-program or poster tap made before the data arrives is
 * parked in isClickType and replayed when the response lands, and the close paths shown all end in
 * finish, which plays the exit animation.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.home.activity.ReportActivity;
import com.telvinex.jiuzw.module.mine.bean.ShareResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.BitmapUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.utils.Util;
import com.telvinex.jiuzw.widgets.TagTextView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * State is filled in two phases: the intent extras in onCreate, then mResultBean and the fields
 * taken from it in the init*UI methods. The share actions read both, so a share that runs before
 * the response has arrived sees empty title and comment and a null mView.
 */
public class ShareActivity extends Activity {

    /**
     * Edge in pixels of the square thumbnail built in shareBitmapToWx. For example, a 1080x1600
     * snapshot becomes a 240x240 thumbData image, so the aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 240;

    @BindView(R.id.windowView)
    LinearLayout windowView;
    @BindView(R.id.wechatFriends)
    LinearLayout wechatFriends;
    @BindView(R.id.reportGoodsBtn)
    TextView reportGoodsBtn;
    @BindView(R.id.bottomLayout)
    FrameLayout bottomLayout;
    @BindView(R.id.outSite)
    View outSite;
    @BindView(R.id.createPoster)
    LinearLayout createPoster;
    @BindView(R.id.contentBtn)
    LinearLayout contentBtn;
    @BindView(R.id.contentBtn2)
    LinearLayout contentBtn2;
    @BindView(R.id.winePicture)
    ImageView winePicture;

    /**
     * False shows the contentBtn row and true shows contentBtn2. shareCreatePoster flips it and
     * showPoster applies it.
     */
    private boolean isShowPoster = false;

    /**
     * 分享的类型
     */
    private int type = 0;

    /**
     * Read only for type 11, and only when isSurveyReportActivity is true, as the share_type query
     * value of the report mini-program path; otherwise that path gets 0.
     */
    private int share_type = 0;

    /**
     * Scene for shareBitmapToWx. The wechatBtn handler sets it to chat and the wechatCircleBtn
     * handler sets it to timeline, right before each call.
     */
    private int mTargetScene = 0;
    /**
     * The bitmap_view inside the inflated poster, used as the snapshot source for WeChat image, QQ
     * and download. It stays null until createWindowView has inflated a poster.
     */
    private View mView;
    /**
     * 是否可以举报
     */
    private boolean is_report;
    /**
     * 该类型指定的uuid
     */
    private String uuid;
    /**
     * Handler on the main looper, used to bring the network bitmap callback in shareWechatFriends
     * back onto the UI thread before it touches the popup or sends the card.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Description and title of the mini-program card, filled by the init*UI method for the current
     * type. comment stays empty for goods, auction and report, whose methods never set it.
     */
    private String comment = "";
    private String title = "";
    /**
     * Both SDK handles are created in onCreate only after the type and uuid check passes.
     */
    private IWXAPI api;
    private Tencent mTencent;
    private Unbinder bind;
    /**
     * Read only in shareApplet for type 11, to decide whether share_type goes into the report
     * path.
     */
    private boolean isSurveyReportActivity;

    //   0：无，1：点的是微信好友分享，2：创建海报
    private int isClickType = 0;

    /**
     * 点击分享商品进来
     *
     * @param activity 传进来的activity
     * @param type     分享类型，对应 typeArr 下标
     * @param uuid     分享id
     */
    public static void start(Activity activity, int type, String uuid) {
        // Only type and uuid are sent, so onCreate falls back to is_report true, share_type 0 and
        // isSurveyReportActivity false.
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(activity, intent);
        // Slides the new sheet in with no exit animation for the caller. finish plays the matching
        // exit animation.
        activity.overridePendingTransition(R.anim.share_activity_enter_animation, 0);
    }

    /**
     * Used for appraisal reports. With isSurveyReportActivity true, shareApplet copies share_type
     * into the type 11 path; is_report is not sent, so it reads as true.
     */
    public static void start(Activity activity, int type, String uuid, boolean isSurveyReportActivity, int share_type) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        intent.putExtra("isSurveyReportActivity", isSurveyReportActivity);
        intent.putExtra("share_type", share_type);
        JumpUtils.startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.share_activity_enter_animation, 0);
    }

    /**
     * 点击分享商品进来
     *
     * @param activity 传进来的activity
     * @param type     分享类型，对应 typeArr 下标
     * @param uuid     分享id
     * @param isReport 是否举报
     */
    public static void start(Activity activity, int type, String uuid, boolean isReport) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        intent.putExtra("is_report", isReport);
        JumpUtils.startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.share_activity_enter_animation, 0);
    }

    /**
     * 分享拍品：司法拍品按类型 4（拍品司法）分享
     *
     * @param isReport     是否举报
     * @param isJudicatory 是否司法拍品
     */
    public static void start(Activity activity, int type, String uuid, boolean isReport, boolean isJudicatory) {
        // For example, type 2 with isJudicatory true starts with type 4, which shares the auction
        // endpoint, layout and mini-program page with types 2 and 3.
        start(activity, isJudicatory ? 4 : type, uuid, isReport);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Registered before the input check, so the early finish below still gets its matching
        // unregister in onDestroy.
        LTBus.getDefault().register(this);
        bind = ButterKnife.bind(this);
        // Defaults when an extra is missing: type 0, share_type 0, is_report true,
        // isSurveyReportActivity false.
        type = getIntent().getIntExtra("type", 0);
        share_type = getIntent().getIntExtra("share_type", 0);
        is_report = getIntent().getBooleanExtra("is_report", true);
        isSurveyReportActivity = getIntent().getBooleanExtra("isSurveyReportActivity", false);
        uuid = getIntent().getStringExtra("uuid");

        // Only a negative type or an empty uuid is rejected here. Types 0 to 12 have entries in
        // typeArr and cases in createView.
        if (type < 0 || TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入类型和uuid");
            finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(ShareActivity.this, "YOUR_WECHAT_APP_ID", false);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        // Report button label per type; all other types keep the text from the layout.
        if (type == 6 || type == 8) {
            reportGoodsBtn.setText("举报此动态");
        }
        if (type == 0) {
            reportGoodsBtn.setText("举报此商品");
        }
        if (type == 2) {
            reportGoodsBtn.setText("举报此拍品");
        }

        // Order matters. buildDialog must run before getShareData and any tap, so that showLoading
        // has a popup to show, and hideReport and showPoster set the first visibility before the
        // poster exists.
        startAnnimation();
        hideReport();
        buildDialog();
        showPoster();
        getShareData();
    }

    private void startAnnimation() {
        // Looked up again although ButterKnife has already bound it; either way this is the sheet
        // that slides in and out.
        bottomLayout = findViewById(R.id.bottomLayout);
        // Plays the come_in_open animation on the sheet as the screen opens.
        bottomLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.come_in_open));
        View viewById = findViewById(R.id.outSite);
        // A tap on the area outside the sheet closes it with the same slide as onBackPressed, not
        // at once.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the sheet down by its own height over 300 ms. fillAfter keeps it
                // off-screen until onAnimationEnd calls finish, so it does not snap back first.
                final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, bottomLayout.getHeight());
                translateAnimation.setDuration(300);
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                bottomLayout.startAnimation(translateAnimation);
            }
        });
    }

    /**
     * 是否隐藏举报，type 小于5或为动态时显示
     */
    private void hideReport() {
        // The type check below decides the final visibility: the button shows for types 0 to 4 and
        // 6 and hides for 5 and 7 to 12. A visible button still checks is_report when it is
        // tapped.
        reportGoodsBtn.setVisibility(is_report ? View.VISIBLE : View.GONE);
        if (type < 5 || type == 6) {
            reportGoodsBtn.setVisibility(View.VISIBLE);
        } else {
            reportGoodsBtn.setVisibility(View.GONE);
        }
    }

    private void createWindowView() {
        // Without the bound container there is nowhere to put a poster, so the activity closes.
        if (windowView == null) {
            finish();
            return;
        }
        // Cleared first because inflating with windowView as the root appends. A second successful
        // load would otherwise stack two posters.
        windowView.removeAllViews();
        // Each init*UI inflates with windowView as the root and attaches, so the returned view is
        // windowView itself. That is why bitmap_view and closeImage are found through it.
        View view = createView();
        // Null only when type is outside 0 to 12. Resetting type to 0 puts it back in a known
        // range for the share actions that read it.
        if (view == null) {
            type = 0;
            return;
        }
        mView = view.findViewById(R.id.bitmap_view);
        // Stays hidden until shareCreatePoster makes it visible.
        windowView.setVisibility(View.GONE);
        // The close icon on the poster closes the whole activity, not just the poster.
        view.findViewById(R.id.closeImage).setOnClickListener(v -> finish());

        // The empty listener makes the container clickable, so taps on the poster stop here
        // instead of reaching the views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Null until getShareData succeeds. The wechatFriends and createPoster handlers use this null
     * check to decide whether to defer a tap.
     */
    private ShareResultBean mResultBean;

    private View createView() {
        View view = null;
        // Cases match the typeArr indices. Each init*UI fills its poster and also sets imagePath
        // and title, and some set comment, for the mini-program share. Any other type returns
        // null.
        switch (type) {
            case 0: //商品自营
            case 1: //商品商家
                view = initCommdityUI();
                break;
            case 2: //拍品自营
            case 3: //拍品商家
            case 4: //拍品司法
                view = initAuctionUI();
                break;
            case 5: //店铺
                view = initMerchantUI();
                break;
            case 6:
                view = initDynamicUI();
                break;
            case 7: //个人主页
                view = initHomepageUI();
                break;
            case 8: //话题
                view = initTopicUI();
                break;
            case 9: //资讯
                view = initNewUI();
                break;
            case 10: //名庄
                view = initMingzhuangUI();
                break;
            case 11: //鉴定报告
                view = initReportUI();
                break;
            case 12: //知识
                view = initKnowledgeUI();
                break;
        }
        return view;
    }

    private View initKnowledgeUI() {
        // imagePath feeds the mini-program thumbnail download in shareWechatFriends; the same
        // image is also drawn on the poster.
        ShareResultBean.Knowledge knowledge = mResultBean.getKnowledge();
        imagePath = knowledge.getImage();
        comment = knowledge.getComment();
        title = knowledge.getTitle();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share12, windowView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, knowledge.getImage(), image);
        ImageView avatar = view.findViewById(R.id.avatar);
        ImageUtils.with(this, knowledge.getAvatar(), avatar);
        TextView nickname = view.findViewById(R.id.nickname);
        TextUtil.setText(nickname, knowledge.getNickname());
        TextView comment2 = view.findViewById(R.id.comment);
        TextUtil.setText(comment2, knowledge.getComment());
        TextView likeText = view.findViewById(R.id.like);
        // The view with id like shows the creation time for knowledge items, not a like count.
        TextUtil.setText(likeText, knowledge.getCreate_time());
        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        // Each poster draws its QR code from a base64 string in the response. A malformed string
        // yields null from getQRCodeBmp instead of an exception.
        Bitmap qrCodeBmp = getQRCodeBmp(knowledge.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initReportUI() {
        final ShareResultBean.ReportBean bean = mResultBean.getReport();
        // No comment is set for reports, and shareApplet replaces this title with a fixed line
        // when the card is sent.
        imagePath = bean.getImage();
        title = bean.getOrganization();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share11, windowView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        ImageView certified = view.findViewById(R.id.certified);
        // Stamp image chosen by isCertified: true uses the jiandingweizhen picture and false uses
        // jiandingweijia.
        if (bean.isCertified()) {
            certified.setImageResource(R.mipmap.pic_share_jiandingweizhen);
        } else {
            certified.setImageResource(R.mipmap.pic_share_jiandingweijia);
        }
        TextView organization = view.findViewById(R.id.organization);
        TextUtil.setText(organization, bean.getOrganization());
        TextView appraiser = view.findViewById(R.id.appraiser);
        TextUtil.setText(appraiser, "鉴定师 " + bean.getAppraiser());
        TextView time = view.findViewById(R.id.time);
        TextUtil.setText(time, bean.getTime());
        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initMingzhuangUI() {
        final ShareResultBean.MingzhuangBean bean = mResultBean.getMingzhuang();
        imagePath = bean.getImage();
        comment = bean.getComment();
        title = bean.getName();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share10, windowView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        TextView nameText = view.findViewById(R.id.name);
        TextUtil.setText(nameText, bean.getName());
        TextView subNameText = view.findViewById(R.id.sub_name);
        TextUtil.setText(subNameText, bean.getSub_name());
        TextView labelText = view.findViewById(R.id.label);
        TextUtil.setText(labelText, bean.getLabel());
        TextView comment = view.findViewById(R.id.comment);
        TextUtil.setText(comment, bean.getComment());
        TextView jiuzhungDes = view.findViewById(R.id.jiuzhungDes);
        // Caption built from the estate name, so name X reads "X酒庄历年评分请扫码查看".
        TextUtil.setText(jiuzhungDes, bean.getName() + "酒庄历年评分请扫码查看");
        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initNewUI() {
        // Reads the news part of the response through getNewX.
        final ShareResultBean.NewBean bean = mResultBean.getNewX();
        imagePath = bean.getImage();
        comment = bean.getComment();
        title = bean.getTitle();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share9, windowView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        View viewIs_top = view.findViewById(R.id.is_top);
        // The top badge shows only when is_top is true; otherwise it takes no space.
        viewIs_top.setVisibility(bean.isIs_top() ? View.VISIBLE : View.GONE);
        TextView titleText = view.findViewById(R.id.title);
        TextUtil.setText(titleText, bean.getTitle());
        ImageView avatarImage = view.findViewById(R.id.avatar);
        ImageUtils.with(this, bean.getAvatar(), avatarImage);
        TextView nicknameText = view.findViewById(R.id.nickname);
        TextUtil.setText(nicknameText, bean.getNickname());
        TextView create_time = view.findViewById(R.id.create_time);
        TextUtil.setText(create_time, bean.getCreate_time());
        TextView commentText = view.findViewById(R.id.comment);
        TextUtil.setText(commentText, bean.getComment());

        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initTopicUI() {
        final ShareResultBean.TopicBean bean = mResultBean.getTopic();
        imagePath = bean.getImage();
        comment = bean.getComment();
        title = bean.getTitle();
        LogUtil.d("share_log", "ShareActivity->initTopicUI():" + bean.toString());
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share8, windowView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        TextView countText = view.findViewById(R.id.count);
        // Count and title are decorated before display; for example count 12 shows "12条内容" and
        // title T shows "#T".
        TextUtil.setText(countText, bean.getCount() + "条内容");
        TextView titleText = view.findViewById(R.id.titleContent);
        TextUtil.setText(titleText, "#" + bean.getTitle());
        TextView commentText = view.findViewById(R.id.comment);
        TextUtil.setText(commentText, bean.getComment());

        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initHomepageUI() {
        final ShareResultBean.HomepageBean bean = mResultBean.getHomepage();
        // For a profile, the avatar is the card thumbnail and the nickname is the card title.
        imagePath = bean.getAvatar();
        comment = bean.getComment();
        title = bean.getNickname();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share7, windowView);
        ImageView gender = view.findViewById(R.id.gender);
        ImageView privilegeName = view.findViewById(R.id.img_my_vip);
        // Maps the privilege label to its badge icon by exact text. A label not in this list
        // leaves the icon from the layout.
        String level = bean.getPrivilege_text();
        if (level.equals("饮者")) {
            privilegeName.setImageResource(R.mipmap.icon_yinzhe);
        } else if (level.equals("酒友")) {
            privilegeName.setImageResource(R.mipmap.icon_jiuyou);
        } else if (level.equals("醉人")) {
            privilegeName.setImageResource(R.mipmap.icon_zuiren);
        } else if (level.equals("解忧")) {
            privilegeName.setImageResource(R.mipmap.icon_jieyou);
        } else if (level.equals("酒圣")) {
            privilegeName.setImageResource(R.mipmap.icon_jiusheng);
        } else if (level.equals("酒中仙")) {
            privilegeName.setImageResource(R.mipmap.icon_jiuxian);
        }
        TextView nameText = view.findViewById(R.id.privilegeName);
        // The text label is cleared, so only the badge icon shows the level.
        TextUtil.setText(nameText, "");
        ImageView avatarImage = view.findViewById(R.id.avatar);
        ImageUtils.with(this, bean.getAvatar(), avatarImage);
        TextView nicknameText = view.findViewById(R.id.nickname);
        TextUtil.setText(nicknameText, bean.getNickname());
        // Gender 1 shows the boy icon; any other value, 0 included, shows the girl icon.
        gender.setImageResource(bean.getGender() == 1 ? R.mipmap.ic_boy : R.mipmap.ic_girl);
        TextView commentText = view.findViewById(R.id.comment);
        TextUtil.setText(commentText, bean.getComment());
        TextView follower = view.findViewById(R.id.follower);
        // Appending "" turns the numeric counts into strings for TextUtil.setText.
        TextUtil.setText(follower, bean.getFollower() + "");
        TextView dynamic = view.findViewById(R.id.dynamic);
        TextUtil.setText(dynamic, bean.getDynamicX() + "");
        TextView liker = view.findViewById(R.id.liker);
        TextUtil.setText(liker, bean.getLiker() + "");

        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initDynamicUI() {
        final ShareResultBean.DynamicBean bean = mResultBean.getDynamic();
        imagePath = bean.getImage();
        title = bean.getNickname();
        comment = bean.getComment();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share6, windowView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        ImageView avatar = view.findViewById(R.id.avatar);
        ImageUtils.with(this, bean.getAvatar(), avatar);
        TextView nickname = view.findViewById(R.id.nickname);
        TextUtil.setText(nickname, bean.getNickname());
        TextView comment = view.findViewById(R.id.comment);
        TextUtil.setText(comment, bean.getComment());
        TextView likeText = view.findViewById(R.id.like);
        // For example, like 5 shows "5人喜欢".
        TextUtil.setText(likeText, bean.getLike() + "人喜欢");
        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    private View initMerchantUI() {
        final ShareResultBean.MerchantBean bean = mResultBean.getMerchant();
        imagePath = bean.getImage();
        // The shop type text also serves as the mini-program card description.
        comment = bean.getType_text();
        title = bean.getName();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share5, windowView);
        TextView storeNameText = view.findViewById(R.id.storeName);
        TextView isFlagshipText = view.findViewById(R.id.isFlagship);
        TextView bondText = view.findViewById(R.id.bond);
        TextView scoreText = view.findViewById(R.id.score);
        TextView followerText = view.findViewById(R.id.follower);
        TextView storeTag1 = view.findViewById(R.id.storeTag1);
        TextView storeTag2 = view.findViewById(R.id.storeTag2);
        TextView storeTag3 = view.findViewById(R.id.storeTag3);
        ImageView bgImageView = view.findViewById(R.id.bgImageView);
        // The same shop image fills both the blurred-style background view and the logo view.
        ImageUtils.with(this, bean.getImage(), bgImageView);
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        // Default stats: bond with a ¥ prefix, score, and follower count. merchant_type 3
        // overrides all three below.
        TextUtil.setText(storeNameText, bean.getName());
        TextUtil.setText(bondText, "¥" + bean.getBond());
        TextUtil.setText(scoreText, bean.getScore());
        TextUtil.setText(followerText, bean.getFollower() + "");
        //店铺类型文字，有则直接显示返回的文字
        if (!TextUtils.isEmpty(bean.getType_text())) {
            // The badge text changes only when the server sends some; otherwise the layout's
            // default stays.
            isFlagshipText.setText(bean.getType_text());
        }
        //merchant_type 为3时改为展示关注、商品、拍品数量
        if (bean.getMerchant_type() == 3) {
            // The same three value views are relabelled and refilled: bond becomes follower count,
            // score becomes commodity count, follower becomes auction count. For example, follower
            // 50, commodity_num 8 and auction_num 3 shows 50, 8 and 3, replacing the ¥ bond text
            // set above.
            storeTag1.setText("关注人数");
            storeTag2.setText("商品数量");
            storeTag3.setText("拍品数量");
            TextUtil.setText(bondText, bean.getFollower() + "");
            TextUtil.setText(scoreText, bean.getCommodity_num() + "");
            TextUtil.setText(followerText, bean.getAuction_num() + "");
        }
        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    /**
     * 商品window_goods_share1
     */
    private View initCommdityUI() {
        // The layout is inflated before the bean is read. This method sets no comment, so the card
        // description stays empty for goods.
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share1, windowView);
        final ShareResultBean.CommodityBean bean = mResultBean.getCommodity();
        imagePath = bean.getImage();
        title = bean.getTitle();
        TagTextView contentTitle = view.findViewById(R.id.contentTitle);
        TextView srcPriceText = view.findViewById(R.id.srcPriceText);
        TextView priceText = view.findViewById(R.id.priceText);
        // Strike-through is set on the paint up front; the original price view is visible only on
        // the discount branch.
        srcPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //包含特惠
        if (bean.getPreferential_status() == 2) {
            // Status 2 puts a 特惠 tag on the title, shows price crossed out and preferential_price
            // as the main price. For example, price 399 and preferential 299 shows ¥399 struck
            // through and ¥299; any other status shows only price.
            srcPriceText.setVisibility(View.VISIBLE);
            contentTitle.setContentAndTag(bean.getTitle(), "特惠", R.drawable.shape_rectangle_4circle_2_f2a228_bg);
            srcPriceText.setText("¥" + bean.getPrice());
            TextUtil.setText(priceText, "¥" + bean.getPreferential_price());
        } else {
            contentTitle.setText(bean.getTitle());
            TextUtil.setText(priceText, "¥" + bean.getPrice());
            srcPriceText.setVisibility(View.GONE);
        }
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        //二维码
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    /**
     * 拍品window_goods_share2
     */
    private View initAuctionUI() {
        final ShareResultBean.AuctionBean bean = mResultBean.getAuction();
        title = bean.getTitle();
        imagePath = bean.getImage();
        View view = LayoutInflater.from(this).inflate(R.layout.window_goods_share2, windowView);
        LinearLayout rootLayout = view.findViewById(R.id.informationLayout);
        TagTextView contentTitle = view.findViewById(R.id.contentTitle);

        TextView statusText = view.findViewById(R.id.statusText);
        TextView statusHintText = view.findViewById(R.id.statusHintText);
        TextView statusScanText = view.findViewById(R.id.statusScanText);
        TextView priceText = view.findViewById(R.id.priceText);
        TextView tagText = view.findViewById(R.id.tag_text1);
        TextView priceTagText = view.findViewById(R.id.priceTagText);
        //三种拍品类型: 1 自营 2 商家 3 司法
        if (bean.getType() == 1) {
            // The tag follows the lot's own type field from the response (1, 2 or 3), not this
            // activity's type. Any other value leaves the title view as inflated.
            contentTitle.setContentAndTag(bean.getTitle(), "自营", R.drawable.shape_rectangle_4circle_2_f2a228_bg);
        } else if (bean.getType() == 2) {
            contentTitle.setContentAndTag(bean.getTitle(), "商家", R.drawable.shape_rectangle_4circle_2_ff8264_bg);
        } else if (bean.getType() == 3) {
            contentTitle.setContentAndTag(bean.getTitle(), "司法", R.drawable.shape_rectangle_4circle_2_ee4c25_bg);
        }
        ImageView image = view.findViewById(R.id.image);
        ImageUtils.with(this, bean.getImage(), image);
        String statusTextStr;
        String statusHintTextStr;
        //拍品状态: 1 预告 2 拍卖中，其余为结束
        int status = bean.getStatus();
        // Default scan caption; only the ended branch replaces it.
        statusScanText.setText("扫码参与拍卖");
        // Status 2, in auction: red band, expected end time and current price, with tag_text1 left
        // visible.
        if (status == 2) {
            rootLayout.setBackgroundColor(Color.parseColor("#E02020"));
            statusHintTextStr = "预计 " + bean.getCountdown() + " 结束";
            priceText.setTextColor(Color.parseColor("#E02020"));
            priceTagText.setTextColor(Color.parseColor("#E02020"));
            priceTagText.setText("当前价 ");
            TextUtil.setText(priceText, "¥" + bean.getCurrent_price());
            statusTextStr = "拍卖中";
        } else if (status == 1) {
            tagText.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(Color.parseColor("#F2A228"));

            statusHintTextStr = "预计 " + bean.getCountdown() + " 开拍";
            priceText.setTextColor(Color.parseColor("#F2A228"));
            priceTagText.setTextColor(Color.parseColor("#F2A228"));
            priceTagText.setText("起拍价 ");
            TextUtil.setText(priceText, "¥" + bean.getStart_price());
            statusTextStr = "预告中";
        } else { //结束的颜色样式一样
            statusScanText.setText("扫码查看详情");
            tagText.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(Color.parseColor("#979A9F"));
            statusHintTextStr = "已于 " + bean.getTime() + " 结束";
            priceText.setTextColor(Color.parseColor("#333333"));
            priceTagText.setTextColor(Color.parseColor("#333333"));
            priceTagText.setText("成交价 ");
            // Among ended states, 3 shows current_price as the deal price; any other value, for
            // example 4, falls back to start_price.
            if (status == 3) {
                TextUtil.setText(priceText, "¥" + bean.getCurrent_price());
            } else {
                TextUtil.setText(priceText, "¥" + bean.getStart_price());
            }
            statusTextStr = "拍卖结束";
        }
        TextUtil.setText(statusText, statusTextStr);
        TextUtil.setText(statusHintText, statusHintTextStr);
        ImageView QRCodeImage = view.findViewById(R.id.QRCode);
        Bitmap qrCodeBmp = getQRCodeBmp(bean.getQrcode());
        Glide.with(this).load(qrCodeBmp).into(QRCodeImage);
        return view;
    }

    //接口路径后缀，下标与 type 对应
    private static final String[] typeArr = new String[]{
            "commodity",
            "commodity",
            "auction",
            "auction",
            "auction",
            "merchant",
            "dynamic",
            "homepage",
            "topic",
            "new",
            "mingzhuang",
            "report",
            "knowledge",
    };

    /**
     * Requests Share + "/" + typeArr[type] with uuid as a query parameter; for example type 3 asks
     * for Share/auction.
     */
    private void getShareData() {
        OkGo.<HttpResult<ShareResultBean>>get(NetConstant.Common.Share + "/" + typeArr[type])
                .params("uuid", uuid)
                .execute(new JsonCallback<HttpResult<ShareResultBean>>(null, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<ShareResultBean>> response) {
                        // Hides the loading popup, which is showing only if a tap was parked while
                        // the request was in flight.
                        ShareActivity.this.hideLoading();
                        // Stored before createWindowView, because the init*UI methods read it.
                        mResultBean = response.body().result;
                        createWindowView();

                        // Replays at most one parked tap: 1 runs the mini-program share and 2
                        // opens the poster. isClickType goes back to 0 before the action runs.
                        if (isClickType == 1) {
                            isClickType = 0;
                            shareWechatFriends();
                        } else if (isClickType == 2) {
                            isClickType = 0;
                            shareCreatePoster();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. It plays the same 300 ms slide-down as an outside tap and
        // finishes only when the slide ends.
        final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, bottomLayout.getHeight());
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);
        bottomLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void finish() {
        // The close paths in this class all call this method, so the exit animation is set here
        // once for all of them.
        super.finish();
        overridePendingTransition(0, R.anim.share_activity_exit_animation);
    }

    @OnClick({R.id.wechatFriends, R.id.tv_cancel, R.id.reportGoodsBtn, R.id.QQBtn, R.id.wechatBtn, R.id.wechatCircleBtn, R.id.downloadBtn, R.id.createPoster})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechatFriends:
                //分享结果还没获取到
                if (mResultBean == null) {
                    if (isClickType != 0) {
                        return;
                    }
                    isClickType = 1;
                    showLoading();
                    return;
                } else {
                    shareWechatFriends();
                }
                break;
            case R.id.reportGoodsBtn:
                // The report screen opens only when the caller allowed reporting; the button's
                // visibility alone does not decide it.
                if (is_report) {
                    ReportActivity.start(this, type, uuid);
                } else {
                    ToastUtils.show("不可举报");
                }
                break;
            case R.id.tv_cancel:
                // Cancel closes with the same slide-down as the back key.
                onBackPressed();
                break;
            case R.id.QQBtn:
                shareBitmapToQQ();
                break;
            case R.id.wechatBtn:
                // Chat and timeline share the same snapshot step and differ only in the
                // mTargetScene set before shareBitmapToWx.
                Bitmap bitmap1 = getCacheBitmapFromView(mView);
                if (bitmap1 == null) {
                    ToastUtils.show("生成图片失败");
                    break;
                }
                // mTargetScene must be set before the call, because shareBitmapToWx reads it when
                // it builds the request.
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                shareBitmapToWx(bitmap1);
                break;
            case R.id.wechatCircleBtn:
                Bitmap bitmap = getCacheBitmapFromView(mView);
                if (bitmap == null) {
                    ToastUtils.show("生成图片失败");
                    break;
                }
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                shareBitmapToWx(bitmap);
                break;
            case R.id.downloadBtn:
                // Saves the snapshot through saveImageToGallery. An empty or null path means the
                // compress or the write failed.
                Bitmap bitmap2 = getCacheBitmapFromView(mView);
                if (bitmap2 != null) {
                    String filePath = saveImageToGallery(this, bitmap2);
                    if (!TextUtils.isEmpty(filePath)) {
                        ToaskUtil.show(this, "保存成功,保存于" + filePath);
                    } else {
                        ToaskUtil.show(this, "保存失败");
                    }
                } else {
                    ToastUtils.show("生成图片失败");
                }
                break;
            case R.id.createPoster:
                if (mResultBean == null) {
                    if (isClickType != 0) {
                        return;
                    }
                    isClickType = 2;
                    showLoading();
                    return;
                } else {
                    shareCreatePoster();
                }
                break;
            default:
        }
    }

    //发送广播通知相册扫描图片
    public static void sendBroadcastToAlbum(Context context, String imagPath) {
        // Returns quietly for a null context, a null or empty path, or a file that does not exist.
        if (context == null || imagPath == null || imagPath.length() <= 0) {
            return;
        }
        File file = new File(imagPath);
        if (!file.exists()) {
            return;
        }
        //隐式意图，调用Android系统的图片扫描器去扫描这个图片，更新图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        if (uri != null) {
            intent.setData(uri);
            if (context != null) {
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * 点击生成海报
     */
    private void shareCreatePoster() {
        // Shows the poster container, then flips isShowPoster. The first call switches to the
        // contentBtn2 row, and a second call switches back.
        windowView.setVisibility(View.VISIBLE);
        isShowPoster = !isShowPoster;
        showPoster();
    }

    /**
     * 点击小程序分享
     */
    private void shareWechatFriends() {
        //分享小程序
        showLoading();
        // Downloads the poster's main image (imagePath from the init*UI method) to use as the card
        // thumbnail. The loading popup stays up until the callback runs.
        BitmapUtil.getNetBitmap(imagePath, (bitmap) -> {
            // Posted to the main-looper handler so the popup and the share request run on the UI
            // thread, whatever thread the callback arrives on.
            mHandler.post(() -> {
                hideLoading();
                // No bitmap means the image URL could not be loaded, so no card is sent.
                if (bitmap == null) {
                    ToaskUtil.show("图片地址异常");
                } else {
                    shareApplet(bitmap);
                }
            });
        });
    }

    /**
     * 分享小程序
     *
     * @param bitmap 缩略图
     */
    private void shareApplet(Bitmap bitmap) {
        String path = null;
        // Mini-program page per type with uuid as id; goods paths add share_type=1 and auction
        // paths add share_type=2. An unknown type leaves path null.
        switch (type) {
            case 0: //商品自营
            case 1: //商品商家
                path = "subpackages/shopping/shopping-details/shopping-details?id=" + uuid + "&share_type=1";
                break;
            case 2: //拍品自营
            case 3: //拍品商家
            case 4: //司法拍品
                path = "subpackages/shopping/shopping-auction-details/shopping-auction-details?id=" + uuid + "&share_type=2";
                break;
            case 5: //店铺
                path = "subpackages/shopping/shopping-shop/shopping-shop?id=" + uuid;
                break;
            case 6: //动态分享
                path = "subpackages/home/dynamic-details/dynamic-details?id=" + uuid;
                break;
            case 7: //个人主页
                path = "subpackages/my/homepage/homepage?id=" + uuid;
                break;
            case 8:
                path = "subpackages/home/topic-details/topic-details?id=" + uuid;
                break;
            case 9: //资讯
                path = "subpackages/home/news-details/news-details?id=" + uuid;
                break;
            case 10: //名庄
                path = "subpackages/server/mingzhuang-details/mingzhuang-details?id=" + uuid;
                break;
            case 11: //鉴定报告
                // Uses the caller's share_type only when the screen was opened from the survey
                // report screen, else 0. For example, isSurveyReportActivity true with share_type
                // 3 gives ...&share_type=3.
                int shareType = 0;
                if (isSurveyReportActivity) {
                    shareType = share_type;
                }
                // The report card title is fixed here, overriding the organization name set in
                // initReportUI.
                title = "快来查看鉴定报告吧~";
                path = "subpackages/my/shopping-appraisal-report/shopping-appraisal-report"
                        + "?id=" + uuid + "&share_type=" + shareType;
                break;
            case 12: //知识
                path = "subpackages/server/knowledge-details/knowledge-details?id=" + uuid;
                break;
            default:
                break;
        }
        //小程序分享
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgram.webpageUrl = NetConstant.BASE_URL;
        // 正式版:0，测试版:1，体验版:2
        miniProgram.miniprogramType = MyApplication.isDebug ? 1 : 0;
        //小程序原始id(用户名字)
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgram.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = comment;
        //需要压缩图片
        if (BitmapUtil.isOverSize(bitmap, 128)) {
            // When BitmapUtil.isOverSize flags the thumbnail against 128, it is scaled to a fixed
            // 250x200, so the aspect ratio is not kept. The original is recycled because the
            // scaled copy replaces it.
            Bitmap newMap = Bitmap.createScaledBitmap(bitmap, 250, 200, true);
            bitmap.recycle();
            bitmap = newMap;
        }
        // Thumbnail bytes for the card, taken from the scaled bitmap when the size check replaced
        // it.
        msg.thumbData = Util.bmpToByteArray(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction id is "miniProgram" followed by the current millisecond count.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini-program cards always go to a chat session, whatever mTargetScene holds.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * 分享图片到微信
     */
    private void shareBitmapToWx(Bitmap bitmap2) {
        // The image object and the thumbnail are both built from the bitmap before it is recycled
        // below; moving recycle() earlier would leave them no pixels to read.
        WXImageObject imgObj = new WXImageObject(bitmap2);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Square THUMB_SIZE thumbnail, for example 240x240 from a 1080x1600 snapshot.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap2, THUMB_SIZE, THUMB_SIZE, true);
        bitmap2.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * Draws the bitmap centred on a new, empty ARGB_8888 canvas of the expected size. The canvas
     * keeps its expected size even when the source is larger.
     */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap, int expectWidth, int expectHeight) {
        // 背景图
        Bitmap backgroundBitmap = Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888);
        // 创建画布和相关属性
        Canvas canvas = new Canvas(backgroundBitmap);
        Paint p = new Paint();
        canvas.drawBitmap(backgroundBitmap, 0, 0, p);
        // 图片绘制 居中绘制
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Centring offsets: a 100x80 bitmap on a 250x200 canvas lands at x 75, y 60. A source
        // bigger than the canvas gets negative offsets and is cut off on each side.
        int baseX = (expectWidth - bitmapWidth) / 2;
        int baseY = (expectHeight - bitmapHeight) / 2;
        canvas.drawBitmap(bitmap, baseX, baseY, p);
        canvas.save();
        canvas.restore();
        return backgroundBitmap;
    }

    /**
     * 分享到QQ
     */
    private void shareBitmapToQQ() {
        // 设置分享的内容
        Bundle params = new Bundle();
        // Snapshot of the poster; without one the share stops with a toast.
        Bitmap bitmap = getCacheBitmapFromView(mView);
        if (bitmap == null) {
            ToastUtils.show("生成图片失败");
            return;
        }
        // 本地图片路径
        String filepath = saveImageToGallery(this, bitmap);
        // QQ takes the image as a local file, so the snapshot is saved to the gallery first and
        // that path is sent.
        params.putString("imageLocalUrl", filepath);
        // 应用名称
        params.putString("appName", "示例App");
        // 分享类型：纯图片
        params.putInt("req_type", 5);
        // cflag 2 is passed together with req_type 5 in the share request to QQ.
        params.putInt("cflag", 2);
        // The outcome comes back through listener below.
        mTencent.shareToQQ(this, params, listener);
    }

    /**
     * QQ result callbacks: completion closes the sheet, an error shows the SDK message, and cancel
     * leaves the sheet open.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The completion payload is serialised with Gson only for the log line.
            LogUtil.d("share_log", "ShareActivity->onComplete():" + new Gson().toJson(o));
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            // The message shown comes straight from the UiError the SDK returns.
            ToastUtils.show(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    };

    private String buildTransaction(final String type) {
        // Unique transaction id: the given prefix followed by the current millisecond count, for
        // example "img" plus the millis; a null prefix gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * URL of the card thumbnail, set by the init*UI method for the current type; it stays null
     * until the data loads.
     */
    private String imagePath;


    /**
     * 是否显示非生成海报
     */
    private void showPoster() {
        // Swaps the two button rows so exactly one of contentBtn and contentBtn2 is visible.
        if (isShowPoster) {
            contentBtn.setVisibility(View.GONE);
            contentBtn2.setVisibility(View.VISIBLE);
        } else {
            contentBtn.setVisibility(View.VISIBLE);
            contentBtn2.setVisibility(View.GONE);
        }
    }

    public static Bitmap getCacheBitmapFromView(View view) {
        // Snapshots a view through its drawing cache: it enables the cache, builds it, copies the
        // cached bitmap, then disables the cache.
        final boolean drawingCacheEnabled = true;
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        view.buildDrawingCache(drawingCacheEnabled);
        final Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            // The copy is needed because disabling the drawing cache on the next line frees the
            // cached bitmap.
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            // No cache could be built, for example for a view with no size. Callers then show
            // 生成图片失败.
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 保存图片到SD卡
     */
    public static String shareBitmapToSdCard(Context context, Bitmap x) {

        // 文件夹路径
        File dir = new File(Config.POSTER_DOWNLOAD2);
        // Creates the poster folder the first time a file is saved.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the millisecond count plus "proster", so the exists check below fails only
        // for a second save in the same millisecond, which returns null.
        String name = "" + System.currentTimeMillis() + "proster";
        File file = new File(Config.POSTER_DOWNLOAD2, name + ".jpg");
        if (file.exists()) {
            return null;
        }
        String result = null;
        FileOutputStream fOut = null;
        try {
            file.createNewFile();
            // Writing needs mounted external storage; otherwise the user gets a toast and the
            // method returns null.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                fOut = new FileOutputStream(file);
            } else {
                Toast.makeText(context, "不能读取到SD卡", Toast.LENGTH_SHORT).show();
                return null;
            }
            // JPEG at quality 100, the highest setting.
            x.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            //加入媒体库把其他应用图片变的可见
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "image/*");
            context.sendBroadcast(intent);
            // The path is set only after the write and the scan broadcast have both gone through;
            // any exception leaves result null.
            result = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again if an exception skipped the close in the try block.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 保存图片到SD卡
     */
    public static String saveImageToGallery(Context context, Bitmap bmp) {
        // 文件夹路径
        File dir = new File(Config.POSTER_DOWNLOAD2);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Millisecond file name; quality 60 gives smaller files than the 100 used in
        // shareBitmapToSdCard.
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);

        try {
            FileOutputStream fOut = new FileOutputStream(file);
            // compress reports whether encoding succeeded; the stream is flushed and closed either
            // way.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fOut);
            fOut.flush();
            fOut.close();

            // 加入媒体库把其他应用图片变的可见
            Uri uri = Uri.fromFile(file);
            // The scan broadcast goes out even when compress returned false; only the return value
            // reflects isSuccess.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
            // The path is returned only for a successful encode; otherwise, and on any
            // IOException, the result is null.
            if (isSuccess) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Bitmap getQRCodeBmp(String base64) {
        Bitmap bitmap = null;
        try {
            // Takes the second comma-separated segment as base64 image bytes, as in a data URI
            // with a header before the comma. A null string, a string with no comma, or bad base64
            // throws and is caught, giving null; undecodable bytes also give null.
            byte[] bytes = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Bus event tagged wechat_share_callback closes the sheet. It arrives only while the register
     * from onCreate is in place.
     */
    @Subscribe(tags = "wechat_share_callback")
    public void wechatShare() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views and unregisters from the bus, pairing with the bind and register in
        // onCreate, including after the early finish there.
        if (bind != null) {
            bind.unbind();
        }
        LTBus.getDefault().unregister(this);
    }

    private CustomPopWindow customPopWindow;

    /**
     * Loading popup built once in onCreate. showLoading and hideLoading only act once it exists.
     */
    private void buildDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading_layout, null);
        // Full size, focusable, not closed by outside taps, so the user waits for the response.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableBackgroundDark(false)
                .size(1f, 1f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.8f)
                .create();
    }

    public void showLoading() {
        if (customPopWindow != null) {
            // Anchored to the window through windowView and shown in the center.
            customPopWindow.showAtLocation(windowView, Gravity.CENTER, 0, 0);
        }
    }

    public void hideLoading() {
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }
}
