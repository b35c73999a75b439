/*
 * Form for applying to create a community circle. On start it asks the server whether the user
 * already has a circle, which may redirect and close this screen. The user picks a logo and a
 * background image from the gallery and fills in name, description and reason. Commit validates
 * these, uploads both images, writes the returned URLs into the shared ApplyGroupParames, then
 * posts the application. A true result swaps the form for the waiting panel via setState(2).
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.community.bean.ApplyGroupParames;
import com.telvinex.jiuzw.module.community.bean.UserHasGroupBean;
import com.telvinex.jiuzw.net.ApiException;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @describe 申请圈子
 **/
public class CommunityApplyCircleEditActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.backBtn)
    Button backBtn;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.logoImage)
    ImageView logoImage;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.waitLayout)
    LinearLayout waitLayout;
    @BindView(R.id.desEditNum)
    TextView desEditNum;
    @BindView(R.id.reasonEditNum)
    TextView reasonEditNum;
    @BindView(R.id.desEdit)
    EditText desEdit;
    @BindView(R.id.reasonEdit)
    EditText reasonEdit;
    @BindView(R.id.nameEdit)
    EditText nameEdit;

    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityApplyCircleEditActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_apply_circle_edit;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请圈子");
        // Created before the listeners and the group check, because commit, the upload callback
        // and the POST all read or write it.
        parames = new ApplyGroupParames();
        // Show the form and hide the waiting panel until a later response says otherwise.
        setState(1);
        initListener();
        requestUserHasGroup();
    }

    /**
     * Asks whether the user already has a circle; only has_group 1 acts. Status 1 opens that
     * circle's detail, 0 opens the result screen with status 0, and 3 shows a banned toast. Every
     * has_group-1 response closes this screen, whatever its status. Any other has_group leaves the
     * form open.
     */
    private void requestUserHasGroup() {

        JsonCallback<HttpResult<UserHasGroupBean>> callback = new JsonCallback<HttpResult<UserHasGroupBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<UserHasGroupBean>> response) {
                UserHasGroupBean bean = response.body().result;
                int status = bean.getStatus();
                if (bean.getHas_group() == 1) {
                    if (status == 1) {
                        CommunityCircleDetailActivity.start(getContext(), bean.getGroup_uuid());
                    } else if (status == 0) {
                        CircleApplyResultActivity.start(getContext(), status);
                    } else if (status == 3) {
                        ToastUtils.show("圈子已封禁");
                    }
                    finish();
                }

            }

        };

        OkGo.<HttpResult<UserHasGroupBean>>get(NetConstant.Common.UserHasGroup).execute(callback);
    }

    /**
     * Live character counters for description and reason, refreshed after each edit.
     */
    private void initListener() {

        desEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length over 100, the field's own limit.
                desEditNum.setText(s.toString().length() + "/100");
            }
        });
        reasonEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the reason field, shown against 50.
                reasonEditNum.setText(s.toString().length() + "/50");
            }
        });

    }

    /**
     * True when str holds at least one character of the class, which lists ASCII and full-width
     * punctuation. For example "茶友!" is true, while "茶友_1" is false, since '_' and digits are not
     * listed.
     */
    private boolean compileExChar(String str) {
        String limitEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";

        Pattern pattern = Pattern.compile(limitEx);
        Matcher m = pattern.matcher(str);
        return m.find();

    }

    /**
     * Uploads logo then background in that order, because the callback reads index 0 as the logo
     * and index 1 as the back image. showLoading here is matched by hideLoading in both
     * onUploadFile and onError.
     */
    private void updatePicture(String logoUrl, String backUrl) {
        List<String> pathList = new LinkedList<>();
        pathList.add(logoUrl);
        pathList.add(backUrl);
        showLoading();
        UploadFileTask task = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> pathList) {
                hideLoading();
                /**
                 * 上传之后更新了bean里的两个图片
                 */
                parames.logo = pathList.get(0);
                parames.back_img = pathList.get(1);
                // Re-checked once the URLs are filled in; a false result is reported as an upload
                // error.
                boolean isCorrect = parames.canApply();
                if (isCorrect) {
                    requestApplyCircle();
                } else {
                    ToastUtils.show("上传图片出错");
                }
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("上传图片出错");
            }

            @Override
            public void onProgressUpdate(int current, int total) {

            }
        });
        task.execute(pathList);
    }

    /**
     * Posts the five fields of parames as JSON. Only a true result switches to the waiting panel;
     * a false one shows no message.
     */
    public void requestApplyCircle() {
        PostRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>post(NetConstant.Community.CommunityGroup)
                .upJson(JsonCreater.getInstance()
                        .put("name", parames.name)
                        .put("logo", parames.logo)
                        .put("description", parames.description)
                        .put("reason", parames.reason)
                        .put("back_img", parames.back_img)
                        .create());
        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("申请成功,等待审核");
                    setState(2);
                }
            }
        });
    }

    // 1 申请圈子填写界面，2 等待审核界面
    public void setState(int state) {
        // Any state other than 1 or 2 hides both panels.
        scrollView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        waitLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }


    /**
     * Shared between commit, which fills name, description and reason, and the upload callback,
     * which fills logo and back_img.
     */
    private ApplyGroupParames parames;

    /**
     * Local paths chosen in selectPicture and checked on commit; the uploaded URLs go into
     * parames, not here.
     */
    private String logoPath, backImgPath;

    /**
     * Commit checks the logo, then the background, then the name, so the name is only looked at
     * once both images are picked.
     */
    @OnClick({R.id.logoImage, R.id.backImage, R.id.commit, R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logoImage:
                selectPicture(1);
                break;
            case R.id.backImage:
                selectPicture(2);
                break;
            case R.id.commit:
                if (TextUtils.isEmpty(logoPath)) {
                    ToastUtils.show("请选择logo图片");
                    return;
                }
                if (TextUtils.isEmpty(backImgPath)) {
                    ToastUtils.show("请选择背景图");
                    return;
                }

                // Only ASCII spaces are removed, anywhere in the name: "a b" becomes "ab", length
                // 2, and passes; full-width spaces stay.
                String name = nameEdit.getEditableText().toString().replace(" ", "");
                // Only the minimum of 2 is checked here; the field holds at most 24.
                if (name.length() < 2) {
                    ToastUtils.show("圈子名称字符数量必须在2~24之间");
                    return;
                }
                if (compileExChar(name)) {
                    ToastUtils.show("圈子名称不能包含特殊字符");
                    return;
                }
                parames.name = name;
                // Description and reason are only trimmed at their ends; no length or character
                // check runs on them here.
                parames.description = desEdit.getEditableText().toString().trim();
                parames.reason = reasonEdit.getEditableText().toString().trim();

                // If canApply is false, nothing happens and no message is shown; the upload and
                // the POST only follow a true result.
                if (parames.canApply()) {
                    updatePicture(logoPath, backImgPath);
                }
                break;
            case R.id.backBtn:
                finish();
                break;
        }
    }

    /**
     * Drops an insertion only when it is exactly one space, so pasting "a b" still gets through.
     * setFilters replaces the field's existing filters, including any maxLength limit from the
     * layout.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Rejects the whole inserted chunk if it holds any listed character, so pasting "ab!" inserts
     * nothing. It uses the same set as compileExChar and also replaces existing filters.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }

            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * type 1 fills the logo; any other value fills the background. Selection is single with a
     * maximum of one, so result.get(0) is the chosen image.
     */
    public void selectPicture(int type) {
        //设置相册样式
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//只选图片
                .isWeChatStyle(false)//是否使用微信图片选择风格
                .isMaxSelectEnabledMask(true)//选择数到了最大阈值列表是否蒙遮
                .maxSelectNum(1)//最大选择数量
                .isPreviewImage(true)//是否可预览图片
                .selectionMode(PictureConfig.SINGLE)//单选
                .isCamera(false)//列表前是否显示相机按钮
                .isZoomAnim(true)//图片列表点击 缩放效果
                .selectionData(null)//是否传入已选图片
                .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>(){
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String path = result.get(0).getPath();
                        // The converted path is both shown and stored, so it is the path later
                        // uploaded.
                        path = AndroidImageAdapterUtil.getPath(getContext(), path);
                        if (type == 1) {
                            Glide.with(getContext()).load(path).into(logoImage);
                            logoPath = path;
                        } else {
                            backImgPath = path;
                            Glide.with(getContext()).load(path).into(backImage);
                        }

                    }
                    @Override
                    public void onCancel() {

                    }

                });
    }

    @Override
    protected boolean isShowLoading() {
        return true;
    }

    /**
     * Handles only an ApiException whose message matches the one for an existing application: it
     * switches to the waiting panel and closes the screen. Every other error is ignored here.
     */
    @Override
    public void onError(Throwable t) {
        if (t instanceof ApiException) {
            if (((ApiException) t).exceptionMsg.equals("已申请过圈子")) {
                setState(2);
                finish();
            }
        }

    }
}
