/*
 * Loads an appraisal report for a given type and code, then fills a report screen with product
 * details, appraiser data, a result image, expandable result options and a photo grid. start
 * passes type and code as intent extras; initView reads them back, hides the price range block,
 * builds both adapters and then requests the report. The response is kept in mReportBean, which
 * setUI, the photo preview and the copy and share buttons all read; copy and share answer with a
 * toast while it is still null. Tapping a photo opens a full-screen preview of all report images,
 * starting at the tapped one.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.buywine.bean.AppraisalReportBean;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.service.bean_adapter.AuthReportResultOptionBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MailAuthxReportActivity extends BaseActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.rl_bar_bg)
    RelativeLayout rlBarBg;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.identify_organ)
    TextView identifyOrgan;
    @BindView(R.id.tv_identify_name)
    TextView tvIdentifyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_price_range)
    LinearLayout ll_price_range;
    @BindView(R.id.tv_identify_description)
    TextView tvIdentifyDescription;
    @BindView(R.id.recyclerview_item)
    RecyclerView recyclerviewItem;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Report type from the extras; -1 when the extra is absent.
     */
    private int type;
    private String code;
    private RVBaseAdapter<AuthReportResultOptionBean> optionAdapter;
    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;
    /**
     * Last response from the report request; null until it arrives or when the server returns no
     * result.
     */
    private AppraisalReportBean mReportBean;

    /**
     * Both values travel as intent extras and initView reads them back under the same keys.
     */
    public static void start(Context context, int type, String code) {
        Intent intent = new Intent(context, MailAuthxReportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", -1);
        code = getIntent().getStringExtra("code");
        // The screen closes only when both extras are absent, an empty or null code together with
        // type -1; if either one is present, loading goes on.
        if (TextUtils.isEmpty(code) && type == -1) {
            ToastUtils.show("传入类型和溯源编码");
            finish();
            return;
        }
        // The price range block is hidden for this report.
        ll_price_range.setVisibility(View.GONE);
        initOption();
        requestData();
    }

    private void initOption() {
        //鉴定结果选项与建议初始化
        optionAdapter = new RVBaseAdapter<>();
        recyclerviewItem.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewItem.setAdapter(optionAdapter);
        // Only options with a non-empty comment can expand; taps on rows without a comment do
        // nothing.
        optionAdapter.setListener(new RVBaseAdapter.OnItemClickListener<AuthReportResultOptionBean>() {
            @Override
            public void onItemClick(AuthReportResultOptionBean authReportResultOptionBean, RVBaseViewHolder holder, int position) {
                if (!TextUtils.isEmpty(authReportResultOptionBean.getComment())) {
                    authReportResultOptionBean.isShowMore = !authReportResultOptionBean.isShowMore;
                    optionAdapter.notifyItemChanged(position);
                }
            }
        });
        // 图片设置
        imageAdapter = new RVBaseAdapter<>();
        // Three-column grid; GridSpacingItemDecoration gets spacing 10 and includeEdge false, so
        // spacing goes between cells and not on the outer edges.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(fullyGridLayoutManager);
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        recyclerview.setAdapter(imageAdapter);
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonPicture3Bean>() {
            @Override
            public void onItemClick(CommonPicture3Bean commonPicture3Bean, RVBaseViewHolder holder, int position) {
                // The grid position matches the index in getImages because setUI builds the grid
                // items from that list in the same order, so the preview opens on the tapped
                // picture.
                List<String> photos = mReportBean.getImages();
                preViewImages(position, photos);
            }
        });
    }

    /**
     * Each relative path is prefixed with a fixed image host and wrapped in a LocalMedia, keeping
     * the order of datas so pos still selects the same image. For example, with three photos and
     * pos 1 the preview opens on the second one.
     */
    private void preViewImages(int pos, List<String> datas) {
        List<LocalMedia> list = new ArrayList<>(datas.size());
        for (String path : datas) {
            LocalMedia media = new LocalMedia();
            media.setPath("https://images.example/" + path);
            list.add(media);
        }
        // The current top activity from ActivityManager hosts the preview, which is shown with
        // download disabled.
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(pos, list);
    }

    /**
     * 请求鉴定书数据
     */
    private void requestData() {
        // Requests AppraisalReport + "/" + code with type as a query parameter, e.g. code ABC and
        // type 2 gives AppraisalReport/ABC?type=2.
        OkGo.<HttpResult<AppraisalReportBean>>get(NetConstant.Service.AppraisalReport + "/" + code).params("type", type).execute(new JsonCallback<HttpResult<AppraisalReportBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<AppraisalReportBean>> response) {
                // The result is stored before it is checked, so a report with an empty uuid still
                // counts as loaded for the null checks in onViewClicked.
                mReportBean = response.body().result;
                if (mReportBean == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                // A report without a uuid is shown as abnormal data and the screen is not filled.
                if (TextUtils.isEmpty(mReportBean.getUuid())) {
                    ToastUtils.show("异常鉴定数据");
                    return;
                }
                setUI();
            }
        });
    }

    private void setUI() {
        // Replaces the option list, which then controls which rows can expand.
        optionAdapter.refreshData(mReportBean.getItems());
        List<String> photos = mReportBean.getImages();
        List<CommonPicture3Bean> bean = new LinkedList<>();
        // A null or empty photo list gives an empty grid, so refreshData still clears any old
        // items.
        if (!ListUtil.isEmpty(photos)) {
            for (String url : photos) {
                bean.add(new CommonPicture3Bean(url));
            }
        }
        imageAdapter.refreshData(bean);
        // The report icon is loaded into the store logo view.
        ImageUtils.with(this, mReportBean.getIcon(), goodsStoreLogo);
        refreshUI();
    }

    private void refreshUI() {
        try {
            // TextUtil.setText fills each text view from the matching report field in turn.
            TextUtil.setText(tvClassName, mReportBean.getBrand());
            TextUtil.setText(tvSeries, mReportBean.getSeries());
            TextUtil.setText(tvYear, mReportBean.getVintage());
            TextUtil.setText(tvSpecs, mReportBean.getSpecification());
            TextUtil.setText(identifyOrgan, mReportBean.getInstitution());
            TextUtil.setText(tvIdentifyName, mReportBean.getSpecialist());
            TextUtil.setText(tvTime, mReportBean.getCreate_time());
            TextUtil.setText(tvIdentifyDescription, mReportBean.getComment());
            TextUtil.setText(tvNumber, mReportBean.getCode());
            // isCertified picks which of the two result images is shown.
            imgResult.setImageResource(mReportBean.isCertified() ? R.mipmap.pic_zhen : R.mipmap.pic_jia);
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_authx_report;
    }

    @OnClick({R.id.left_img, R.id.copyUuid, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.copyUuid:
                // Copy and share both read mReportBean, so before the response they only show a
                // loading toast.
                if (mReportBean == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                Copy();
                break;
            case R.id.right_img:
                if (mReportBean == null) {
                    ToastUtils.show("数据请求中");
                    return;
                }
                // Passes the fixed value 11, the report uuid, true and the current type on to
                // ShareActivity.
                ShareActivity.start(this, 11, mReportBean.getUuid(), true, type);
                break;
        }
    }

    /**
     * Puts getCode(), the same value shown in tvNumber, on the system clipboard and confirms with
     * a toast.
     */
    public void Copy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(mReportBean.getCode());
        ToastUtils.show("复制成功");
    }
}
