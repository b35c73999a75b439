/*
 * Shows one community topic, chosen by the int id in the launching intent, and lets the user
 * follow it, browse its posts and start a new post with photos or a video. initView reads the id,
 * sets up a two-page pager whose tabs stay in sync through setIndex, and fires requestTopicDetail,
 * whose success stores mDetailBean and fills the header. The follow button and every publish path
 * read mDetailBean. Taking a photo runs from a permission dialog to onTakePhoto, then
 * startOpenCamera (which records cameraPath), then onActivityResult with code 909, then
 * dispatchHandleCamera. cameraPath and the topic name survive activity recreation through the
 * saved-instance Bundle.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.community.bean.CommunityTopicDetailBean;
import com.telvinex.jiuzw.module.community.fragment.CommunityTopicDetailFragment;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.StickyScrollView;
import com.google.android.material.appbar.AppBarLayout;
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
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CommunityTopicDetailActivity extends BaseActivity {

    private static String TAG = "CommunityTopicDetailActivity_log";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Chooses between the collapsed and expanded layout in toggleText: false keeps the description
     * at two lines, true lifts the limit.
     */
    public boolean isExpandDescripe = false;

    @BindView(R.id.scrollView)
    StickyScrollView stickyScrollView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.followBtn)
    TextView followBtn;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.newest_btn)
    TextView newestBtn;
    @BindView(R.id.hottest_btn)
    TextView hottestBtn;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.issue_development)
    TextView issueDevelopment;
    @BindView(R.id.topView)
    View topView;

    /**
     * Topic id read from the "id" extra; it is used in the detail URL, the fragment pages, the
     * follow calls, sharing and the release editor.
     */
    private int id;

    private HomeIndexAdapter adapter;
    private List<Fragment> fragments = new LinkedList<>();

    /**
     * Entry point for other screens: it puts the topic id under the "id" key that initView reads
     * back with a default of -1.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, CommunityTopicDetailActivity.class);
        starter.putExtra("id", id);
        JumpUtils.startActivity(context, starter);
    }

    @Override
    public void initView() {
        // -1 is the default when no "id" extra was passed, so it marks a missing id. The screen
        // then shows a toast and finishes, and the return skips all setup, including the network
        // request.
        id = getIntent().getIntExtra("id", -1);
        if (id == -1) {
            ToastUtils.show("传入id");
            finish();
            return;
        }
        titleText.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_community_topci_detail_break);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Both pages get the same topic id and differ only in the first argument. Page 0 pairs
        // with the newest button and page 1 with the hottest button, as setIndex shows.
        fragments.add(CommunityTopicDetailFragment.getInstance(1, id));
        fragments.add(CommunityTopicDetailFragment.getInstance(2, id));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 1 means that with only two pages, the one not shown is still kept alive.
        viewpager.setOffscreenPageLimit(1);

        viewpager.addOnPageChangeListener(onPageChangeListener);
        // preIndex starts at -1, so this first call always applies: it selects the newest tab and
        // moves the pager to page 0.
        setIndex(0, false);

        // Pushes the toolbar down by the value from getStatusBarHeight so it sits below the status
        // bar. The title text gets the same offset less 5 pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        toolbar.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) titleText.getLayoutParams();
        params1.setMargins(0, getStatusBarHeight() - 5, 0, 0);
        titleText.setLayoutParams(params1);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 while the app bar is fully expanded and grows negative as it
                // collapses, so the title appears as soon as any scrolling has happened.
                if (Math.abs(i) > 0) {
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }
                // The collapse distance becomes the title's alpha, capped at 255. For example, an
                // offset of -100 gives alpha 100, which is hex "64", so the colour is "#64000000",
                // a translucent black. An offset of -400 is capped to "#ff000000", fully opaque.
                int alpha = Math.abs(i) > 255 ? 255 : Math.abs(i);
                String colorStr = "#" + numToHex8(alpha) + "000000";
                titleText.setTextColor(Color.parseColor(colorStr));
            }
        });

        requestTopicDetail();
    }

    /**
     * Formats an int as lowercase hex with at least two digits, for example 5 becomes "05" and 255
     * becomes "ff". Values above 255 give more digits and would break the 8-digit colour string,
     * which is why the caller caps at 255.
     */
    public static String numToHex8(int b) {
        return String.format("%02x", b);//2表示需要两个16进行数
    }

    /**
     * Requires mDetailBean to be non-null; it is only called after requestTopicDetail has checked
     * this. The header name gets a leading '#', and the follow button is shown as selected only
     * when is_follow is exactly 1.
     */
    private void setUI() {
        CommunityTopicDetailBean bean = mDetailBean;
        TextUtil.setText(name, "#" + bean.getName());
        TextUtil.setText(titleText, bean.getName(), true);
        TextUtil.setText(num, bean.getNum() + "条内容");
        ImageUtils.with(this, bean.getBack_image(), headImage);

        followBtn.setSelected(bean.getIs_follow() == 1);
        followBtn.setText(bean.getIs_follow() == 1 ? "已关注" : "+关注");
        TextUtil.setText(description, bean.getDescription());
    }

    private CommunityTopicDetailBean mDetailBean;

    private void requestTopicDetail() {
        // Sends a GET to the topic path with "/" and the id appended. The parsed result body is
        // replaced wholesale in mDetailBean on every success.
        OkGo.<HttpResult<CommunityTopicDetailBean>>get(NetConstant.Community.CommunityTopic + "/" + id).execute(new JsonCallback<HttpResult<CommunityTopicDetailBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<CommunityTopicDetailBean>> response) {
                mDetailBean = response.body().result;
                // On a null result the bean stays null, so the follow button and the publish paths
                // that read it do nothing.
                if (mDetailBean == null) {
                    ToastUtils.show("数据异常");
                    return;
                }

                setUI();
            }
        });
    }

    /**
     * Applies the two-line limit or no limit according to isExpandDescripe. It then passes the
     * same flag and the two-line threshold to TextUtil.setTextViewShowMore, which adds the
     * show-more text in the app_blue colour.
     */
    private void toggleText(TextView textView, Context context, String info) {
        if (!isExpandDescripe) {
            textView.setMaxLines(2);
        } else {
            textView.setMaxLines(Integer.MAX_VALUE);
        }

        TextUtil.setTextViewShowMore(context, textView, 2, info, "展开全部", R.color.app_blue, isExpandDescripe);

    }

    //--------------menu--------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Replaces the icon of the first item in menu_main, so that menu must contain at least one
        // item.
        menu.getItem(0).setIcon(R.mipmap.ic_commutity_share_white);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The settings item opens ShareActivity for this topic, with the id passed as a string.
        // The method returns true for every item, so any other menu selection is also treated as
        // handled.
        if (item.getItemId() == R.id.action_settings) {
            ShareActivity.start(this, 8, id + "", false);
        }

        return true;
    }

    /**
     * Index of the tab currently highlighted. -1 means none yet, so the first setIndex call is
     * never skipped.
     */
    private int preIndex = -1;

    /**
     * The early return on an unchanged index breaks the loop between tab clicks and page changes.
     * A click calls setCurrentItem, which leads to onPageSelected and back to setIndex with the
     * same index, and that call stops at the guard. mCheckedByScroll true means the pager is
     * already on that page, so it is not moved again.
     */
    public void setIndex(int index, boolean mCheckedByScroll) {

        if (preIndex == index) {
            return;
        }
        preIndex = index;
        if (index == 0) {
            newestBtn.setSelected(true);
            hottestBtn.setSelected(false);
            indexView1.setSelected(true);
            indexView2.setSelected(false);
        } else {
            newestBtn.setSelected(false);
            hottestBtn.setSelected(true);
            indexView1.setSelected(false);
            indexView2.setSelected(true);
        }

        if (!mCheckedByScroll) {
            viewpager.setCurrentItem(index);
        }
    }

    @OnClick({R.id.followBtn, R.id.newest_btn, R.id.hottest_btn, R.id.bottomLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.followBtn:
                // mDetailBean is null until requestTopicDetail succeeds, so a tap before that
                // is ignored. is_follow 0 means not following, which triggers a follow request; any
                // other value triggers an unfollow.
                if (mDetailBean == null) {
                    break;
                }
                if (mDetailBean.getIs_follow() == 0) {
                    requestUserFollowTopic(id);
                } else {
                    requestUserFollow(id);
                }
                break;
            case R.id.newest_btn:
                setIndex(0, false);
                break;
            case R.id.hottest_btn:
                setIndex(1, false);
                break;
            // The bottom bar opens the photo, video and gallery picker popup, anchored to the
            // tapped view.
            case R.id.bottomLayout:
                showSelectedPictureWindows(view);
                break;
        }
    }

    //关注话题
    private void requestUserFollowTopic(int topicId) {
        // Sends a POST with topic_id. Only a true result updates the local state: the bean's
        // is_follow becomes 1 so the next tap unfollows, the button turns selected, and a refresh
        // string goes out on LTBus. A false result changes nothing.
        PostRequest request = OkGo.post(NetConstant.Community.UserFollowTopic)
                .params("topic_id", topicId);
        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("关注成功");
                    mDetailBean.setIs_follow(1);
                    followBtn.setSelected(true);
                    followBtn.setText("已关注");
                    LTBus.getDefault().post("CommunityRecommendHotTopicActivity_Refresh");
                }
            }
        });
    }

    private void requestUserFollow(int topicId) {
        // Sends a DELETE to a URL built by appending the id directly to UnUserFollowTopic. On a
        // true result the local state is reversed, so the next tap follows again.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UnUserFollowTopic + topicId).execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("取关成功");
                    mDetailBean.setIs_follow(0);
                    followBtn.setSelected(false);
                    followBtn.setText("+关注");
                    LTBus.getDefault().post("CommunityRecommendHotTopicActivity_Refresh");
                }
            }
        });
    }

    /**
     * Only page selection matters here. It passes true so that setIndex updates the tabs without
     * calling setCurrentItem a second time.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

            setIndex(i, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    //-------------图片视频选择-----------------
    private CustomPopWindow customPopWindow;

    /**
     * Builds a new popup on every tap and overwrites customPopWindow. Later picker and camera
     * callbacks dismiss this field, so they act on the most recent popup.
     */
    private void showSelectedPictureWindows(View view) {

        View popView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selecte_picture_window_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true).size(1f, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle).setBgDarkAlpha(0.7f).create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popView.findViewById(R.id.take).setOnClickListener(v -> onTakePhotoCompliance());
        popView.findViewById(R.id.recordVideoBtn).setOnClickListener(v -> recordVideoCompliance());
        popView.findViewById(R.id.picturesBtn).setOnClickListener(v -> selectImageCompliance());
        popView.findViewById(R.id.cancel).setOnClickListener(v -> customPopWindow.dissmiss());
    }

    /**
     * Uses ContextCompat to collect which of camera, write-storage and read-storage are not
     * granted. If any are missing, an explanation dialog comes first; "agree" stores
     * FIRST_TAKE_PHOTO as true and goes on to onTakePhoto, which does the actual system request,
     * while "disagree" does nothing. If all are granted, it goes straight to onTakePhoto.
     */
    private void onTakePhotoCompliance() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        if (permissionList.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.take_photo_permission_dec));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                    .setTitle("\"酒值网\"想要访问您的相机")
                    .setMessage(builder)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SPUtil.getInstance().putBoolean("FIRST_TAKE_PHOTO", true);
                            onTakePhoto();
                        }
                    }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dialog.show();
        } else {
            onTakePhoto();
        }
    }


    /**
     * Same check-then-explain pattern as for photos, over storage, camera and audio. Agreeing
     * leads to recordVideo, which asks the system for all four through RxPermissions.
     */
    private void recordVideoCompliance() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        if (permissionList.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.record_permission_dec));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                    .setTitle("权限申请")
                    .setMessage(builder)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            recordVideo();
                        }
                    }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dialog.show();
        } else {
            recordVideo();
        }
    }

    /**
     * Same pattern with only the two storage permissions, leading to the gallery picker.
     */
    private void selectImageCompliance() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        if (permissionList.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.photo_album_permission_dec));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                    .setTitle("权限申请")
                    .setMessage(builder)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectImageBtn();
                        }
                    }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            dialog.show();
        } else {
            selectImageBtn();
        }
    }

    /*
     *  拍照
     * */
    public void onTakePhoto() {

        // Only opens the camera when camera, read-storage and write-storage are all granted. If
        // camera is missing, only CAMERA is requested, with code 2. If only storage is missing,
        // both storage permissions are requested, with code 5. In either case the camera is not
        // opened during this call.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {

            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                startOpenCamera();
            } else {
                PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);

            }

        } else {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 2);

        }
    }

    /*
     * 录视频
     * */
    private void recordVideo() {
        // The RxPermissions request emits a single Boolean that is true only if all four
        // permissions are granted. When it is false, nothing happens and the popup stays open.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Opens the picker's camera directly in video mode. The time limits
                            // from Config are passed to the picker, and the result is checked
                            // again below.
                            PictureSelector.create(CommunityTopicDetailActivity.this)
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
                                            // Reads the first item before checking the size, so
                                            // this relies on the picker never returning an empty
                                            // list. The duration check applies only when exactly
                                            // one item came back. For example, a duration of 4000
                                            // or 302000 is rejected, while 60000 is allowed
                                            // through.
                                            LocalMedia localMedia = result.get(0);
                                            if (result.size() == 1
                                                    &&
                                                    (localMedia.getDuration() > 301000 ||
                                                            localMedia.getDuration() < 5000)) {
                                                ToastUtils.show("请选择时长5秒~5分钟的视频");
                                            } else if (mDetailBean == null) {
                                                ToastUtils.show("数据异常");
                                            } else {
                                                // The cast relies on the picker handing back an
                                                // ArrayList. The popup is closed only when the
                                                // editor is started; after a rejected clip or a
                                                // missing bean it stays open so the user can try
                                                // again.
                                                CommunityReleaseEditCircleActivity.start(getContext(), id, mDetailBean.getName(), (ArrayList<LocalMedia>) result);
                                                if (customPopWindow != null) {
                                                    customPopWindow.dissmiss();
                                                }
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
     * Location of the photo being taken, set by startOpenCamera and read by dispatchHandleCamera.
     * On Android Q and later it holds a content URI string; on earlier versions it holds an
     * absolute file path.
     */
    private String cameraPath;
    /**
     * Topic name taken only from the saved state. It lets dispatchHandleCamera open the editor
     * when the screen was recreated while the camera was open and mDetailBean has not been
     * reloaded yet.
     */
    private String cameraTopicName;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
        // Prefers the live bean's name and falls back to any name restored earlier, so a second
        // recreation keeps it.
        outState.putString("cameraTopicName", mDetailBean != null ? mDetailBean.getName() : cameraTopicName);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
        cameraTopicName = savedInstanceState.getString("cameraTopicName");
    }

    /*
     * 开启相机
     * */
    protected void startOpenCamera() {
        // If no app can handle the capture intent, the method returns without a message and the
        // popup stays open.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // 创建一个文件保存照片
            Uri imageUri;
            // On Q and later the target is a MediaStore URI from CameraFileUtils. On earlier
            // versions a file is created first and then turned into a URI. If either step fails, a
            // toast is shown, the popup closes, and the camera is not started.
            if (SdkVersionUtils.isQ()) {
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
                File cameraFile = PictureFileUtils.createCameraFile(getContext(),
                        1, null, null, null);
                if (cameraFile == null) {
                    com.luck.picture.lib.tools.ToastUtils.s(getContext(), "open is camera error，the uri is empty ");
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                    return;
                }

                cameraPath = cameraFile.getAbsolutePath();
                imageUri = PictureFileUtils.parUri(getContext(), cameraFile);
            }
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Request code 909 is the only one that onActivityResult handles.
            startActivityForResult(cameraIntent, 909);
        }
    }

    /**
     * Opens the gallery for images and videos, with at most 6 images or 1 video per the picker
     * settings. Unlike recordVideo, no duration check is applied to the result here.
     */
    private void selectImageBtn() {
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
                        // The editor is opened only once mDetailBean has loaded.
                        if (mDetailBean == null) {
                            ToastUtils.show("数据异常");
                            return;
                        }
                        CommunityReleaseEditCircleActivity.start(getContext(), id, mDetailBean.getName()
                                , (ArrayList<LocalMedia>) result);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful capture with code 909 is processed. A cancelled camera leaves
        // cameraPath set but unused until the next photo overwrites it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    dispatchHandleCamera();
                    break;
            }
        }
    }

    /***
     * 处理相机
     */
    private void dispatchHandleCamera() {

        // Wraps the captured photo as a single LocalMedia. The same cameraPath fills the path, the
        // Android Q path and the real path, and the MIME type is fixed to JPEG.
        LocalMedia image = new LocalMedia();
        image.setPath(cameraPath);
        image.setAndroidQToPath(cameraPath);
        image.setRealPath(cameraPath);
        image.setMimeType("image/jpeg");
        List<LocalMedia> mSelectList = new ArrayList<>();
        mSelectList.add(image);
        // The editor is opened only if the topic-detail request has succeeded first, on this screen
        // or on the one that opened the camera before the app was closed.
        if (mDetailBean == null && cameraTopicName == null) {
            ToastUtils.show("数据异常");
            return;
        }
        // Uses the loaded bean's name when it exists, otherwise the name restored from the saved
        // state.
        CommunityReleaseEditCircleActivity.start(this, id, mDetailBean != null ? mDetailBean.getName() : cameraTopicName, (ArrayList<LocalMedia>) mSelectList);
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    /**
     * The layout this screen uses. It must contain every view id bound above, plus bottomLayout
     * for the click handler.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_community_topic_detail;
    }

    @Override
    protected boolean isImageViewHeader() {

        return true;
    }
}
