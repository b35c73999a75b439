/*
 * Shows one online appraisal order, fetched by the uuid passed to start, and lets the user cancel
 * a pending order, open its full report or move on to a sale flow. initView reads the uuid and
 * builds the image grid, then load_info fetches the order; its callback stores the result in bean
 * and refreshUI fills the views, picks panels and buttons by status, loads the images and, if the
 * order has a video, sets up the player once. The cancel dialog is built lazily, and its confirm
 * button routes through onViewClicked to load_cancel, which sends the reason at selete_index and
 * reloads. The flags isVideo, isPlay and isPause gate the lifecycle and rotation callbacks so that
 * they touch the player only after it has been set up.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.bean.IdentifyBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.utils.VideoThumbnailUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yalantis.ucrop.util.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OnlineSurveyReportActivity extends BaseActivity {

    /**
     * Prepended to the server-relative video path for both the thumbnail request and the playback
     * URL.
     */
    private static final String picture_prefix = "https://media.example/";

    @BindView(R.id.head_image)
    CircleImageView head_image;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_identify_time)
    TextView tv_identify_time;
    @BindView(R.id.tv_identify_type)
    TextView tv_identify_type;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_identify_description)
    TextView tv_identify_description;
    @BindView(R.id.ll_price_range)
    LinearLayout ll_price_range;
    @BindView(R.id.tv_price_range)
    TextView tv_price_range;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.tv_pinpai)
    TextView tv_pinpai;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_langbi)
    TextView tv_langbi;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_pay_langbi)
    TextView tv_pay_langbi;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_action2)
    TextView tv_action2;
    @BindView(R.id.tv_action3)
    TextView tv_action3;
    @BindView(R.id.ll_baogao)
    LinearLayout ll_baogao;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.view_2)
    View view_2;
    /**
     * Grid adapter for the order's images; initView creates it before load_info runs so that
     * setImageList always has an adapter to refresh.
     */
    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;
    private String uuid;
    /**
     * Last order returned by load_info, replaced on every successful load, including the reloads
     * after a cancel and on the refresh event.
     */
    private IdentifyBean bean;
    /**
     * Cancel reasons; initList builds one dialog row per entry in the same order, so a row index
     * is also an index here, and load_cancel sends reasons[selete_index] as the cancel_reason
     * text.
     */
    private String[] reasons = new String[]{"不想鉴定了", "其他原因"};

    /**
     * Puts the uuid under the "uuid" extra that initView reads back.
     */
    public static void start(Context context ,  String uuid  ) {
        Intent intent = new Intent(context, OnlineSurveyReportActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_online_survery_report_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        // The uuid must be set before load_info, because the request URL ends with it.
        uuid = getIntent().getStringExtra("uuid");
        initImageRecyclerView();
        load_info();
    }

    /**
     * Starts from the result layout (result panel shown, status panel hidden, view_2 over view_1)
     * and then lets each status branch change only what differs; statuses outside 1 to 9 keep
     * these defaults. Any exception, such as from parseDouble, propagates to load_info's catch, so
     * the fill stops part way and the images and video below are not set.
     */
    private void refreshUI() throws Exception {

        ll_status.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);

        view_2.setVisibility(View.VISIBLE);
        view_1.setVisibility(View.GONE);

        tv_class_name.setText(bean.getIdentify_organ());
        tv_nick_name.setText(bean.getIdentify_name());
        tv_time.setText(bean.getIdentify_time());
        tv_identify_time.setText(bean.getCreate_time());
        // An identify_type of 1 gets the door-to-door label; every other value gets the online
        // label.
        tv_identify_type.setText(bean.getIdentify_type() == 1? "上门鉴定":"线上鉴定");
        tv_number.setText(bean.getIdentify_no());
        tv_identify_description.setText(bean.getIdentify_description());
        // TextUtils.isEmpty is true for both null and "", so the price range row shows only when
        // there is text, prefixed with the yen sign.
        ll_price_range.setVisibility(TextUtils.isEmpty(bean.getPrice_range()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getPrice_range())) {
            tv_price_range.setText("¥" + bean.getPrice_range());
        }
        tv_pinpai.setText(bean.getClass_name());
        tv_year.setText(bean.getIdentify_year() + "年");
        // Any buy price containing a minus sign shows a bare dash; otherwise
        // DoubleUtil.formatDouble formats it, e.g. "1200" becomes the yen sign plus the formatted
        // number.
        if (bean.getBuy_price().contains("-")){
            tv_price.setText("-" );
        }else{
            tv_price.setText("¥" + DoubleUtil.formatDouble(bean.getBuy_price().replace("-", "")));
        }

        // A pay_type of 1 shows the coin amount paid; any other value shows the free-appraisal
        // label and one use.
        if (bean.getPay_type() == 1) {
            tv_pay_type.setText("支付酒滴");
            tv_langbi.setText(bean.getPay_lang_coin());
        } else {
            tv_pay_type.setText("免费鉴定");
            tv_langbi.setText("1次");
        }
        tv_beizhu.setText(bean.getNote());

        // All action buttons are hidden first, so a reload after a status change, such as from 1
        // to 5 after a cancel, doesn't leave the old buttons visible.
        ll_action.setVisibility(View.GONE);
        tv_action2.setVisibility(View.GONE);
        tv_action3.setVisibility(View.GONE);
        int status = bean.getStatus();
        // Status 1, waiting: only the cancel button (tv_action2) shows, and the status panel
        // replaces the result panel with the waiting text and the note about two working days.
        if (status == 1) {
            ll_action.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);

            view_2.setVisibility(View.GONE);
            view_1.setVisibility(View.VISIBLE);

            ll_result.setVisibility(View.GONE);
            ll_status.setVisibility(View.VISIBLE);
            tv_status.setText("等待鉴定中…");
            img_status.setImageResource(R.mipmap.ic_order_jianding);
            tv_pay_langbi.setText("预计2个工作日内鉴定完毕");
        } else if (status == 2) {
            ll_action.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.GONE);
            // Status 2: the sell button (tv_action3) shows only when recovery_price parses above
            // zero, e.g. "300" shows it while "0" hides it; the icon marks the item genuine.
            tv_action3.setVisibility(Double.parseDouble(bean.getRecovery_price()) <= 0 ? View.GONE : View.VISIBLE);

            img_icon.setImageResource(R.mipmap.pic_zhen);

        } else if (status == 3) {
            // Status 3 keeps the result panel with no actions and shows the counterfeit icon.
            img_icon.setImageResource(R.mipmap.pic_jia);
        } else if (status == 4) {
            // Status 4 hides the report entry and shows the undeterminable icon.
            ll_baogao.setVisibility(View.GONE);

            img_icon.setImageResource(R.mipmap.pic_wufapanduan);

        } else if (status == 5) {
            // Status 5, cancelled: status panel with an empty second line, filled with the
            // refunded amount only when pay_type is 1 and the coin amount parses above zero, e.g.
            // "20" shows the refund of 20 while "0" leaves it blank; the isEmpty check runs first,
            // so an empty amount never reaches parseDouble.
            img_status.setImageResource(R.mipmap.ic_order_quxiao);

            view_2.setVisibility(View.GONE);
            view_1.setVisibility(View.VISIBLE);

            ll_result.setVisibility(View.GONE);
            ll_status.setVisibility(View.VISIBLE);
            tv_status.setText("鉴定已取消");
            tv_pay_langbi.setText("");

            if (bean.getPay_type() ==1 && !TextUtils.isEmpty(bean.getPay_lang_coin()) &&
                    (Double.parseDouble(bean.getPay_lang_coin()) > 0)) {
                tv_pay_langbi.setText("已退还酒滴：" + bean.getPay_lang_coin());
            }

        } else if (status == 6) {
            // Statuses 6 and 7 display exactly as status 2; they differ only in where tv_action3
            // leads in onViewClicked.
            ll_action.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.GONE);
            tv_action3.setVisibility(Double.parseDouble(bean.getRecovery_price()) <= 0 ? View.GONE : View.VISIBLE);

            img_icon.setImageResource(R.mipmap.pic_zhen);

        } else if (status == 7) {
            ll_action.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.GONE);
            tv_action3.setVisibility(Double.parseDouble(bean.getRecovery_price()) <= 0 ? View.GONE : View.VISIBLE);
            img_icon.setImageResource(R.mipmap.pic_zhen);

        } else if (status == 8) {
            // Status 8 keeps the result panel from the defaults, leaves the cancel button hidden
            // and shows the sell button under the same recovery-price rule.
            ll_action.setVisibility(View.VISIBLE);

            img_status.setImageResource(R.mipmap.ic_order_guanbi);
            tv_status.setText("已拒绝");
            tv_action3.setVisibility(Double.parseDouble(bean.getRecovery_price()) <= 0 ? View.GONE : View.VISIBLE);

        } else if (status == 9) {
            // Status 9, closed: status panel with no action buttons.
            img_status.setImageResource(R.mipmap.ic_order_guanbi);
            view_2.setVisibility(View.GONE);
            view_1.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
            ll_status.setVisibility(View.VISIBLE);
            tv_status.setText("已关闭");
        }

        // Images are refreshed on every load, but initVideo returns early after its first run, so
        // a later reload keeps the first video it set up.
        setImageList(bean.getIdentify_images());
        if(!TextUtils.isEmpty(bean.getIdentify_video())){
            detailPlayer.setVisibility(View.VISIBLE);
            isVideo = true;
            initVideo(bean.getIdentify_video());
        }else{
            detailPlayer.setVisibility(View.GONE);
        }
    }

    private OrientationUtils orientationUtils;
    /**
     * Set in onPause and cleared in onResume, only when a video exists; onConfigurationChanged
     * ignores rotation while it is true.
     */
    private boolean isPause;
    /**
     * Set once the player reports onPrepared; onDestroy releases the player and
     * onConfigurationChanged forwards rotation only after that.
     */
    private boolean isPlay;
    private boolean isFirshInit = false;
    private boolean isVideo = false;

    /**
     * Requests a thumbnail asynchronously, configures the player with rotation off until playback
     * is prepared, wires the lock and fullscreen controls, and starts playback at once, so the
     * video plays on the first load that contains one.
     */
    private void initVideo(String videoPath) {
        if (isFirshInit){
            return;
        }
        isFirshInit = true;

        detailPlayer.setShrinkImageRes(R.mipmap.video_shrink2);
        detailPlayer.setEnlargeImageRes(R.mipmap.video_enlarge2);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The callback sets the thumbnail on the player directly, using a black background when no
        // bitmap comes back, and swallows any exception from setThumbImageView.
        VideoThumbnailUtil.getVideoThumbnail(picture_prefix + videoPath, bitmap -> {
                    if (bitmap == null) {
                        imageView.setBackgroundColor(Color.BLACK);
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                    try {
                        detailPlayer.setThumbImageView(imageView);
                    } catch (Exception ignore) {

                    }
                }
        );

        //隐藏标题
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // This single OrientationUtils instance is shared by onPrepared, the lock listener, the
        // fullscreen button, onBackPressed, onDestroy and onConfigurationChanged.
        orientationUtils = new OrientationUtils(getActivity(), detailPlayer);
        //初始不可横向
        orientationUtils.setEnable(false);
        // Touch gestures are on and auto-rotation is off; setAutoFullWithSize lets fullscreen
        // follow the video's own size, and setCacheWithPlay(false) turns off caching while
        // playing.
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(picture_prefix + videoPath)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks playback as started, which onDestroy and onConfigurationChanged
                        // check.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait whenever the player leaves
                            // fullscreen.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            // Locking the controls in fullscreen stops rotation tracking, and unlocking restarts
            // it.
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);
        // The fullscreen button rotates first and then opens the fullscreen window, using the same
        // OrientationUtils as the automatic path.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });
        detailPlayer.startPlayLogic();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setImageList(List<String> list) {
        List<CommonPicture3Bean> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CommonPicture3Bean bean1 = new CommonPicture3Bean();
            bean1.setUrl(list.get(i));
            list2.add(bean1);
        }
        imageAdapter.refreshData(list2);
    }

    private void load_info() {
        // GETs the order at the endpoint plus "/" plus uuid; when the result is null nothing on
        // screen changes.
        OkGo.<HttpResult<IdentifyBean>>get(NetConstant.Mine.UserOnlineIdentify + "/" + uuid)
                .execute(new JsonCallback<HttpResult<IdentifyBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<IdentifyBean>> response) {
                        // bean is overwritten before the null check, so a null result also clears
                        // the previously loaded order.
                        bean = response.body().result;
                        if (bean != null) {
                            try {
                                // Exceptions from refreshUI are printed and then dropped.
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3,
                FullyGridLayoutManager.VERTICAL, false);
        // Three columns with 10 dp spacing between the cells.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 10), false);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(decoration);
        recyclerview.setAdapter(imageAdapter);
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonPicture3Bean>() {
            @Override
            public void onItemClick(CommonPicture3Bean commonPictureBean, RVBaseViewHolder holder, int position) {

                // Collects every URL in the adapter in grid order, so the preview opens at the
                // tapped position and can page through all the images.
                List<String> commonPictureBeans = new LinkedList<>();
                for (CommonPicture3Bean pictureBean : imageAdapter.getData()) {
                    commonPictureBeans.add(pictureBean.getUrl());
                }
                ImagePreViewUtil.preViewImages(getActivity(), position, commonPictureBeans);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.left_img, R.id.ll_baogao, R.id.tv_action2, R.id.tv_action3, R.id.right_img})
    public void onViewClicked(View view) {
        // sureCancelBtn is absent from the @OnClick list; it reaches this switch through the
        // listener set in showCancelReason.
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.ll_baogao:
                // Opens the full report with 0, this order's uuid and its price range.
                SurveyReportActivity.start(this, 0,  uuid, bean.getPrice_range());

                break;
            case R.id.tv_action2:
                showCancelReason("请选择取消鉴定的原因");
                break;
            case R.id.tv_action3:
                // Statuses 6, 7 and 8 open RealizationNextActivity with 1; any other status, which
                // refreshUI limits to 2 for this button, opens RealizationActivity.
                if (bean.getStatus() == 6) {
                    RealizationNextActivity.start(getContext(), bean.getUuid(),1);
                } else if (bean.getStatus() == 7) {
                    RealizationNextActivity.start(getContext(), bean.getUuid(),1);
                } else if (bean.getStatus() == 8) {
                    RealizationNextActivity.start(getContext(), bean.getUuid(),1);
                } else {
                    RealizationActivity.start(getContext(), bean.getUuid());
                }
                break;

            case R.id.sureCancelBtn:
                // The dialog closes first; load_cancel then returns without a request when no
                // reason has been picked.
                reasonDialog.dismiss();
                load_cancel();
                break;

            case R.id.right_img:
                ToaskUtil.show("分享");
                break;
        }
    }

    /**
     * The cancel dialog and its views are created on the first showCancelReason and reused
     * afterwards.
     */
    private Dialog reasonDialog;
    private TextView title;
    private RecyclerView recyclerview_reason;
    private RVBaseAdapter<OrderCancelReasonListBean> adapter;

    private void showCancelReason(String titleStr) {
        // Only the first call builds the dialog and sets its title, so later calls just show it
        // with the first title.
        if (reasonDialog == null) {
            View root = View.inflate(getActivity(), R.layout.dialog_cancel_order_reason, null);
            reasonDialog = BottomDialog.initDialog(getActivity(), root);
            root.findViewById(R.id.sureCancelBtn).setOnClickListener(this::onViewClicked);

            title = root.findViewById(R.id.title);
            recyclerview_reason = root.findViewById(R.id.recyclerview);
            recyclerview_reason.setLayoutManager(new LinearLayoutManager(getActivity()));

            adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int i) {
                    // Tapping a row marks it selected, clears the previous selection and
                    // refreshes; e.g. picking row 0 then row 1 leaves row 1 selected, row 0
                    // cleared and selete_index at 1, and tapping the selected row again keeps it
                    // selected.
                    holder.getView(R.id.ll_resson_1).setOnClickListener(view -> {
                        OrderCancelReasonListBean bean1 = list.get(i);
                        bean1.setIs_selete(true);
                        list.set(i, bean1);
                        if (selete_index != -1 && selete_index != i) {
                            OrderCancelReasonListBean bean2 = list.get(selete_index);
                            bean2.setIs_selete(false);
                            list.set(selete_index, bean2);
                        }
                        adapter.refreshData(list);
                        selete_index = i;
                    });
                }
            };

            title.setText(titleStr);
            recyclerview_reason.setAdapter(adapter);
            initList();
        }

        reasonDialog.show();
    }

    /**
     * -1 means no reason chosen; the index is not reset when the dialog closes or after a cancel.
     */
    private int selete_index = -1;
    /**
     * Filled once by initList; the same instance is passed to refreshData on each selection
     * change.
     */
    private List<OrderCancelReasonListBean> list = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    private void initList() {
        for (int i = 0; i < reasons.length; i++) {
            OrderCancelReasonListBean bean = new OrderCancelReasonListBean();
            bean.setContent(reasons[i]);
            list.add(bean);
        }
        adapter.refreshData(list);
    }

    private void load_cancel() {
        // no reason chosen yet
        if (selete_index == -1) {
            return;
        }
        PutRequest request = OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOnlineIdentifyCancel + "/" + bean.getUuid())
                .params("cancel_reason", reasons[selete_index]);
        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToaskUtil.show(getContext(), "取消成功");
                    load_info();
                }
            }
        });
    }

    @Subscribe(tags = "RealizationNextActivity_commit")
    public void onRefresh() {
        load_info();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (isVideo){
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if (isVideo ){
            detailPlayer.getCurrentPlayer().onVideoPause();
            super.onPause();
            isPause = true;
        }else{
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        if (isVideo){
            // Resumes the player with false, then clears isPause so rotation is handled again.
            detailPlayer.getCurrentPlayer().onVideoResume(false);
            super.onResume();
            isPause = false;
        }else{
            super.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released only if playback was prepared, while the orientation listener is
        // released whenever a video was set up.
        super.onDestroy();

        if (isVideo){
            if (isPlay) {
                if (detailPlayer != null) {
                    detailPlayer.getCurrentPlayer().release();
                }
            }
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation reaches the player only while a video exists, has been prepared and is not
        // paused.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isVideo && isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }
}
