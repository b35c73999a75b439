/*
 * Shows the signed-in user's profile and saves each change with a PUT to the user-info endpoint
 * keyed by uuid, fetching the profile again after each successful save. initView requires a
 * logged-in user with a non-empty uuid and then loads the profile; the loaded mInfo gates the rows
 * that open editor screens. Text edits arrive through the LTBus tag edit_nickname_save into
 * editCall, and gender comes straight from a dialog into editCall. The region comes from the area
 * dialog's callback, and the avatar goes through a permission check, image picker, file upload and
 * saveImg. Each refreshed profile also posts refresh_userinfo.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.mine.bean.UserCircleInfo;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectAreaView;
import com.telvinex.jiuzw.widgets.SelectDialogView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 更新或保存用户信息
 */
public class EditUserInfoActivity extends BaseActivity implements DialogSelectAreaView.IOnSelectAreaListener {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.headImage)
    ImageView headImage;
    @BindView(R.id.userName)
    SettingOptionView userName;
    @BindView(R.id.userSex)
    SettingOptionView userSex;
    @BindView(R.id.userAge)
    SettingOptionView userAge;
    @BindView(R.id.userAddress)
    SettingOptionView userAddress;
    @BindView(R.id.userCity)
    SettingOptionView userCity;
    @BindView(R.id.outLogin)
    Button outLogin;

    private final int CAMERA_REQUEST_CODE = 0x41;

    /**
     * User id taken from the login info; every request URL appends it, so the methods below rely
     * on initView having set it.
     */
    private String uuid;

    private DialogSelectAreaView areaDialog;
    /**
     * Latest profile from the server; null until the first fetch succeeds, and while it is null
     * the name, age and signature rows refuse to open.
     */
    private UserCircleInfo mInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_personal_information;
    }

    /**
     * Returns true to take part in LTBus, where editCall listens for edit_nickname_save.
     */
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("个人信息");
        UserLoginInfo info = MyApplication.getUserInfo();
        // With no logged-in user the login screen opens and this one closes, so no request is
        // built without a uuid.
        if (info == null) {
            LoginActivity.start(getContext());
            finish();
            return;
        }
        uuid = info.getUuid();
        if (TextUtils.isEmpty(uuid)) {
            finish();
            return;
        }
        getUserInfo();
    }


    @OnClick({R.id.headImage, R.id.userName, R.id.userSex, R.id.userAge, R.id.userAddress, R.id.userCity, R.id.outLogin})
    public void onViewClicked(View view) {
        // One handler serves all seven rows and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.headImage:
                checkPermission();
                break;
            case R.id.userName:
                if (mInfo == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                EditUserNameActivity.start(EditUserInfoActivity.this, 0, mInfo.getNick_name());
                break;
            case R.id.userSex:
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                new SelectDialogView<String>(EditUserInfoActivity.this, "请选择性别", list, (evt, pos) -> {
                    // The label changes before the server answers; the refetch after a successful
                    // save rewrites it from the server's value.
                    userSex.setOptionRightText(evt);
                    // pos + 1 is added as an int before joining the empty string, so 男 at position
                    // 0 sends "1" and 女 at position 1 sends "2". Type 3 makes editCall send it as
                    // gender.
                    editCall(pos + 1 + "", 3);
                }).show();
                break;
            case R.id.userAge:
                if (mInfo == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                // Age is passed as text, e.g. 25 becomes "25".
                EditNicknameActivity.start(EditUserInfoActivity.this, 1, mInfo.getAge()+"");
                break;
            case R.id.userAddress:
                if (mInfo == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                // The userAddress row edits the personal signature (type 2), which matches what
                // setUserUIData shows in that row.
                EditSignActivity.start(EditUserInfoActivity.this, 2, mInfo.getPersonal_signature());
                break;
            case R.id.userCity:
                showSelectDialog();
                break;
            case R.id.outLogin:
                // The outLogin button only closes this screen.
                finish();
                break;
        }
    }

    private void showSelectDialog() {
        // The dialog is created once and reused; the listener is set again after each show.
        if (areaDialog == null)
            areaDialog = new DialogSelectAreaView();
        areaDialog.showAreaView(getActivity());
        areaDialog.setOnSelectAreaListener(this);
    }


    @Override
    public void onSelectArea(String province, String city, String area) {
        // Sends only the region fields; on success the profile is fetched again so the city row
        // shows the server's value.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserInfo + "/" + uuid)
                .params("province", province)
                .params("city", city)
                .params("area", area)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("修改成功");
                            getUserInfo();
                        }
                    }
                });

    }

    @Subscribe(tags = "edit_nickname_save")
    public void editCall(String content, Integer type) {
        String nickName = "";
        String age = "";
        String personal_signature = "";
        String gender = "";
        if (type == 0){
            nickName = content;
        }else if (type == 1){
            age = content;
        }else if (type == 2){
            personal_signature = content;
        }else if (type == 3){
            gender = content;
        }
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserInfo + "/" + uuid)
                .params("nick_name", nickName)
                .params("age", age)
                .params("personal_signature", personal_signature)
                .params("gender", gender)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result triggers the toast and the refetch; otherwise the
                        // screen stays as it is.
                        if (response.body().result) {
                            ToastUtils.show("修改成功");
                            getUserInfo();
                        }
                    }
                });
    }

    private void checkPermission() {
        // From API 23 (M) the three permissions are requested at runtime and the picker opens only
        // if they are granted. Older versions grant them at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            AndPermission.with(EditUserInfoActivity.this)
                    .runtime()
                    .permission(permission)
                    .onGranted(permissions -> selectImageBtn())
                    .onDenied(permissions -> ToaskUtil.show(EditUserInfoActivity.this, "权限未开启"))
                    .start();
        } else {
            selectImageBtn();
        }
    }

    private void selectImageBtn() {
        // Configured for exactly one gallery image with no camera entry, so the result list holds
        // a single item.
        PictureSelector.create(EditUserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())//媒体文件类型
                .isWeChatStyle(false)//微信风格
                .isMaxSelectEnabledMask(true)//显示已达到的最大数量
                .maxSelectNum(1)//最大选择数
                .minSelectNum(1)//最小选择数
                .isPreviewImage(true)//预览
                .isCamera(false)//不显示拍照按钮
                .isZoomAnim(true)//缩放动画
                .selectionData(null)//不传入已选图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>(){
                    @Override
                    public void onResult(List<LocalMedia> localMedias) {
                        // Only the first entry is read, which the one-image limit makes the whole
                        // selection; its path goes through AndroidImageAdapterUtil.getPath before
                        // the upload.
                        String path = localMedias.get(0).getPath();
                        path = AndroidImageAdapterUtil.getPath(getContext(), path);
                        uploadImage(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void uploadImage(String path) {
        // The upload task takes a list, so the single path is wrapped, and the listener gets the
        // uploaded URLs back as a list.
        List<String> fileList = new LinkedList<>();
        fileList.add(path);
        UploadFileTask uploadFileTask = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> urlList) {
                hideLoading();
                // The first URL belongs to the single uploaded file and is saved as head_image.
                String Itempath = urlList.get(0);
                //将上传后的图片地址保存为头像
                saveImg(Itempath);
            }

            @Override
            public void onProgressUpdate(int cur, int total) {
                LogUtil.d("appdebug", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }

            @Override
            public void onError() {
            }
        });
        uploadFileTask.execute(fileList);
    }

    private void saveImg(String imgUrl) {
        // Only head_image is sent; success fetches the profile again so headImage shows the new
        // picture.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserInfo + "/" + uuid)
                .params("head_image", imgUrl)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("修改成功");
                            getUserInfo();
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        //个人资料展示
        OkGo.<HttpResult<UserCircleInfo>>get(NetConstant.Mine.UserInfo + "/" + uuid)
                .execute(new JsonCallback<HttpResult<UserCircleInfo>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCircleInfo>> response) {
                        // The result goes straight to setUserUIData, which keeps it as mInfo.
                        UserCircleInfo userInfo = response.body().result;
                        setUserUIData(userInfo);
                    }
                });
    }

    private void setUserUIData(UserCircleInfo info) {
        // Storing mInfo here unlocks the name, age and signature rows in onViewClicked.
        mInfo = info;
        ImageUtils.with(this, info.getHead_image(), headImage);
        userName.setOptionRightText(info.getNick_name());
        // Any gender code other than 1 shows 女, e.g. 0 shows 女.
        userSex.setOptionRightText(info.getGender() == 1 ? "男" : "女");
        userAge.setOptionRightText(info.getAge()+"");
        userAddress.setOptionRightText(info.getPersonal_signature());
        // The region parts are joined with no separator, e.g. "A", "B" and "C" give "ABC".
        userCity.setOptionRightText(info.getProvince() + info.getCity() + info.getArea());
        //更新《我的》页面的信息刷新，注意，发送方跟接收方的tag要一样
        LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
    }
}
