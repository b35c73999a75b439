/*
 * Shows the outcome of an order appraisal fetched by its uuid, with a warning or a refund banner
 * chosen by an intent flag. start packs uuid, type and intoType into the intent, and initView
 * reads them back, closes the screen when uuid is empty or type is 0, and then sends a GET
 * request. On success the response's result is kept in bean, and setUI switches the info sections
 * and step indicators by its status. setDataUI fills the merchant and goods details only when that
 * status is "complete". The click handlers read bean for the report and chat screens, so those
 * actions do nothing until a result has arrived.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserOrderAppraisalResultBean;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

public class DisposeResultActivity extends BaseActivity {
    @BindView(R.id.ll_info_1)
    LinearLayout ll_info_1;
    @BindView(R.id.ll_info_2)
    LinearLayout ll_info_2;
    @BindView(R.id.ll_info_3)
    LinearLayout ll_info_3;
    @BindView(R.id.ll_info_4)
    LinearLayout ll_info_4;
    @BindView(R.id.img_index_1)
    ImageView img_index_1;
    @BindView(R.id.img_index_2)
    ImageView img_index_2;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.authenticateTime)
    TextView authenticateTime;
    @BindView(R.id.comment)
    TextView comment;

    //商品和商铺
    @BindView(R.id.icon)
    CircleImageView icon;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.refund)
    TextView refund;

    @BindView(R.id.intoText)
    TextView intoText;

    @BindView(R.id.intoImage)
    ImageView intoImage;
    @BindView(R.id.refundLinearLayout)
    LinearLayout refundLinearLayout;


    /**
     * Only compared with 0 in initView: any nonzero value lets the screen load, and nothing else
     * in this class reads it.
     */
    private int type;
    /**
     * 1 selects the warning banner and hides the refund block; any other value, including the
     * default 0, selects the refund banner.
     */
    private int intoType;
    private String uuid;
    /**
     * Null until a request succeeds with a non-null result; onViewClicked checks this before the
     * report and chat actions.
     */
    private UserOrderAppraisalResultBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispose_result_layout;
    }

    /**
     * @param uuid 审核uuid
     */
    public static void start(Context context, String uuid, int type, int intoType) {
        // The extra keys must match the ones initView reads; passing type 0 makes the new screen
        // close itself at once.
        Intent intent = new Intent(context, DisposeResultActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        intent.putExtra("intoType", intoType);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // Missing extras fall back to 0, so an intent without "type" is rejected by the check
        // below.
        type = getIntent().getIntExtra("type", 0);
        intoType = getIntent().getIntExtra("intoType", 0);
        uuid = getIntent().getStringExtra("uuid");
        if (TextUtils.isEmpty(uuid)) {
            ToaskUtil.show("带入uuid");
            // The return after finish stops the rest of initView, so a rejected intent sends no
            // request and touches no views.
            finish();
            return;
        }

        if (type == 0) {
            ToaskUtil.show("带入类型type");
            finish();
            return;
        }

        // The refund block shows only with the refunded result (intoType other than 1).
        refundLinearLayout.setVisibility(intoType == 1 ? View.GONE : View.VISIBLE);
        requestUserOrderAppraisalResult();
    }

    private void requestUserOrderAppraisalResult() {
        // The uuid is appended as a path segment to the appraisal-result endpoint.
        OkGo.<HttpResult<UserOrderAppraisalResultBean>>get(NetConstant.Mine.UserOrderAppraisalResult + "/" + uuid)
                .execute(new JsonCallback<HttpResult<UserOrderAppraisalResultBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOrderAppraisalResultBean>> response) {
                        // A null result leaves the layout in its inflated state and bean stays
                        // null. Clicks on tv_evaluate or tv_check_bill are then ignored.
                        bean = response.body().result;
                        if (bean != null) {
                            setUI();
                        }
                    }
                });
    }

    private void setUI() {
        // Only the exact status "complete" counts as success; every other status shows the failure
        // layout.
        boolean suc = bean.getStatus().equals("complete");

        // Success shows the first three info blocks and hides the fourth; failure does the
        // reverse, so one layout is visible at a time.
        ll_info_1.setVisibility(suc ? View.VISIBLE : View.GONE);
        ll_info_2.setVisibility(suc ? View.VISIBLE : View.GONE);
        ll_info_3.setVisibility(suc ? View.VISIBLE : View.GONE);
        ll_info_4.setVisibility(suc ? View.GONE : View.VISIBLE);

        // The first step is always selected, while the second step and the accent colour on the
        // connecting line appear only on success, so a failed result reads as stopped after step
        // one.
        img_index_1.setSelected(true);
        img_index_2.setSelected(suc);

        line.setBackgroundColor(getResources().getColor(suc ? R.color.text_f2a228 : R.color.line_color));

        //intoType   1表示警告数据   其他表示退款成功数据
        if (intoType == 1) {
            intoImage.setImageResource(R.mipmap.ic_gantan_red_bg);
            intoText.setText("您的商品鉴定异常，可能面临限流或封店的风险");
        } else {
            intoImage.setImageResource(R.mipmap.ic_car);
            intoText.setText("商品已退款，请注意查收");
        }

        // On failure the detail views keep their inflated content, and merchant and commodity are
        // never read.
        if (suc) {
            setDataUI();
        }
    }

    private void setDataUI() {
        TextUtil.setText(authenticateTime, bean.getIdentify_no());
        TextUtil.setText(comment, bean.getComment());
        ImageUtils.with(this, bean.getMerchant().getIcon(), icon);
        TextUtil.setText(storeName, bean.getMerchant().getName());
        ImageUtils.with(this, bean.getCommodity().getImage(), goodsStoreLogo);
        TextUtil.setText(name, bean.getCommodity().getName());

        // The quantity is fixed at "x1" and does not come from the result.
        TextUtil.setText(number, "x1");
        // Both the amount and the refund go through DoubleUtil.formatDouble and get a "¥" prefix.
        TextUtil.setText(priceText, "¥" + DoubleUtil.formatDouble(bean.getCommodity().getAmount()));

        TextUtil.setText(refund, "¥" + DoubleUtil.formatDouble(bean.getCommodity().getRefund()));
    }

    /**
     * The four ids here must match the ones wired with listeners in the binding class; the back
     * arrow and the cancel button both just close the screen.
     */
    @OnClick({R.id.left_img, R.id.tv_check_bill, R.id.cancelBtn, R.id.tv_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_evaluate:
                if (bean == null) break;
                // Opens the report screen with 1 and the report uuid from the loaded result.
                MailAuthxReportActivity.start(this, 1, bean.getReport_uuid());
                break;
            case R.id.tv_check_bill:
                // This reads the merchant's IM user name with no null check on the merchant. It
                // assumes the loaded result has a merchant.
                if (bean == null) break;
                CommonChatActivity.start(this, bean.getMerchant().getIm_username());
                break;
            case R.id.cancelBtn:
                finish();
                break;
        }
    }


}
