/*
 * Shows one community circle, identified by the "uuid" extra, and lets the user join or leave it,
 * browse its posts and publish a new post. initView reads the uuid, wires the toolbar, the
 * two-page ViewPager and the collapsing header, then requests the circle once; the response is
 * kept in mCircleOwnerInfo and every later action reads it and guards against it still being null.
 * Joining or leaving changes that object's is_join flag in place and redraws the button instead of
 * fetching again. Publishing goes popup → explanation dialog → permission request → camera or
 * picker → CommunityReleaseEditCircleActivity, with cameraPath carried across a possible
 * recreation through the saved instance state.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.bean.CircleOwnerInfoBean;
import com.telvinex.jiuzw.module.community.fragment.PlazaCircleDetailNewestFragment;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.CameraFileUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 圈子详情
 */
public class CommunityCircleDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.checkMore)
    TextView checkMore;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    @BindView(R.id.editBtn)
    TextView editBtn;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.joinInfoString)
    TextView joinInfoString;
    @BindView(R.id.head_image_url)
    CircleImageView headImageUrl;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.detailContent)
    TextView detailContent;
    @BindView(R.id.detailContent2)
    TextView detailContent2;
    @BindView(R.id.checkAllDetailBtn)
    ImageView checkAllDetailBtn;
    @BindView(R.id.detailContentLayout)
    RelativeLayout detailContentLayout;
    @BindView(R.id.informationLayout)
    CardView informationLayout;
    @BindView(R.id.tag_view2)
    RelativeLayout tagView2;
    /**
     * Circle returned by requestDetailData; null until that request succeeds, so each click
     * handler that needs it checks first.
     */
    private CircleOwnerInfoBean mCircleOwnerInfo;
    /**
     * 上次点击的页面
     */
    private int preIndex = -1;
    /**
     * Two pages in tab order; index 0 and 1 here match the tab indexes used by setIndex and the
     * pager.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    /**
     * Kept as a field so the picker and camera callbacks can dismiss the same popup once a result
     * or cancel arrives.
     */
    private CustomPopWindow customPopWindow;

    /**
     * The "uuid" extra key must match the one initView reads, or the screen closes immediately
     * with a toast.
     */
    public static void start(Context context, String uuid) {
        Intent starter = new Intent(context, CommunityCircleDetailActivity.class);
        starter.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, starter);
    }

    /**
     * Runs when the "RELEASE_MESSAGE_SUCCEED" tag is posted on LTBus: opens MainActivity on page 0
     * and closes this screen.
     */
    @Subscribe(tags = "RELEASE_MESSAGE_SUCCEED")
    public void releaseCallback() {
        MainActivity.start(this, 0);
        finish();
    }

    private String uuid;

    @Override
    public void initView() {


        // An empty or missing uuid ends the activity before any view setup or request, since every
        // URL below is built from it.
        uuid = getIntent().getStringExtra("uuid");
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入圈子的uuid");
            finish();
            return;
        }
        // Applies the collapsed description state (isShowAll is false here) before any data
        // arrives, so only the short text view is laid out.
        setAllDetail();
        titleText.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Both pages share the circle uuid and differ only in the first argument, 1 or 2.
        fragments.add(PlazaCircleDetailNewestFragment.getInstance(1, uuid));
        fragments.add(PlazaCircleDetailNewestFragment.getInstance(2, uuid));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);


        // Must follow setAdapter, because setIndex calls setCurrentItem; preIndex starts at -1 so
        // this first call is never skipped.
        setIndex(0);

        // Any collapse of the app bar shows the toolbar title and darkens it with the scroll
        // distance in pixels.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (Math.abs(verticalOffset) > 0) {
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }

                int verticalOffsetAbs = Math.abs(verticalOffset);
                // Offsets above 255 are clamped so the value fits one byte of alpha; for example
                // an offset of -128 gives 128, which numToHex8 turns into "80" and the colour
                // "#80000000", black at half opacity, while -300 gives "#ff000000", fully opaque.
                verticalOffsetAbs = verticalOffsetAbs > 255 ? 255 : verticalOffsetAbs;

                String hex8 = numToHex8(verticalOffsetAbs);

                String colorStr = "#" + hex8 + "000000";

                titleText.setTextColor(Color.parseColor(colorStr));

            }
        });

        requestDetailData();
    }

    /**
     * Formats an int as lowercase hex padded to at least two digits, for example 10 becomes "0a";
     * values above 255 would give more digits, which is why the caller clamps first.
     */
    public static String numToHex8(int b) {
        return String.format("%02x", b);// 2表示需要两个16进行数
    }

    private void requestDetailData() {
        // Fetches the circle by appending the uuid to the group endpoint; the result replaces
        // mCircleOwnerInfo even when it is null.
        OkGo.<HttpResult<CircleOwnerInfoBean>>get(NetConstant.Community.CommunityGroup + "/" + uuid).execute(new JsonCallback<HttpResult<CircleOwnerInfoBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<CircleOwnerInfoBean>> response) {
                mCircleOwnerInfo = response.body().result;
                if (mCircleOwnerInfo == null) {
                    ToastUtils.show("数据异常");
                }
                // Filling the views is wrapped so a failure while binding only prints a stack
                // trace instead of ending the callback with an exception.
                try {
                    setCircleInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills header image, circle name (both in the header and the toolbar title), owner avatar and
     * nickname, description, join button and member line from mCircleOwnerInfo.
     */
    private void setCircleInfo() throws Exception { //圈子信息
        ImageUtils.withB(this, mCircleOwnerInfo.getBack_img(), headImage);
        name.setText(mCircleOwnerInfo.getName());
        titleText.setText(mCircleOwnerInfo.getName());
        CircleOwnerInfoBean.MainBean main = mCircleOwnerInfo.getMain();
        // The owner block is optional; without it the avatar and nickname keep their layout
        // defaults.
        if (main != null) {
            ImageUtils.with(this, main.getHead_image_url(), headImageUrl, R.mipmap.pic_moren, R.mipmap.pic_moren);
            nickName.setText(main.getNick_name());
        }
        setDetailContent();
        setJoinBtn();
        // Builds for example "12人已加入", and when join_name is non-empty appends " | 好友" + join_name
        // + "等人已加入".
        StringBuilder builder = new StringBuilder();
        builder.append(mCircleOwnerInfo.getMembers() + "人已加入");
        if (!TextUtils.isEmpty(mCircleOwnerInfo.getJoin_name())) {
            builder.append(" | ");
            builder.append("好友");
            builder.append(mCircleOwnerInfo.getJoin_name());
            builder.append("等人已加入");
        }
        joinInfoString.setText(builder.toString());
    }

    /**
     * Only is_join == 0 counts as not joined; any other value shows the selected "已加入" state.
     */
    private void setJoinBtn() {
        int is_join = mCircleOwnerInfo.getIs_join();
        editBtn.setSelected(is_join == 0 ? false : true);
        editBtn.setText(is_join == 0 ? "加入" : "已加入");
    }

    /**
     * Whether the full description (detailContent2) is shown instead of the two-line version;
     * flipped only by checkAllDetailBtn.
     */
    private boolean isShowAll = false;

    private void setDetailContent() {
        // The expanded branch keeps the short view invisible and refreshes only its text;
        // detailContent2 is filled in the collapsed branch, which always runs on the first load
        // because the toggle is ignored until data exists.
        if (isShowAll) {
            detailContent.setVisibility(View.INVISIBLE);
            detailContent.setText(mCircleOwnerInfo.getDescription());
        } else {
            detailContent.setVisibility(View.GONE);
            detailContent.setText(mCircleOwnerInfo.getDescription());
            // The line count is only known after layout, so the trimming waits for the next global
            // layout pass.
            detailContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Descriptions of fewer than three lines need no expand button, so it is
                    // hidden.
                    if (detailContent.getLineCount() < 3) {
                        checkAllDetailBtn.setVisibility(View.GONE);
                    }
                    // Cuts the text to two lines with a "   " suffix in text_666 colour; the
                    // trailing callback does nothing.
                    TextUtil.setTextViewShowMore(getContext(), detailContent, 2, mCircleOwnerInfo.getDescription(), "   ", R.color.text_666, false, () -> {

                    });
                    detailContent.setVisibility(View.VISIBLE);
                    // Removing the listener makes this run once per setDetailContent call; without
                    // it every later layout pass would trim the text again.
                    detailContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            detailContent2.setText(mCircleOwnerInfo.getDescription());
        }
    }

    /**
     * Highlights one tab (selected state, 18sp text, selected indicator) after resetting both to
     * 16sp, then moves the pager; indexes other than 0 and 1 leave both tabs plain.
     */
    public void setIndex(int index) {
        // Guards re-entry: setCurrentItem triggers onPageSelected, which calls setIndex again with
        // the same index and returns here; a swipe likewise arrives with preIndex already
        // different, runs once and stops on the next call.
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexView1.setSelected(false);
        indexView2.setSelected(false);
        if (index == 0) {
            indexText1.setSelected(true);
            indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView1.setSelected(true);
        } else if (index == 1) {
            indexText2.setSelected(true);
            indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView2.setSelected(true);
        }

        viewpager.setCurrentItem(index);
    }


    @OnClick({R.id.index1, R.id.index2, R.id.checkAllDetailBtn, R.id.checkMore, R.id.editBtn, R.id.head_image_url, R.id.releaseNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkAllDetailBtn:
                if (mCircleOwnerInfo == null) {
                    return;
                }

                // Flips the expanded state, then redoes visibility first and text second, so the
                // view that becomes visible already has its text set.
                isShowAll = !isShowAll;
                setAllDetail();
                setDetailContent();
                break;
            case R.id.index1:
                setIndex(0);
                break;
            case R.id.index2:
                setIndex(1);
                break;
            case R.id.checkMore:
                if (mCircleOwnerInfo == null) {
                    ToastUtils.show("数据请求中...");
                    return;
                }
                CommunityCircleMemberActivity.start(this, mCircleOwnerInfo.getUuid());
                break;
            case R.id.editBtn:
                editJoin();
                break;
            case R.id.head_image_url:
                if (mCircleOwnerInfo == null) {
                    ToaskUtil.show("数据请求中");
                    return;
                }
                if (mCircleOwnerInfo.getMain() == null) {
                    return;
                }
                // Owner uuid of the circle, compared with the logged-in user below.
                String uuid1 = mCircleOwnerInfo.getMain().getUuid();

                //判断是不是自己
                UserLoginInfo userInfo = MyApplication.getUserInfo();
                if (null != userInfo) {
                    // If the owner is the current user, null is passed instead of the uuid, the
                    // same value sent when no user is logged in.
                    MyHomePageActivity.start(getContext(), uuid1.equals(userInfo.getUuid()) ? null : uuid1);
                } else {
                    MyHomePageActivity.start(getContext(), null);
                }

                break;
            case R.id.releaseNow:
                if (mCircleOwnerInfo == null) {
                    ToastUtils.show("数据异常");
                    return;
                }

                // Publishing needs is_join == 1; the popup offers photo, album and video.
                if (mCircleOwnerInfo.getIs_join() == 1) {
                    showSelectedPictureWindows(view);
                } else {
                    ToastUtils.show("您还未加入圈子,加入圈子才能发布圈子动态");
                }
                break;
        }
    }

    /**
     * Leaves when is_join is 1 and joins otherwise, always using the uuid from the intent rather
     * than the one inside the response.
     */
    private void editJoin() {
        if (mCircleOwnerInfo == null) {
            ToastUtils.show("数据请求中...");
            return;
        }

        if (mCircleOwnerInfo.getIs_join() == 1) {
            requestExitGroup(uuid);
        } else {
            requestJsonGroup(uuid);
        }
    }

    private void requestJsonGroup(String uuid) {

        // Joins by posting a JSON body {"group_uuid": uuid}; a false result leaves both the flag
        // and the button unchanged.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserJoinGroup)
                .upJson(JsonCreater.getInstance()
                        .put("group_uuid", uuid)
                        .create())
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("加入成功");
                            // Updates the local copy so setJoinBtn and the publish check see the
                            // new state without another fetch, then posts "v1/app/UserJoinGroup"
                            // for other LTBus subscribers.
                            mCircleOwnerInfo.setIs_join(1);
                            setJoinBtn();
                            LTBus.getDefault().post("v1/app/UserJoinGroup");
                        }
                    }
                });
    }

    private void requestExitGroup(String uuid) {
        // Leaving uses DELETE on the same endpoint with the uuid appended, mirroring the join flow
        // and posting the same bus tag.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserJoinGroup + "/" + uuid).execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("退出成功");
                    mCircleOwnerInfo.setIs_join(0);
                    setJoinBtn();
                    LTBus.getDefault().post("v1/app/UserJoinGroup");
                }
            }
        });
    }

    /**
     * Collapsed: short view visible, full view gone; expanded: short view invisible, full view
     * visible; the button's selected state follows the flag.
     */
    private void setAllDetail() {
        detailContent.setVisibility(isShowAll ? View.INVISIBLE : View.VISIBLE);
        detailContent2.setVisibility(isShowAll ? View.VISIBLE : View.GONE);

        checkAllDetailBtn.setSelected(isShowAll);
    }

     /**
      * Opens a full-width popup anchored to the bottom of the window with a 0.7 dimmed backdrop;
      * each option hands off to one of the permission checks below.
      */
     private void showSelectedPictureWindows(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selecte_picture_window_layout, null);
        // The 0.0f height passed to size appears alongside a full 1.0f width.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .size(1.0f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(view, Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.take).setOnClickListener(view1 -> {
            onTakePhotoCompliance();
        });

        contentView.findViewById(R.id.picturesBtn).setOnClickListener(view1 -> {
            selectImageCompliance();

        });

        contentView.findViewById(R.id.recordVideoBtn).setOnClickListener(view1 -> {
            recordVideoCompliance();

        });

        contentView.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            // Cancel only closes the popup; the other three buttons leave it open until their
            // picker or camera returns.
            customPopWindow.dissmiss();
        });

    }
    /**
     * 拍照前合规判断
     */
    private void onTakePhotoCompliance() {
        // Collects the camera and storage permissions not yet granted; any missing one triggers
        // the explanation dialog before the system request.
        String[] permission = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission[i]);
            }
        }
        if (permissionList.size() > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(R.string.take_photo_permission_dec));
            new AlertDialog.Builder(this)
                    .setTitle("\"示例应用\"想要访问您的相机")
                    .setMessage(stringBuilder)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Agreeing stores FIRST_TAKE_PHOTO as true in SPUtil before moving on
                            // to onTakePhoto; declining closes the dialog and does nothing else.
                            SPUtil.getInstance().putBoolean("FIRST_TAKE_PHOTO", true);
                            CommunityCircleDetailActivity.this.onTakePhoto();
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        } else {
            // All three permissions are already granted, so the explanation dialog is skipped.
            onTakePhoto();
        }
    }
    /**
     * 录制视频合规判断
     */
    private void recordVideoCompliance() {
        // Same pattern for video recording, which also needs RECORD_AUDIO; agreeing continues to
        // recordVideo, which asks the system for the permissions.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission[i]);
            }
        }
        if (permissionList.size() > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(R.string.record_permission_dec));
            new AlertDialog.Builder(this)
                    .setTitle("权限申请")
                    .setMessage(stringBuilder)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            recordVideo();
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        } else {
            recordVideo();
        }
    }
    /**
     * 打开相册前合规判断
     */
    private void selectImageCompliance() {
        // Album access only checks the two storage permissions; agreeing opens the picker
        // directly, which does no permission request of its own here.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission[i]);
            }
        }
        if (permissionList.size() > 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getContext().getString(R.string.photo_album_permission_dec));
            new AlertDialog.Builder(this)
                    .setTitle("存储权限申请")
                    .setMessage(stringBuilder)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectImageBtn();//打开相册
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        } else {
            selectImageBtn();
        }
    }

    private void recordVideo() {
        // RxPermissions emits a single true only if all four permissions end up granted; a false
        // result does nothing.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Opens the camera for video only, with up to six items overall,
                            // exactly one video, and length bounds from Config.
                            PictureSelector.create(CommunityCircleDetailActivity.this)
                                    .openCamera(PictureMimeType.ofVideo())
                                    .isWeChatStyle(false)
                                    .isMaxSelectEnabledMask(true)
                                    .isWithVideoImage(false)
                                    .isUseCustomCamera(false)
                                    .setButtonFeatures(258)
                                    .maxSelectNum(6)
                                    .minSelectNum(1)
                                    .maxVideoSelectNum(1)
                                    .minVideoSelectNum(1)
                                    .videoMinSecond(Config.videoMinSecond)
                                    .videoMaxSecond(Config.videoMaxSecond)
                                    .isPreviewImage(true)
                                    .isCamera(true)
                                    .isGif(false)
                                    .isZoomAnim(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // The first item is read before the size check below.
                                            LocalMedia localMedia = result.get(0);

                                            // Rejects a single video shorter than 5000 ms or
                                            // longer than 301000 ms; a 3000 ms clip shows the
                                            // toast and the popup stays open, a 300500 ms clip
                                            // passes.
                                            if (result.size() == 1 && (localMedia.getDuration() > (301 * 1000) || localMedia.getDuration() < (5 * 1000))) {
                                                ToastUtils.show("请选择时长5秒~5分钟的视频");
                                                return;
                                            }

                                            // Hands the captured media to the release editor
                                            // together with the circle uuid; the popup closes
                                            // after this start call.
                                            CommunityReleaseEditCircleActivity.start(getContext(), mCircleOwnerInfo.getUuid(), (ArrayList<LocalMedia>) result);
                                            if (customPopWindow != null) {
                                                customPopWindow.dissmiss();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            if (customPopWindow != null) {
                                                customPopWindow.dissmiss();
                                            }
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * Path or content URI string of the photo being taken, read back in dispatchHandleCamera once
     * the camera returns.
     */
    private String cameraPath;
    /**
     * Circle uuid restored from saved state, used only when mCircleOwnerInfo has not been reloaded
     * after the activity was recreated.
     */
    private String cameraGroupUuid;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
        // Saves the loaded circle's uuid if present, otherwise whatever was restored earlier, so
        // the value survives repeated recreation while the camera is open.
        outState.putString("cameraGroupUuid", mCircleOwnerInfo != null ? mCircleOwnerInfo.getUuid() : cameraGroupUuid);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
        cameraGroupUuid = savedInstanceState.getString("cameraGroupUuid");
    }

    /**
     * Checks the camera first, then both storage permissions; if any is missing it issues the
     * system request (request code 2 for camera, 5 for storage) and returns without opening the
     * camera.
     */
    public void onTakePhoto() {
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {//先判断相机权限
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//判断读写权限
                startOpenCamera();//打开相机
            } else {//如果没有读写权限则先申请权限
                PermissionChecker.requestPermissions(getActivity(), new String[]
                        {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        5);
            }
        } else {//申请相机权限
            PermissionChecker.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA}, 2);

        }
    }

    /***
     * 打开相机
     */
    protected void startOpenCamera() {
        // If no app can handle ACTION_IMAGE_CAPTURE the method returns silently and the popup
        // stays open.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用照相机
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            Uri imageUri;
            // On Android 10 and later the photo goes to a MediaStore URI whose string form becomes
            // cameraPath; earlier versions create a camera file, keep its absolute path and
            // convert it to a URI.
            if (SdkVersionUtils.isQ()) {//Android 10
                imageUri = CameraFileUtils.createImageUri(getContext(), null, null);
                if (imageUri == null) {
                    com.luck.picture.lib.tools.ToastUtils.s(getContext(), "open is camera error，the uri is empty ");
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                    return;
                }
                cameraPath = imageUri.toString();
            } else {
                File cameraFile = PictureFileUtils.createCameraFile(getContext(), 1,
                        null, null, null);
                if (cameraFile != null) {
                    cameraPath = cameraFile.getAbsolutePath();
                    imageUri = PictureFileUtils.parUri(getContext(), cameraFile);//传递一个File路径返回Uri路径
                } else {
                    com.luck.picture.lib.tools.ToastUtils.s(getContext(), "open is camera error，the uri is empty ");
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                    return;
                }
            }
            // Passes the target URI as EXTRA_OUTPUT so the camera writes the full image there;
            // request code 909 is the one onActivityResult checks.
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(cameraIntent, 909);//启动相机
        }
    }


    /**
     * 打开相册
     */
    private void selectImageBtn() {
        // Gallery picker for images and videos: up to six items, at most one video, with the same
        // video length bounds as recording.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(6)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .videoMinSecond(Config.videoMinSecond)
                .videoMaxSecond(Config.videoMaxSecond)
                .isPreviewImage(true)
                .isCamera(true)
                .isGif(false)
                .isZoomAnim(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Every non-cancelled selection goes straight to the release editor with
                        // the circle uuid; there is no duration check here.
                        CommunityReleaseEditCircleActivity.start(getContext(), mCircleOwnerInfo.getUuid(), (ArrayList<LocalMedia>) result);

                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
    }

    /**
     * 页面监听
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 909, the camera request from startOpenCamera, is
        // handled; cancelled captures and other codes are ignored.
        if (resultCode == RESULT_OK) { //=-1
            switch (requestCode) {
                case 909:
                    dispatchHandleCamera();
                    break;
            }
        }
    }

    /**
     * 拍照回调
     */
    private void dispatchHandleCamera() {
        // Wraps the saved cameraPath as a single JPEG item, using the same string for path,
        // Android Q path and real path, since it may be either a file path or a content URI.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(cameraPath);
        localMedia.setAndroidQToPath(cameraPath);
        localMedia.setRealPath(cameraPath);
        localMedia.setMimeType("image/jpeg");
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        localMedias.add(localMedia);
        // Prefers the loaded circle's uuid and falls back to the restored one when the activity
        // was recreated before the circle reloaded.
        String groupUuid = mCircleOwnerInfo != null ? mCircleOwnerInfo.getUuid() : cameraGroupUuid;
        CommunityReleaseEditCircleActivity.start(getContext(), groupUuid, localMedias);
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_community_circle_detail;
    }

    @Override
    protected boolean isSetStatusBar() {
        return true;
    }

    @Override
    protected boolean isImageViewHeader() {
        return true;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Answers true to the base class's event bus switch, which this class pairs with its
        // @Subscribe handler.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no items added, so the toolbar shows no menu entries.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        // Reports every item as handled without acting on it; back navigation goes through the
        // toolbar's navigation listener instead.
        return true;
    }

}
