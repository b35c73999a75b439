/*
 * Shows the signed-in user's own circle: a collapsing header with the circle's name, owner, member
 * line and description, plus two tabs that swap a dynamics fragment and a member fragment into the
 * content area. initView sets up the toolbar and scroll-driven title, then load_userinfo fetches
 * the UserGroup, and refreshData fills the views and, on the first load only, builds both
 * fragments. The shared bean field holds that response and is read later by the description toggle
 * and by every publish path. A bottom popup leads to photo capture, gallery pick or video
 * recording, each behind a permission notice dialog, and each ends by opening
 * CommunityReleaseEditCircleActivity with the circle uuid and the chosen media. Bus events reload
 * the data after an edit and close the screen after a successful release.
 */
package com.telvinex.jiuzw.module.mine.activity;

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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.mine.bean.UserGroup;
import com.telvinex.jiuzw.module.mine.fragment.CircleOwnerDynamicFragment;
import com.telvinex.jiuzw.module.mine.fragment.CircleOwnerMemberFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ImageUtils;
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
import java.util.List;

public class CircleOwnerActivity extends BaseActivity {
    private static final String TAG = "CircleOwnerActivity_Log";
    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.parsentLayout)
    LinearLayout parsentLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.checkMore)
    TextView checkMore;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checkAllDetailBtn)
    ImageView checkAllDetailBtn;
    @BindView(R.id.tag_view2)
    RelativeLayout tagView2;
    @BindView(R.id.detailContent)
    TextView detailContent;
    @BindView(R.id.detailContent2)
    TextView detailContent2;
    @BindView(R.id.detailContentLayout)
    RelativeLayout detailContentLayout;
    @BindView(R.id.informationLayout)
    CardView informationLayout;
    @BindView(R.id.editBtn)
    TextView editBtn;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.index2)
    LinearLayout index2;
    /**
     * Whether the description shows in full (detailContent2) or folded to two lines
     * (detailContent); flipped by checkAllDetailBtn.
     */
    private boolean isShowAll = false;
    /**
     * Holds the two tab fragments in tab order, index 0 dynamics and 1 members, so setIndex can
     * pick one by position; it stays empty until the first successful load.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at -1 so the first setIndex(0) is never skipped as a repeat of the current tab.
     */
    private int preIndex = -1;
    /**
     * Guards fragment creation so that reloads from onRefresh update the header without adding a
     * third and fourth fragment to the list.
     */
    private boolean isFirshInto = true;

    /**
     * Entry point for other screens; no extras are passed because the circle is fetched for the
     * current user in load_userinfo.
     */
    public static void start(Context context) {
        JumpUtils.startActivity(context, new Intent(context, CircleOwnerActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_circle_owner;
    }

    @Override
    protected boolean isImageViewHeader() {
        return true;
    }

    @Override
    public void initView() {
        // The header stays hidden until refreshData has data to show, so no empty name or member
        // fields flash on screen.
        parsentLayout.setVisibility(View.GONE);
        // Only sets visibilities from isShowAll, which is why it is safe to call here before bean
        // exists.
        setAllDetail();
        titleText.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back_black);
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
        // Title fades in as the app bar scrolls
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleText.getLayoutParams();
        // setMargins takes raw pixels, so this 5 is 5 px and does not scale with screen density.
        layoutParams.setMargins(0, 5, 0, 0);
        titleText.setLayoutParams(layoutParams);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and negative as it collapses,
                // so any scroll at all shows the title.
                if (Math.abs(i) > 0) {
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }
                // The scroll distance in pixels becomes the alpha of black text, clamped to 255:
                // an offset of -128 gives "80" and "#80000000", a half-transparent black, while
                // -300 is clamped to "ff" and gives fully opaque black.
                int abs = Math.abs(i);
                if (abs > 255) abs = 255;
                String hexStr = numToHex8(abs);
                String color = "#" + hexStr + "000000";
                titleText.setTextColor(Color.parseColor("" + color));
            }
        });
        load_userinfo();
    }

    /**
     * Formats 0 to 255 as two lowercase hex digits, for example 10 gives "0a" and 255 gives "ff";
     * values above 255 would give three digits and break the colour string built above.
     */
    public static String numToHex8(int b) {//0-255直接
        return String.format("%02x", b);//2表示需要两个16进行数
    }

    /**
     * Last loaded circle; null until the request succeeds, and still null after the activity is
     * recreated until the reload returns.
     */
    private UserGroup bean;

    private void refreshData(UserGroup bean) {
        // Status 3 only triggers a toast; the rest of the header is still filled in below.
        if (bean.getStatus() == 3) {
            ToastUtils.show("已禁封");
        }
        parsentLayout.setVisibility(View.VISIBLE);
        tv_name.setText(bean.getName());
        tv_username.setText(bean.getMain().getNick_name());
        TextUtil.setText(titleText, bean.getName(), true);
        ImageUtils.with(this, bean.getMain().getHead_image_url(), img_head);
        ImageUtils.with(this, bean.getBack_img(), headImage, R.mipmap.default_avatar, R.mipmap.default_avatar);
        // Joins the member count and the join_name text into one line, for example 12 members
        // gives "12人已加入 | 好友…等人已加入".
        tv_tip.setText(bean.getMembers() + "人已加入 | 好友" + bean.getJoin_name() + "等人已加入");
        setDetailContent();
        // Both fragments get the circle uuid from this first response; later reloads skip this
        // block and leave the existing tabs untouched.
        if (isFirshInto) {
            isFirshInto = false;
            fragments.add(CircleOwnerDynamicFragment.getInstance(bean.getUuid()));
            fragments.add(CircleOwnerMemberFragment.getInstance(bean.getUuid()));
            setIndex(0);
        }
    }

    /**
     * replace removes whatever fragment fl_content held before, so only one tab's fragment is
     * attached at a time; the tag is "list0" or "list1".
     */
    private void addFragment(Fragment target, String fragmentId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_content, target, fragmentId);
        ft.commit();
    }

    private void load_userinfo() {
        OkGo.<HttpResult<UserGroup>>get(NetConstant.Mine.UserGroup)
                .execute(new JsonCallback<HttpResult<UserGroup>>(CircleOwnerActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserGroup>> response) {
                        // A null result or a result with no uuid both mean the user has no circle:
                        // a toast is shown and the screen closes instead of rendering.
                        bean = response.body().result;
                        if (bean != null && bean.getUuid() != null) {
                            refreshData(bean);
                        } else {
                            ToaskUtil.show(getContext(), "尚未加入圈子");
                            finish();
                        }
                    }
                });
    }

    /**
     * Ignores a tap on the tab already showing, so the fragment is not replaced with itself; any
     * index other than 0 or 1 clears both highlights and then fails in fragments.get.
     */
    public void setIndex(int index) {
        if (this.preIndex == index) return;
        this.preIndex = index;
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexView1.setSelected(false);
        indexView2.setSelected(false);
        if (index == 0) {
            indexText1.setSelected(true);
            indexView1.setSelected(true);
        } else if (index == 1) {
            indexText2.setSelected(true);
            indexView2.setSelected(true);
        }
        // Assumes fragments was filled by refreshData; calling this before the first load would
        // index an empty list.
        addFragment(fragments.get(index), "list" + index);
    }

    @OnClick({R.id.checkAllDetailBtn, R.id.img_head, R.id.index1, R.id.index2, R.id.editBtn, R.id.releaseNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0);
                break;
            case R.id.index2:
                setIndex(1);
                break;
            case R.id.checkAllDetailBtn:
                // The toggle is ignored until the circle has loaded, because setDetailContent
                // reads the description from bean.
                if (bean == null) return;
                isShowAll = !isShowAll;
                setAllDetail();
                setDetailContent();
                break;
            case R.id.img_head:
                MyHomePageActivity.start(getContext(), null);
                break;
            case R.id.editBtn:
                CircleOwnerEditActivity.start(this);
                break;
            case R.id.releaseNow:
                showSelectedPictureWindows(view);
                break;
        }
    }

    /**
     * Kept as a field so the camera, gallery and video callbacks, which finish after this method
     * returns, can close the same popup.
     */
    private CustomPopWindow customPopWindow;

    private void showSelectedPictureWindows(View view) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selecte_picture_window_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Each option first runs its permission notice flow; the popup stays open and is dismissed
        // only once a result or cancel comes back.
        contentView.findViewById(R.id.take).setOnClickListener(v -> {
            //  拍照
            onTakePhotoCompliance();
        });
        contentView.findViewById(R.id.picturesBtn).setOnClickListener(v -> {
            //  相册
            selectImageCompliance();
        });
        contentView.findViewById(R.id.recordVideoBtn).setOnClickListener(v -> {
            //  录视频
            recordVideoCompliance();
        });
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            //  取消
            customPopWindow.dissmiss();
        });
    }

    /**
     * Collects the camera and storage permissions not yet granted; if any are missing, an
     * explanation dialog must be accepted before onTakePhoto runs, and "不同意" just closes the
     * dialog with nothing requested.
     */
    private void onTakePhotoCompliance() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionsList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (permissionsList.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.take_photo_permission_dec));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle("\"酒值网\"想要访问您的相机").setMessage(builder).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the photo path records this flag in SPUtil, and only when the user
                    // accepts the explanation dialog.
                    SPUtil.getInstance().putBoolean("FIRST_TAKE_PHOTO", true);
                    onTakePhoto();
                }
            }).setNegativeButton("不同意", (dialog1, which) -> {
            });
            dialog.show();
        } else {
            onTakePhoto();
        }
    }

    private void recordVideoCompliance() {
        // Same pattern as the photo flow, with RECORD_AUDIO added since video capture also records
        // sound.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        List<String> permissionsList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (permissionsList.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.record_permission_dec));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle("权限申请").setMessage(builder).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    recordVideo();
                }
            }).setNegativeButton("不同意", (dialog1, which) -> {
            });
            dialog.show();
        } else {
            recordVideo();
        }
    }

    private void selectImageCompliance() {
        // Gallery picking needs only the two storage permissions, so the camera and microphone are
        // not checked here.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> permissionsList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permissions[i]);
            }
        }
        if (permissionsList.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.photo_album_permission_dec));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle("权限申请").setMessage(builder).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selectImageBtn();
                }
            }).setNegativeButton("不同意", (dialog1, which) -> {
            });
            dialog.show();
        } else {
            selectImageBtn();
        }
    }

    //录视频
    private void recordVideo() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits one Boolean that is true only when all four permissions are granted;
        // on false nothing opens.
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {   //用户已经同意该权限
                if (aBoolean) {
                    PictureSelector.create(CircleOwnerActivity.this)
                            .openCamera(PictureMimeType.ofVideo())
                            .isWeChatStyle(false)   //  是否开启微信图片选择风格
                            .isMaxSelectEnabledMask(true)   //  选择数到了最大阀值列表是否启用蒙层效果
                            .isWithVideoImage(false)    //  视频可添加图片
                            .isUseCustomCamera(false)
                            .setButtonFeatures(258)
                            .maxSelectNum(6)    //  最大图片选择数量
                            .minSelectNum(1)    //  最小选择数量
                            .maxVideoSelectNum(1)   //  视频最大选择数量
                            .minVideoSelectNum(1)   //  视频最小选择数量
                            .videoMinSecond(Config.videoMinSecond)  //  显示多少秒以内的视频 videoMinSecond
                            .videoMaxSecond(Config.videoMaxSecond)  //  显示多少秒以内的视频 videoMaxSecond
                            .isPreviewImage(true)   //  是否预览图片
                            .isCamera(true)    //  是否显示拍照按钮
                            .isGif(false)    //  是否显示gif
                            .isZoomAnim(true)   //  图片列表点击 缩放效果 默认true
                            .imageEngine(GlideEngine.createGlideEngine())   //  外部传入图片加载引擎，必传项
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // The video check applies only when exactly one item comes
                                    // back: durations are in milliseconds, so 4000 is rejected as
                                    // under 5 s, 301500 as over 301 s, and 300000 passes.
                                    LocalMedia localMedia = result.get(0);
                                    if (result.size() == 1 && (localMedia.getDuration() > 301000L || localMedia.getDuration() < 5000L)) {
                                        ToastUtils.show("请选择时长5秒~5分钟的视频");
                                    } else {
                                        // The popup is dismissed only when media is passed on;
                                        // after the duration toast it stays open so another option
                                        // can be tried.
                                        CommunityReleaseEditCircleActivity.start(getContext(), bean.getUuid(), (ArrayList<LocalMedia>) result);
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
     * Where the camera app writes the photo: a content Uri string on Android Q and later, an
     * absolute file path before it.
     */
    private String cameraPath;
    /**
     * Fallback circle uuid restored after recreation, used by dispatchHandleCamera while bean is
     * still null.
     */
    private String cameraGroupUuid;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
        // Saves the live uuid if loaded, else re-saves the restored one, so the value survives
        // more than one recreation while the camera is open.
        outState.putString("cameraGroupUuid", bean != null ? bean.getUuid() : cameraGroupUuid);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
        cameraGroupUuid = savedInstanceState.getString("cameraGroupUuid");
    }

    public void onTakePhoto() {
        // Checks the camera permission first and storage second; whichever is missing is requested
        // instead of opening the camera in this call, under request code 2 or 5.
        if (PermissionChecker.checkSelfPermission(CircleOwnerActivity.this.getActivity(), Manifest.permission.CAMERA)) {
            if (PermissionChecker
                    .checkSelfPermission(CircleOwnerActivity.this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionChecker.checkSelfPermission(CircleOwnerActivity.this.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startOpenCamera();
            } else {
                PermissionChecker.requestPermissions(CircleOwnerActivity.this.getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        5);
            }
        } else {
            PermissionChecker.requestPermissions(CircleOwnerActivity.this.getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    2);
        }
    }

    /**
     * Nothing happens if no installed app can handle ACTION_IMAGE_CAPTURE, since resolveActivity
     * returns null.
     */
    protected void startOpenCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            Uri imageUri = null;
            // On Q and later the photo goes to a MediaStore content Uri; older versions create a
            // file and derive a Uri from it, and either failure shows a toast, closes the popup
            // and returns before cameraPath is set.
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
            // The camera intent gets a facing extra and EXTRA_OUTPUT, so the full image is written
            // to imageUri rather than returned as a thumbnail in the result Intent.
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // 909 is the request code onActivityResult matches to route the captured photo to
            // dispatchHandleCamera.
            startActivityForResult(cameraIntent, 909);
        }
    }

    private void selectImageBtn() {
        // Up to six items, of which at most one is a video; the video length limits come from
        // Config.
        int maxSelectNum = 6;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())   //  全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isWeChatStyle(false)   //  是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)   //  选择数到了最大阀值列表是否启用蒙层效果
                .isWithVideoImage(false)    //  视频可添加图片
                .maxSelectNum(maxSelectNum)    //  最大图片选择数量
                .minSelectNum(1)    //  最小选择数量
                .maxVideoSelectNum(1)   //  视频最大选择数量
                .minVideoSelectNum(1)   //  视频最小选择数量
                .videoMinSecond(Config.videoMinSecond)  //  显示多少秒以内的视频 videoMinSecond
                .videoMaxSecond(Config.videoMaxSecond)  //  显示多少秒以内的视频 videoMaxSecond
                .isPreviewImage(true)   //  是否预览图片
                .isCamera(true)    //  是否显示拍照按钮
                .isGif(false)    //  是否显示gif
                .isZoomAnim(true)   //  图片列表点击 缩放效果 默认true
                .imageEngine(GlideEngine.createGlideEngine())   //  外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The whole selection goes to the publish screen with the current circle's
                        // uuid, then the popup closes.
                        CommunityReleaseEditCircleActivity.start(getContext(), bean.getUuid(), (ArrayList<LocalMedia>) result);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 909 result is handled; a cancelled capture leaves cameraPath set but
        // unused.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    dispatchHandleCamera();
                    break;
            }
        }
    }

    private void dispatchHandleCamera() {
        // Wraps the captured photo as a single LocalMedia with cameraPath in all three path fields
        // and a fixed JPEG type, matching what the picker's results carry.
        LocalMedia media = new LocalMedia();
        media.setPath(cameraPath);
        media.setAndroidQToPath(cameraPath);
        media.setRealPath(cameraPath);
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        arrayList.add(media);
        // Uses the live bean when loaded, or the uuid restored in onRestoreInstanceState if the
        // activity was recreated during capture.
        String groupUuid = bean != null ? bean.getUuid() : cameraGroupUuid;
        CommunityReleaseEditCircleActivity.start(getContext(), groupUuid, arrayList);
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    private void setAllDetail() {
        // Expanded mode makes the folded view INVISIBLE rather than GONE, so it keeps its layout
        // space while detailContent2 shows the full text; the button's selected state mirrors the
        // mode.
        detailContent.setVisibility(isShowAll ? View.INVISIBLE : View.VISIBLE);
        detailContent2.setVisibility(isShowAll ? View.VISIBLE : View.GONE);
        checkAllDetailBtn.setSelected(isShowAll);
    }

    private void setDetailContent() {
        // In expanded mode the folded view only gets its text back; the two-line measuring is done
        // only for the folded mode.
        if (isShowAll) {
            detailContent.setVisibility(View.INVISIBLE);
            detailContent.setText(bean.getDescription());
        } else {
            detailContent.setVisibility(View.VISIBLE);
            detailContent.setText(bean.getDescription());
            // The view width is 0 before layout, so measuring waits for the first global layout
            // pass and then removes the listener so it runs once per call.
            detailContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // measureText gives the width of the text as one line, so comparing it with
                    // twice the view width estimates whether it fits in two lines: with a 500 px
                    // wide view, 900 px of text fits and hides the expand button, 1200 px does
                    // not.
                    float textLength = detailContent.getPaint().measureText(bean.getDescription());
                    float maxLen = detailContent.getWidth() * 2;
                    Log.d(TAG, "onGlobalLayout: " + textLength + "," + maxLen);
                    // The view is hidden while TextUtil rebuilds it as two lines plus a "show
                    // more" tail, then shown again.
                    detailContent.setVisibility(View.GONE);
                    if (textLength <= maxLen) {
                        checkAllDetailBtn.setVisibility(View.GONE);
                    }
                    TextUtil.setTextViewShowMore(getContext(), detailContent, 2, bean.getDescription(), "   ", R.color.text_666, false, () -> {
                    });
                    detailContent.setVisibility(View.VISIBLE);
                    detailContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            detailContent2.setText(bean.getDescription());
        }
    }

    @Subscribe(tags = "edit_Circle_notifacation")
    public void onRefresh() {
        load_userinfo();
    }

    @Subscribe(tags = "RELEASE_MESSAGE_SUCCEED")
    public void releaseCallback() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Toast.makeText(this, "分享", Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
