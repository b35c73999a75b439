/*
 * Lets a seller enter the first page of a new or re-edited product: title, first-level category,
 * brand, origin, year, type, freight template, per-category product images and an optional video.
 * Category names load first; only after they arrive is an existing product fetched by uuid and
 * merged into the form, because the merge needs the category list. Every picker shares one wheel
 * dialog, and the field select_type tells onSelectCommit which list the returned index belongs to.
 * Images and the video are chosen in the gallery, uploaded, and stored as remote URLs. The next
 * button validates the form, packs everything into a GoodsDetailParam and opens the next step.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.seller.bean.FreightMouldListBean2;
import com.telvinex.jiuzw.module.seller.bean.GoodsDetailParam;
import com.telvinex.jiuzw.module.seller.bean.MerchantCommodityClass;
import com.telvinex.jiuzw.module.seller.bean.MerchantCommodityClass2;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.service.bean_adapter.WineDeatilBeanForNet;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.utils.VideoThumbnailUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectWheelView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the wheel dialog's listener so that onSelectCommit receives the index the user chose
 * from whichever list showSelectDialog or load_cate2 last displayed.
 */
public class SellerAddGoodsActivity extends BaseActivity implements DialogSelectWheelView.IonLoopViewSelectListener {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_cate_1)
    TextView tv_cate_1;
    @BindView(R.id.tv_cate_2)
    TextView tv_cate_2;
    @BindView(R.id.tv_moudle)
    TextView tv_moudle;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.img_video)
    ImageView img_video;
    @BindView(R.id.icon_play)
    ImageView icon_play;
    @BindView(R.id.sampleLayout)
    RelativeLayout sampleLayout;
    @BindView(R.id.sample_video)
    PorterShapeImageView sample_video;

    /**
     * Shows the image slots of the current first-level category: either the first six, or all of
     * them after addOtherImg.
     */
    private RVBaseAdapter<WineDeatilBeanForNet> imageAdapter;
    /**
     * Product being edited: filled by load_info or by a stored draft in onResume, and reused by
     * commit as the object passed to the next step.
     */
    private GoodsDetailParam param;
    /**
     * Created lazily on the first picker tap and reused for all six pickers.
     */
    private DialogSelectWheelView select_dialog;
    /**
     * Which picker is open: 1 category, 2 brand, 3 origin, 4 year, 5 type, 6 freight template.
     */
    private int select_type;
    private boolean isReEdit;
    /**
     * Holds exactly the labels currently shown in the dialog, in the same order as the source
     * list, so a dialog index also indexes cate_list_1, cate_list_2 or list_model.
     */
    private List<String> lists = new ArrayList<>();//单层选择列表
    private Handler mHanler = new Handler(Looper.getMainLooper());
    private List<MerchantCommodityClass> cate_list_1;//分类集合
    private List<MerchantCommodityClass2> cate_list_2;//二级分类集合
    /**
     * Freight templates of this merchant; reloaded when a template-added event arrives.
     */
    private List<FreightMouldListBean2> list_model;
    /**
     * Names of cate_list_1 in the same order; it is only appended to, so load_cate1 is expected to
     * run once per screen.
     */
    private List<String> cate1 = new ArrayList<>();
    /**
     * Names of cate_list_2, rebuilt on every load_cate2 response.
     */
    private List<String> cate2 = new ArrayList<>();

    private SellerIndexbean sellerinfo;
    /**
     * Selected ids that checkForm requires and commit copies; an empty string means not yet
     * chosen.
     */
    private String commodity_class_uuid;
    private String commodity_brand_class_sub_uuid;
    private String freight_template_id;
    private String commodity_origin_class_sub_uuid;
    private String commodity_year_class_sub_uuid;
    private String commodity_type_class_sub_uuid;
    private String uuid;
    /**
     * Last picked video, passed back to the gallery as its preselection so the current video
     * appears checked.
     */
    private List<LocalMedia> videoResult;
    private int upload_type = 1;//上传类型1图片2视频
    /**
     * Remote URL of the uploaded video; empty means no video, which also turns off the long-press
     * delete.
     */
    private String commodity_video = "";
    /**
     * Position in the adapter's data that the next image upload will fill.
     */
    private int select_index;
    private int tip_type;//提示弹窗类型：3-提示退出
    private boolean isShowAllImages = false;//是否显示全部商品图
    /**
     * Index into cate_list_1 of the category whose image slots are shown; -1 until a category is
     * chosen or matched in refreshUI.
     */
    int preImageIndex = -1;

    /**
     * Opens the form for the product identified by uuid, or for a new one when uuid is empty, with
     * isReEdit left false.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, SellerAddGoodsActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Same as the two-argument start, but also passes isReEdit, which commit copies into the param
     * for the next step.
     */
    public static void start(Context context, String uuid, boolean isReEdit) {
        Intent intent = new Intent(context, SellerAddGoodsActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("isReEdit", isReEdit);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // An empty uuid means a new product; load_cate1 calls load_info only when it is non-empty.
        uuid = getIntent().getStringExtra("uuid");
        isReEdit = getIntent().getBooleanExtra("isReEdit", false);
        ll_img_info.setVisibility(View.GONE);
        commonBar.leftImg().title("新增商品").titleSize(16).titleStyleNormal();
        commonBar.leftImg(this::onViewClicked);
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        // Without cached seller info the early return skips loading categories and templates, and
        // the list and pickers stay empty.
        if (sellerinfo == null) {
            return;
        }
        initImageRecyclerView();
        // Both requests start together; the product itself is loaded later, from inside the
        // category callback.
        load_cate1();
        load_model();
        // Long press opens the delete dialog only when a video has already been uploaded.
        // Without a video, returning false leaves the event unconsumed.
        img_video.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(commodity_video)) {//已上传视频
                    showDeleteImage();//删除视频
                    return true;
                }
                return false;
            }
        });
        sampleLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A locally stored draft, when there is one, takes the place of what was loaded. onCancel
        // clears the same store.
        GoodsDetailParam draft = SharedPreferencesGenerater.obtain(GoodsDetailParam.class);
        // Only the field is replaced; the form views are not refreshed here, and commit builds on
        // whatever param holds.
        if (draft != null) {
            param = draft;
        }
    }

    private void load_info() {
        // Fetches one product by uuid; refreshUI runs only when the body has a result, and it
        // reads cate_list_1, so this must follow load_cate1.
        OkGo.<HttpResult<GoodsDetailParam>>get(NetConstant.Seller.MerchantCommodity + "/" + uuid).execute(new JsonCallback<HttpResult<GoodsDetailParam>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<GoodsDetailParam>> response) {
                param = response.body().result;
                if (param != null)
                    refreshUI();
            }
        });
    }

    private void load_model() {
        // Lists this merchant's freight templates; picker 6 reads list_model directly, so it needs
        // this response to have arrived.
        OkGo.<HttpResult<List<FreightMouldListBean2>>>get(NetConstant.Seller.FreightTemplate)
                .params("merchant_uuid", sellerinfo.getUuid())
                .params("page", 2)
                .execute(new JsonCallback<HttpResult<List<FreightMouldListBean2>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<FreightMouldListBean2>>> response) {
                        list_model = response.body().result;
                    }
                });
    }

    private void load_cate1() {
        // Loads the first-level categories, each with its list of image slots, then the existing
        // product if a uuid was given.
        OkGo.<HttpResult<List<MerchantCommodityClass>>>get(NetConstant.Seller.MerchantCommodityClass).execute(new JsonCallback<HttpResult<List<MerchantCommodityClass>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<MerchantCommodityClass>>> response) {
                cate_list_1 = response.body().result;
                for (int i = 0; i < cate_list_1.size(); i++) {
                    cate1.add(cate_list_1.get(i).getClass_name());
                }
                if (!TextUtils.isEmpty(uuid)) {
                    load_info();
                }
            }
        });
    }

    private void load_cate2() {
        // Loads the second-level options under the chosen category; the type parameter is
        // select_type minus one, so brand sends 1, origin 2, year 3 and type 4.
        OkGo.<HttpResult<List<MerchantCommodityClass2>>>get(NetConstant.Seller.MerchantCommodityClass + "/" + commodity_class_uuid)
                .params("type", (select_type - 1) + "")
                .execute(new JsonCallback<HttpResult<List<MerchantCommodityClass2>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<MerchantCommodityClass2>>> response) {
                        cate_list_2 = response.body().result;
                        // Both label lists are rebuilt so that onSelectCommit's index maps to
                        // cate_list_2 in the same order.
                        cate2.clear();
                        for (int i = 0; i < cate_list_2.size(); i++) {
                            cate2.add(cate_list_2.get(i).getClass_name());
                        }
                        lists.clear();
                        // The dialog opens only once the response arrives, with the hint and title
                        // that match the picker.
                        if (select_type == 2) {
                            lists.addAll(cate2);
                            select_dialog.setHintString("请输入品牌名称搜索");
                            select_dialog.show("品牌", lists);
                        } else if (select_type == 3) {
                            lists.addAll(cate2);
                            select_dialog.setHintString("请输入产地名称搜索");
                            select_dialog.show("产地", lists);
                        } else if (select_type == 4) {
                            lists.addAll(cate2);
                            select_dialog.setHintString("请输入商品年份搜索");
                            select_dialog.show("年份", lists);
                        } else if (select_type == 5) {
                            lists.addAll(cate2);
                            select_dialog.setHintString("请输入商品类型搜索");
                            select_dialog.show("类型", lists);
                        }
                    }
                });
    }


    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        // A tap on a slot starts an image upload into that slot's position.
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<WineDeatilBeanForNet>() {
            @Override
            public void onItemClick(WineDeatilBeanForNet wineDeatilBeanForNet, RVBaseViewHolder RVBaseViewHolder, int i) {
                upload_type = 1;
                selectUloadImg(i);
            }

            @Override
            public void onItemLongClick(WineDeatilBeanForNet wineDeatilBeanForNet, RVBaseViewHolder RVBaseViewHolder, int i) {
                TextUtils.isEmpty(wineDeatilBeanForNet.getLocalUrl());
            }
        });
        // Three columns with 8 dp spacing; FullyGridLayoutManager is used because the grid sits
        // inside the scrolling form.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerview1.setLayoutManager(manager);
        int spacingInPixels = ScreenUtils.dip2px(getContext(), 8);
        recyclerview1.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        recyclerview1.setAdapter(imageAdapter);
    }

    @OnClick({R.id.img_video, R.id.tv_cate_1, R.id.tv_cate_2, R.id.tv_moudle, R.id.nextBtn, R.id.left_img, R.id.tv_area, R.id.tv_year, R.id.tv_type, R.id.ll_add,R.id.sampleLayout})
    public void onViewClicked(View view) {
        // Each field tap sets select_type before showSelectDialog, because the dialog's result is
        // read by that value.
        switch (view.getId()) {
            case R.id.ll_add:
                addOtherImg();
                break;
            case R.id.tv_cate_1:
                select_type = 1;
                showSelectDialog();
                break;
            case R.id.tv_cate_2:
                select_type = 2;
                showSelectDialog();
                break;
            case R.id.tv_area:
                select_type = 3;
                showSelectDialog();
                break;
            case R.id.tv_year:
                select_type = 4;
                showSelectDialog();
                break;
            case R.id.tv_type:
                select_type = 5;
                showSelectDialog();
                break;
            case R.id.tv_moudle:
                select_type = 6;
                showSelectDialog();
                break;
            case R.id.img_video:
                // Video mode: select_index is unused for videos, so 0 is passed.
                upload_type = 2;
                selectUloadImg(0);
                break;
            case R.id.left_img:
                // The tip dialog's confirm comes back through onCommit, which finishes only when
                // tip_type is 3.
                tip_type = 3;
                showTipDialog("", "信息尚未提交，确定退出", "退出");
                break;
            case R.id.nextBtn:
                // Goes to the next step only if checkForm passes.
                if (checkForm())
                    commit();
                break;
            case R.id.sampleLayout:
                // Plays a fixed sample video that demonstrates the expected product video.
                PlaySampleVideoActivity.start(getContext(),"https://cdn.example/app_upload/09d570faa261a23ffbef5acecfd8c7a1.mp4");
                break;
        }
    }

    /**
     * Checks the fields in a fixed order (name, category, brand, freight template, origin, year,
     * type) and toasts the first one missing, so the user fixes one field at a time.
     */
    private boolean checkForm() {
        if (ed_name.getText().toString().length() <= 0) {
            ToaskUtil.show(getContext(), "商品名称不能为空");
            return false;
        }

        if (TextUtils.isEmpty(commodity_class_uuid)) {
            ToaskUtil.show(getContext(), "请先选择商品分类");
            return false;
        }

        if (TextUtils.isEmpty(commodity_brand_class_sub_uuid)) {
            ToaskUtil.show(getContext(), "请先选择商品品牌");
            return false;
        }

        if (TextUtils.isEmpty(freight_template_id)) {
            ToaskUtil.show(getContext(), "请先选择运费模板");
            return false;
        }

        if (TextUtils.isEmpty(commodity_origin_class_sub_uuid)) {
            ToaskUtil.show(getContext(), "请先选择产地");
            return false;
        }

        if (TextUtils.isEmpty(commodity_year_class_sub_uuid)) {
            ToaskUtil.show(getContext(), "请先选择年份");
            return false;
        }

        if (TextUtils.isEmpty(commodity_type_class_sub_uuid)) {
            ToaskUtil.show(getContext(), "请先选择类型");
            return false;
        }

        // Checks every slot of the chosen category, including any hidden beyond the first six, and
        // stops at the first required slot (is_require 1) without a URL.
        List<WineDeatilBeanForNet> list = cate_list_1.get(preImageIndex).getCommodity_img_info();
        for (int i = 0; i < list.size(); i++) {
            WineDeatilBeanForNet net = list.get(i);
            String name = net.getName();
            if (TextUtils.isEmpty(net.getLocalUrl()) && net.getIs_require() == 1) {
                ToaskUtil.show(getContext(), "请先上传" + name);
                return false;
            }
        }
        return true;
    }

    /**
     * 删除已上传的视频
     */
    private void showDeleteImage() {
        // Builds a centred popup at 80% width over a darkened background; "No" closes it and "Yes"
        // removes the video.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView) //显示的布局
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dismiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(0.8f, 0) //显示大小
                .setAnimationStyle(R.style.CustomPopWindowStyle).setBgDarkAlpha(0.7F)
                .create().showAtLocation(commonBar, Gravity.CENTER, 0, 0);

        TextView tv_title = contentView.findViewById(R.id.title);
        tv_title.setText("是否删除所选内容");

        TextView cancel = contentView.findViewById(R.id.cancel);
        cancel.setText("否");

        TextView out_login = contentView.findViewById(R.id.out_login);
        out_login.setText("是");

        contentView.findViewById(R.id.cancel).setOnClickListener((view) -> {
            customPopWindow.dissmiss();
        });
        contentView.findViewById(R.id.out_login).setOnClickListener((view) -> {
            // Clearing both the URL and the gallery preselection stops a later pick from showing
            // the removed video as checked.
            commodity_video = "";
            videoResult = null;
            if (TextUtils.isEmpty(commodity_video)) {
                icon_play.setVisibility(View.GONE);
                img_video.setImageResource(R.mipmap.pic_update_pingzheng_3);
            } else {
                icon_play.setVisibility(View.VISIBLE);
                ImageUtils.with(getContext(), commodity_video, img_video);
            }
            customPopWindow.dissmiss();
        });
    }

    /**
     * Expands the grid from the first six slots to all slots of the chosen category and hides the
     * add-more button.
     */
    private void addOtherImg() {
        ll_add.setVisibility(View.GONE);
        List<WineDeatilBeanForNet> list = cate_list_1.get(preImageIndex).getCommodity_img_info();
        ll_img_info.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        isShowAllImages = true;
        int select_number = 0;
        for (WineDeatilBeanForNet net : list) {
            if (!TextUtils.isEmpty(net.getLocalUrl()))
                select_number++;
        }
        // The counter now counts against the full slot total; for example, with 2 of 9 slots
        // filled it reads 2/9.
        tv_img_number.setText("添加商品图（" + select_number + "/" + list.size() + "）");
        imageAdapter.refreshData(list);
    }

    /**
     * Runs from onCommit after the exit confirmation and only closes the screen.
     */
    private void saveData() {

        finish();
    }


    /**
     * Packs the form into param, creating one if neither load_info nor a draft supplied it, and
     * opens the next step.
     */
    private void commit() {
        if (param == null)
            param = new GoodsDetailParam();
        param.setMerchant_uuid(sellerinfo.getUuid());

        String s = ed_name.getText().toString();
        List<GoodsDetailParam.Parameter> list = new ArrayList<>();
        // Each slot becomes a name/value parameter even when empty, so the next step receives
        // every slot of the category in order.
        List<WineDeatilBeanForNet> infos = cate_list_1.get(preImageIndex).getCommodity_img_info();
        for (int i = 0; i < infos.size(); i++) {
            GoodsDetailParam.Parameter pp = new GoodsDetailParam.Parameter();
            WineDeatilBeanForNet net = infos.get(i);
            pp.setName(net.getName());
            pp.setValue(net.getLocalUrl());
            list.add(pp);
        }
        param.setCommodity_title(s);
        param.setCommodity_class_uuid(commodity_class_uuid);
        param.setCommodity_brand_class_sub_uuid(commodity_brand_class_sub_uuid);
        param.setFreight_template_id(freight_template_id);
        param.setCommodity_origin_class_sub_uuid(commodity_origin_class_sub_uuid);
        param.setCommodity_year_class_sub_uuid(commodity_year_class_sub_uuid);
        param.setCommodity_type_class_sub_uuid(commodity_type_class_sub_uuid);
        // The first slot's URL doubles as the product cover.
        if (infos.size() > 0) {
            param.setCommodity_cover(infos.get(0).getLocalUrl());
        }
        param.setCommodity_details_images(list);
        param.setCommodity_video(commodity_video);
        param.isReEdit = isReEdit;
        SellerAddGoodsNext1Activity.start(getContext(), param);
    }

    /**
     * Copies a loaded product into the ids and labels, locates its category by name, and writes
     * its saved image values back into that category's slots.
     */
    private void refreshUI() {
        commodity_class_uuid = param.getCommodity_class_uuid();
        commodity_brand_class_sub_uuid = param.getCommodity_brand_class_sub_uuid();
        freight_template_id = param.getFreight_template_id();
        commodity_origin_class_sub_uuid = param.getCommodity_origin_class_sub_uuid();
        commodity_year_class_sub_uuid = param.getCommodity_year_class_sub_uuid();
        commodity_type_class_sub_uuid = param.getCommodity_type_class_sub_uuid();
        ed_name.setText(param.getCommodity_title());
        tv_cate_1.setText(param.getClass_name());
        tv_cate_2.setText(param.getBrand_name());
        tv_moudle.setText(param.getFreight_template_title());
        tv_area.setText(param.getOrigin_name());
        tv_year.setText(param.getYear_name());
        tv_type.setText(param.getType_name());
        //计算索引
        for (int i = 0; i < cate_list_1.size(); i++) {
            // Matches by class name rather than uuid; the first match wins, and preImageIndex
            // stays -1 when no name matches.
            if (cate_list_1.get(i).getClass_name().equals(param.getClass_name())) {
                preImageIndex = i;
                break;
            }
        }
        //商品属性值（图、文件）
        List<GoodsDetailParam.Parameter> list = param.getCommodity_details_images();

        // For each slot, the first saved parameter with the same name supplies its URL; slots with
        // no matching name keep their current value.
        List<WineDeatilBeanForNet> infos = cate_list_1.get(preImageIndex).getCommodity_img_info();
        for (WineDeatilBeanForNet net : infos) {
            for (GoodsDetailParam.Parameter pp : list) {
                if (net.getName().equals(pp.getName())) {
                    net.setLocalUrl(pp.getValue());
                    break;
                }
            }
        }

        // When editing, all slots are shown at once. The counter shows the filled slots of the
        // total.
        int select_number = 0;
        for (WineDeatilBeanForNet net : infos) {
            if (!TextUtils.isEmpty(net.getLocalUrl()))
                select_number++;
        }
        // When editing, the full slot list is shown, with the add-more button hidden instead of
        // the six-slot cut used in refreshImgs.
        if (infos.size() > 0) {
            param.setCommodity_cover(infos.get(0).getLocalUrl());
            ll_img_info.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);
            ll_img_info.setVisibility(infos.size() > 0 ? View.VISIBLE : View.GONE);
            isShowAllImages = true;
            tv_img_number.setText("添加商品图（" + select_number + "/" + infos.size() + "）");
        }
        imageAdapter.refreshData(infos);

        //视频信息
        commodity_video = param.getCommodity_video();
        // No video shows the upload placeholder; otherwise the play icon is shown and the URL is
        // loaded into the preview.
        if (TextUtils.isEmpty(commodity_video)) {
            icon_play.setVisibility(View.GONE);
            img_video.setImageResource(R.mipmap.pic_update_pingzheng_3);
        } else {
            icon_play.setVisibility(View.VISIBLE);
            ImageUtils.with(getContext(), commodity_video, img_video);
        }


        // Draws a frame of the fixed sample video into sample_video, which backs sampleLayout
        // (hidden in initView).
        VideoThumbnailUtil.getVideoThumbnail("https://cdn.example/app_upload/09d570faa261a23ffbef5acecfd8c7a1.mp4", new VideoThumbnailUtil.IThumbnailLoadListener() {
            @Override
            public void onLoadBitmap(Bitmap bitmap) {
                Glide.with(SellerAddGoodsActivity.this).load(bitmap).into(sample_video);
            }
        });
    }

    /**
     * 显示弹窗
     */
    private void showSelectDialog() {
        // Every picker except the category needs a category first, because load_cate2 uses the
        // category uuid in its path.
        if (select_type != 1 && TextUtils.isEmpty(commodity_class_uuid)) {
            ToaskUtil.show(getContext(), "请先选择一级分类");
            return;
        }
        // The dialog is created once; init receives the activity it is shown in.
        if (select_dialog == null) {
            select_dialog = new DialogSelectWheelView();
            select_dialog.init(getActivity());
        }
        // Cleared before each opening so the dialog and onSelectCommit agree on the current list.
        lists.clear();
        if (select_type == 1) {
            lists.addAll(cate1);
            select_dialog.setHintString("请输入一级分类名称搜索");
            select_dialog.show("选择一级分类", lists);
        } else if (select_type == 6) {
            for (int i = 0; i < list_model.size(); i++) {
                lists.add(list_model.get(i).getTitle());
            }
            // The dialog's left button leads to creating a new template; the list comes back
            // through the ADD_FREIGHTTEMPLATE_SUCCESS event.
            select_dialog.onLeftClickListener(v -> {
                FreightMouldAddActivity.start(SellerAddGoodsActivity.this,"");
                select_dialog.dismiss();
            });
            select_dialog.setHintString("请输入运费模板名称搜索");
            select_dialog.show("运费模板", lists);
        } else {
            // Pickers 2 to 5 open asynchronously from the load_cate2 callback.
            load_cate2();
        }
        // Re-registered on every call, so the activity stays the one receiver of the selection.
        select_dialog.setListener(this);
    }

    @Override
    public void onSelectCommit(int i) {
        if (select_type == 1) {
            commodity_class_uuid = cate_list_1.get(i).getUuid();
            tv_cate_1.setText(lists.get(i));
            // A new category invalidates the four options that depend on it, so they are reset;
            // the freight template is kept.
            commodity_brand_class_sub_uuid = "";
            tv_cate_2.setText("");
            commodity_origin_class_sub_uuid = "";
            tv_area.setText("");
            commodity_year_class_sub_uuid = "";
            tv_year.setText("");
            commodity_type_class_sub_uuid = "";
            tv_type.setText("");
            // The image slots follow the category, so they are swapped for the new category's
            // slots.
            refreshImgs(i);
        } else if (select_type == 2) {
            // A new brand clears origin, year and type but keeps the category.
            commodity_brand_class_sub_uuid = cate_list_2.get(i).getUuid();
            tv_cate_2.setText(lists.get(i));
            commodity_origin_class_sub_uuid = "";
            tv_area.setText("");
            commodity_year_class_sub_uuid = "";
            tv_year.setText("");
            commodity_type_class_sub_uuid = "";
            tv_type.setText("");
        } else if (select_type == 3) {
            commodity_origin_class_sub_uuid = cate_list_2.get(i).getUuid();
            tv_area.setText(lists.get(i));
        } else if (select_type == 4) {
            commodity_year_class_sub_uuid = cate_list_2.get(i).getUuid();
            tv_year.setText(lists.get(i));
        } else if (select_type == 5) {
            commodity_type_class_sub_uuid = cate_list_2.get(i).getUuid();
            tv_type.setText(lists.get(i));
        } else if (select_type == 6) {
            // Templates are independent of category, so choosing one clears nothing else.
            freight_template_id = list_model.get(i).getUuid();
            tv_moudle.setText(lists.get(i));
        }
    }


    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_img_info)
    LinearLayout ll_img_info;
    @BindView(R.id.tv_img_number)
    TextView tv_img_number;

    /**
     * 更换展示的图片
     */
    private void refreshImgs(int index) {
        // Reselecting the current category returns early, so already uploaded images stay in
        // place.
        if (preImageIndex == index)
            return;
        preImageIndex = index;
        List<WineDeatilBeanForNet> list = cate_list_1.get(preImageIndex).getCommodity_img_info();
        ll_img_info.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        // More than six slots shows the add-more button and limits the grid to the first six; for
        // example, 9 slots show 6 with the counter out of 6.
        ll_add.setVisibility(list.size() > 6 ? View.VISIBLE : View.GONE);
        if (list.size() > 6) {
            isShowAllImages = false;
        } else {
            isShowAllImages = true;
        }

        // The cut list holds the first six elements of the category list, so the adapter shows
        // only those.
        List<WineDeatilBeanForNet> arrayList = new LinkedList<>();
        if (list.size() > 6) {
            for (int i = 0; i < 6; i++) {
                arrayList.add(list.get(i));
            }
            list = arrayList;
        }
        int select_number = 0;
        for (WineDeatilBeanForNet net : list) {
            if (!TextUtils.isEmpty(net.getLocalUrl()))
                select_number++;
        }
        tv_img_number.setText("添加商品图（" + select_number + "/" + list.size() + "）");
        imageAdapter.refreshData(list);
    }


    /**
     * Records which slot the upload will fill, then opens the gallery.
     */
    private void selectUloadImg(int index) {
        select_index = index;
        selectImageBtn();
    }

    private void selectImageBtn() {

        // A local that hides the select_type field; it holds the gallery media type, images unless
        // upload_type is 2.
        int select_type = PictureMimeType.ofImage();
        int upload = upload_type;
        if (upload == 2)
            select_type = PictureMimeType.ofVideo();
        // Single selection with camera and preview; the result callback uploads the first item.
        PictureSelector.create(this)
                .openGallery(select_type)
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionData(upload_type == 2 ? videoResult : null)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only a video pick is kept as the preselection for the next gallery
                        // opening.
                        if (upload_type == 2)
                            videoResult = result;
                        LocalMedia media = result.get(0);
                        uploadImage(media.getPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传本地图片或视频
     */
    private void uploadImage(String path) {
        // Uploads one local file; upload_type, read when the result arrives, decides whether the
        // URL goes to an image slot or to the video.
        LogUtil.d("uploader", "SellerAddGoodsActivity->uploadImage():" + path);
        final List<String> paths = new LinkedList<>();
        paths.add(path);
        showLoading();
        // The loading indicator is hidden on both success and error, so it never stays up after a
        // finished upload.
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> urls) {
                hideLoading();
                String httpPath = urls.get(0);
                // The URL goes into the slot at select_index of the adapter's current data, that
                // item is redrawn, and the counter is recounted over the shown slots.
                if (upload_type == 1) {
                    List<WineDeatilBeanForNet> list = imageAdapter.getData();
                    list.get(select_index).setLocalUrl(httpPath);
                    imageAdapter.notifyItemChanged(select_index);
                    int select_number = 0;
                    for (WineDeatilBeanForNet net : list) {
                        if (!TextUtils.isEmpty(net.getLocalUrl()))
                            select_number++;
                    }
                    tv_img_number.setText("添加商品图（" + select_number + "/" + list.size() + "）");
                } else {
                    // The video preview loads from the uploaded URL, and the stored URL enables
                    // long-press delete.
                    icon_play.setVisibility(View.VISIBLE);
                    commodity_video = httpPath;
                    ImageUtils.with(getContext(), httpPath, img_video);
                }
            }

            @Override
            public void onProgressUpdate(int cur, int total) {
                LogUtil.d("uploader", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }

            @Override
            public void onError() {
                // On failure nothing is stored; the slot or video keeps its previous value.
                hideLoading();
                ToaskUtil.show(getContext(), "上传失败");
            }
        }).execute(paths);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_goods;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        finish();
    }

    @Subscribe(tags = "ADD_FREIGHTTEMPLATE_SUCCESS")
    public void getYunFeiMoudle() {
        // Refreshes list_model after a template was created from the freight template picker.
        load_model();
    }

    @Override
    public void onCommit() {
        super.onCommit();
        // Only the exit confirmation, marked by tip_type 3, closes the screen here.
        if (tip_type == 3)
            saveData();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Cancelling the tip dialog removes the stored GoodsDetailParam draft that onResume would
        // otherwise restore.
        SharedPreferencesGenerater.clear(GoodsDetailParam.class);
    }
}
