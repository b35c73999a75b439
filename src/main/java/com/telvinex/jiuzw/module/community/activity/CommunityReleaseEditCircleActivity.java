/*
 * Lets a user compose a community post: text, up to six images or one video, an optional topic and
 * circle, mentioned friends, a linked goods item and the device's city. The media is uploaded
 * first and the post is then sent as JSON. Every choice is written into one ReleaseMessageParames
 * object, and that object is what the final request serializes. initView wires the four grids,
 * reads the intent extras, starts the location flow and fires the merchant, hot-topic and
 * joined-circle requests; when those lists load they apply any topic or circle chosen before they
 * arrived. Choices made on other screens come back as LTBus events to the @Subscribe methods, and
 * publishing runs checkForm, then updateFile, then releaseMessage.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.module.community.bean.ReleaseMessageParames;
import com.telvinex.jiuzw.module.community.bean_adapter.CallFriendsBean;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonSrcImagesBean;
import com.telvinex.jiuzw.module.community.bean_adapter.ReleaseMsgHotTopicBean;
import com.telvinex.jiuzw.module.community.bean_adapter.ReleaseMsgMyCircleBean;
import com.telvinex.jiuzw.module.community.bean_adapter.TopicBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.SelectDialogView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.util.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class CommunityReleaseEditCircleActivity extends BaseActivity {

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.locationText)
    TextView locationText;
    @BindView(R.id.hotTopicBtn)
    TextView hotTopicBtn;
    @BindView(R.id.hotTopicOffBtn)
    ImageView hotTopicOffBtn;
    @BindView(R.id.hotTopicRecycler)
    RecyclerView hotTopicRecycler;
    @BindView(R.id.circleSelectBtn)
    TextView circleSelectBtn;
    @BindView(R.id.myCircleOffBtn)
    ImageView myCircleOffBtn;
    @BindView(R.id.myCircleRecycler)
    RecyclerView myCircleRecycler;
    @BindView(R.id.callFriendRecycler)
    RecyclerView callFriendRecycler;
    @BindView(R.id.inputNumber)
    TextView inputNumber;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.left_img)
    ImageView leftImg;

    @BindView(R.id.selectReleaseUser)
    TextView selectReleaseUser;
    @BindView(R.id.identitySelectLayout)
    LinearLayout identitySelectLayout;

    @BindView(R.id.wineFlagLayout)
    CardView wineFlagLayout;

    @BindView(R.id.wine_image)
    PorterShapeImageView wineImage;
    @BindView(R.id.commodity_title)
    TextView commodityTitle;
    @BindView(R.id.monthly_sales)
    TextView monthlySales;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.merchant_img)
    CircleImageView merchantImg;
    @BindView(R.id.tagTopic)
    TextView tagTopic;
    @BindView(R.id.tagCircleText)
    TextView tagCircleText;
    @BindView(R.id.myCircleLayout)
    LinearLayout myCircleLayout;
    @BindView(R.id.tagAiteUser)
    TextView tagAiteUser;
    @BindView(R.id.wineBtn)
    ImageView wineBtn;
    @BindView(R.id.tag_view)
    View tagView;

    /**
     * Receives the single location fix. It holds the activity only weakly, so a fix that arrives
     * after the activity has been collected is dropped instead of touching its views.
     */
    private static class MyAMapLocationListener implements AMapLocationListener {

        private WeakReference<CommunityReleaseEditCircleActivity> weakReference;

        public MyAMapLocationListener(CommunityReleaseEditCircleActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // If the activity is already gone, get() returns null and the callback stops here.
            CommunityReleaseEditCircleActivity communityReleaseEditCircleActivity = weakReference.get();
            if (communityReleaseEditCircleActivity == null) {
                return;
            }
            // An error code of 0 means the fix and the address lookup succeeded. Any other code
            // hides the location label and only logs the code and message, so the post goes out
            // without a position.
            if (null != aMapLocation) {
                //判断逆地理编码是否成功
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    communityReleaseEditCircleActivity.locationText.setVisibility(View.VISIBLE);
                    communityReleaseEditCircleActivity.setLocationInfo(aMapLocation);
                } else {
                    communityReleaseEditCircleActivity.locationText.setVisibility(View.GONE);
                    LogUtil.d("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    }

    /**
     * Set from the server in requestUserIsBindMerchant. When true, the identity row stays visible
     * and checkForm requires an identity above 0.
     */
    private boolean isBindMerchant;
    private RVBaseAdapter<CommonSrcImagesBean> imagesAdapter;
    private RVBaseAdapter<ReleaseMsgHotTopicBean> hotTopicAdapter;
    private RVBaseAdapter<ReleaseMsgMyCircleBean> myCircleAdapter;
    private RVBaseAdapter<CallFriendsBean> callFriendsAdapter;
    /**
     * Read from the intent. Hiding or locking the topic picker needs both this flag and
     * unChooseTopic2 to be true; either one alone changes nothing.
     */
    private boolean unChooseTopic;
    /**
     * Read from the intent. It works like unChooseTopic, but for the circle picker, and is paired
     * with unChooseCircle2.
     */
    private boolean unChooseCircle;
    private List<ReleaseMsgHotTopicBean> hotTopicBeans;
    private List<ReleaseMsgMyCircleBean> myCircleLists;
    /**
     * false means collapsed, showing at most three hot topics with a down arrow. true means
     * expanded, showing every loaded topic with an up arrow.
     */
    private boolean hotTopicOff = false;
    /**
     * Expanded or collapsed state of the joined-circle grid, with the same meaning as hotTopicOff.
     */
    private boolean myCircleOff = false;
    /**
     * Friends to mention, in the order they were picked. They are de-duplicated by uuid in
     * selectFriendCallback, capped at five before the picker opens, and turned into AiteUserBean
     * entries in releaseMessage.
     */
    private List<CallFriendsBean> mentionBeans = new LinkedList<>();
    /**
     * The request body being built. Text, type, topic, group, identity, position, commodity, users
     * and file URLs all land here and are sent together by releaseMessage.
     */
    private ReleaseMessageParames parames;
    /**
     * -1 means no topic came in the intent. releaseMessage also uses it, together with circle_id,
     * to pick which success event to post.
     */
    private int topic_id = -1;
    private String topicName = "";
    /**
     * When true, set by the no-media start overload, a successful publish posts
     * RELEASE_MESSAGE_SUCCEED2 instead of the other two events.
     */
    private boolean unNotification;
    private boolean unChooseTopic2 = false;
    private boolean unChooseCircle2 = false;
    /**
     * The circle id passed in the intent. It is preselected once the joined circles load, and
     * releaseMessage checks it when picking the success event; picking a circle in the grid does
     * not change it.
     */
    private String circle_id;
    private CommonGoodsBean goodsBean;

    /**
     * Both location permissions. lacksPermissions checks them when the screen starts.
     */
    private String[] mPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};/*需要请求的权限*/
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;

    private MyAMapLocationListener mapLocationListener;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Opens the editor with no preset media, topic or circle. unNotification makes a successful
     * publish post RELEASE_MESSAGE_SUCCEED2.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityReleaseEditCircleActivity.class);
        intent.putExtra("unNotification", true);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Opens the editor with media already picked; initImageRecycler hands the list to
     * handlerImages.
     */
    public static void start(Context context, ArrayList<LocalMedia> mResult) {
        Intent intent = new Intent(context, CommunityReleaseEditCircleActivity.class);
        intent.putParcelableArrayListExtra("pictures", mResult);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Opens the editor fixed to one topic. initView fills the topic tag from topic_id and
     * topic_name, and requestHotTopicList marks the matching grid item once it loads.
     */
    public static void start(Context context, int topic_id, String topic_name, ArrayList<LocalMedia> mResult) {
        Intent intent = new Intent(context, CommunityReleaseEditCircleActivity.class);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("topic_name", topic_name);
        intent.putExtra("unChooseTopic", true);
        intent.putParcelableArrayListExtra("pictures", mResult);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Opens the editor for one circle. The id is selected after the joined-circle list loads, and
     * unChooseCircle is set.
     */
    public static void start(Context context, String circle_id, ArrayList<LocalMedia> mResult) {
        Intent intent = new Intent(context, CommunityReleaseEditCircleActivity.class);
        intent.putExtra("circle_id", circle_id);
        intent.putExtra("unChooseCircle", true);
        intent.putParcelableArrayListExtra("pictures", mResult);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // Created before anything else in initView, because the grids, listeners and callbacks
        // below all write into it.
        parames = new ReleaseMessageParames();
        identitySelectLayout.setVisibility(View.VISIBLE);
        locationText.setVisibility(View.GONE);
        // lacksPermissions returns true only when both permissions are already granted. In that
        // case location starts at once; otherwise the privacy dialog is shown first, and its agree
        // button then asks for the permissions.
        if (!lacksPermissions(this)) {
            privacyCompliance();
        } else {
            requestLocation();
        }
        initImageRecycler();
        initHotTopicRecycler();
        initCircleRecycler();
        initCallFriendsRecycler();
        initListener();

        // Starts with no goods linked, so the card is hidden and the commodity uuid is null.
        setWineLayout(null);
        // A long press on the goods card asks whether to unlink it. Returning false leaves the
        // event unconsumed.
        wineFlagLayout.setOnLongClickListener(v -> {
            showDeleteGoods();
            return false;
        });

        // A topic id of -1 means none was passed. A real id sets the request's topic and fills the
        // tag right away, before the hot list arrives.
        topic_id = getIntent().getIntExtra("topic_id", -1);
        if (topic_id != -1) {
            topicName = getIntent().getStringExtra("topic_name");
            parames.setTopic_id(topic_id + "");
            tagTopic.setText(topicName);
            tagTopic.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }
        circle_id = getIntent().getStringExtra("circle_id");
        unNotification = getIntent().getBooleanExtra("unNotification", false);
        unChooseTopic = getIntent().getBooleanExtra("unChooseTopic", false);
        unChooseCircle = getIntent().getBooleanExtra("unChooseCircle", false);
        // The topic and circle sections are hidden only when both flags of the pair are true.
        if (unChooseTopic && unChooseTopic2) {
            hotTopicBtn.setVisibility(View.GONE);
            hotTopicRecycler.setVisibility(View.GONE);
            hotTopicOffBtn.setVisibility(View.GONE);
        }

        if (unChooseCircle && unChooseCircle2) {
            circleSelectBtn.setVisibility(View.GONE);
            myCircleRecycler.setVisibility(View.GONE);
            myCircleOffBtn.setVisibility(View.GONE);
        }

        // These three requests run in parallel, and each one updates its own part of the screen
        // when it returns.
        requestUserIsBindMerchant();
        // The hot list is fetched unless a topic was passed and unChooseTopic2 is also set.
        if (topic_id == -1 || !unChooseTopic2) {
            requestHotTopicList();
        }
        // The circle id from the intent is passed along so that it is selected once the list
        // loads; a null or empty id selects nothing.
        requestUserJoinGroup(circle_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_release_edit_circle;
    }

    private void requestUserIsBindMerchant() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Community.UserIsBindMerchant)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // On success the identity is always reset to 1 with the label "用户". The
                        // identity row stays shown only for a bound merchant.
                        isBindMerchant = response.body().result;
                        parames.setIdentity(1);
                        selectReleaseUser.setText("用户");
                        identitySelectLayout.setVisibility(isBindMerchant ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    private void initCallFriendsRecycler() {
        callFriendsAdapter = new RVBaseAdapter<CallFriendsBean>() {
            @Override
            public void onViewHolderBound(CallFriendsBean bean, RVBaseViewHolder holder, int position) {
                // Removes this friend from mentionBeans and redraws the grid from the remaining
                // list.
                holder.setOnClickListener(R.id.deleteBtn, v -> {
                    mentionBeans.remove(bean);
                    callFriendsAdapter.refreshData(mentionBeans);
                });
            }
        };
        // A three-column grid with 8dp gaps. The same layout is used by all four grids on this
        // screen.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        callFriendRecycler.setLayoutManager(manager);
        callFriendRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        callFriendRecycler.setAdapter(callFriendsAdapter);
    }

    private void initCircleRecycler() {
        myCircleAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        myCircleRecycler.setLayoutManager(manager);
        myCircleRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        myCircleRecycler.setAdapter(myCircleAdapter);
        myCircleAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ReleaseMsgMyCircleBean>() {
            @Override
            public void onItemClick(ReleaseMsgMyCircleBean bean, RVBaseViewHolder holder, int position) {
                // Taps are ignored when the circle choice is locked by both flags.
                if (unChooseCircle && unChooseCircle2) return;
                circleSelected(bean);
            }
        });
    }

    private void circleSelected(ReleaseMsgMyCircleBean bean) {
        // Tapping the circle that is already selected clears the selection, the request's group
        // and the tag.
        if (bean.seleced) {
            bean.seleced = false;
            myCircleAdapter.notifyDataSetChanged();
            parames.setGroup_uuid(null);

            tagCircleText.setText("");
            tagCircleText.setBackgroundColor(Color.parseColor("#FFFFFF"));
            return;
        }

        // Clears every loaded circle first, so at most one stays selected, even among those hidden
        // by the collapsed grid.
        for (ReleaseMsgMyCircleBean myCircleList : myCircleLists) {
            myCircleList.seleced = false;
        }
        bean.seleced = true;
        // The group id is sent as a string; for example, id 12 becomes "12".
        parames.setGroup_uuid(bean.getGroup_id() + "");

        tagCircleText.setText(bean.getGroup_name());
        tagCircleText.setBackgroundColor(Color.parseColor("#F1F1F1"));

        myCircleAdapter.notifyDataSetChanged();
    }

    private void initHotTopicRecycler() {
        hotTopicAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        hotTopicRecycler.setLayoutManager(manager);
        hotTopicRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        hotTopicRecycler.setAdapter(hotTopicAdapter);
        hotTopicAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ReleaseMsgHotTopicBean>() {
            @Override
            public void onItemClick(ReleaseMsgHotTopicBean bean, RVBaseViewHolder holder, int position) {
                // Taps are ignored when the topic choice is locked by both flags.
                if (unChooseTopic && unChooseTopic2) return;
                hotSelected(bean);
            }
        });
    }

    /**
     * Tapping the selected topic again deselects it and clears the tag.
     */
    private void hotSelected(ReleaseMsgHotTopicBean bean) {
        if (bean.seleced) {
            bean.seleced = false;
            hotTopicAdapter.notifyDataSetChanged();
            parames.setTopic_id(null);

            tagTopic.setText("");
            tagTopic.setBackgroundColor(Color.parseColor("#FFFFFF"));
            return;
        }
        // Otherwise every loaded topic is cleared before this one is marked, which keeps the
        // selection to a single topic.
        for (ReleaseMsgHotTopicBean hotTopicBean : hotTopicBeans) {
            hotTopicBean.seleced = false;
        }
        bean.seleced = true;
        parames.setTopic_id(bean.getId() + "");

        tagTopic.setText(bean.getName());
        tagTopic.setBackgroundColor(Color.parseColor("#F1F1F1"));

        hotTopicAdapter.notifyDataSetChanged();
    }

    /**
     * Selects a topic that is in the loaded hot list without toggling, so calling it on a topic
     * that is already selected keeps it selected. The hot-list load and HotTopicCallback use it.
     */
    private void hotSelected2(ReleaseMsgHotTopicBean bean) {
        for (ReleaseMsgHotTopicBean hotTopicBean : hotTopicBeans) {
            hotTopicBean.seleced = false;
        }
        bean.seleced = true;
        parames.setTopic_id(bean.getId() + "");
        tagTopic.setText(bean.getName());
        tagTopic.setBackgroundColor(Color.parseColor("#F1F1F1"));
        hotTopicAdapter.notifyDataSetChanged();
    }

    /**
     * Used for a topic that is not in the hot list: every grid flag is cleared, and the tag and
     * request take the picked topic's name and id.
     */
    private void hotSelected3(TopicBean bean) {
        if (hotTopicBeans != null) {
            for (ReleaseMsgHotTopicBean hotTopicBean : hotTopicBeans) {
                hotTopicBean.seleced = false;
            }
        }
        parames.setTopic_id(bean.getId() + "");
        tagTopic.setText(bean.getName());
        tagTopic.setBackgroundColor(Color.parseColor("#F1F1F1"));
        hotTopicAdapter.notifyDataSetChanged();
    }

    @Subscribe(tags = {"communityreleaseeditcircleactivity_deselecttopic"})
    public void deselectTopic() {
        parames.setTopic_id(null);
        tagTopic.setText("");
        tagTopic.setBackgroundColor(Color.parseColor("#FFFFFF"));
        if (hotTopicBeans != null) {
            for (ReleaseMsgHotTopicBean hotTopicBean : hotTopicBeans) {
                hotTopicBean.seleced = false;
            }
        }
        hotTopicAdapter.notifyDataSetChanged();
    }

    @Subscribe(tags = {"communityreleaseeditcircleactivity_deselectCircle"})
    public void deselectCircle() {
        // Clears the flags of every joined circle, also those the collapsed grid hides.
        if (myCircleLists != null) {
            for (ReleaseMsgMyCircleBean datum : myCircleLists) {
                datum.seleced = false;
            }
        }
        myCircleAdapter.notifyDataSetChanged();
        parames.setGroup_uuid(null);
        tagCircleText.setText("");
        tagCircleText.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    private void initImageRecycler() {
        imagesAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));

        recyclerview.setAdapter(imagesAdapter);

        imagesAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonSrcImagesBean>() {
            @Override
            public void onItemClick(CommonSrcImagesBean img, RVBaseViewHolder holder, int position) {
                // The add cell opens the picker. A video post previews its single video, and any
                // other cell previews images from the tapped position.
                if (img.addImageBtn) {
                    selectImageBtn();
                } else {
                    if (parames.getType().equals("2")) {
                        previewVideo(img.getUrl());
                    } else {
                        // Position 5 is the sixth cell. With six images shown no add cell is
                        // appended, and a tap there opens the picker again instead of the preview.
                        if (position == 5) {
                            selectImageBtn();
                        } else {
                            preViewImages(position);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(CommonSrcImagesBean img, RVBaseViewHolder holder, int position) {
                // Only real media cells offer deletion on a long press; the add cell does not.
                if (!img.addImageBtn) {
                    showDeleteImage(img);
                }
            }

        });

        // Media passed through the start overloads fills the grid immediately. With none, the grid
        // starts with just the add cell.
        ArrayList<LocalMedia> mResult = getIntent().getParcelableArrayListExtra("pictures");
        if (!ListUtil.isEmpty(mResult)) {
            handlerImages(mResult);
        } else {
            imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
        }
    }

    private void showDeleteImage(CommonSrcImagesBean bean) {
        // Reuses a confirm dialog layout: its title is replaced, and the out_login button acts as
        // "yes".
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create().showAtLocation(leftImg, Gravity.CENTER, 0, 0);

        ((TextView) contentView.findViewById(R.id.title)).setText("是否删除所选内容");
        ((TextView) contentView.findViewById(R.id.cancel)).setText("否");
        ((TextView) contentView.findViewById(R.id.out_login)).setText("是");

        contentView.findViewById(R.id.cancel).setOnClickListener(v -> popWindow.dissmiss());
        // The popup is dismissed before the deletion so the grid redraws under it.
        contentView.findViewById(R.id.out_login).setOnClickListener(v -> {
            popWindow.dissmiss();
            deleteBean(bean);
        });
    }

    private void deleteBean(CommonSrcImagesBean bean) {
        // Removes only the first item whose converted path equals the tapped item's URL, then
        // rebuilds the grid from what is left; an empty list leaves the add button alone.
        for (LocalMedia localMedia : mResult) {
            if (AndroidImageAdapterUtil.getPath(getContext(), localMedia.getPath()).equals(bean.getUrl())) {
                mResult.remove(localMedia);
                break;
            }
        }
        handlerImages(mResult);
    }

    private void initListener() {
        content.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit copies the full text into the request and updates the counter; for
                // example, 37 characters shows "37/200".
                String content = s.toString();
                parames.setContent(content);
                inputNumber.setText(content.length() + "/200");
                // At 200 characters or more the user only gets a warning toast; the text is not
                // cut here.
                if (content.length() >= 200) {
                    ToastUtils.show("发布内容字数不能超过200");
                }
            }
        });
    }

    @OnClick({R.id.rightTv, R.id.selectReleaseUser, R.id.tagTopic, R.id.hotTopicBtn, R.id.hotTopicOffBtn, R.id.circleSelectBtn, R.id.myCircleOffBtn, R.id.tagAiteUser, R.id.tagCircleText, R.id.right_text, R.id.left_img, R.id.wineBtn, R.id.locationText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectReleaseUser:
                // The identity dialog maps "用户" to 1 and any other choice ("卖家") to 2, then shows
                // the choice as the label.
                List<String> identitys = new ArrayList<>();
                identitys.add("用户");
                identitys.add("卖家");
                new SelectDialogView<String>(this, "请选择发布人身份", identitys, (bean, position) -> {
                    if (bean.equals("用户")) {
                        parames.setIdentity(1);
                    } else {
                        parames.setIdentity(2);
                    }
                    selectReleaseUser.setText(bean);
                }).show(Color.parseColor("#333333"));
                break;
            case R.id.rightTv:
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.hotTopicOffBtn:
                // Flips between showing three hot topics and the full list, and redraws the arrow
                // to match.
                hotTopicOff = !hotTopicOff;
                showHotRecycler();
                break;
            case R.id.myCircleOffBtn:
                // Flips the circle grid the same way.
                myCircleOff = !myCircleOff;
                showMyCircleRecycler();
                break;
            case R.id.tagAiteUser:
                // The picker opens only while fewer than five friends are chosen; a friend picked
                // there returns through selectFriendCallback.
                if (checkIsAddCallFriends()) {
                    CommunityCallFriendActivity.start(this);
                } else {
                    ToastUtils.show("最多可@5位好友");
                }
                break;
            case R.id.tagTopic:
                // When both lock flags are set, the topic tag does not open the topic list; a
                // choice made there returns through HotTopicCallback.
                if (unChooseTopic && unChooseTopic2) return;
                CommunityRecommendHotTopicActivity.start(getContext(), true);
                break;
            case R.id.tagCircleText:
                // Same lock for circles. A choice returns through circleCallback.
                if (unChooseCircle && unChooseCircle2) return;
                CommunityMyCircleActivity.start(this, true);
                break;
            case R.id.right_text:
                // Publishing only starts when the form passes; the upload then leads on to
                // releaseMessage.
                if (checkForm()) {
                    updateFile();
                }
                break;
            case R.id.wineBtn:
                // A goods item picked there returns on the post_wine_select_callback event.
                CommunityWineSearchActivity.start(this, true);
                break;
        }
    }

    private void showIdentityWindow(View po) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_release_identity_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0.6f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create().showAtLocation(leftImg, Gravity.BOTTOM, 0, 0);

    }

    private void requestLocation() {
        // Runtime permission requests are used only from Android 6.0 on. Older versions go
        // straight to the location client.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            // Both location permissions are asked for together; the subscriber gets true only when
            // both are granted.
            new RxPermissions(this).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(aBoolean -> {
                if (aBoolean) {
                    locationText.setVisibility(View.VISIBLE);
                    requestLocationInto();
                } else {
                    locationText.setVisibility(View.GONE);
                    ToastUtils.show("您拒接了定位权限,请进入设置->应用权限开启权限");
                }
            });
        } else {
            requestLocationInto();
        }
    }

    /**
     * 判断所有权限时候都获取
     *
     * @param context
     * @return
     */
    public boolean lacksPermissions(Context context) {
        // Returns false as soon as either permission is denied, and true when both are granted;
        // initView relies on this when choosing its path.
        for (String permission: mPermissions) {
            if (lacksPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否缺少权限
     *
     * @param context
     * @param permission
     * @return
     */
    private static boolean lacksPermission(Context context, String permission) {
        // Reports whether the platform currently denies the given permission to this context.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 获取地理位置隐私政策合规
     */
    private void privacyCompliance() {
        // The AMap SDK is told the privacy notice was shown and included, before the dialog asks
        // for consent.
        AMapLocationClient.updatePrivacyShow(this,true, true);
        SpannableStringBuilder spannable = new SpannableStringBuilder("\"亲，感谢您对某商城一直以来的信任！我们依据最新的监管要求更新了某商城《隐私权政策》，特向您说明如下\n1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）等信息，您有权拒绝或取消授权；\n3.我们会采取业界先进的安全措施保护您的信息安全；\n4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n");
        // Colors a fixed character range of the notice blue. The offsets must be changed if the
        // text before that range changes.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 35,42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("温馨提示").setMessage(spannable).setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Agreement is recorded with the SDK, and only then are location permissions
                // requested.
                AMapLocationClient.updatePrivacyAgree(getContext(), true);
                requestLocation();
            }
        }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Refusal is recorded with the SDK, and no location request follows, so the
                // location label stays hidden.
                AMapLocationClient.updatePrivacyAgree(getContext(), false);
            }
        }).show();
    }

    private void requestLocationInto() {
        try {
            // A new listener and a new client are made on each call, and the client uses the
            // application context.
            mapLocationListener = new MyAMapLocationListener(this);
            //声明mLocationClient对象
            mLocationClient = new AMapLocationClient(getApplicationContext());
            if (null == mLocationClient) {
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位场景为签到模式
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(false);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationListener(mapLocationListener);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.stopLocation();
            // The single fix arrives later through MyAMapLocationListener.onLocationChanged.
            mLocationClient.startLocation();
        } catch (Exception e) {

        }
    }

    /**
     * Of all the values read from the fix, only the city reaches the request's position and the
     * visible label.
     */
    private void setLocationInfo(AMapLocation aMapLocation) {
        //定位成功回调信息，设置相关消息
        int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
        double latitude = aMapLocation.getLatitude();//获取纬度
        double longitude = aMapLocation.getLongitude();//获取经度
        float accuracy = aMapLocation.getAccuracy();//获取精度信息
        String address = aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
        String country = aMapLocation.getCountry();//国家信息
        String province = aMapLocation.getProvince();//省信息
        String city = aMapLocation.getCity();//城市信息
        String district = aMapLocation.getDistrict();//城区信息
        String street = aMapLocation.getStreet();//街道信息
        String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
        String cityCode = aMapLocation.getCityCode();//城市编码
        String adCode = aMapLocation.getAdCode();//地区编码
        String aoiName = aMapLocation.getAoiName();//获取当前定位点的AOI信息
        String buildingId = aMapLocation.getBuildingId();//获取当前室内定位的建筑物Id
        String floor = aMapLocation.getFloor();//获取当前室内定位的楼层
        int gpsStatus = aMapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
        //获取定位时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = df.format(new Date(aMapLocation.getTime()));
        parames.setPositon(city);
        locationText.setText(city);
    }

    private boolean checkIsAddCallFriends() {
        // The mention limit: true while fewer than five friends are chosen.
        return mentionBeans.size() < 5;
    }

    private void updateFile() {
        // Collects the non-empty grid URLs in display order. With one video that is just the video
        // path.
        List<String> list = new LinkedList<>();
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        for (CommonSrcImagesBean datum : data) {
            if (!TextUtils.isEmpty(datum.getUrl())) {
                list.add(datum.getUrl());
            }
        }

        showLoading();
        // A loading indicator covers the upload, and it is hidden whether the upload succeeds or
        // fails.
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onProgressUpdate(int percent, int progress) {

            }

            @Override
            public void onUploadFile(List<String> uploadList) {
                hideLoading();
                // An empty result ends silently: nothing is sent and there is no message.
                if (ListUtil.isEmpty(uploadList)) {
                    return;
                }
                parames.setFile_url(uploadList);
                releaseMessage();
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("上传失败，请重试");
            }
        }).execute(list);
    }


    private boolean checkForm() {
        // The checks run in order, and the first failure shows its toast and stops. An identity is
        // only required for bound merchants.
        if (isBindMerchant && parames.getIdentity() <= 0) {
            ToastUtils.show("请选择发布人身份");
            return false;
        }
        if (TextUtils.isEmpty(parames.getContent())) {
            ToastUtils.show("请输入动态内容");
            return false;
        }

        // Counts only cells with a non-empty URL, so a grid holding just the add cell fails with
        // "请选择图片或者视频".
        List<String> list = new LinkedList<>();
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        for (CommonSrcImagesBean datum : data) {
            if (!TextUtils.isEmpty(datum.getUrl())) {
                list.add(datum.getUrl());
            }
        }

        if (ListUtil.isEmpty(list)) {
            ToastUtils.show("请选择图片或者视频");
            return false;
        }

        return true;
    }

    private void requestHotTopicList() {
        // Fetches the first page of six hot topics with an empty keyword.
        OkGo.<HttpResult<Lists<ReleaseMsgHotTopicBean>>>get(NetConstant.Community.HotTopic)
                .params("page_index", 1)
                .params("page_size", 6)
                .params("keyword_search", "")
                .execute(new JsonCallback<HttpResult<Lists<ReleaseMsgHotTopicBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ReleaseMsgHotTopicBean>>> response) {
                        hotTopicBeans = response.body().result.getData();
                        showHotRecycler();
                        // A topic passed in the intent is marked once the list arrives. If it is
                        // not among these six, only the tag set in initView shows it.
                        if (topic_id != -1) {
                            for (ReleaseMsgHotTopicBean hotTopicBean : hotTopicBeans) {
                                if (topic_id == hotTopicBean.getId()) {
                                    hotSelected2(hotTopicBean);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    private void requestUserJoinGroup(String circle_id) {
        OkGo.<HttpResult<Lists<ReleaseMsgMyCircleBean>>>get(NetConstant.Community.UserJoinGroup)
                .execute(new JsonCallback<HttpResult<Lists<ReleaseMsgMyCircleBean>>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ReleaseMsgMyCircleBean>>> response) {
                        // After loading, a circle id passed at start or through
                        // recommendCircleCallback is selected.
                        myCircleLists = response.body().result.getData();
                        showMyCircleRecycler();
                        // The id comes either from the intent or from recommendCircleCallback.
                        // circleCallback selects it only if it is among the joined circles.
                        if (!TextUtils.isEmpty(circle_id)) {
                            circleCallback(circle_id);
                        }
                    }
                });
    }

    private void showMyCircleRecycler() {
        // The arrow shows the current state: up when expanded, down when collapsed.
        myCircleOffBtn.setImageResource(myCircleOff ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        // With no joined circles, the whole circle section and its toggle are hidden.
        if (ListUtil.isEmpty(myCircleLists)) {
            myCircleOffBtn.setVisibility(View.GONE);
            myCircleLayout.setVisibility(View.GONE);
            return;
        }
        myCircleLayout.setVisibility(View.VISIBLE);
        // The expand toggle appears only when there are more than three circles to reveal.
        myCircleOffBtn.setVisibility(myCircleLists.size() > 3 ? View.VISIBLE : View.GONE);

        if (!myCircleOff) {
            List<ReleaseMsgMyCircleBean> list = new LinkedList<>();
            int i = 0;
            // Copies the first three circles. With fewer than three, get(i) throws at i equal to
            // the size, and the catch rebuilds the first i items; for example, two circles give
            // i=2 and a list of two. The finally block always redraws.
            try {
                for (; i < 3; i++) {
                    list.add(myCircleLists.get(i));
                }
            } catch (Exception e) {
                list.clear();
                for (int j = 0; j < i; j++) {
                    list.add(myCircleLists.get(j));
                }
            } finally {
                myCircleAdapter.refreshData(list);
            }
        } else {
            myCircleAdapter.refreshData(myCircleLists);
        }
    }


    private void showHotRecycler() {
        hotTopicOffBtn.setImageResource(hotTopicOff ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        // With no hot topics only the toggle is hidden; the section itself stays visible.
        if (ListUtil.isEmpty(hotTopicBeans)) {
            hotTopicOffBtn.setVisibility(View.GONE);
            return;
        }

        // The same collapse logic as the circle grid: at most three topics while collapsed, and
        // the toggle only when there are more than three.
        hotTopicOffBtn.setVisibility(hotTopicBeans.size() > 3 ? View.VISIBLE : View.GONE);

        if (!hotTopicOff) {
            List<ReleaseMsgHotTopicBean> list = new LinkedList<>();
            int i = 0;
            try {
                for (; i < 3; i++) {
                    list.add(hotTopicBeans.get(i));
                }
            } catch (Exception e) {
                list.clear();
                for (int j = 0; j < i; j++) {
                    list.add(hotTopicBeans.get(j));
                }
            } finally {
                hotTopicAdapter.refreshData(list);
            }
        } else {
            hotTopicAdapter.refreshData(hotTopicBeans);
        }
    }

    private void releaseMessage() {
        String content = parames.getContent();
        StringBuilder sb = new StringBuilder();
        for (CallFriendsBean mentionBean : mentionBeans) {
            sb.append("@").append(mentionBean.getUuid()).append(" ");
        }
        // Each chosen friend becomes an AiteUserBean with its uuid and name. With no mentions the
        // field is set to null.
        if (!ListUtil.isEmpty(mentionBeans)) {
            List<AiteUserBean> beans = new ArrayList<>();
            for (CallFriendsBean mentionBean : mentionBeans) {
                beans.add(new AiteUserBean(mentionBean.getUuid(), mentionBean.getName()));
            }
            parames.setUser(beans);
        } else {
            parames.setUser(null);
        }
        parames.setContent(content);
        LogUtil.d("CommunityReleaseEditCircleActivity_log", "releaseMessage: " + new Gson().toJson(parames));
        // The whole request object, including file URLs, topic, group, commodity, identity and
        // position, goes out as one JSON body.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.CommunityGroupDynamic)
                .upJson(new Gson().toJson(parames))
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // The screen closes only when the server returns true; otherwise it stays
                        // open with everything kept.
                        if (response.body().result) {
                            ToastUtils.show("发布成功");
                            // The event depends on how the screen was opened: SUCCEED2 for the
                            // no-media start, SUCCEED when neither a circle nor a topic came in
                            // the intent, and SUCCEED3 otherwise.
                            if (!unNotification) {
                                //不是 圈子和话题 就发 全部通知
                                if (TextUtils.isEmpty(circle_id) && topic_id == -1) {
                                    LTBus.getDefault().post("RELEASE_MESSAGE_SUCCEED");
                                } else {
                                    LTBus.getDefault().post("RELEASE_MESSAGE_SUCCEED3");
                                }
                            } else {
                                LTBus.getDefault().post("RELEASE_MESSAGE_SUCCEED2");
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * The picker's own LocalMedia entries. Image previews read them by grid position, the picker
     * reuses them as its preselection, and deleteBean removes from them.
     */
    private List<LocalMedia> mResult;

    private void selectImageBtn() {
        // Allows six images or one video, never a mix, and preselects the current media so that
        // reopening keeps the earlier picks. A cancel leaves everything as it was.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(6)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .maxVideoSelectNum(1)// 视频最大选择数量
                .minVideoSelectNum(0)// 视频最小选择数量
                .videoMinSecond(Config.videoMinSecond)//单位s
                .videoMaxSecond(Config.videoMaxSecond)//单位s
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isReturnEmpty(true)// 不选中可点击返回 true or false
                .isGif(false)// 是否显示动态图片 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .selectionData(mResult == null ? new ArrayList<>() : mResult)// 当前已选中的图片 [可选]
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The whole picked list replaces the previous one and does not extend it.
                        handlerImages(result);
                    }


                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void handlerImages(List<LocalMedia> result) {

        List<CommonSrcImagesBean> list = new LinkedList<>();
        // An empty pick clears the stored media and leaves only the add cell.
        if (ListUtil.isEmpty(result)) {
            mResult = null;
            imagesAdapter.clear();
            list.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
            imagesAdapter.refreshData(list);
            return;
        }
        for (LocalMedia media : result) {
            String path = media.getPath();
            // The grid shows the path resolved for this device, while mResult keeps the picker's
            // original LocalMedia; deleteBean converts it again to match.
            String actualImgPath = AndroidImageAdapterUtil.getPath(getContext(), path);
            list.add(new CommonSrcImagesBean(actualImgPath));
        }
        LocalMedia localMedia = result.get(0);
        LogUtil.d("devlog", "HomeCommunityFragment->onResult():" + new Gson().toJson(list));
        LogUtil.d("devlog", "CommunityReleaseEditCircleActivity->handlerImages():" + new Gson().toJson(localMedia));
        // Only a single video counts as a video post. Several items, or one image, make an image
        // post.
        if (result.size() == 1 && localMedia.getMimeType().startsWith("video")) {
            // The duration is in milliseconds, and 5,000 to 301,000 is accepted; for example,
            // 4,000 or 302,000 is rejected. A rejected video changes neither mResult nor the grid,
            // so the previous selection stays on screen.
            if (localMedia.getDuration() > (300 + 1) * 1000 || localMedia.getDuration() < 5 * 1000) {
                ToastUtils.show("请选择时长5秒~5分钟的视频");
                return;
            }
            list.get(0).isVideo = true;
            list.get(0).localMedia = localMedia;
            parames.setType("2");
        } else {
            parames.setType("1");
            if (list.size() < 6) {
                list.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
            }
        }
        // Stored only after validation, so the grid order matches mResult, which lets preview
        // positions map straight to the picker list.
        mResult = result;
        imagesAdapter.refreshData(list);
    }

    /**
     * 预览照片
     *
     * @param position
     */
    private void preViewImages(int position) {
        // 外部预览
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mResult);
    }


    private void previewVideo(String videoPath) {
        LogUtil.d("devlog", "CommunityReleaseEditCircleActivity->previewVideo():" + videoPath);
        // A quick second tap is ignored, so only one player opens.
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent(this, PictureVideoPlayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", videoPath);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Subscribe(tags = {"post_wine_select_callback"})
    public void onWineCallback(CommonGoodsBean goodsBean) {
        setWineLayout(goodsBean);
    }

    @Subscribe(tags = {"COMMUNITYRECOMMENDHOTTOPICACTIVITY_SELECTED_CALLBACK"})
    public void HotTopicCallback(TopicBean bean) {
        // A picked topic that is in the loaded hot list is marked there. Otherwise, or when the
        // list has not loaded, hotSelected3 shows it through the tag only.
        boolean flag = false;
        for (int i = 0; hotTopicBeans != null && i < hotTopicBeans.size(); i++) {
            ReleaseMsgHotTopicBean bean1 = hotTopicBeans.get(i);
            if (bean1.getId() == bean.getId()) {
                hotSelected2(bean1);
                flag = true;
                break;
            }
        }
        if (!flag) {
            hotSelected3(bean);
        }
    }

    @Subscribe(tags = {"COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK"})
    public void circleCallback(String group_uuid) {
        // Compares group ids as strings; an id not found in the joined list changes nothing, and
        // the circle already chosen stays chosen.
        if (myCircleLists == null) return;
        for (int i = 0; i < myCircleLists.size(); i++) {
            ReleaseMsgMyCircleBean bean1 = myCircleLists.get(i);
            if (bean1.getGroup_id().equals(group_uuid)) {
                if (!bean1.seleced) circleSelected(bean1);
                break;
            }
        }
    }

    @Subscribe(tags = {"COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK2"})
    public void recommendCircleCallback(String group_uuid) {
        // Reloads the joined circles and then selects the given id, so a circle the user has just
        // joined can be found in the fresh list.
        requestUserJoinGroup(group_uuid);
    }

    @Subscribe(tags = {"communitycallfriendactivity_select_friends_callback"})
    public void selectFriendCallback(MyFriends friends) {
        // A friend whose uuid is already in the list is ignored, so picking the same friend twice
        // adds one entry. There is no count check here.
        boolean flag = false;
        for (CallFriendsBean mentionBean : mentionBeans) {
            if (mentionBean.getUuid().equals(friends.getUser_uuid())) {
                flag = true;
                break;
            }
        }
        if (flag) return;
        CallFriendsBean mentionsBean = new CallFriendsBean(friends.getUser_uuid(), friends.getNick_name());
        // The new friend goes to the end and the grid is redrawn from the full list.
        mentionBeans.add(mentionsBean);
        callFriendsAdapter.refreshData(mentionBeans);
    }

    public void setWineLayout(CommonGoodsBean bean) {
        // null unlinks the goods: the uuid is cleared from the request and the card is hidden.
        if (bean == null) {
            parames.setCommodity_uuid(null);
            goodsBean = null;
            wineFlagLayout.setVisibility(View.GONE);
            return;
        }
        goodsBean = bean;
        parames.setCommodity_uuid(goodsBean.getUuid());
        wineFlagLayout.setVisibility(View.VISIBLE);
        // The cover falls back to error_small both while it loads and on failure. Title, monthly
        // sales and price are written with fixed prefixes.
        ImageUtils.with(getContext(), goodsBean.getCommodity_cover(), wineImage, R.drawable.error_small, R.drawable.error_small);
        ImageUtils.with(getContext(), goodsBean.getBrand_img(), merchantImg);
        TextUtil.setText(commodityTitle, goodsBean.getCommodity_title());
        TextUtil.setText(monthlySales, "月销量: " + goodsBean.getMonthly_sales());
        TextUtil.setText(price, "¥: " + goodsBean.getPrice());
    }

    private void showDeleteGoods() {
        // The same confirm layout as showDeleteImage, with a goods-specific title.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create().showAtLocation(leftImg, Gravity.CENTER, 0, 0);

        ((TextView) contentView.findViewById(R.id.title)).setText("是否删除所选商品");
        ((TextView) contentView.findViewById(R.id.cancel)).setText("否");
        ((TextView) contentView.findViewById(R.id.out_login)).setText("是");

        contentView.findViewById(R.id.cancel).setOnClickListener(v -> popWindow.dissmiss());
        contentView.findViewById(R.id.out_login).setOnClickListener(v -> {
            popWindow.dissmiss();
            // Confirming goes through setWineLayout(null), so the request's commodity uuid is
            // cleared along with the card.
            setWineLayout(null);
        });
    }

}
