/*
 * Collects the details for an at-home liquor identification request and submits them. The screen
 * takes the chosen wine classes from the Intent, a visit address from the "select_address" bus
 * event, a date and hour from a bottom-sheet picker, and up to nine photos from PictureSelector. A
 * draft is kept in SharedPreferences when the user goes back to add wine classes, and it is
 * restored on the next start. On commit the form is checked, copied into an
 * OfflineIdentifyParames, the photos are uploaded, and then the parameters are posted as JSON. The
 * picker cannot open until the server's earliest visit time has arrived.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.common.bean.CommonProtoclText;
import com.telvinex.jiuzw.module.community.bean_adapter.CommonSrcImagesBean;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.activity.AddressManagerActivity;
import com.telvinex.jiuzw.module.mine.activity.ProtoclActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.module.service.bean.DTDSaveBean;
import com.telvinex.jiuzw.module.service.bean.OfflineIdentifyParames;
import com.telvinex.jiuzw.module.service.bean_adapter.AuthSelectedWineClassBean;
import com.telvinex.jiuzw.module.service.bean_adapter.DTDAuthDayBean;
import com.telvinex.jiuzw.module.service.bean_adapter.DTDAuthDayTimeBean;
import com.telvinex.jiuzw.module.service.bean_adapter.ServiceWineTypeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DTDAuthFillInfoActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.selectGoodsRecycler)
    RecyclerView selectGoodsRecycler;
    @BindView(R.id.identify_num)
    EditText identifyNum;
    @BindView(R.id.address_details)
    TextView addressDetail;
    @BindView(R.id.dtdTimeText)
    TextView dtdTimeText;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.imageNumber)
    TextView imageNumber;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.remarkEditNum)
    TextView remarkEditNum;
    @BindView(R.id.commit)
    Button commit;
    private ArrayList<ServiceWineTypeBean> lists;
    private ReceiverAddressListBean addressListBean;
    /**
     * One request object for the life of the screen. The text watchers and callback1 write into it
     * as the user edits, and initParames and the upload callback fill in the rest just before
     * submit.
     */
    private OfflineIdentifyParames parames;
    private RVBaseAdapter<CommonSrcImagesBean> imagesAdapter;
    /**
     * Picked media as returned by PictureSelector. The grid, deleteBean and the draft all work
     * from this list. It stays null until the user picks images or a draft restores it, and
     * handlerImages ignores null.
     */
    private List<LocalMedia> mResult;
    /**
     * Mirrors the quantity EditText through its watcher. checkForm and initParames read this
     * field, not the view.
     */
    private String identify_num;
    /**
     * Visit date as yyyy-MM-dd. It is set by the picker's confirm button or restored from the
     * draft.
     */
    private String come_time;
    private RVBaseAdapter<AuthSelectedWineClassBean> uuidAdapter;
    private CustomPopWindow customPopWindow;
    /**
     * Hourly slots offered for each day in the picker. On the first listed day, slots before the
     * server's minimum hour are dropped.
     */
    private static ArrayList<String> oneDays = new ArrayList<String>() {
        {
            add("09:00");
            add("10:00");
            add("11:00");
            add("12:00");
            add("13:00");
            add("14:00");
            add("15:00");
            add("16:00");
            add("17:00");
            add("18:00");
        }
    };
    private static ArrayList<String> oneDays2 = new ArrayList<String>() {
        {
            add("00:00");
            add("01:00");
            add("02:00");
            add("03:00");
            add("04:00");
            add("05:00");
            add("06:00");
            add("07:00");
            add("08:00");
        }
    };
    /**
     * Evening hours. They are only used to tell whether the minimum time is past the last daytime
     * slot, in which case the day list starts one day later.
     */
    private static ArrayList<String> oneDays3 = new ArrayList<String>() {
        {
            add("19:00");
            add("20:00");
            add("21:00");
            add("22:00");
            add("23:00");
            add("24:00");
        }
    };
    /**
     * Earliest visit time string from the server. The code expects a space-separated form whose
     * second token is an hour such as "14:00". It stays empty until requestOfflineIdentifyComeTime
     * succeeds.
     */
    private String minTime;
    /**
     * Chosen hour slot, or the "不限" entry. It decides how come_time is sent in initParames.
     */
    private String limited;
    private CommonProtoclText protoclText;

    /**
     * The list goes in as a Serializable extra under "lists". initView reads it back with the same
     * key.
     */
    public static void start(Context context, ArrayList<ServiceWineTypeBean> lists) {
        Intent intent = new Intent(context, DTDAuthFillInfoActivity.class);
        intent.putExtra("lists", lists);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dtdauth_fill_info;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("填写鉴定信息");
        // The extra must be present: initRecycler iterates this list immediately.
        lists = (ArrayList<ServiceWineTypeBean>) getIntent().getExtras().get("lists");
        parames = new OfflineIdentifyParames();
        this.initView2();
        this.initRecycler();
        this.requestIdentifyText();
        this.requestOfflineIdentifyComeTime();
        // Runs last so the adapters built in initRecycler exist before a restored draft refills
        // the photo grid.
        this.reduction();
    }

    /**
     * Restores the draft written by saveForm, if one exists. The address goes through callback1,
     * so the view text and the contact fields on parames are set exactly as a live selection would
     * set them.
     */
    private void reduction() {
        DTDSaveBean bean = SharedPreferencesManager.obtain(DTDSaveBean.class);
        if(bean == null) return;
        this.identify_num = bean.identify_num;
        this.come_time = bean.come_time;
        this.limited = bean.limited;
        this.mResult = bean.result;
        TextUtil.setText(identifyNum,identify_num);
        TextUtil.setText(remarkEdit,bean.note);
        this.callback1(bean.addressListBean);
        this.setSelecedTime();
        this.handlerImages(mResult);
    }

    private void initView2() {
        identifyNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                identify_num = s.toString();
            }
        });
        // Keeps parames.note in step with the box and shows the running length as "n/100", e.g. 12
        // characters shows "12/100".
        remarkEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                parames.note = string;
                remarkEditNum.setText(string.length() + "/100");
            }
        });
    }

    /**
     * Sets up two lists. The first holds the selected wine classes, and tapping an entry removes
     * it. The second is a three-column photo grid that starts with only the add tile.
     */
    private void initRecycler() {
        this.uuidAdapter = new RVBaseAdapter<>();
        this.selectGoodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.selectGoodsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.selectGoodsRecycler.setAdapter(uuidAdapter);
        uuidAdapter.setListener(new RVBaseAdapter.OnItemClickListener<AuthSelectedWineClassBean>() {
            @Override
            public void onItemClick(AuthSelectedWineClassBean bean, RVBaseViewHolder holder, int position) {
                // Tells the selection screen, through the bus tag, which uuid and name were
                // dropped, then removes the entry locally so checkForm sees the shorter list.
                LTBus.getDefault().post("SelectIdentifyTypeActivity_DTDRemove",bean.getUuid(),bean.getName());
                uuidAdapter.remove(bean);
            }
        });
        List<AuthSelectedWineClassBean> authSelectedWineClassBeans = new LinkedList<>();
        // Each ServiceWineTypeBean becomes an entry keyed by its sub uuid. initParames later sends
        // these uuids as identify_class_uuid.
        for (ServiceWineTypeBean bean : lists) {
            authSelectedWineClassBeans.add(new AuthSelectedWineClassBean(bean.getSub_uuid(),bean.getName()));
        }
        uuidAdapter.refreshData(authSelectedWineClassBeans);
        this.imagesAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(gridLayoutManager);
        int spacingCount = 3;
        int spacing = ScreenUtils.dip2px(this, 8);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(spacingCount, spacing, false));
        recyclerview.setAdapter(imagesAdapter);
        // A tap on any tile, photo or add tile, opens the picker. A long press on a photo, but not
        // on the add tile, asks whether to delete it.
        imagesAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonSrcImagesBean>() {
            @Override
            public void onItemClick(CommonSrcImagesBean bean, RVBaseViewHolder holder, int position) {
                selectImageBtn();
            }

            @Override
            public void onItemLongClick(CommonSrcImagesBean bean, RVBaseViewHolder holder, int position) {
                if (!bean.addImageBtn) {
                    showDeleteImage(bean);
                }
            }
        });
        imagesAdapter.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
    }

    /**
     * Shows a centred confirm popup at 80% width over a reused dialog layout, with its three text
     * views relabelled. Only the confirm view deletes, and it closes the popup first.
     */
    private void showDeleteImage(CommonSrcImagesBean bean) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow build = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commit, Gravity.CENTER, 0, 0);
        ((TextView) contentView.findViewById(R.id.title)).setText("是否删除所选内容");
        ((TextView) contentView.findViewById(R.id.cancel)).setText("否");
        ((TextView) contentView.findViewById(R.id.out_login)).setText("是");

        contentView.findViewById(R.id.cancel).setOnClickListener(v -> build.dissmiss());
        contentView.findViewById(R.id.out_login).setOnClickListener(v -> {
            build.dissmiss();
            deleteBean(bean);
        });
    }

    /**
     * Removes only the first media entry whose converted path equals the pressed image's url. It stops right
     * away, so the list is never changed while the loop is still reading it.
     */
    private void deleteBean(CommonSrcImagesBean bean) {
        for (LocalMedia localMedia : mResult) {
            if(TextUtils.equals(AndroidImageAdapterUtil.getPath(getContext(), localMedia.getPath()), bean.getUrl())) {
                mResult.remove(localMedia);
                break;
            }
        }
        this.handlerImages(mResult);
    }

    /**
     * Receives the address picked on AddressManagerActivity through the "select_address" bus tag,
     * and reduction also calls it with the draft's address. A null address is ignored, so the
     * previous choice stays.
     */
    @Subscribe(tags = "select_address")
    public void callback1(ReceiverAddressListBean listBean) {
        if (listBean != null) {
            this.addressListBean = listBean;
            String province = addressListBean.getProvince();
            String city = addressListBean.getCity();
            String area = addressListBean.getArea();
            String address = addressListBean.getAddress();
            // The parts are joined with no separator. The contact name and mobile go onto parames
            // now, while province, city, area and address are copied later in initParames.
            addressDetail.setText(province + city + area + address);
            parames.contacts = listBean.getName();
            parames.mobile = listBean.getMobile();
        }
    }

    /**
     * Opens the image picker for up to nine images, with the camera shown and GIFs hidden.
     */
    private void selectImageBtn() {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isGif(false)//是否显示gif图片
                .isZoomAnim(true);// 图片列表点击 缩放效果
        // The current list is passed as the preselection, so the result is the full new selection
        // and replaces mResult rather than adding to it. Cancelling leaves mResult and the grid as
        // they were.
        pictureSelectionModel.selectionData(mResult == null ? new ArrayList<>() : mResult)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mResult = result;
                        handlerImages(mResult);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Rebuilds the whole grid from the given media list. For example, 4 images give 4 photo tiles
     * plus the add tile and the label "4/9". With 9 images there is no add tile, so no more can be
     * added from the grid.
     */
    private void handlerImages(List<LocalMedia> result) {
        if (result == null) return;
        List<CommonSrcImagesBean> beans = new LinkedList<>();
        for (LocalMedia localMedia : result) {
            // Each picked path is turned into a file path before display. deleteBean compares bean
            // urls against LocalMedia paths converted the same way.
            String realPath = AndroidImageAdapterUtil.getPath(getContext(), localMedia.getPath());
            beans.add(new CommonSrcImagesBean(realPath));
        }
        imageNumber.setText("添加鉴别照片(" + result.size() + "/9" + ")");
        if (beans.size() < 9) {
            beans.add(new CommonSrcImagesBean(R.mipmap.ic_video_add));
        }

        imagesAdapter.refreshData(beans);
    }

    /**
     * Opens a full-screen preview of mResult starting at position, with downloading turned off.
     */
    @SuppressWarnings({"unused"})
    private void preViewImages(int position) {
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mResult);
    }


    /**
     * Dispatches every tappable control on the form.
     */
    @OnClick({R.id.commit, R.id.IdentifyTextBtn, R.id.dtdTimeText, R.id.address_details, R.id.addWineClassBtn, R.id.identify_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.IdentifyTextBtn:
                // The notice page URL is the agreement base path with "/2" appended.
                WebViewActivity.startActivity(DTDAuthFillInfoActivity.this, NetConstant.Service.AopAgreement + "/" + 2, "酒值网上门鉴酒须知");
                break;
            case R.id.addWineClassBtn:
                // The draft is saved before closing, so reduction can restore the form when this
                // screen opens again.
                this.saveForm();
                this.finish();
                break;
            case R.id.address_details:
                AddressManagerActivity.start(DTDAuthFillInfoActivity.this, 1);
                break;
            case R.id.commit:
                // Upload and submit start only after every check passes. initParames needs the
                // non-null address that checkForm guarantees.
                if (this.checkForm()) {
                    this.initParames();
                    LogUtil.d("appdebug", "DTDAuthFillInfoActivity->onViewClicked():" + new Gson().toJson(parames));
                    this.updateImages();
                }
                break;
            case R.id.dtdTimeText:
                // The picker builds its day list from minTime, so it stays closed, with a waiting
                // toast, until the server reply has arrived.
                if (TextUtils.isEmpty(minTime)) {
                    ToastUtils.show("数据请求中...");
                    return;
                }
                this.showDTDTimeWindow(view);
                break;
            case R.id.identify_guide:
                // The guide text comes from requestIdentifyText. Until it has loaded, the tap does
                // nothing.
                if (this.protoclText == null) return;
                ProtoclActivity.start(this, "鉴定指引", protoclText.getIdentify_guide());
                break;
        }
    }

    /**
     * Saves the current field values as the draft. The note is read from the view, not from
     * parames. The picked media list is stored as it is.
     */
    private void saveForm() {
        DTDSaveBean bean = new DTDSaveBean();
        bean.identify_num = identify_num;
        bean.addressListBean = addressListBean;
        bean.come_time = come_time;
        bean.limited = limited;
        bean.note = remarkEdit.getEditableText().toString();
        bean.result = mResult;
        SharedPreferencesManager.create(DTDSaveBean.class).save(bean);
    }

    /**
     * Sends the url of every grid tile that has a non-empty one to UploadFileTask, behind a
     * loading indicator. Submission happens only from the success callback.
     */
    private void updateImages() {
        List<CommonSrcImagesBean> data = imagesAdapter.getData();
        List<String> paths = new LinkedList<>();
        for (CommonSrcImagesBean bean : data) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                paths.add(bean.getUrl());
            }
        }
        showLoading();
        UploadFileTask uploadFileTask = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onProgressUpdate(int current, int total) {

            }

            @Override
            public void onUploadFile(List<String> imageUrls) {
                // The uploaded URLs replace any earlier identify_images before the JSON post.
                parames.identify_images = (imageUrls);
                hideLoading();
                requestSubmit();
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils.show("图片上传失败");
            }
        });
        uploadFileTask.execute(paths);
    }

    /**
     * Posts parames as JSON. On success the draft is cleared, so the next visit starts empty. The
     * "pay_succeed_close_activity" event is broadcast, the result screen opens with the returned
     * string, and this screen finishes.
     */
    private void requestSubmit() {
        OkGo.<HttpResult<String>>post(NetConstant.Service.OfflineIdentify)
                .upJson(new Gson().toJson(parames))
                .execute(new JsonCallback<HttpResult<String>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        SharedPreferencesManager.clear(DTDSaveBean.class);
                        String result = response.body().result;
                        LTBus.getDefault().post("pay_succeed_close_activity");
                        DTDAuthCommitResultActivity.start(getContext(),result);
                        finish();
                    }
                });
    }

    /**
     * Copies the selected uuids, the quantity and the address parts into parames. The visit time
     * is packed differently depending on the slot.
     */
    private void initParames() {
        List<String> uuids = new LinkedList<>();
        List<AuthSelectedWineClassBean> data = uuidAdapter.getData();
        for (AuthSelectedWineClassBean bean : data) {
            uuids.add(bean.getUuid());
        }
        parames.identify_class_uuid = (uuids);
        parames.identify_num = (identify_num);
        parames.province = (addressListBean.getProvince());
        parames.city = (addressListBean.getCity());
        parames.area = (addressListBean.getArea());
        parames.address = (addressListBean.getAddress());
        // For "不限", come_time is just the date and limited is sent as "不限". For an hour slot the
        // hour is appended to the date, e.g. "yyyy-MM-dd 10:00", and limited is sent empty.
        if("不限".equals(limited) ){
            parames.come_time = this.come_time;
            parames.limited = limited;
        }else{
            parames.come_time = this.come_time+" "+this.limited;
            parames.limited = "";
        }
    }

    /**
     * Checks run in order: classes, quantity, address, time label, photos. The first failure shows
     * its toast and returns false.
     */
    private boolean checkForm() {
        List<AuthSelectedWineClassBean> data = uuidAdapter.getData();
        if (data.size() <= 0) {
            ToastUtils.show("请选择品牌");
            return false;
        }
        if (TextUtils.isEmpty(identify_num)) {
            ToastUtils.show("请输入鉴定数量");
            return false;
        }
        if (addressListBean == null) {
            ToastUtils.show("请选择上门地址");
            return false;
        }
        // The time check reads the label text, which only setSelecedTime fills once come_time is
        // set.
        if (TextUtil.isEmpty(dtdTimeText)) {
            ToastUtils.show("请选择上门时间");
            return false;
        }
        // Photos are counted by non-empty tile urls. This is the same collection updateImages
        // uploads.
        List<String> paths = new LinkedList<>();
        List<CommonSrcImagesBean> imagesBeans = imagesAdapter.getData();
        for (CommonSrcImagesBean bean : imagesBeans) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                paths.add(bean.getUrl());
            }
        }
        if (ListUtil.isEmpty(paths)) {
            ToastUtils.show("请选择图片");
            return false;
        }
        return true;
    }

    /**
     * 从底部弹出
     */
    private void showDTDTimeWindow(View target) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_dtd_selector_time_layout,
                null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1.0f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(target, Gravity.BOTTOM, 0, 0);
        this.dispatchView(contentView);
    }

    /**
     * Wires the picker popup: days on the left, that day's slots on the right, and a confirm
     * button. It then fills both lists from minTime.
     */
    private void dispatchView(View contentView) {
        contentView.findViewById(R.id.closeImage).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });

        RecyclerView leftRecycler = contentView.findViewById(R.id.leftRecycler);
        RecyclerView rightRecycler = contentView.findViewById(R.id.rightRecycler);
        RVBaseAdapter<DTDAuthDayBean> leftRvAdapter = new RVBaseAdapter<>();
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftRecycler.setAdapter(leftRvAdapter);
        RVBaseAdapter<DTDAuthDayTimeBean> rightRvAdapter = new RVBaseAdapter<>();
        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
        rightRecycler.setAdapter(rightRvAdapter);

        // A one-element array is used so the listener lambdas can change the selected day index.
        // The first day is selected at start.
        int[] preIndex = {0};
        leftRvAdapter.setListener(new RVBaseAdapter.OnItemClickListener<DTDAuthDayBean>() {
            @Override
            public void onItemClick(DTDAuthDayBean bean, RVBaseViewHolder holder, int position) {
                // Tapping the day already selected does nothing. Any other day moves the highlight
                // and shows that day's own slot list, whose selection flags are kept from earlier
                // taps.
                if (preIndex[0] == position) return;
                preIndex[0] = position;
                List<DTDAuthDayBean> authDayBeans = leftRvAdapter.getData();
                for (DTDAuthDayBean authDayBean : authDayBeans) {
                    authDayBean.isSeleced = false;
                }
                bean.isSeleced = true;
                leftRvAdapter.notifyDataSetChanged();
                rightRvAdapter.refreshData(bean.getTimeBeans());
            }
        });
        // Single selection within the visible day's slots: every flag is cleared, then the tapped
        // one is set.
        rightRvAdapter.setListener(new RVBaseAdapter.OnItemClickListener<DTDAuthDayTimeBean>() {
            @Override
            public void onItemClick(DTDAuthDayTimeBean bean, RVBaseViewHolder holder, int position) {
                List<DTDAuthDayTimeBean> data = rightRvAdapter.getData();
                for (DTDAuthDayTimeBean authDayTimeBean : data) {
                    authDayTimeBean.select = false;
                }
                bean.select = true;
                rightRvAdapter.notifyDataSetChanged();
            }
        });
        // Confirm uses the day at preIndex and the first slot flagged as selected. If none is
        // flagged, limited keeps its previous value. The date is formatted as yyyy-MM-dd into
        // come_time, and then the label is refreshed.
        contentView.findViewById(R.id.commit).setOnClickListener(v -> {
            DTDAuthDayBean authDayBean = leftRvAdapter.getData().get(preIndex[0]);
            List<DTDAuthDayTimeBean> bs = authDayBean.getTimeBeans();
            for (DTDAuthDayTimeBean b : bs) {
                if(b.select){
                    this.limited = b.getName();
                    break;
                }
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            this.come_time = simpleDateFormat.format(authDayBean.getDate());
            setSelecedTime();
            customPopWindow.dissmiss();
        });


        List<Date> dateList = new LinkedList<>();
        String subString = minTime.split(" ")[1];
        int start = 0;
        // If the minimum hour is an evening one, e.g. "20:00", start becomes 1. The 14 offsets
        // passed to TimeUtil.getData then run from 1 to 14 instead of 0 to 13.
        if (oneDays3.contains(subString)) {
            start = 1;
        }
        int count = 14;
        for (int i = start; i < (start + count); i++) {
            Date data = TimeUtil.getData(minTime, i);
            dateList.add(data);
        }
        List<DTDAuthDayBean> days = new LinkedList<>();
        for (int i = 0; i < dateList.size(); i++) {
            Date date = dateList.get(i);
            // Only the first listed day is trimmed by the minimum hour, and only it starts
            // highlighted, in step with preIndex being 0.
            List<DTDAuthDayTimeBean> timeBeans = fillDayTimes(i == 0);
            DTDAuthDayBean dayBean = new DTDAuthDayBean(date, timeBeans);
            if (i == 0) {
                dayBean.isSeleced = true;
            }
            days.add(dayBean);
        }
        leftRvAdapter.refreshData(days);
        rightRvAdapter.refreshData(days.get(0).getTimeBeans());
    }

    /**
     * Shows "date slot" on the label. It does nothing until a date has been chosen or restored.
     */
    private void setSelecedTime() {
        if(TextUtils.isEmpty(come_time))return;
        dtdTimeText.setText(come_time+" "+limited);
    }

    /**
     * Every day's list starts with the "不限" entry, built with a true flag, unlike the hour
     * entries. For the first day the hours start at the minimum hour: "14:00" is index 5 in
     * oneDays, so 14:00 through 18:00 are added. If the minimum hour is not a daytime slot, e.g.
     * "08:00", all ten hours are listed.
     */
    private List<DTDAuthDayTimeBean> fillDayTimes(boolean isFistDay) {
        List<DTDAuthDayTimeBean> days = new LinkedList<>();
        days.add(new DTDAuthDayTimeBean("不限",true));
        if (isFistDay) {
            String subString = minTime.split(" ")[1];
            if (oneDays.contains(subString)) {
                int startIndex = 0;
                for (String oneDay : oneDays) {
                    if(oneDay.equals(subString))break;
                    startIndex++;
                }
                for (int i = startIndex; i < oneDays.size(); i++) {
                    days.add(new DTDAuthDayTimeBean(oneDays.get(i)));
                }
            }else{
                for (String oneDay : oneDays) {
                    days.add(new DTDAuthDayTimeBean(oneDay));
                }
            }
        } else {
            for (String oneDay : oneDays) {
                days.add(new DTDAuthDayTimeBean(oneDay));
            }
        }
        return days;
    }

    /**
     * Loads the text shown by the identification guide button, with type 1. The result is stored
     * in protoclText.
     */
    private void requestIdentifyText() {
        OkGo.<HttpResult<CommonProtoclText>>get(NetConstant.Service.IdentifyText)
                .params("type",1)
                .execute(new JsonCallback<HttpResult<CommonProtoclText>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommonProtoclText>> response) {
                        protoclText = response.body().result;
                    }
                });
    }

    /**
     * Fetches the earliest allowed visit time into minTime. This unlocks the time picker.
     */
    private void requestOfflineIdentifyComeTime() {
        OkGo.<HttpResult<String>>get(NetConstant.Service.OfflineIdentifyComeTime).execute(new JsonCallback<HttpResult<String>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                minTime = response.body().result;
            }
        });
    }
}
