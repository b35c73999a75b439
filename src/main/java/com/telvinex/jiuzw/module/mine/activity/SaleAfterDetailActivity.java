/*
 * Shows one after-sales request (refund only, return and refund, or exchange) loaded by its uuid,
 * and lets the user act on it. initView reads the uuid and an optional order type from the intent,
 * hides the content and calls load_info. load_info stores the GET response in bean, and refreshUI
 * then fills the views and chooses which panels and buttons show from bean's status and
 * refund_type. Revoke and confirm-receipt clicks set tip_type and open a confirm dialog; onCommit
 * then sends a DELETE or PUT, and on success posts a list-refresh event and closes. Two event bus
 * tags rerun load_info so the screen redraws from fresh data.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.item_decoration.Card3ItemDecoration;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.bean.OrderAfterSaleBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SaleAfterDetailActivity extends BaseActivity {
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip_content_1)
    TextView tv_tip_content_1;
    @BindView(R.id.tv_tip_content_2)
    TextView tv_tip_content_2;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout ll_refuse_reason;
    @BindView(R.id.tv_refuse_reason)
    TextView tv_refuse_reason;
    @BindView(R.id.merchantStoreLayout)
    LinearLayout merchantStoreLayout;
    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.goodsStoreLogo)
    ImageView goodsStoreLogo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_apply_refund_amount)
    TextView tv_apply_refund_amount;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_num_no)
    TextView tv_num_no;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.refund_amount_layout)
    LinearLayout refund_amount_layout;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_addredd)
    TextView tv_addredd;
    @BindView(R.id.ll_action_1)
    LinearLayout ll_action_1;
    @BindView(R.id.ll_action_2)
    LinearLayout ll_action_2;
    @BindView(R.id.repealBtn)
    TextView repealBtn;
    @BindView(R.id.changeBtn)
    TextView changeBtn;
    @BindView(R.id.jionBtn)
    TextView jionBtn;

    @BindView(R.id.ll_logisticsinfo)
    LinearLayout ll_logisticsinfo;
    @BindView(R.id.tv_wuliu_number)
    TextView tv_wuliu_number;
    @BindView(R.id.tv_wuliu_name)
    TextView tv_wuliu_name;
    @BindView(R.id.logisticsTextTip)
    TextView logisticsTextTip;
    @BindView(R.id.ll_tip_content_1)
    LinearLayout ll_tip_content_1;
    @BindView(R.id.ll_tip_content_2)
    LinearLayout ll_tip_content_2;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.afterStatusTv)
    TextView afterStatusTv;
    /**
     * Grid adapter for the explanation pictures. It is built in initImageRecyclerView before the
     * first load, so setImageList always has an adapter to refresh.
     */
    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;
    /**
     * Id of the after-sales record, taken from the intent. It forms the path of every request here
     * and is passed to the consult history screen.
     */
    private String uuid;
    /**
     * Stays -1 when the one-argument start was used. Only 0 opens the plain goods page; it is also
     * forwarded unchanged to the edit screen.
     */
    private int order_type;
    /**
     * Replaced on each successful load_info. refreshUI and the click handlers read it, so they
     * rely on a load having finished.
     */
    private OrderAfterSaleBean bean;

    /**
     * Puts no order_type in the intent, so initView reads the default -1 and a goods click opens
     * the auction page.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, SaleAfterDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    public static void start(Context context, String uuid, int order_type) {
        Intent intent = new Intent(context, SaleAfterDetailActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("order_type", order_type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        // -1 is the fallback when no order_type extra was sent; see the goods click branch for how
        // it is used.
        order_type = getIntent().getIntExtra("order_type", -1);
        initImageRecyclerView();
        // Content stays hidden until refreshUI makes it visible, so an empty or failed load shows
        // only the page shell.
        content_layout.setVisibility(View.GONE);
        load_info();
    }

    /**
     * Works in three stages: it resets shared panels and fills the header, record and goods
     * fields; then the status chain overrides visibility and texts; the explanation images come
     * last. Any exception reaches load_info's catch.
     */
    private void refreshUI() throws Exception {
        content_layout.setVisibility(View.VISIBLE);
        //按钮
        ll_action_1.setVisibility(View.GONE);
        ll_action_2.setVisibility(View.GONE);
        jionBtn.setVisibility(View.GONE);
        ll_refuse_reason.setVisibility(View.GONE);
        ll_logisticsinfo.setVisibility(View.GONE);
        // Revoke and platform-intervention buttons follow server flags. Status 6 reapplies the
        // intervention flag further down.
        repealBtn.setVisibility(bean.isRevocable() ? View.VISIBLE : View.GONE);
        jionBtn.setVisibility(bean.isInterveneable() ? View.VISIBLE : View.GONE);
        OrderAfterSaleBean.ExpressBean express = bean.getExpress();
        // The logistics box opens when either the company or the number is non-empty. Statuses 1,
        // 3 and 7, and status 6 for refund-only, hide it again. For example, status 4 with a
        // number set keeps it visible.
        if (!TextUtils.isEmpty(express.getCompany()) || !TextUtils.isEmpty(express.getNumber())) {
            ll_logisticsinfo.setVisibility(View.VISIBLE);
            tv_wuliu_number.setText(express.getNumber());
            tv_wuliu_name.setText(express.getCompany());
        }

        // info, its merchant and its commodity are dereferenced directly, so the response must
        // contain all three.
        OrderAfterSaleBean.InfoBean info = bean.getInfo();
        // 商家
        OrderAfterSaleBean.InfoBean.MerchantBean merchant = info.getMerchant();
        ImageUtils.withStoreHead(this, merchant.getIcon(), img_store);
        tv_store_name.setText(merchant.getName());

        // 商品
        OrderAfterSaleBean.InfoBean.CommodityBean commodity = info.getCommodity();
        ImageUtils.with(this, commodity.getImage(), goodsStoreLogo);
        name.setText(commodity.getName());

        tv_reason.setText(info.getReason());
        // The amount is concatenated after the currency sign as returned, with no formatting.
        tv_apply_refund_amount.setText("¥"+info.getApply_refund_amount());
        tv_create_time.setText(info.getCreate_time());
        tv_num.setText(info.getNum() + "");
        tv_num_no.setText(info.getNumber() + "");
        // Only the explanation text is set here; its image list is applied at the end of
        // refreshUI.
        tv_content.setText(bean.getExplain().getContent());

        String afterStatus = "";
        String logisticsTip = "";
        // Maps refund_type to a label and a logistics heading. Types 1 and 2 share the
        // return-logistics heading, type 3 gets the exchange heading, and any other value leaves
        // both blank.
        switch (bean.getRefund_type()) {
            case 1:
                afterStatus = "仅退款";
                logisticsTip = "退货物流信息";
                break;
            case 2:
                afterStatus = "退货退款";
                logisticsTip = "退货物流信息";
                break;
            case 3:
                afterStatus = "换货";
                logisticsTip = "换货物流信息";
                break;
            default:
                afterStatus = "";
                logisticsTip = "";
                break;
        }

        // An exchange moves no money, so the refund amount row is hidden only for type 3.
        if (bean.getRefund_type() == 3) {
            refund_amount_layout.setVisibility(View.GONE);
        } else {
            refund_amount_layout.setVisibility(View.VISIBLE);
        }
        afterStatusTv.setText(afterStatus);
        logisticsTextTip.setText(logisticsTip);

        // Each status branch sets its own panels and texts. A status outside 1 to 7 keeps the
        // defaults set above, and images are still applied.
        int status = bean.getStatus();
        int refund_type = bean.getRefund_type();

        // Waiting for the merchant. The first action row and changeBtn show, which opens the edit
        // screen, and the tip texts vary by refund_type.
        if (status == 1) {
            ll_action_2.setVisibility(View.GONE);
            ll_action_1.setVisibility(View.VISIBLE);
            ll_address_info.setVisibility(View.GONE);
            ll_refuse_reason.setVisibility(View.GONE);
            ll_logisticsinfo.setVisibility(View.GONE);
            changeBtn.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli);
            tv_status.setText("请等待商家处理");

            if (refund_type == 1) {
                tv_tip.setText("您已成功发起退款申请，请耐心等待商家处理");
                tv_tip_content_1.setText("商家同意后，系统将退款给您");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            } else if (refund_type == 2) {
                tv_tip.setText("您已成功发起退款申请，请耐心等待商家处理商家同意退款后，请上传货品退回物流单号");
                tv_tip_content_1.setText("商家同意后，请按照给出的退货地址退货，并请记录退货运单号");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            } else if (refund_type == 3) {
                tv_tip.setText("您已成功发起换货申请，请耐心等待商家处理商家同意换货后，请上传货品退回物流单号");
                tv_tip_content_1.setText("商家同意后，请按照给出的退货地址退货，并请记录退货运单号");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            }

        } else if (status == 2) {
            ll_action_1.setVisibility(View.GONE);
            ll_action_2.setVisibility(View.GONE);
            ll_address_info.setVisibility(View.GONE);
            ll_refuse_reason.setVisibility(View.GONE);

            if (refund_type == 1) {
                img_status.setImageResource(R.mipmap.ic_my_shouhou_tongguo);
                tv_status.setText("审核通过");
                tv_tip.setText("您的退款申请已完成");
                tv_tip_content_1.setText("您的退款申请已成功");
                tv_tip_content_2.setText("请等待商家退款返回您的账户");
            } else if (refund_type == 2) {
                img_status.setImageResource(R.mipmap.ic_my_shouhou_huanhuo);
                tv_status.setText("退货退款已完成");
                tv_tip.setText("您的退货退款申请已完成");
                tv_tip_content_1.setText("您的退货退款申请已成功");
                tv_tip_content_2.setText("请等待商家退款返回您的账户");
            } else if (refund_type == 3) {
                img_status.setImageResource(R.mipmap.ic_my_shouhou_huanhuo);
                tv_status.setText("换货已完成");
                tv_tip.setText("您的换货申请已完成");
                tv_tip_content_1.setText("您的换货申请已成功");
                tv_tip_content_2.setText("卖家已发货，请确认物流并确认收货");
            }
        } else if (status == 3) {
            ll_action_2.setVisibility(View.VISIBLE);
            ll_address_info.setVisibility(View.GONE);
            ll_action_1.setVisibility(View.GONE);
            ll_refuse_reason.setVisibility(View.GONE);
            ll_logisticsinfo.setVisibility(View.GONE);
            img_status.setImageResource(R.mipmap.ic_my_shouhou_fahuo);
            tv_status.setText("等待退货中");
            tv_tip.setText("商家已同意退货申请，请尽快退货");
            tv_tip_content_1.setText("商家同意后，请按照给出的退货地址退货，并请记录退货运单号");
            tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            OrderAfterSaleBean.ReceiverBean receiver = bean.getReceiver();
            if (!receiver.getMobile().equals("")) {
                ll_address_info.setVisibility(View.VISIBLE);
                String s = receiver.getMobile();
                String result = s.substring(0, 3) + "****" + s.substring(s.length() - 4, s.length() - 0);
                tv_name.setText("联系人:\t\t" + receiver.getName());
                tv_phone.setText(s);
                // The address is the plain concatenation of province, city, area and street, with
                // no separators.
                tv_addredd.setText(receiver.getProvince() + receiver.getCity() + receiver.getArea() + receiver.getAddress());
            }
        } else if (status == 4) {
            ll_address_info.setVisibility(View.GONE);
            ll_refuse_reason.setVisibility(View.GONE);
            ll_action_1.setVisibility(View.GONE);
            ll_action_2.setVisibility(View.GONE);
            img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli_2);
            OrderAfterSaleBean.ExpressBean express1 = bean.getExpress();
            tv_wuliu_number.setText(express1.getNumber());
            tv_wuliu_name.setText(express1.getCompany());
            changeBtn.setVisibility(View.VISIBLE);
            if (refund_type == 1) {
                tv_status.setText("等待商家退款");
                tv_tip.setText("您已成功发起退款申请，请耐心等待商家处理");
                tv_tip_content_1.setText("商家同意后，系统将退款给您");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
                ll_action_1.setVisibility(View.VISIBLE);
            } else if (refund_type == 2) {
                tv_status.setText("等待商家收货并退款");
                tv_tip.setText("商家收到货并验货无误，将操作退款给您");
                tv_tip_content_1.setText("商家同意后，退款金额将返还至您的账户");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            } else if (refund_type == 3) {
                tv_status.setText("等待商家收货并换货");
                tv_tip.setText("商家收到货并验货无误，将操作换货");
                tv_tip_content_1.setText("商家同意后，将重新换货并发货给您");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改换货申请后再次发起，商家会重新处理");
            }
        } else if (status == 5) {
            ll_address_info.setVisibility(View.GONE);
            ll_refuse_reason.setVisibility(View.GONE);
            ll_action_2.setVisibility(View.GONE);
            img_status.setImageResource(R.mipmap.ic_my_shouhou_fahuo);
            tv_status.setText("商家已发货");
            tv_tip.setText("您的换货申请审核已通过");
            tv_tip_content_1.setText("您的换货申请已成功");
            tv_tip_content_2.setText("卖家已发货，请确认物流并确认收货");
            ll_action_1.setVisibility(View.VISIBLE);
            changeBtn.setText("确认收货");
        } else if (status == 6) {
            iv_tip.setVisibility(View.GONE);// 提示图标隐藏
            ll_address_info.setVisibility(View.GONE);
            ll_action_2.setVisibility(View.GONE);
            changeBtn.setVisibility(View.GONE);
            if (bean.isModifiable()) {
                changeBtn.setVisibility(View.VISIBLE);
            } else {
                changeBtn.setVisibility(View.GONE);
            }
            ll_refuse_reason.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.mipmap.ic_my_shouhou_shibai);
            tv_status.setText("审核失败");
            tv_refuse_reason.setText(bean.getRefuse_reason());
            ll_action_1.setVisibility(View.VISIBLE);
            if (bean.isInterveneable()) {
                jionBtn.setVisibility(View.VISIBLE);
            }
            ll_tip_content_1.setVisibility(View.GONE);
            ll_tip_content_2.setVisibility(View.GONE);
            if (refund_type == 1) {
                tv_tip.setText("您的退款申请审核未通过");
                ll_logisticsinfo.setVisibility(View.GONE);
            } else if (refund_type == 2) {
                tv_tip.setText("您的退货退款申请审核未通过");
            } else if (refund_type == 3) {
                tv_tip.setText("您的换货申请审核未通过");
            }
        } else if (status == 7) {
            ll_address_info.setVisibility(View.GONE);
            ll_refuse_reason.setVisibility(View.GONE);
            ll_action_2.setVisibility(View.GONE);
            ll_logisticsinfo.setVisibility(View.GONE);
            img_status.setImageResource(R.mipmap.ic_my_shouhou_guanbi);
            ll_action_1.setVisibility(View.VISIBLE);
            changeBtn.setText("申请售后");
            if (bean.getIs_again() == 2) {
                changeBtn.setVisibility(View.VISIBLE);
            } else {
                changeBtn.setVisibility(View.GONE);
            }
            if (refund_type == 1) {
                tv_status.setText("退款售后撤销");
                tv_tip.setText("您的退款申请已撤销，如有需要可再次发起");
                tv_tip_content_1.setText("商家同意后，系统将退款给您");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            } else if (refund_type == 2) {
                tv_status.setText("退货退款售后撤销");
                tv_tip.setText("您的退货退款申请已撤销，如有需要可再次发起");
                tv_tip_content_1.setText("商家同意后，请按照给出的退货地址退货，并请记录退货运单号");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
            } else if (refund_type == 3) {
                tv_status.setText("换货售后撤销");
                tv_tip.setText("您的换货申请已撤销，如有需要可再次发起");
                tv_tip_content_1.setText("商家同意后，将重新换货给您");
                tv_tip_content_2.setText("如果商家拒绝，您可以修改换货申请后再次发起，商家会重新处理");
            }
        }
        // Expects a non-null image list in the explanation; an empty list clears the grid.
        setImageList(bean.getExplain().getImages());
    }

    /**
     * GETs the record at the after-sales path plus uuid. Called once from initView and again on
     * each subscribed bus event.
     */
    private void load_info() {
        OkGo.<HttpResult<OrderAfterSaleBean>>get(NetConstant.Mine.UserOrderAfterSale + "/" + uuid)
                .execute(new JsonCallback<HttpResult<OrderAfterSaleBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<OrderAfterSaleBean>> response) {
                        bean = response.body().result;
                        // bean is overwritten even when the result is null. In that case refreshUI
                        // is skipped and the views keep their earlier contents.
                        if (bean != null)
                            try {
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                });
    }


    /**
     * Routes every tappable view. Except for back, each branch reads bean, so taps are expected
     * only after a load has filled it.
     */
    @OnClick({R.id.left_img, R.id.lllogisticsinfoBtn, R.id.ll_repeal, R.id.repealBtn, R.id.llConsultBtn, R.id.ll_hadsend, R.id.changeBtn, R.id.jionBtn, R.id.merchantStoreLayout, R.id.rl_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.lllogisticsinfoBtn:
                // Opens the logistics screen with 2 and an exchange flag, which is true only when
                // refund_type is 3.
                LogisticsInfoActivity.start(this, bean.getUuid(), 2, bean.getRefund_type() == 3 ? true : false);
                break;
            case R.id.ll_repeal:
            case R.id.repealBtn:
                // tip_type records which action the shared confirm dialog belongs to; onCommit
                // reads it once the user confirms.
                tip_type = 1;
                showTipDialog("撤销申请", "是否要撤销申请？");
                break;
            case R.id.llConsultBtn:
                ConsultHistoryActivity.start(this, uuid);
                break;
            case R.id.ll_hadsend:
                //添加物流信息
                CommitLogisticsInfoActivity.start(this, bean.getUuid());
                break;
            case R.id.changeBtn:
                // changeBtn's meaning depends on status. At 5 it asks to confirm receipt; every
                // other status, including the relabelled status 7, opens the edit screen with the
                // whole bean and order_type.
                if (bean.getStatus() == 5) {
                    showTipDialog("确认收货", "确认已收到货了吗？");
                    tip_type = 2;
                } else {
                    //修改售后
                    EditSaleafterActivity.start(getContext(), bean, order_type);
                }
                break;
            case R.id.jionBtn:
                //申请平台介入
                SaleAfterApplyPlatformJoinActivity.start(getContext(), bean.getUuid());
                break;
            case R.id.merchantStoreLayout:
                OrderAfterSaleBean.InfoBean.MerchantBean merchant = bean.getInfo().getMerchant();
                // merchant_type 3 opens the platform store page; every other type opens the
                // regular store page.
                if (merchant.getMerchant_type() == 3) {
                    // 平台店铺
                    PlatformManageStoreDetailActivity.start(this, merchant.getUuid());
                } else {
                    StoreDetailActivity.start(this, merchant.getUuid());
                }
                break;
            case R.id.rl_goods:
                // This local uuid is the commodity's id and shadows the after-sales uuid field
                // within this case.
                String uuid = bean.getInfo().getCommodity().getUuid();
                // For example, after the one-argument start order_type is -1, so the auction
                // detail page opens; only 0 opens the goods page.
                if (order_type == 0)
                    GoodsDetailActivity.start(this, uuid);
                else
                    AuctionGoodsDetailActivity.start(this, uuid);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saleafter_detail_layout;
    }

    /**
     * Wraps each URL in a picture item, keeping order, and replaces the adapter's data in one
     * call.
     */
    private void setImageList(List<String> images) {
        List<CommonPicture3Bean> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // This local bean is a picture item and shadows the after-sales field inside the loop.
            CommonPicture3Bean bean = new CommonPicture3Bean();
            bean.setUrl(images.get(i));
            list.add(bean);
        }
        imageAdapter.refreshData(list);
    }


    /**
     * 初始化售后说明图片的Rv
     */
    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        // Three columns, with a 10-unit card decoration between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.addItemDecoration(new Card3ItemDecoration(10, getContext()));
        recyclerview.setAdapter(imageAdapter);
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonPicture3Bean>() {
            @Override
            public void onItemClick(CommonPicture3Bean bean, RVBaseViewHolder holder, int postion) {
                // Rebuilds the URL list from the adapter at click time, so the preview opens at
                // the tapped position within the current set.
                List<CommonPicture3Bean> data = imageAdapter.getData();
                List<String> images = new LinkedList<>();
                for (CommonPicture3Bean b : data) images.add(b.getUrl());
                ImagePreViewUtil.preViewImages(postion, images);

            }
        });
    }

    /**
     * 0 until a dialog is opened, so a commit before that does nothing; 1 means revoke and 2 means
     * confirm receipt.
     */
    private int tip_type;

    @Override
    public void onCommit() {
        super.onCommit();
        if (tip_type == 1) {
            load_repeal();
        } else if (tip_type == 2) {
            load_take();
        }
    }

    /**
     * 确认收货
     */
    private void load_take() {
        // PUTs receive=1 to the same record path to confirm the exchanged goods arrived.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrderAfterSale + "/" + uuid).params("receive", 1).execute(new JsonCallback<HttpResult<Boolean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Only a true result gives feedback; a false result leaves the screen open and
                // unchanged.
                if (response.body().result) {
                    ToaskUtil.show(getContext(), "收货成功");
                    // Tells the after-sales list screen to reload before this screen closes, so
                    // the list shows the new state.
                    LTBus.getDefault().post("UserSaleAfterOrderListFragment_onRefresh");
                    finish();
                }
            }
        });
    }

    private void load_repeal() {
        // DELETE on the record path revokes the request; success is handled the same way as
        // confirming receipt.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Mine.UserOrderAfterSale + "/" + uuid).execute(new JsonCallback<HttpResult<Boolean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToaskUtil.show(getContext(), "撤销成功");
                    LTBus.getDefault().post("UserSaleAfterOrderListFragment_onRefresh");
                    finish();
                }
            }
        });
    }


    /**
     * Reloads after a platform intervention is submitted, or when any screen posts this detail's
     * refresh tag.
     */
    @Subscribe(tags = {"SALEAFTERAPPLYPLATFORMJOINACTIVITY_COMMIT","SaleAfterDetailActivity_onRefresh"})
    public void onRefresh(){
        load_info();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
