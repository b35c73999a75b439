/*
 * Shows an identification report for one item, fetched by uuid from one of three endpoints chosen
 * by the type extra passed to start: 0 online, 1 offline (with class_sub_uuid as a query
 * parameter), and 3 order appraisal. initView sets up the picture grid and the expandable item
 * list before calling load_info, so both adapters exist when a response arrives. Responses for
 * types 0 and 1 are stored in bean and drawn by refreshUI. The type 3 response is drawn by
 * refreshUI3 without being stored. The copy and share buttons read bean, so they work only after a
 * type 0 or 1 load has succeeded.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.bean.OnlineIdentifyReport;
import com.telvinex.jiuzw.module.mine.bean.UserOrderAppraisalResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ParserUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

//鉴定报告活动类
public class SurveyReportActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_item)
    RecyclerView recyclerview_item;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_specs)
    TextView tv_specs;
    @BindView(R.id.identify_organ)
    TextView identify_organ;
    @BindView(R.id.tv_identify_name)
    TextView tv_identify_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_price_range)
    TextView tv_price_range;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_price_range)
    LinearLayout ll_price_range;
    @BindView(R.id.detailImageLayout)
    LinearLayout detailImageLayout;
    @BindView(R.id.tv_identify_description)
    TextView tv_identify_description;
    @BindView(R.id.goodsStoreLogo)
    ImageView goodsStoreLogo;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.img_result)
    ImageView img_result;
    /**
     * Feeds the three-column picture grid; its data is also the source of URLs for the full-screen
     * preview.
     */
    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;
    /**
     * Feeds the vertical item list; each item's isOpen flag holds its expanded state.
     */
    private RVBaseAdapter<OnlineIdentifyReport.IdentifyItemsBean> itemAdapter;

    /**
     * Report source: 0 online, 1 offline, 3 order appraisal; any other value sends no request.
     */
    private int type;

    private String uuid;
    /**
     * Second value given to start; it is sent as a query parameter for offline reports and shown
     * as the price range for online ones.
     */
    private String class_sub_uuid;
    /**
     * Report from the last successful type 0 or 1 load; it stays null until then, which the click
     * handlers check.
     */
    private OnlineIdentifyReport bean;

    /**
     * Callers must pass at least one value, since values[0] is read unconditionally; values[0]
     * becomes uuid, an optional values[1] becomes class_sub_uuid, and any further values are
     * ignored. For example start(ctx, 1, id, subId) opens the offline report for id with subId as
     * class_sub_uuid.
     */
    public static void start(Context context, int type, String... values) {
        Intent intent = new Intent(context, SurveyReportActivity.class);
        //0 线上 1线下
        intent.putExtra("type", type);
        intent.putExtra("uuid", values[0]);
        if (values.length > 1) {
            intent.putExtra("class_sub_uuid", values[1]);
        }
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_survery_report_layout;
    }

    @Override
    public void initView() {
        initImageRecyclerView();
        initItemsRecyclerView();

        // A missing extra defaults to 0, so the online endpoint is used.
        type = getIntent().getIntExtra("type", 0);

        uuid = getIntent().getStringExtra("uuid");
        class_sub_uuid = getIntent().getStringExtra("class_sub_uuid");
        // Without a uuid no request path can be built, so the screen closes before any request is
        // sent.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入uuid");
            finish();
            return;
        }
        // The price range row stays hidden unless refreshUI shows it for an online report with a
        // non-empty second value.
        ll_price_range.setVisibility(View.GONE);
        if (type == 0) {
            //线上
            detailImageLayout.setVisibility(View.GONE);
        } else {
            detailImageLayout.setVisibility(View.VISIBLE);
        }
        load_info();
    }

    //条目列表 条目标题，条目一条目描述，点击展开，再点击收起
    private void setItemsImages(List<OnlineIdentifyReport.IdentifyItemsBean> items) {
        itemAdapter.refreshData(items);
    }

    //图片列表
    private void setImages(List<String> images) {
        // A null list leaves the grid's previous contents in place; an empty list clears it.
        if (images == null) {
            return;
        }
        List<CommonPicture3Bean> list = new LinkedList<>();
        for (int i = 0; i < images.size(); i++) {
            CommonPicture3Bean b = new CommonPicture3Bean();
            b.setUrl(images.get(i));
            list.add(b);
        }
        imageAdapter.refreshData(list);
    }

    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerview.setLayoutManager(manager);
        //添加分割线
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 8), false));
        recyclerview.setAdapter(imageAdapter);//添加适配器
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonPicture3Bean>() {
            @Override
            public void onItemClick(CommonPicture3Bean bean, RVBaseViewHolder holder, int pos) {
                // Rebuilds the URL list from the adapter on each tap so pos indexes the same order
                // as the grid, e.g. tapping the third tile opens the preview at index 2.
                List<String> images = new LinkedList<>();
                for (CommonPicture3Bean b : imageAdapter.getData()) {
                    images.add(b.getUrl());
                }
                ImagePreViewUtil.preViewImages(getActivity(), pos, images);
            }
        });
    }

    private void initItemsRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview_item.setLayoutManager(manager);
        itemAdapter = new RVBaseAdapter<OnlineIdentifyReport.IdentifyItemsBean>() {

            @Override
            public void onViewHolderBound(OnlineIdentifyReport.IdentifyItemsBean item, RVBaseViewHolder holder, int position) {
                // The click toggles the item's own isOpen flag and shows or hides ll_des in the
                // bound holder; items with an empty description don't expand.
                holder.setOnClickListener(R.id.item_content_layout, v -> {
                    if (TextUtils.isEmpty(item.getDesc())) {
                        return;
                    }
                    item.isOpen = !item.isOpen;
                    holder.getView(R.id.ll_des).setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
                });
            }
        };
        recyclerview_item.setAdapter(itemAdapter);//添加适配器
    }

    private void load_info() {
        // Only types 0, 1 and 3 send a request; for any other value the screen keeps its layout
        // defaults.
        if (type == 0) {
            //线上
            OkGo.<HttpResult<OnlineIdentifyReport>>get(NetConstant.Mine.UserOnlineIdentifyReport + "/" + uuid)
                    .execute(new JsonCallback<HttpResult<OnlineIdentifyReport>>(SurveyReportActivity.this, false) {
                        @Override
                        public void onSuccess(Response<HttpResult<OnlineIdentifyReport>> response) {
                            // A null result skips drawing and leaves bean null, so copy and share
                            // keep showing the waiting toast.
                            bean = response.body().result;
                            if (bean != null) {
                                refreshUI();
                            }
                        }
                    });
        } else if (type == 1) {
            //线下
            OkGo.<String>get(NetConstant.Mine.UserOfflineIdentifyReport + "/" + uuid)
                    .params("class_sub_uuid", class_sub_uuid)
                    .execute(new JsonCallback<String>(SurveyReportActivity.this, false) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The offline endpoint is read as a raw string and its result object
                            // is parsed into the same OnlineIdentifyReport type as the online one,
                            // so refreshUI serves both.
                            JSONObject jo = ParserUtils.getJson(response);
                            bean = ParserUtils.parseObject(jo, OnlineIdentifyReport.class, "result");
                            if (bean != null) {
                                refreshUI();
                            }
                        }
                    });

        } else if (type == 3) {
            //订单鉴定报告
            OkGo.<HttpResult<UserOrderAppraisalResultBean>>get(NetConstant.Mine.UserOrderAppraisalResult + "/" + uuid)
                    .execute(new JsonCallback<HttpResult<UserOrderAppraisalResultBean>>(SurveyReportActivity.this, false) {
                        @Override
                        public void onSuccess(Response<HttpResult<UserOrderAppraisalResultBean>> response) {
                            // The result is held in a local variable and not in bean, so the copy
                            // and share checks still see null for this type.
                            UserOrderAppraisalResultBean bean = response.body().result;
                            if (bean != null) {
                                refreshUI3(bean);
                            }
                        }
                    });

        }
    }

    private void refreshUI() {
        // Fills the fields shared by online and offline reports first, then applies the parts that
        // differ by type.
        ImageUtils.with(getContext(), bean.getImage(), goodsStoreLogo);
        tv_class_name.setText(bean.getBrand_name());
        tv_series.setText(bean.getSeries());
        tv_year.setText(bean.getIdentify_year());
        tv_specs.setText(bean.getSpecs());
        identify_organ.setText(bean.getIdentify_organ());

        tv_identify_name.setText(bean.getIdentify_name());
        tv_time.setText(bean.getIdentify_time());
        tv_number.setText(bean.getAlcohol_code());
        tv_identify_description.setText(bean.getIdentify_description());
        if (type == 0) {
            // Online reports treat result code 2 as the pic_zhen case; every other code shows
            // pic_jia.
            img_result.setImageResource(bean.getIdentify_result() != 2 ? R.mipmap.pic_jia : R.mipmap.pic_zhen);
            ll_number.setVisibility(bean.getIdentify_result() == 2 ? View.VISIBLE : View.GONE);
            // The second start value is displayed with a ¥ prefix, e.g. start(ctx, 0, id,
            // "100-200") shows "¥ 100-200"; with no second value the row is hidden below.
            String priceRange = getIntent().getStringExtra("class_sub_uuid");
            TextUtil.setText(tv_price_range, "¥ " + priceRange);
            // These calls run after the visibility set above, so online reports always end with
            // the alcohol code text and row hidden, whatever the result.
            tv_number.setVisibility(View.GONE);
            ll_number.setVisibility(View.GONE);
            ll_price_range.setVisibility(TextUtils.isEmpty(priceRange) ? View.GONE : View.VISIBLE);
        } else {
            // Offline reports use code 1 for pic_zhen and show the alcohol code row only in that
            // case.
            img_result.setImageResource(bean.getIdentify_result() != 1 ? R.mipmap.pic_jia : R.mipmap.pic_zhen);
            ll_number.setVisibility(bean.getIdentify_result() == 1 ? View.VISIBLE : View.GONE);
        }
        setItemsImages(bean.getIdentify_items());
        setImages(bean.getIdentify_result_images());
    }

    //订单鉴定结果：商品图片、真假结果、评语
    private void refreshUI3(UserOrderAppraisalResultBean bean) {
        // A missing commodity shows a toast, but the result image and comment below are still set.
        UserOrderAppraisalResultBean.CommodityBean commodityBean = bean.getCommodity();
        if (commodityBean != null) {
            ImageUtils.with(getContext(), commodityBean.getImage(), goodsStoreLogo);
        } else {
            ToaskUtil.show("鉴定异常");
        }
        // isCertified picks pic_zhen when true and pic_jia otherwise.
        img_result.setImageResource(bean.isCertified() ? R.mipmap.pic_zhen : R.mipmap.pic_jia);
        TextUtil.setText(tv_identify_description, bean.getComment());
    }

    @OnClick({R.id.copyUuid, R.id.left_img, R.id.right_img})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.copyUuid:
                // bean is set only by a type 0 or 1 load, so these checks block copying and
                // sharing while loading, after a failed load, and for type 3.
                if (bean == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                Copy();
                break;
            case R.id.right_img:
                if (bean == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                // Shares the report by its own uuid, passing 3 for online reports and 4 for any
                // other type.
                ShareActivity.start(this, 11, bean.getUuid(),
                        true, type == 0 ? 3 : 4);
                break;
            case R.id.left_img:
                finish();
                break;
        }
    }

    /**
     * Copies the report's alcohol code, not the uuid, to the system clipboard; callers check bean
     * for null first.
     */
    public void Copy() {
        //得到系统剪贴板服务，即初始化ClipboardManager
        ClipboardManager cmb
                = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        //将要复制的内容，设置到ClipboardManager中
        cmb.setText(bean.getAlcohol_code());

        ToastUtils.show("复制成功");
    }

}
