/*
 * Drives the enterprise merchant application form, from picking a store type through collecting
 * qualification images to handing a filled ApplyStoreParm to JoinStoreActivity. The launch mode
 * from the intent decides the opening work: mode 0 first checks for an existing application and
 * may redirect, mode 1 limits which store types can be chosen, and mode 2 pre-fills the form from
 * a passed parm once the type list arrives. Choosing a type fills three two-column image grids
 * from that type's qualification lists, and each picked image is uploaded and its returned path
 * written back into the selected type's qualification. Fields such as select_index, img_type and
 * child_index carry state from a click to the asynchronous callback that finishes the work.
 * Introduction text for each type is parsed from HTML on worker threads and posted through
 * mHandler to the dialog's text view.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.common.activity.AgreementActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.module.mine.bean.MerchantLevelBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.QuanyiDialogTabBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.StoreTypeListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 企业入驻
 */
public class QiyeApplyActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_1)
    RecyclerView recyclerview_1;
    @BindView(R.id.recyclerview_2)
    RecyclerView recyclerview_2;
    @BindView(R.id.recyclerview_3)
    RecyclerView recyclerview_3;
    @BindView(R.id.ed_store_name)
    EditText ed_store_name;
    @BindView(R.id.ed_company_name)
    EditText ed_company_name;
    @BindView(R.id.tv_store_type)
    TextView tv_store_type;

    @BindView(R.id.ll_img_1)
    LinearLayout ll_img_1;
    @BindView(R.id.ll_img_2)
    LinearLayout ll_img_2;
    @BindView(R.id.ll_img_3)
    LinearLayout ll_img_3;
    @BindView(R.id.ll_addr)
    LinearLayout ll_addr;
    @BindView(R.id.addr_name)
    TextView addr_name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.phone)
    TextView phone;

    /**
     * Adapter for the vertical list of store types; its items carry the isSelected and isEnable
     * flags that the click listener checks.
     */
    private RVBaseAdapter<StoreTypeListBean> storeTypeAdapter;
    /**
     * Adapters for the three image grids, base, brand and industry, bound to list1, list2 and
     * list3 in that order.
     */
    private RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem> adapter1;
    private RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem> adapter2;
    private RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem> adapter3;

    /**
     * Row models built from lists in the same order, so a row position is also an index into
     * lists.
     */
    private List<StoreTypeListBean> type_lists = new ArrayList<>();
    /**
     * Store types with their qualification requirements, as returned by the MerchantLevel request;
     * null until that request succeeds.
     */
    private List<MerchantLevelBean> lists;
    /**
     * Grid contents for the selected type; refreshImgData clears and refills these three lists in
     * place, and the adapters are refreshed from them.
     */
    private List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> list1;
    private List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> list2;
    private List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> list3;
    private int type; //0:检查已有申请 1:升级 2:编辑已有资料
    private boolean upgradeAgain;//重新提交
    //图片来源
    private int img_type = 0;

    /**
     * Index into lists of the chosen store type; -1 means none chosen, which commit rejects.
     */
    private int select_index = -1;
    /**
     * Position in the tapped grid, kept so the upload callback knows which item gets the uploaded
     * path.
     */
    private int child_index;
    /**
     * Id of the picked receiver address; 0 means none, and commit then sends no receiver id.
     */
    private int address_id = 0;
    /**
     * Application loaded from the intent in edit mode (type 2) and read by setUI.
     */
    private ApplyStoreParm parm;
    /**
     * Current store type id from the intent; -1 when absent, which turns off both the upgrade
     * filter and the upgrade flag in commit.
     */
    private int store_type = -1;
    /**
     * Whole picked address, kept so commit can copy its mobile number.
     */
    private ReceiverAddressListBean addr_bean;

    /**
     * Only the first vararg is used, and it is sent as a String that initView parses back to an
     * int.
     */
    public static void start(Context context, int type, String... parms) {
        Intent intent = new Intent(context, QiyeApplyActivity.class);
        intent.putExtra("type", type);
        if (parms.length > 0) {
            intent.putExtra("store_type", parms[0]);//store_type
        }
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Same launch as the overload above, also passing upgradeAgain, which lets the current store
     * type stay selectable in upgrade mode.
     */
    public static void start(Context context, int type, boolean upgradeAgain, String... parms) {
        Intent intent = new Intent(context, QiyeApplyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("upgradeAgain", upgradeAgain);
        if (parms.length > 0) {
            intent.putExtra("store_type", parms[0]);
        }
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_qiye_apply_layout;
    }


    /**
     * Reads the launch extras, prepares the adapters, then starts the requests; in edit mode parm
     * is assigned before load_apply_info is called, so it is already set when the response
     * callback runs setUI.
     */
    @Override
    public void initView() {
        commonBar.leftImg().title("申请开店");
        type = getIntent().getIntExtra("type", 0);
        upgradeAgain = getIntent().getBooleanExtra("upgradeAgain", false);
        String store_type_s = getIntent().getStringExtra("store_type");
        if (store_type_s != null) {
            // Integer.valueOf throws NumberFormatException if the extra is not a decimal integer.
            store_type = Integer.valueOf(store_type_s);
        }
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        initThatUI();
        if (type == 0) {
            load_store_info();
        }
        if (type == 2) {
            parm = (ApplyStoreParm) getIntent().getSerializableExtra("parm");
        }
        load_apply_info();//获取这类列表
    }

    /**
     * Creates the three grid adapters and the store-type list adapter; each grid's click sets
     * img_type to 1, 2 or 3 so the upload callback knows which list to update.
     */
    private void initThatUI() {
        adapter1 = new RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem>() {
            @Override
            public void onViewHolderBound(MerchantLevelBean.QualificationBean.StoreTypeChildItem childItem, RVBaseViewHolder holder, int position) {
                holder.setOnClickListener(R.id.imageUpload, view -> {
                    img_type = 1;
                    selectUloadImg(position);
                });
            }
        };
        adapter2 = new RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem>() {
            @Override
            public void onViewHolderBound(MerchantLevelBean.QualificationBean.StoreTypeChildItem childItem, RVBaseViewHolder holder, int position) {
                holder.setOnClickListener(R.id.imageUpload, view -> {
                    img_type = 2;
                    selectUloadImg(position);
                });
            }
        };
        adapter3 = new RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem>() {
            @Override
            public void onViewHolderBound(MerchantLevelBean.QualificationBean.StoreTypeChildItem childItem, RVBaseViewHolder holder, int position) {
                holder.setOnClickListener(R.id.imageUpload, view -> {
                    img_type = 3;
                    selectUloadImg(position);
                });
            }
        };
        setRecylcerView(recyclerview_1, adapter1);
        setRecylcerView(recyclerview_2, adapter2);
        setRecylcerView(recyclerview_3, adapter3);

        // Store types are shown as a vertical list, while the image grids use two columns.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        storeTypeAdapter = new RVBaseAdapter<>();
        storeTypeAdapter.setListener(new RVBaseAdapter.OnItemClickListener<StoreTypeListBean>() {
            @Override
            public void onItemClick(StoreTypeListBean storeTypeListBean, RVBaseViewHolder baseViewHolder, int position) {
                // Disabled rows, which exist only after the upgrade filter in load_apply_info,
                // ignore taps without changing the selection.
                if (!storeTypeListBean.isEnable) return;
                for (StoreTypeListBean storeTypeListBean1 : storeTypeAdapter.getData()) {
                    storeTypeListBean1.isSelected = false;
                }
                storeTypeListBean.isSelected = true;
                storeTypeAdapter.notifyDataSetChanged();
                // The row position doubles as the index into lists, because type_lists is built
                // from lists in the same order.
                refreshImgData(position);
            }
        });
        recyclerview.setAdapter(storeTypeAdapter);
    }

    /**
     * 获取店铺最新信息
     */
    private void load_store_info() {
        // If a usable application exists, this opens its detail page and closes the form, so a
        // user who already applied does not see it again.
        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply)
                .execute(new JsonCallback<HttpResult<ApplyStoreParm>>(QiyeApplyActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                        ApplyStoreParm parm = response.body().result;
                        // No result, or one without a uuid, leaves the user on the form to start a
                        // new application.
                        if (parm == null || TextUtils.isEmpty(parm.getUuid())) return;
                        if (parm != null) {
                            // Status 4 also keeps the form open; any other status routes by
                            // merchant type, where "1" goes to the personal detail page and any
                            // other value to the enterprise one.
                            if (parm.getStatus() == 4) {
                                return;
                            } else {
                                if ("1".equals(parm.getMerchant_type())) {
                                    PersonageApplyInfoActivity.start(getContext(), 0);
                                } else {
                                    QiyeApplyInfoActivity.start(getContext(), parm);
                                }
                            }
                            // Finishing here removes the form from the back stack, so going back
                            // from the detail page skips it.
                            finish();
                        }
                    }
                });
    }

    /**
     * 上传图片开始
     */
    private void selectUloadImg(int index) {
        // The index is stored before the permission prompt because the gallery result comes back
        // asynchronously and no longer has the position.
        this.child_index = index;
        // Below Android M these permissions are granted at install time, so the picker opens at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .onGranted(data -> {
                        selectImageBtn();
                    })
                    .onDenied(data -> {
                        ToaskUtil.show(this, "权限未开启");
                    })
                    .start();
        } else {
            selectImageBtn();
        }
    }

    private void selectImageBtn() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .selectionData(null)// 是否传入已选图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With max and min selection both 1, a delivered result holds exactly one
                        // item, so index 0 is the pick.
                        String path = result.get(0).getPath();
                        path = AndroidImageAdapterUtil.getPath(getContext(), path);//转换为可用的图片路径
                        uploadImage(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads one image under a loading indicator and writes the returned path into the item at
     * child_index of the grid named by img_type.
     */
    private void uploadImage(String path) {
        List<String> imgs = new LinkedList<>();
        imgs.add(path);
        showLoading();
        new UploadFileTask(new OnUploadFileListener() {

            @Override
            public void onUploadFile(List<String> cloudPaths) {
                hideLoading();
                String src = cloudPaths.get(0);
                // The qualification of the currently selected type gets the updated list, so
                // commit later reads the uploaded paths from lists.
                MerchantLevelBean.QualificationBean qualification = lists.get(select_index).getQualification();
                List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> list_temp = null;
                if (img_type == 1) {
                    list_temp = list1;
                } else if (img_type == 2) {
                    list_temp = list2;
                } else if (img_type == 3) {
                    list_temp = list3;
                }
                // child_index indexes the filtered grid list, which may include an added back-side
                // ID item, not the server's original list.
                MerchantLevelBean.QualificationBean.StoreTypeChildItem item = list_temp.get(child_index);
                item.setSrc(src);
                list_temp.set(child_index, item);

                if (img_type == 1) {
                    // A copy of the grid list replaces the qualification list, so from now on it
                    // holds only needed items plus any added back-side item; commit's pairing of
                    // front and back images depends on this order.
                    qualification.setBase(new ArrayList<>(list_temp));
                    adapter1.refreshData(list_temp);
                } else if (img_type == 2) {
                    qualification.setBrand(new ArrayList<>(list_temp));
                    adapter2.refreshData(list_temp);
                } else if (img_type == 3) {
                    qualification.setIndustry(new ArrayList<>(list_temp));
                    adapter3.refreshData(list_temp);
                }
                // Writes the updated qualification back on the selected type.
                lists.get(select_index).setQualification(qualification);
            }

            @Override
            public void onProgressUpdate(int index, int total) {
                LogUtil.d("lingtao", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + index + ",total=" + total);
            }

            @Override
            public void onError() {
                hideLoading();
                ToaskUtil.show(getContext(), "图片上传失败");
            }
        }).execute(imgs);
    }

    private void setRecylcerView(RecyclerView recyclerView, RVBaseAdapter<MerchantLevelBean.QualificationBean.StoreTypeChildItem> adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选择不同的店铺类型刷新图片
     */
    private void refreshImgData(int index) {
        // Rebuilds the three grids for the type at index, keeping only items whose is_need is 1.
        this.select_index = index;
        MerchantLevelBean bean = lists.get(index);
        tv_store_type.setText(bean.getName());
        list1.clear();
        list2.clear();
        list3.clear();
        // getQualification() and its three lists must be non-null here; an empty list just hides
        // its section below.
        for (MerchantLevelBean.QualificationBean.StoreTypeChildItem item : bean.getQualification().getBase()) {
            if (item.getIs_need() == 1) {
                list1.add(item);
            }
        }
        for (MerchantLevelBean.QualificationBean.StoreTypeChildItem item : bean.getQualification().getBrand()) {
            if (item.getIs_need() == 1) {
                list2.add(item);
            }
        }
        for (MerchantLevelBean.QualificationBean.StoreTypeChildItem item : bean.getQualification().getIndustry()) {
            if (item.getIs_need() == 1) {
                list3.add(item);
            }
        }

        // After each "法人身份证" item with no "法人身份证反面" right behind it, a second slot with that name
        // and the same flags is inserted. Example: base [A need 1, 法人身份证 need 1, B need 0] gives
        // list1 [A, 法人身份证], then [A, 法人身份证, 法人身份证反面]; at i = 2 the loop sees the added item, whose
        // name differs, so nothing more is inserted.
        for (int i = 0; i < list1.size(); i++) {
            MerchantLevelBean.QualificationBean.StoreTypeChildItem item = list1.get(i);
            if (item.getIs_need() == 1 && item.getName().equals("法人身份证")
                    && (i + 1 >= list1.size() || !"法人身份证反面".equals(list1.get(i + 1).getName()))) {
                MerchantLevelBean.QualificationBean.StoreTypeChildItem item2 = new MerchantLevelBean.QualificationBean.StoreTypeChildItem();
                item2.setName("法人身份证反面");
                item2.setIs_need(item.getIs_need());
                item2.setIs_required(item.getIs_required());
                list1.add(i + 1, item2);
            }
        }
        // Each section is shown only when its list has items.
        ll_img_1.setVisibility(list1.size() > 0 ? View.VISIBLE : View.GONE);
        ll_img_2.setVisibility(list2.size() > 0 ? View.VISIBLE : View.GONE);
        ll_img_3.setVisibility(list3.size() > 0 ? View.VISIBLE : View.GONE);
        // The grids are refreshed after the lists are rebuilt, so upload positions match what is
        // on screen.
        adapter1.refreshData(list1);
        adapter2.refreshData(list2);
        adapter3.refreshData(list3);
    }

    /**
     * 这类店铺以及所需资料列表
     */
    private void load_apply_info() {
        // Loads every store type with its requirements and builds the selectable rows, with
        // operation=2 sent as a query parameter.
        OkGo.<HttpResult<List<MerchantLevelBean>>>get(NetConstant.Mine.MerchantLevel)
                .params("operation", 2)
                .execute(new JsonCallback<HttpResult<List<MerchantLevelBean>>>(QiyeApplyActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<MerchantLevelBean>>> response) {
                        // Replaces lists on every success, and type_lists is cleared first so rows
                        // are not duplicated.
                        lists = response.body().result;
                        type_lists.clear();
                        for (int i = 0; i < lists.size(); i++) {
                            MerchantLevelBean bean = lists.get(i);
                            StoreTypeListBean type = new StoreTypeListBean();
                            type.setTitle(bean.getName());
                            type.setStore_type(bean.getId());
                            type.setMerchant_type(bean.getMerchant_type());
                            type_lists.add(type);
                        }
                        // The upgrade filter runs only in mode 1 with a known current type; in
                        // other modes every row keeps its default isEnable.
                        if (store_type > -1 && type == 1) {
                            commonBar.title("店铺升级");
                            for (int i = 0; i < type_lists.size(); i++) {
                                StoreTypeListBean storeTypeListBean = type_lists.get(i);
                                if (upgradeAgain) {
                                    // Example with current type 2 and ids 1, 2, 3: when
                                    // resubmitting, 2 and 3 are enabled; otherwise only 3.
                                    storeTypeListBean.isEnable = storeTypeListBean.getStore_type() >= store_type;
                                } else {
                                    storeTypeListBean.isEnable = storeTypeListBean.getStore_type() > store_type;
                                }
                            }
                        }
                        storeTypeAdapter.refreshData(type_lists);
                        // Edit mode is filled in only after the rows exist, because setUI searches
                        // the adapter's data.
                        if (type == 2) {
                            setUI();
                        }
                    }
                });
    }

    /**
     * 编辑状态设置ui
     */
    private void setUI() {
        // Selects the row whose id as text equals parm's store_type, loads its grids, then copies
        // the company and store names. Only the first match is used, and with no match no type is
        // selected.
        ApplyStoreParm parm = this.parm;
        List<StoreTypeListBean> type_list = storeTypeAdapter.getData();
        for (int i = 0; i < type_list.size(); i++) {
            StoreTypeListBean listBean = type_list.get(i);
            // The id is compared as text, for example id 3 matches the string "3".
            if (parm.getStore_type().equals(listBean.getStore_type() + "")) {
                listBean.isSelected = true;
                storeTypeAdapter.notifyDataSetChanged();
                refreshImgData(i);
                break;
            }
        }
        ed_company_name.setText(parm.getCompany_name());
        ed_store_name.setText(parm.getMerchant_name());
    }

    @OnClick({R.id.showIntroduceBtn, R.id.nextBtn, R.id.tv_base_auth_1, R.id.tv_base_auth_2, R.id.rl_select_addr})
    public void onViewClicked(View view) {
        // Handles the bound buttons and also closeBtn, which showIntroduce routes here by hand.
        switch (view.getId()) {
            case R.id.showIntroduceBtn:
                showIntroduce();
                break;
            // closeBtn is not in the @OnClick list; it reaches this case through the listener set
            // in showIntroduce.
            case R.id.closeBtn:
                bottomDialog.dismiss();
                break;
            case R.id.nextBtn:
                commit();
                break;
            // Opens the address list in mode 1; a picked address arrives in callback1 under the
            // select_address tag.
            case R.id.rl_select_addr:
                AddressManagerActivity.start(this, 1);
                break;
            case R.id.tv_base_auth_1:
                AgreementActivity.start(getContext(), 7);
                break;
            case R.id.tv_base_auth_2:
                AgreementActivity.start(getContext(), 8);
                break;
        }
    }

    /**
     * Checks the form and builds an ApplyStoreParm from the selected type's qualification lists,
     * stopping at the first problem with a toast and sending nothing.
     */
    private void commit() {
        if (select_index < 0) {
            ToaskUtil.show(getContext(), "请选择店铺类型");
            return;
        }
        ApplyStoreParm parm = new ApplyStoreParm();
        String company_name = ed_company_name.getText().toString();
        String merchant_name = ed_store_name.getText().toString();
        // The merchant type is always sent as "2", the enterprise value, while load_store_info
        // treats "1" as personal.
        String merchant_type = "2";//1：个人 2:企业
        String store_type = lists.get(select_index).getId() + "";
        if (TextUtils.isEmpty(company_name)) {
            ToaskUtil.show(getContext(), "公司名称不能为空");
            return;
        }
        parm.setCompany_name(company_name);

        parm.setMerchant_type(merchant_type);
        parm.setMerchant_name(merchant_name);
        // The mobile number and receiver id are sent only after an address is picked; the store
        // name is not checked for emptiness.
        if (addr_bean != null) {
            parm.setMobile(addr_bean.getMobile());
        }
        parm.setStore_type(store_type);
        MerchantLevelBean.QualificationBean qualification = lists.get(select_index).getQualification();
        List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> base = qualification.getBase();
        List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> brand = qualification.getBrand();
        List<MerchantLevelBean.QualificationBean.StoreTypeChildItem> industry = qualification.getIndustry();
        if (address_id != 0) {
            parm.setReceiver_id(address_id + "");
        }
        List<ApplyStoreParm.Item> base_list = new ArrayList<>();
        for (int i = 0; i < base.size(); i++) {
            MerchantLevelBean.QualificationBean.StoreTypeChildItem childItem = base.get(i);
            // A required item without an uploaded src stops the commit and names that item; base
            // items are checked first, then brand, then industry.
            if (childItem.getIs_required() == 1 && TextUtils.isEmpty(childItem.getSrc())) {
                ToaskUtil.show(getContext(), childItem.getName() + "不能为空");
                return;
            }

            // A back-side item adds no entry of its own; its src is appended to the entry before
            // it, so front "a" and back "b" become "a,b".
            if (childItem.getName().equals("法人身份证反面")) {
                ApplyStoreParm.Item item = base_list.get(i - 1);
                item.setSrc(item.getSrc() + "," + childItem.getSrc());
            } else {
                ApplyStoreParm.Item item = new ApplyStoreParm.Item();
                item.setName(childItem.getName());
                item.setSrc(childItem.getSrc());
                base_list.add(item);
            }

        }
        parm.setBase_qualifications(base_list);

        List<ApplyStoreParm.Item> brand_list = new ArrayList<>();
        for (int i = 0; i < brand.size(); i++) {
            MerchantLevelBean.QualificationBean.StoreTypeChildItem childItem = brand.get(i);
            if (childItem.getIs_required() == 1 && TextUtils.isEmpty(childItem.getSrc())) {
                ToaskUtil.show(getContext(), childItem.getName() + "不能为空");
                return;
            }
            ApplyStoreParm.Item item = new ApplyStoreParm.Item();
            item.setName(childItem.getName());
            item.setSrc(childItem.getSrc());
            brand_list.add(item);
        }
        parm.setBrand_qualifications(brand_list);

        List<ApplyStoreParm.Item> industry_list = new ArrayList<>();
        for (int i = 0; i < industry.size(); i++) {
            MerchantLevelBean.QualificationBean.StoreTypeChildItem childItem = industry.get(i);
            if (childItem.getIs_required() == 1 && TextUtils.isEmpty(childItem.getSrc())) {
                ToaskUtil.show(getContext(), childItem.getName() + "不能为空");
                return;
            }
            ApplyStoreParm.Item item = new ApplyStoreParm.Item();
            item.setName(childItem.getName());
            item.setSrc(childItem.getSrc());
            industry_list.add(item);
        }
        parm.setIndustry_qualifications(industry_list);

        // The upgrade flag is set only in mode 1 with a known current type.
        if (this.store_type > -1) {
            if (type == 1) {
                parm.setUpgrade("1");
            }
        }

        // Hands the parm on; this form stays open underneath until payResult finishes it.
        JoinStoreActivity.start(getContext(), parm);
    }

    /**
     * Receives the address picked on the address screen, keeps it for commit and shows its name,
     * phone and full address.
     */
    @Subscribe(tags = "select_address")
    public void callback1(ReceiverAddressListBean parm) {
        if (parm != null) {
            this.addr_bean = parm;
            this.address_id = parm.getId();
            ll_addr.setVisibility(View.VISIBLE);
            addr_name.setText(parm.getName());
            phone.setText(parm.getMobile());
            // The full address joins province, city, area and street with no separators.
            address.setText(parm.getProvince() + parm.getCity() + parm.getArea() + parm.getAddress());
        }
    }

    /**
     * The introduction dialog and its views are created once, lazily in showIntroduce, and reused
     * after that.
     */
    private Dialog bottomDialog;
    private TextView tv_content;
    private ImageView closeBtn;
    private RecyclerView tab_recyclerview;//tab切换
    private RVBaseAdapter<QuanyiDialogTabBean> tab_adapter;
    /**
     * Position of the highlighted tab; a tap updates it before notifyDataSetChanged so the bound
     * views show the new selection.
     */
    private int tab_index = 0;

    /**
     * Does nothing until the store types have loaded, because the tabs and their text come from
     * lists.
     */
    private void showIntroduce() {
        if (lists == null) {
            return;
        }
        // Built only on first use; later calls just show the same dialog with the last selected
        // tab.
        if (bottomDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_quanyi_introduce, null);
            bottomDialog = BottomDialog.initDialog(this, dialogView);
            tv_content = dialogView.findViewById(R.id.tv_content);
            closeBtn = dialogView.findViewById(R.id.closeBtn);
            tab_recyclerview = dialogView.findViewById(R.id.recyclerview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            tab_recyclerview.setLayoutManager(layoutManager);
            tab_adapter = new RVBaseAdapter<QuanyiDialogTabBean>() {
                @Override
                public void onViewHolderBound(QuanyiDialogTabBean bean, RVBaseViewHolder baseViewHolder, int position) {
                    TextView tv = baseViewHolder.getTextView(R.id.indexText1);
                    View indexView1 = baseViewHolder.getView(R.id.indexView1);
                    // The selected tab is drawn larger, 18sp against 16sp, and marked selected for
                    // its styling.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == tab_index ? 18 : 16);
                    tv.setSelected(position == tab_index);
                    indexView1.setSelected(position == tab_index);
                    baseViewHolder.setOnClickListener(R.id.index1, view -> {
                        tab_index = position;
                        tab_adapter.notifyDataSetChanged();
                        //解析标签
                        new Thread(() -> {
                            // Parsing runs on a worker thread because the image getter opens
                            // network connections; the result goes to the main thread through
                            // mHandler.
                            Message msg = Message.obtain();
                            // Each img tag source is fetched as a Drawable; a null result leaves
                            // that image unresolved.
                            Spanned sp = Html.fromHtml(bean.getContent(), s -> {
                                Drawable d = getImageFromNetwork(s);
                                if (d != null) {
                                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                                }
                                return d;
                            }, null);
                            msg.what = 1;
                            msg.obj = sp;
                            mHandler.sendMessage(msg);
                        }).start();
                    });
                }
            };
            tab_recyclerview.setAdapter(tab_adapter);
            // Sends the close button to the shared click handler, whose closeBtn case dismisses
            // the dialog.
            closeBtn.setOnClickListener(this::onViewClicked);
            initTabs();
        }
        bottomDialog.show();
    }

    /**
     * 获取网络图片
     *
     * @param imageUrl 图片网络地址
     * @return Drawable
     */
    private Drawable getImageFromNetwork(String imageUrl) {
        // Downloads and decodes an image on the calling thread, so it must not run on the main
        // thread; it returns null for a malformed URL or any IOException.
        Drawable drawable = null;
        URL url = null;
        try {
            url = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL leaves url null, so no connection is tried.
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // createFromStream returns null when the data is not a decodable image, which the
            // callers check before setting bounds.
            drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Tab models built from lists, one per store type, holding each type's name and introduce
     * HTML.
     */
    private List<QuanyiDialogTabBean> tab_list = new ArrayList<>();

    /**
     * Starts parsing the first type's introduction, matching the initial tab_index of 0, and
     * builds one tab per store type.
     */
    private void initTabs() {
        tab_list.clear();
        if (lists.size() > 0) {
            // Skipped for an empty list, so the text view stays empty and there are no tabs.
            new Thread(() -> {
                Message msg = Message.obtain();
                Spanned sp = Html.fromHtml(lists.get(0).getIntroduce(), s -> {
                    Drawable d = getImageFromNetwork(s);
                    if (d != null) {
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }, null);
                msg.what = 1;
                msg.obj = sp;
                mHandler.sendMessage(msg);
            }).start();
        }
        // Tabs follow the order of lists, so tab position i shows the introduction of
        // lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            MerchantLevelBean bean = lists.get(i);
            QuanyiDialogTabBean tabBean = new QuanyiDialogTabBean();
            tabBean.setTitle(bean.getName());
            tabBean.setContent(bean.getIntroduce());
            tab_list.add(tabBean);
        }
        tab_adapter.refreshData(tab_list);
    }

    /**
     * Created on the main thread with the activity, so handleMessage runs there and may touch
     * tv_content.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 marks a parsed introduction whose obj is the Spanned text; other message
            // codes are ignored.
            if (msg.what == 1) {
                tv_content.setText((Spanned) msg.obj);
            }
        }
    };

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Closes the form when an event tagged PAY_RESULT_NOTIFICATION arrives; the payload is not
     * read.
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification data) {
        finish();
    }
}
