/*
 * Runs the community home screen: a row of four tabs over one shared container, a search button,
 * and a camera button that opens a bottom popup for taking a photo, recording a video or picking
 * media from the gallery. Tab taps go through onViewClicked to showFrgament, which hides every tab
 * fragment, shows one and restyles the labels. Each media path checks Android permissions,
 * explains missing ones in a dialog, then launches the camera or picker. The captured or picked
 * media goes to CommunityReleaseEditCircleActivity and the popup closes, with cameraPath carrying
 * the shot from startOpenCamera to onActivityResult.
 */
package com.telvinex.jiuzw.module.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.HomeSearchWineActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.community.fragment.CommunityAttentionFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunityInformationFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunityPlazaFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunityRecommendFragment;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.jiuzw.utils.SPUtil;
import com.google.gson.Gson;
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
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class HomeCommunityFragment extends BaseFragment {

    @BindView(R.id.home_commutity_nov_search)
    ImageView homeCommutityNovSearch;
    @BindView(R.id.home_commutity_camera)
    ImageView homeCommutityCamera;
    @BindView(R.id.home_commutity_container)
    FrameLayout homeCommutityContainer;
    @BindView(R.id.commutity_navigation_layout)
    LinearLayout commutityNavigationLayout;
    @BindView(R.id.index0)
    TextView index0;
    @BindView(R.id.index1)
    TextView index1;
    @BindView(R.id.index2)
    TextView index2;
    @BindView(R.id.index3)
    TextView index3;

    /**
     * Tab fragments by position: index i is tab label i (child i of the navigation layout) and
     * carries the tag "community"+i in the activity's fragment manager.
     */
    private List<Fragment> fragments = new LinkedList<>();
    /**
     * Index of the visible tab; it starts at -1 so the first showFrgament(0) from initView is not
     * skipped as a repeat.
     */
    private int preIndex = -1;
    /**
     * Rebuilt on every camera-button tap and kept so the capture and pick callbacks can dismiss
     * it; those callbacks null-check it because it is only set once the popup has been shown.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Where startOpenCamera told the camera to write the shot: a content Uri string on Android Q
     * and above, an absolute file path below. It is saved across recreation and read by
     * dispatchHandleCamera.
     */
    private String cameraPath;
    private String videoPath;
    /**
     * True when a published post's tab switch came while this screen was not resumed.
     */
    private boolean releasePending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_community_layout;
    }

    @Override
    protected void initView(View view) {
        fragments.add(CommunityRecommendFragment.getInstance());
        fragments.add(CommunityAttentionFragment.getInstance());
        fragments.add(CommunityPlazaFragment.getInstance());
        fragments.add(CommunityInformationFragment.getInstance());
        // Every tab is added before any is shown, so the show and hide calls that follow always
        // find the fragment attached. A recreated screen keeps the tabs the manager restored.
        for (int i = 0; i < fragments.size(); i++) {
            // The lookup uses the activity's fragment manager, the same one addFragment commits
            // to, so these tags must be unique across the whole activity.
            Fragment restored = getActivity().getSupportFragmentManager().findFragmentByTag("community" + i);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                addFragment(fragments.get(i), "community" + i);
            }
        }
        showFrgament(0);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * A repeat of the current index returns at once, so tapping the visible tab does nothing.
     * Otherwise every fragment is hidden, all four labels drop to unselected 16sp, and the chosen
     * label becomes selected at 18sp before its fragment is shown.
     */
    private void showFrgament(int index) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        for (Fragment fragment : fragments) {
            hideFragment(fragment);
        }
        // Resetting all four labels, not just the previous one, also covers the first call, when
        // preIndex is still -1 and there is no previous label.
        index0.setSelected(false);
        index1.setSelected(false);
        index2.setSelected(false);
        index3.setSelected(false);
        index0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        index1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        index2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        index3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The label is found by position, so the layout's children must stay in the same order as
        // fragments: index 2 selects the third child and fragments.get(2).
        TextView item = (TextView) commutityNavigationLayout.getChildAt(index);
        item.setSelected(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        showFragment(fragments.get(index));
    }

    /**
     * Each of these three helpers commits its own transaction. commit() only queues the
     * transaction, so a run of hides followed by a show executes later as separate transactions,
     * in the order they were called.
     */
    private void addFragment(Fragment fragment, String tag) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.home_commutity_container, fragment, tag);
        transaction.commit();
    }

    private void hideFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    private void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * The second tab requires a logged-in user. Without one, the login screen opens and the
     * visible tab does not change.
     */
    @OnClick({R.id.home_commutity_nov_search, R.id.home_commutity_camera, R.id.index0, R.id.index1, R.id.index2, R.id.index3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_commutity_nov_search: {
                HomeSearchWineActivity.start(getContext(), true, 3);
            }
            break;
            case R.id.home_commutity_camera: {
                showSelectedPictureWindows(view);
            }
            break;
            case R.id.index0: {
                showFrgament(0);
            }
            break;
            case R.id.index1: {
                if (LoginUtils.isLogin()) {
                    showFrgament(1);
                } else {
                    LoginActivity.start(getContext());
                }
            }
            break;
            case R.id.index2: {
                showFrgament(2);
            }
            break;
            case R.id.index3: {
                showFrgament(3);
            }
            break;
        }
    }

    /**
     * Builds a new popup anchored at the bottom of the screen with a darkened background. Each of
     * its three action buttons goes through a permission step before doing anything.
     */
    private void showSelectedPictureWindows(@NonNull View anchor) {
        View selectedPictureWindows = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selecte_picture_window_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(selectedPictureWindows)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(1.0f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // 拍照
        View take = selectedPictureWindows.findViewById(R.id.take);
        take.setOnClickListener((View v) -> onTakePhotoCompliance());
        // 录像
        View reorcdVideoButton = selectedPictureWindows.findViewById(R.id.recordVideoBtn);
        reorcdVideoButton.setOnClickListener((View v) -> recordVideoCompliance());
        // 选择
        View selectImageButton = selectedPictureWindows.findViewById(R.id.picturesBtn);
        selectImageButton.setOnClickListener((View v) -> selectImageCompliance());
        // 取消弹窗
        View cancel = selectedPictureWindows.findViewById(R.id.cancel);
        cancel.setOnClickListener((View v) -> customPopWindow.dissmiss());
    }

    /**
     * Collects which of camera, write storage and read storage are not yet granted. If any are
     * missing, an explanation dialog comes first and only agreeing continues to onTakePhoto;
     * declining does nothing and leaves the popup open. With all granted it goes straight on.
     */
    private void onTakePhotoCompliance() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        List<String> checkPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int checkResult = ContextCompat.checkSelfPermission(getContext(), permissions[i]);
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                checkPermissions.add(permissions[i]);
            }
        }

        if (checkPermissions.size() > 0) {
            String decStr = getContext().getString(R.string.take_photo_permission_dec);
            SpannableStringBuilder ssb = new SpannableStringBuilder(decStr);
            // This dialog only explains; the system permission request itself happens later,
            // inside onTakePhoto.
            new AlertDialog.Builder(getContext())
                    .setTitle("\"酒值网\"想要访问您的相机")
                    .setMessage(ssb)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Stores the user's agreement before onTakePhoto asks the system for
                            // the permissions.
                            SPUtil.getInstance().putBoolean("FIRST_TAKE_PHOTO", true);
                            onTakePhoto();
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    })
                    .show();
        } else {
            onTakePhoto();
        }
    }

    /**
     * Same pattern as onTakePhotoCompliance with RECORD_AUDIO added, leading to recordVideo.
     * Nothing is stored when the user agrees here.
     */
    private void recordVideoCompliance() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        List<String> checkPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int checkResult = ContextCompat.checkSelfPermission(getContext(), permissions[i]);
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                checkPermissions.add(permissions[i]);
            }
        }

        if (checkPermissions.size() > 0) {
            String decStr = getContext().getString(R.string.record_permission_dec);
            SpannableStringBuilder ssb = new SpannableStringBuilder(decStr);
            new AlertDialog.Builder(getContext())
                    .setTitle("权限申请")
                    .setMessage(ssb)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            recordVideo();
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    })
                    .show();
        } else {
            recordVideo();
        }
    }

    /**
     * Same pattern for the two storage permissions alone, leading to selectImageBtn.
     */
    private void selectImageCompliance() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        List<String> checkPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int checkResult = ContextCompat.checkSelfPermission(getContext(), permissions[i]);
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                checkPermissions.add(permissions[i]);
            }
        }

        if (checkPermissions.size() > 0) {
            String decStr = getContext().getString(R.string.photo_album_permission_dec);
            SpannableStringBuilder ssb = new SpannableStringBuilder(decStr);
            new AlertDialog.Builder(getContext())
                    .setTitle("权限申请")
                    .setMessage(ssb)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            selectImageBtn();
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    })
                    .show();
        } else {
            selectImageBtn();
        }
    }

    /**
     * Opens the camera only when camera, read and write storage are all granted. Otherwise it
     * requests the missing group and returns without opening the camera: camera alone when that is
     * missing, else both storage permissions. For example, camera granted but read storage missing
     * requests read and write together.
     */
    public void onTakePhoto() {
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
            if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startOpenCamera();
            } else {
                PermissionChecker.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        5);
            }
        } else {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    2);
        }
    }

    /**
     * Opens the system camera and stores the shot in {@code cameraPath}.
     */
    protected void startOpenCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Determine if there is a camera in the phone
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            Uri imageUri;
            // Android Q and above get a MediaStore content Uri and keep its string form. Older
            // versions get a new file, with the file's absolute path in cameraPath and a Uri built
            // for it. Either failure shows a toast, dismisses the popup and returns without
            // launching anything.
            if (SdkVersionUtils.isQ()) {
                imageUri = CameraFileUtils.createImageUri(getContext(), null, null);
                if (imageUri != null) {
                    cameraPath = imageUri.toString();
                } else {
                    ToastUtils.show("open is camera error，the uri is empty");
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                    return;
                }
            } else {
                File cameraFile = PictureFileUtils.createCameraFile(getContext(), 1, null, null, null);
                if (cameraFile != null) {
                    cameraPath = cameraFile.getAbsolutePath();
                    imageUri = PictureFileUtils.parUri(getContext(), cameraFile);
                } else {
                    ToastUtils.show("open is camera error，the uri is empty");
                    if (customPopWindow != null) {
                        customPopWindow.dissmiss();
                    }
                    return;
                }
            }
            // With EXTRA_OUTPUT the camera writes the full image to imageUri, so the result
            // handler reads cameraPath rather than the returned intent. The launch uses request
            // code 909, which onActivityResult maps to dispatchHandleCamera.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Ask for the front-facing camera
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            // start camera
            startActivityForResult(cameraIntent, 909);
        }
    }

    /**
     * Opens the gallery for images and videos with one to six items, at most one video, video
     * length bounds from Config, and the picker's own camera entry enabled. The chosen list goes
     * to the release editor as is; unlike recordVideo, this path adds no duration check of its
     * own.
     */
    private void selectImageBtn() {
        PictureSelector.create(HomeCommunityFragment.this)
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
                        LogUtil.d("lingtao", "HomeCommunityFragment->onResult():" + new Gson().toJson(result));
                        CommunityReleaseEditCircleActivity.start(getContext(), (ArrayList) result);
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
     * Builds a path but does not create the file: a "jiuz" folder under the public Movies
     * directory, named VID_ plus the local time as yyyyMMdd_HHmmss and ".mp4". Returns null when
     * the folder is missing and cannot be made. Two calls within the same second give the same
     * name.
     */
    private File createMediaFile() throws IOException {
        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "jiuz");
        if (!outputDir.exists() && !outputDir.mkdirs()) {
            return null;
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "VID_" + timeStamp;
        File video = new File(outputDir + File.separator + imageFileName + ".mp4");
        return video;
    }

    /**
     * RxPermissions asks for all four permissions and emits one true only when every one is
     * granted. On false nothing happens and the popup stays open. On true it opens the picker's
     * video camera with the same Config duration bounds as the gallery.
     */
    private void recordVideo() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            PictureSelector.create(HomeCommunityFragment.this)
                                    .openCamera(PictureMimeType.ofVideo())
                                    .isWeChatStyle(false)
                                    .isMaxSelectEnabledMask(true)
                                    .isWithVideoImage(false)
                                    .isUseCustomCamera(false)
                                    .setButtonFeatures(258)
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
                                            LocalMedia localMedia = result.get(0);
                                            LogUtil.d("lingtao", "HomeCommunityFragment->onResult():" + new Gson().toJson(localMedia));
                                            // Durations are compared in milliseconds. Under 5000
                                            // or over 301000 is refused with a toast and the popup
                                            // stays open: a 4-second clip (4000) is refused, a
                                            // 300-second one (300000) is accepted. Results with
                                            // more than one item skip the check.
                                            if (result.size() == 1 && (localMedia.getDuration() > 301 * 1000 || localMedia.getDuration() < 5 * 1000)) {
                                                ToastUtils.show("请选择时长5秒~5分钟的视频");
                                            } else {
                                                CommunityReleaseEditCircleActivity.start(getContext(), (ArrayList) result);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may outlive this process, so the shot's path comes back with the state.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "cameraPath" key must match the one read in onCreate; a null path is saved and
        // restored as null.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Log.e("lingtao", data.getData().toString());
                    break;
                case 909:
                    LogUtil.d("lingtao", "HomeCommunityFragment->onActivityResult():" + cameraPath);
                    dispatchHandleCamera();
                    break;
            }
        }
    }

    /**
     * Wraps cameraPath in a single LocalMedia and sets its path, Android Q path and real path to
     * the same string, so on Q and above all three hold the content Uri string. The release editor
     * receives this one-item list, the same entry point the gallery and video flows use.
     */
    private void dispatchHandleCamera() {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(cameraPath);
        localMedia.setAndroidQToPath(cameraPath);
        localMedia.setRealPath(cameraPath);
        List<LocalMedia> mediaList = new ArrayList<>();
        mediaList.add(localMedia);
        CommunityReleaseEditCircleActivity.start(getContext(), (ArrayList<LocalMedia>) mediaList);
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    /**
     * After a post is published, waits 1.5 s, then switches to the second tab and refreshes it.
     * This bypasses the login check in onViewClicked, and the refresh runs even if that tab was
     * already shown. If this screen is not resumed by then, the wait starts again in onResume.
     */
    @Subscribe(tags = "RELEASE_MESSAGE_SUCCEED")
    public void releaseCallback() {
        // The no-argument Handler posts to the looper of the thread that calls releaseCallback, so
        // the delayed tab switch runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Committing fragment transactions after the state is saved throws, so when the
                // screen is not resumed the switch is handed to onResume instead of run now.
                if (!isResumed()) {
                    releasePending = true;
                    return;
                }
                // The cast relies on position 1 holding the attention fragment, which initView's
                // order and its "community1" tag keep, including after restoration.
                showFrgament(1);
                ((CommunityAttentionFragment) fragments.get(1)).refresh();
            }
        }, 1500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before releaseCallback runs, so a later resume does not schedule a
        // second switch. If the screen pauses again before the new wait ends, the flag is set
        // again.
        if (releasePending) {
            releasePending = false;
            releaseCallback();
        }
    }
}
