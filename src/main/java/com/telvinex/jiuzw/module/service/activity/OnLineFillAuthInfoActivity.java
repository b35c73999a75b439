/*
 * Collects an online wine identification request for one wine type: year, purchase price, remark,
 * one picture per server-defined image slot and an optional video. Text edits are mirrored into
 * the shared `parames` object, image slots load from the server and are filled through a gallery
 * picker, and the video is picked separately with its duration formatted for display. Submitting
 * runs checkForm, uploads the images, then the video if one is set, then posts `parames` as JSON
 * and opens the payment screen with the returned order id. Leaving with typed text offers to save
 * `parames` to shared preferences, and initView restores year, price and remark from that draft on
 * the next open.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.common.bean.CommonProtoclText;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.activity.ProtoclActivity;
import com.telvinex.jiuzw.module.service.bean.OnlineIdentifyImagesBean;
import com.telvinex.jiuzw.module.service.bean.OnlineIdentifyParames;
import com.telvinex.jiuzw.module.service.bean_adapter.ServiceWineTypeBean;
import com.telvinex.jiuzw.module.service.bean_adapter.WineDeatilBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OnLineFillAuthInfoActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.timeEdit)
    EditText timeEdit;
    @BindView(R.id.priceEditView)
    EditText priceEditView;
    @BindView(R.id.addVideoBtn)
    ImageView addVideoBtn;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.remarkEditNum)
    TextView remarkEditNum;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.goodsTypeName)
    TextView goodsTypeName;
    @BindView(R.id.video_time)
    TextView videoTime;
    @BindView(R.id.masking)
    ImageView masking;
    @BindView(R.id.video_layuot)
    LinearLayout videoLayuot;

    /**
     * Read from the intent extra in initView; supplies the main class id, sub uuid and the name
     * shown on screen.
     */
    private ServiceWineTypeBean typeBean;
    /**
     * Image slots from the server, shared with the adapter; null until requestOnlineIdentifyImages
     * succeeds, and each entry's local url holds the picked file path or stays empty.
     */
    private List<WineDeatilBean> mWineLists;
    private RVBaseAdapter<WineDeatilBean> adapter;
    /**
     * The one request object for this screen: text watchers, handlerVideo and the upload callbacks
     * write into it, and it is both the JSON posted on submit and the draft saved on exit.
     */
    private OnlineIdentifyParames parames;
    /**
     * Picked video path, null or empty when there is none; it decides whether updateVideo runs
     * during submit.
     */
    private String videoLocalPath;
    /**
     * Guide text fetched by requestIdentifyText; while it is null the guide button does nothing.
     */
    private CommonProtoclText protoclText;

    /**
     * The extra key must match the one initView reads, otherwise the screen closes right away.
     */
    public static void start(Context activity, ServiceWineTypeBean typeBean) {
        Intent intent = new Intent(activity, OnLineFillAuthInfoActivity.class);
        intent.putExtra("ServiceWineTypeBean", typeBean);
        JumpUtils.startActivity(activity, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_auth_info;
    }

    @Override
    public void initView() {
        typeBean = (ServiceWineTypeBean) getIntent().getSerializableExtra("ServiceWineTypeBean");
        // Without a wine type there is no class id to load image slots for, so the screen closes.
        if (typeBean == null) {
            ToastUtils.show("传入酒类型");
            finish();
            return;
        }

        // The video preview stays hidden until handlerVideo receives a path.
        videoLayuot.setVisibility(View.GONE);
        masking.setVisibility(View.GONE);

        // A fresh object is created before the draft is read so initData can copy saved values
        // into it.
        parames = new OnlineIdentifyParames();
        OnlineIdentifyParames identifyParames = SharedPreferencesGenerater.obtain(OnlineIdentifyParames.class);
        if (identifyParames != null) {
            // Runs before initView2 attaches the watchers, so the setText calls here do not reach
            // `parames`; initData therefore writes the fields itself.
            initData(identifyParames);
        }

        // Set after the draft restore so a saved draft never overrides the current wine type;
        // requestOnlineIdentifyImages builds its URL from this id, so it must be set first.
        parames.identify_main_class = typeBean.class_id;
        parames.identify_class_uuid = typeBean.getSub_uuid();
        // The back arrow behaves like onBackPressed: prompt when text was entered, close
        // otherwise.
        commonBar.leftImg(v -> {
            if (checkIsFill()) {
                showPopup();
            } else {
                finish();
            }
        }).title("填写鉴定信息");
        goodsTypeName.setText(typeBean.getName());

        initView2();
        // The adapter must exist before the image request, since its success callback refreshes
        // it.
        initRecycler();
        requestOnlineIdentifyImages();
        requestIdentifyText();
        initListener();
    }

    private void initListener() {
        addVideoBtn.setOnLongClickListener(v -> {
            // Deletion is offered only when a video has been picked.
            if (!TextUtils.isEmpty(videoLocalPath)) {
                showDeleteImage(1, 0);
            }
            return false;
        });
    }

    private void requestOnlineIdentifyImages() {
        // The URL is the image endpoint plus "/" plus the main class id, e.g. id 4 gives ".../4".
        OkGo.<HttpResult<OnlineIdentifyImagesBean>>get(NetConstant.Service.OnlineIdentifyImages + "/" + parames.identify_main_class)
                .execute(new JsonCallback<HttpResult<OnlineIdentifyImagesBean>>(OnLineFillAuthInfoActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<OnlineIdentifyImagesBean>> response) {
                        OnlineIdentifyImagesBean result = response.body().result;
                        mWineLists = result.getIdentify_img_info();
                        // A null slot list leaves nothing to fill, so the screen closes.
                        if (mWineLists == null) {
                            ToastUtils.show("数据异常");
                            finish();
                            return;
                        }
                        adapter.refreshData(mWineLists);
                    }
                });
    }

    /**
     * The parameter shadows the field: reads come from the saved draft, writes go to this.parames.
     */
    private void initData(OnlineIdentifyParames parames) {
        if (!TextUtils.isEmpty(parames.identify_year)) {
            this.timeEdit.setText(parames.identify_year);
            this.parames.identify_year = parames.identify_year;
        }
        if (!TextUtils.isEmpty(parames.buy_price)) {
            this.priceEditView.setText(parames.buy_price);
            this.parames.buy_price = parames.buy_price;
        }
        if (!TextUtils.isEmpty(parames.note)) {
            this.remarkEdit.setText(parames.note);
            this.parames.note = parames.note;
            // The counter is set by hand because the remark watcher is not attached yet.
            this.remarkEditNum.setText(parames.note.length() + "/100");
        }
    }

    /**
     * Only the three text fields count; picked images or a video alone do not trigger the exit
     * prompt.
     */
    private boolean checkIsFill() {
        if (!TextUtils.isEmpty(parames.identify_year)) {
            return true;
        }
        if (!TextUtils.isEmpty(parames.buy_price)) {
            return true;
        }
        if (!TextUtils.isEmpty(parames.note)) {
            return true;
        }

        return false;
    }

    /**
     * Each watcher copies the whole text on every change, so `parames` always matches the fields.
     */
    private void initView2() {
        timeEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                parames.identify_year = s.toString();
            }
        });

        priceEditView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                parames.buy_price = s.toString();
            }
        });

        remarkEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                parames.note = temp;
                // Shows the length against 100, e.g. 12 characters gives "12/100"; no limit is
                // enforced here.
                remarkEditNum.setText(temp.length() + "/100");
            }
        });
    }

    private void initRecycler() {
        adapter = new RVBaseAdapter<>();
        // Three columns in a vertical grid, matching the span count given to the spacing
        // decoration.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 12, false);
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setAdapter(adapter);

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<WineDeatilBean>() {
            @Override
            public void onItemClick(WineDeatilBean item, RVBaseViewHolder holder, int position) {
                // The clicked position is passed on so the picker result is written back into the
                // same slot.
                selectedImage(item, position);
            }

            @Override
            public void onItemLongClick(WineDeatilBean item, RVBaseViewHolder holder, int position) {
                // Long press offers deletion only for a slot that already has a picture.
                if (!TextUtils.isEmpty(item.getLocalUrl())) {
                    showDeleteImage(0, position);
                }
            }
        });
    }

    /**
     * Type 0 deletes the image at position; any other type deletes the video and ignores position.
     */
    private void showDeleteImage(int type, int position) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commit, Gravity.CENTER, 0, 0);

        // The prompt word switches between image and video; the layout's out_login button is
        // relabelled as the yes answer.
        String name = type == 0 ? "图片" : "视频";
        ((TextView) inflate.findViewById(R.id.title)).setText("是否删除所选" + name);
        ((TextView) inflate.findViewById(R.id.cancel)).setText("否");
        ((TextView) inflate.findViewById(R.id.out_login)).setText("是");
        inflate.findViewById(R.id.cancel).setOnClickListener(v -> {
            popWindow.dissmiss();
        });
        inflate.findViewById(R.id.out_login).setOnClickListener(v -> {
            popWindow.dissmiss();
            if (type == 0) {
                deleteBean(position);
            } else {
                // Clearing the path first makes submit skip the video upload; handlerVideo's empty
                // branch only resets the views.
                videoLocalPath = null;
                handlerVideo(null, null);
            }
        });
    }

    /**
     * Only the local path is cleared, so a required slot will fail checkForm again until refilled.
     */
    private void deleteBean(int i) {
        WineDeatilBean bean = mWineLists.get(i);
        bean.setLocalUrl(null);
        adapter.refreshData(mWineLists);
    }

    private void selectedImage(WineDeatilBean bean, final int position) {
        List<LocalMedia> selections = new LinkedList<>();
        // The current picture is passed as preselection so the picker opens with it marked.
        if (!TextUtils.isEmpty(bean.getLocalUrl())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.getLocalUrl());
            selections.add(localMedia);
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isGif(false)
                .isZoomAnim(true)
                .selectionData(selections)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> data) {
                        // At least one item is required by minSelectNum, so the first entry is the
                        // picked image.
                        LocalMedia localMedia = data.get(0);
                        String path = localMedia.getPath();
                        // The picker path is converted to a file path before storage, since the
                        // upload reads this value.
                        String realFilePath = AndroidImageAdapterUtil.getPath(getContext(), path);
                        // Looks up the slot by the position captured at click time and stores the
                        // path there.
                        WineDeatilBean bean = mWineLists.get(position);
                        bean.setLocalUrl(realFilePath);
                        adapter.refreshData(mWineLists);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectedVideo(String oldPath) {
        List<LocalMedia> selections = new LinkedList<>();
        // As with images, an existing video is preselected so the picker shows it.
        if (!TextUtils.isEmpty(oldPath)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(oldPath);
            selections.add(localMedia);
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(true)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .isPreviewImage(false)
                .isCamera(true)
                .isGif(false)
                .isZoomAnim(true)
                .selectionData(selections)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> data) {
                        LocalMedia localMedia = data.get(0);
                        String path = localMedia.getPath();
                        String realFilePath = AndroidImageAdapterUtil.getPath(getContext(), path);
                        // Both the path and the media object are passed, as the media supplies the
                        // duration.
                        handlerVideo(realFilePath, localMedia);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void handlerVideo(String videoPath, LocalMedia localMedia) {
        // Empty path resets the preview and restores the add icon; `parames.videoTime` is left
        // unchanged.
        if (TextUtils.isEmpty(videoPath)) {
            videoLayuot.setVisibility(View.GONE);
            masking.setVisibility(View.GONE);
            addVideoBtn.setImageResource(R.mipmap.ic_video_add);
        } else {
            videoLayuot.setVisibility(View.VISIBLE);

            // Stored here so later taps and the long-press delete see the current video.
            videoLocalPath = videoPath;
            StringBuilder builder = new StringBuilder();
            // Duration is in milliseconds; e.g. 125300 ms gives 125 s, then 2 minutes and 5
            // seconds, shown as "02:05".
            int duration = (int) (localMedia.getDuration() / 1000);
            int miao = duration % 60;
            int fen = duration / 60;
            // Minutes and seconds are padded to two digits; minutes above 99 print in full, e.g.
            // 6000 s gives "100:00".
            if (fen < 10) {
                builder.append("0");
            }
            builder.append(fen).append(":");
            if (miao < 10) {
                builder.append("0");
            }
            builder.append(miao);
            String timeString = builder.toString();
            parames.videoTime = timeString;
            videoTime.setText(timeString);
            // Glide loads a frame of the video into the add button as a thumbnail, and the masking
            // overlay is shown over it.
            Glide.with(getContext()).load(videoLocalPath).into(addVideoBtn);
            masking.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.identify_guide, R.id.commit, R.id.addVideoBtn, R.id.IdentifyTextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.identify_guide:  //鉴定指引
                // Ignored until requestIdentifyText has returned.
                if (protoclText == null) {
                    return;
                }
                ProtoclActivity.start(this, "鉴定指引", protoclText.getIdentify_guide());
                break;
            case R.id.IdentifyTextBtn: //平台鉴酒须知
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/3", "酒值网在线鉴酒须知");
                break;
            case R.id.addVideoBtn: //添加视频
                // The current video path is passed so the picker preselects it.
                selectedVideo(videoLocalPath);
                break;
            case R.id.commit:  // 提交
                // Only a valid form starts the upload chain; an invalid one logs `parames` as
                // JSON.
                if (checkForm()) {
                    updateImage();
                } else {
                    LogUtil.d("devtag", "OnLineFillAuthInfoActivity->requestOnlineIdentify():" + new Gson().toJson(parames));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same prompt as the title bar back arrow, so both exits keep or drop the draft the same
        // way.
        if (checkIsFill()) {
            showPopup();
        } else {
            super.onBackPressed();
        }
    }

    //提交图片
    private void updateImage() {
        // Paths are collected in slot order, skipping empty slots; this order is what onUploadFile
        // relies on when pairing results.
        List<String> path = new LinkedList<>();
        for (WineDeatilBean bean : mWineLists) {
            if (!TextUtils.isEmpty(bean.getLocalUrl())) {
                path.add(bean.getLocalUrl());
            }
        }

        // The loading state is cleared in requestOnlineIdentify, or in onError if an upload fails.
        showLoading();
        // Upload chain: images, then the video if any, then requestOnlineIdentify, which clears
        // the loading state.
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> result) {
                List<OnlineIdentifyParames.IdentifyImages> images = new ArrayList<>(result.size());
                // Each returned url is paired with the next filled slot after the previous match,
                // so the n-th result gets the n-th filled slot's name. With slots A empty, B and C
                // filled and results r1, r2, B gets r1 and C gets r2.
                int startIndex = 0;
                for (String item : result) {
                    for (int i = startIndex; i < mWineLists.size(); i++) {
                        WineDeatilBean wineDeatilBean = mWineLists.get(i);
                        if (!TextUtils.isEmpty(wineDeatilBean.getLocalUrl())) {
                            OnlineIdentifyParames.IdentifyImages temp = new OnlineIdentifyParames.IdentifyImages();
                            temp.name = wineDeatilBean.getName();
                            temp.value = item;
                            images.add(temp);

                            startIndex = i + 1;
                            break;
                        }
                    }
                }

                parames.identify_images = images;

                // Without a video the request is sent right away; otherwise the video is uploaded
                // first.
                if (TextUtils.isEmpty(videoLocalPath)) {
                    requestOnlineIdentify();
                } else {
                    updateVideo();
                }
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onProgressUpdate(int progressStatus, int max) {

            }
        }).execute(path);
    }

    //提交视频
    private void updateVideo() {
        // A single-path upload; loading stays shown from updateImage until the request or onError.
        List<String> path = new LinkedList<>();
        path.add(videoLocalPath);

        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> result) {
                // One path was sent, so the first result is the uploaded video url.
                String video = result.get(0);
                parames.identify_video = video;
                requestOnlineIdentify();
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onProgressUpdate(int progressStatus, int max) {

            }
        }).execute(path);
    }

    /**
     * Year is required and the slot list must be loaded; each slot marked required (value 1) needs
     * a picture, and the first missing one shows its own hint and stops the check. Price, remark
     * and video are optional.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(parames.identify_year)) {
            ToastUtils.show("请输入年份");
            return false;
        }

        if (mWineLists == null) {
            ToastUtils.show("数据异常");
            return false;
        }

        for (WineDeatilBean bean : mWineLists) {
            if (bean.getIs_require() == 1) {
                if (TextUtils.isEmpty(bean.getLocalUrl())) {
                    ToastUtils.show(bean.getHintString());
                    return false;
                }
            }
        }

        return true;
    }

    private void requestOnlineIdentify() {
        // Loading ends here because every successful upload path finishes by calling this method.
        hideLoading();
        JsonCreater.getInstance()
                .put("identify_main_class", parames.identify_main_class)
                .put("identify_class_uuid", parames.identify_class_uuid)
                .put("identify_year", parames.identify_year)
                .put("buy_price", parames.buy_price)
                .put("identify_video", parames.identify_video)
                .put("note", parames.note)
                .putObjList("identify_images", parames.identify_images).create();

        // The request body is the Gson serialization of `parames`, so every serialized field of it
        // is sent.
        String json = new Gson().toJson(parames);
        LogUtil.d("OnLineFillAuthInfoActivity_log", "requestOnlineIdentify: " + json);

        OkGo.<HttpResult<String>>post(NetConstant.Service.OnlineIdentify)
                .upJson(json)
                .execute(new JsonCallback<HttpResult<String>>(OnLineFillAuthInfoActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        // The result string is the order id passed to the payment screen.
                        String orderId = response.body().result;
                        ToastUtils.show("提交成功");
                        // The saved draft is cleared only after a successful submit, so a failed
                        // post keeps it for the next open.
                        SharedPreferencesGenerater.clear(OnlineIdentifyParames.class);
                        PayLineAuthenticateActivity.start(getContext(), orderId);
                        finish();
                    }
                });
    }

    private void showPopup() {
        // "Save and exit" stores `parames` and closes; "think again" only dismisses the popup.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_circle_hit_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.85f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commonBar, Gravity.CENTER, 0, 0);

        TextView title = inflate.findViewById(R.id.title);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView confirmBtn = inflate.findViewById(R.id.confirmBtn);
        title.setText("确定退出编辑？");
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setText("再想想");
        confirmBtn.setText("保存并退出");
        inflate.findViewById(R.id.cancel).setOnClickListener(v -> {
            popWindow.dissmiss();
        });
        inflate.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            popWindow.dissmiss();
            saveParames();
            finish();
        });
    }

    /**
     * Saves the whole `parames` object, though initData restores only year, price and remark from
     * it.
     */
    private void saveParames() {
        SharedPreferencesGenerater.create(new IAccepter<OnlineIdentifyParames>() {
            @Override
            public void apply(SharedPreferencesGenerater<OnlineIdentifyParames> generater) {
                generater.save(parames);
            }
        });
    }

    private void requestIdentifyText() {
        // Requests type 2 text; the result fills `protoclText` for the guide button.
        OkGo.<HttpResult<CommonProtoclText>>get(NetConstant.Service.IdentifyText)
                .params("type", 2)
                .execute(new JsonCallback<HttpResult<CommonProtoclText>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommonProtoclText>> response) {
                        protoclText = response.body().result;
                    }
                });
    }

}
