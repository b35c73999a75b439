/*
 * Shows one after-sale request (refund only, return and refund, or exchange) to the seller and
 * lets the seller approve or reject it. initView reads the uuid, sets up the image grid, hides the
 * content and calls load_info. When the fetch succeeds, the bean is stored and refreshUI runs: it
 * hides every optional section, fills the fields common to all requests, then hands off to
 * setStatusUI, which shows sections for the specific refund_type and status pair. Approve and
 * reject go through dialogs whose callbacks send a PUT with operation 1 or 2, post a bus tag and
 * reload. load_info also runs when that tag arrives and when the review countdown ends, so every
 * change is redrawn from fresh server data.
 */
package com.telvinex.jiuzw.module.seller.activity;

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
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.ConsultHistoryActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.seller.bean.MerchanOrderDetailBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.DialogInputView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the dialog listener so this screen receives both commit callbacks. onCommit(String)
 * gets the text typed into the input dialog created here, and onCommit() triggers the approval
 * request.
 */
public class SellerSaleAfterDetailActivity extends BaseActivity implements DialogInputView.IOnTipListener {

    @BindView(R.id.goodsStoreLogo)
    ImageView goodsStoreLogo;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_refund_amount)
    TextView tv_refund_amount;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_commodity_num)
    TextView tv_commodity_num;
    @BindView(R.id.tv_refund_no)
    TextView tv_refund_no;
    @BindView(R.id.tv_refund_explanation)
    TextView tv_refund_explanation;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_pay_langbi)
    TextView tv_pay_langbi;

    @BindView(R.id.tv_logisticsinfo_lable)
    TextView tv_logisticsinfo_lable;
    @BindView(R.id.tv_logisticsinfo_num)
    TextView tv_logisticsinfo_num;
    @BindView(R.id.tv_logisticsinfo_name)
    TextView tv_logisticsinfo_name;

    /**
     * Hidden on every refresh and shown again only when a branch finds express data to display.
     * Tapping it opens the logistics screen.
     */
    @BindView(R.id.lllogisticsinfoBtn)
    LinearLayout lllogisticsinfoBtn;


    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_state_tip)
    TextView tv_state_tip;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_tip_content_1)
    TextView tv_tip_content_1;

    @BindView(R.id.tv_refuse_reason)
    TextView tv_refuse_reason;
    @BindView(R.id.ll_tip_content_2)
    LinearLayout ll_tip_content_2;
    @BindView(R.id.tv_tip_content_2)
    TextView tv_tip_content_2;

    @BindView(R.id.tv_user_info_1)
    TextView tv_user_info_1;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_user_addr)
    TextView tv_user_addr;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @BindView(R.id.ll_residue_time)
    LinearLayout ll_residue_time;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout ll_refuse_reason;
    @BindView(R.id.afterTypeText)
    TextView afterTypeText;
    @BindView(R.id.afterTypeLayout)
    LinearLayout afterTypeLayout;
    @BindView(R.id.ll_refund_amount)
    LinearLayout ll_refund_amount;
    /**
     * Only the two status 4 branches change this button's label. In every other state the button
     * keeps the label it already has.
     */
    @BindView(R.id.passBtn)
    TextView passBtn;
    /**
     * Stays hidden until the first successful load, so the action buttons cannot be used before a
     * bean exists.
     */
    @BindView(R.id.ll_bottom_action)
    LinearLayout ll_bottom_action;

    @BindView(R.id.ll_tip_content_1)
    LinearLayout ll_tip_content_1;

    /**
     * Created only for the pending-review states, which are status 1 of each refund_type.
     * onDestroy detaches and cancels it.
     */
    private CountDownCode downtime;
    /**
     * Comes from the launching intent. It is the path segment for the GET and both PUTs, and it is
     * passed to the consult and logistics screens.
     */
    private String uuid;
    /**
     * Null until the first successful load and replaced on each later one. refreshUI, setStatusUI
     * and the click handlers all read the latest value.
     */
    private MerchanOrderDetailBean bean;

    /**
     * Stores the id under the "uuid" extra, which initView reads back.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, SellerSaleAfterDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_saleafter_detail_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returns true so the base class treats this screen as a bus subscriber, which the
        // @Subscribe tag on load_info depends on.
        return true;
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        // Must run before load_info because initImages writes into imageAdapter, and this call is
        // what creates it.
        initImageRecyclerView();

        // Both sections stay hidden until refreshUI has data to show, so the screen starts empty
        // rather than showing layout placeholders.
        ll_bottom_action.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        load_info();
    }

    /**
     * The same tag is posted by requestRefuse and requestPass after a successful change. Any
     * delivery of that tag triggers a fresh fetch for the current uuid.
     */
    @Subscribe(tags = "SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO")
    public void load_info() {
        // Fetches the detail with a GET on the after-sale endpoint plus "/" plus uuid.
        OkGo.<HttpResult<MerchanOrderDetailBean>>get(NetConstant.Seller.MerchantOrderAfterSale + "/" + uuid).execute(new JsonCallback<HttpResult<MerchanOrderDetailBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<MerchanOrderDetailBean>> response) {

                bean = response.body().result;
                // A null result changes nothing. On the first load this leaves the content hidden,
                // and on a reload it keeps the previous screen.
                if (bean != null) {
                    // An exception inside refreshUI stops filling at that point and is only
                    // printed. Views filled before the failure keep their new values.
                    try {
                        refreshUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Hides every optional section first, so a reload after a status change does not leave behind
     * sections from the previous state. After the reset, only setStatusUI decides what reappears.
     */
    private void refreshUI() throws Exception {
        ll_bottom_action.setVisibility(View.VISIBLE);
        content_layout.setVisibility(View.VISIBLE);
        ll_address_info.setVisibility(View.GONE);
        ll_action.setVisibility(View.GONE);
        ll_residue_time.setVisibility(View.GONE);
        lllogisticsinfoBtn.setVisibility(View.GONE);
        ll_tip_content_2.setVisibility(View.GONE);
        ll_refuse_reason.setVisibility(View.GONE);
        ImageUtils.withStoreHead(getActivity(), bean.getUser().getHead_image_url(), img_store);
        tv_store_name.setText(bean.getUser().getNick_name());
        ImageUtils.with(getActivity(), bean.getCommodity_cover(), goodsStoreLogo);
        name.setText(bean.getCommodity_title());
        tv_reason.setText(bean.getReason_text());
        // For example, a refund_amount formatted by DoubleUtil as 12.50 displays as "¥12.50".
        tv_refund_amount.setText("¥" + DoubleUtil.formatDouble(bean.getRefund_amount()));
        tv_create_time.setText(bean.getCreate_time());
        // Appending "" turns the count into a String. Passing an int to setText would be read as a
        // string resource id instead.
        tv_commodity_num.setText(bean.getCommodity_num() + "");
        tv_refund_no.setText(bean.getRefund_no());
        tv_refund_explanation.setText(bean.getRefund_explanation());
        initImages();

        // Only an is_intervention value of 2 writes the platform-intervention notice. Any other
        // value leaves the label's existing text.
        if (bean.getIs_intervention() == 2) {
            tv_pay_langbi.setText("平台已介入处理");
        }
        // The merchant's own shipment is shown only when both its number and name are non-empty.
        // Several status branches below overwrite these fields with the buyer's shipment.
        MerchanOrderDetailBean.MerchantExpressBean merchant_express = bean.getMerchant_express();
        if (unEmpty(merchant_express)) {
            lllogisticsinfoBtn.setVisibility(View.VISIBLE);
            tv_logisticsinfo_num.setText(merchant_express.getMerchant_express_no());
            tv_logisticsinfo_name.setText(merchant_express.getMerchant_express_name());
        }
        afterTypeLayout.setVisibility(View.VISIBLE);
        // An exchange (refund_type 3) involves no money back, so the amount row is hidden for it
        // and shown for every other type.
        if (bean.getRefund_type() == 3) {
            ll_refund_amount.setVisibility(View.GONE);
        } else {
            ll_refund_amount.setVisibility(View.VISIBLE);
        }

        // Type 1 is labelled refund only, 2 return and refund, and 3 exchange. Any other value
        // leaves the label unchanged.
        int refund_type = bean.getRefund_type();
        if (refund_type == 1) {
            afterTypeText.setText("仅退款");
        } else if (refund_type == 2) {
            afterTypeText.setText("退货退款");
        } else if (refund_type == 3) {
            afterTypeText.setText("换货");
        }
        // Called last because it re-shows sections that the reset above hid.
        setStatusUI();
    }

    /**
     * Branches on refund_type first, then on status. From the texts set here: 1 is awaiting
     * review, 2 completed, 3 waiting for the buyer to send goods back, 4 awaiting inspection, 5
     * exchange shipped, 6 refused and 7 withdrawn. A pair not listed keeps the reset visibilities,
     * and the header texts stay as they were.
     */
    private void setStatusUI() {

        int status = bean.getStatus();
        int refund_type = bean.getRefund_type();
        if (refund_type == 1) {//仅退款
            if (status == 1) {//仅退款待审核
                ll_action.setVisibility(View.VISIBLE);
                ll_residue_time.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli);
                tv_status.setText("退款待审核");
                tv_state_tip.setText("买家已提交退款申请，请及时处理");
                tv_tip_content_1.setText("退款申请通过后，系统将退款至买家账户");
                // Only pending-review states start a countdown. Its length comes from
                // TimeUtil.getLastTimer applied to the bean's count_time.
                count_down_time(TimeUtil.getLastTimer(bean.getCount_time()));
            } else if (status == 2) {//仅退款已完成
                img_status.setImageResource(R.mipmap.ic_my_shouhou_tongguo);
                tv_status.setText("退款已完成");
                tv_state_tip.setText("您已同意买家的退款申请");
                tv_tip_content_1.setText("退款金额已退回至买家账户");
            } else if (status == 6) {//仅退款拒绝
                // A refusal hides the first tip line and shows the stored refuse reason in its
                // place.
                ll_tip_content_1.setVisibility(View.GONE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_shibai);
                ll_refuse_reason.setVisibility(View.VISIBLE);
                tv_refuse_reason.setText(bean.getRefuse_reason());
                tv_status.setText("退款已拒绝");
                tv_state_tip.setText("您拒绝了买家的退款申请");
            } else if (status == 7) {
                tv_status.setText("申请已撤销");
                img_status.setImageResource(R.mipmap.ic_my_shouhou_huanhuo);
                tv_state_tip.setText("买家退款申请已撤销，售后已结束");
                tv_tip_content_1.setText("有效期内用户可再次发起售后申请，商家需再次进行处理审核");
            }

        } else if (refund_type == 2) {//退货退款
            if (status == 1) {//退货退款待审核
                ll_action.setVisibility(View.VISIBLE);
                ll_tip_content_2.setVisibility(View.VISIBLE);
                ll_residue_time.setVisibility(View.VISIBLE);
                count_down_time(TimeUtil.getLastTimer(bean.getCount_time()));
                img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli);
                tv_status.setText("退货待审核");
                tv_state_tip.setText("买家已提交退货申请，请及时处理");
                tv_tip_content_1.setText("退货申请通过后，买家将寄回退货商品");
                tv_tip_content_2.setText("卖家验收无误后，将退款至买家账户");
            } else if (status == 2) {//退货已完成
                ll_tip_content_2.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_tongguo);
                tv_status.setText("退货售后已完成");
                tv_state_tip.setText("买家的退货商品已验收完成");
                tv_tip_content_1.setText("买家的退货订单已完成");
                tv_tip_content_2.setText("商品金额已退回至买家账户");
                // The buyer's return shipment is shown only when the bean has a customer express
                // object.
                MerchanOrderDetailBean.CustomerExpressBean customer_express = bean.getCustomer_express();
                if (customer_express != null) {
                    lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                    tv_logisticsinfo_num.setText(customer_express.getCustomer_express_no());
                    tv_logisticsinfo_name.setText(customer_express.getCustomer_express_name());
                }
            } else if (status == 3) {//退货待退货
                img_status.setImageResource(R.mipmap.ic_my_shouhou_fahuo);
                tv_status.setText("等待退货中");
                tv_state_tip.setText("您已同意买家退货申请，请等待买家寄回");
                tv_tip_content_1.setText("买家将按退货地址寄回商品，请注意查收");
            } else if (status == 4) {//退货待验货
                ll_action.setVisibility(View.VISIBLE);
                ll_tip_content_2.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli_2);
                tv_status.setText("待确认收货");
                tv_state_tip.setText("退货商品验证无误后系统自动退款");
                tv_tip_content_1.setText("如退货商品验收通过，退款金额将自动返还至买家账户");
                tv_tip_content_2.setText("如退货商品验收不通过，可与买家再次协商");
                passBtn.setText("验收通过");

                MerchanOrderDetailBean.CustomerExpressBean customer_express = bean.getCustomer_express();
                lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                tv_logisticsinfo_num.setText(customer_express.getCustomer_express_no());
                tv_logisticsinfo_name.setText(customer_express.getCustomer_express_name());

            } else if (status == 6) {//退货拒绝
                img_status.setImageResource(R.mipmap.ic_my_shouhou_shibai);
                ll_tip_content_1.setVisibility(View.GONE);
                ll_refuse_reason.setVisibility(View.VISIBLE);
                tv_refuse_reason.setText(bean.getRefuse_reason());
                tv_status.setText("退货失败");
                // refuse_now_status records the stage at which the request was refused: 1 at
                // review, 4 at inspection. Any other value leaves the tip text as it was.
                if (bean.getRefuse_now_status() == 1) {
                    tv_state_tip.setText("您拒绝了买家的退货申请");
                } else if (bean.getRefuse_now_status() == 4) {
                    tv_state_tip.setText("买家的退货商品验收未通过");
                }
                MerchanOrderDetailBean.CustomerExpressBean customer_express = bean.getCustomer_express();
                if (customer_express != null) {
                    lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                    tv_logisticsinfo_num.setText(customer_express.getCustomer_express_no());
                    tv_logisticsinfo_name.setText(customer_express.getCustomer_express_name());
                }
            } else if (status == 7) {
                tv_status.setText("申请已撤销");
                img_status.setImageResource(R.mipmap.ic_my_shouhou_huanhuo);
                tv_state_tip.setText("买家退货退款申请已撤销，售后已结束");
                tv_tip_content_1.setText("有效期内用户可再次发起售后申请，商家需再次进行处理审核");
            }
        } else if (refund_type == 3) {//换货
            // For exchanges, the logistics row is relabelled as exchange logistics information
            // before any status branch runs.
            tv_logisticsinfo_lable.setText("换货物流信息");
            if (status == 1) {//换货待审核
                ll_action.setVisibility(View.VISIBLE);
                ll_residue_time.setVisibility(View.VISIBLE);
                count_down_time(TimeUtil.getLastTimer(bean.getCount_time()));
                ll_tip_content_2.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli);
                tv_status.setText("换货待审核");
                tv_state_tip.setText("买家已提交换货申请，请及时处理");
                tv_tip_content_1.setText("换货申请通过后，买家将寄回换货商品");
                tv_tip_content_2.setText("卖家验收无误后，将寄出新商品");
            } else if (status == 2) {//换货完成
                img_status.setImageResource(R.mipmap.ic_my_shouhou_tongguo);
                tv_status.setText("换货已完成");
                tv_state_tip.setText("买家的换货售后已完成");
                tv_tip_content_1.setText("用户已确认收货，换货售后已完成");
                MerchanOrderDetailBean.CustomerExpressBean customer_express = bean.getCustomer_express();
                if (customer_express != null) {
                    lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                    tv_logisticsinfo_num.setText(customer_express.getCustomer_express_no());
                    tv_logisticsinfo_name.setText(customer_express.getCustomer_express_name());
                }
            } else if (status == 3) {//换货待退货
                img_status.setImageResource(R.mipmap.ic_my_shouhou_fahuo);
                ll_tip_content_2.setVisibility(View.VISIBLE);
                tv_status.setText("等待退货中");
                tv_state_tip.setText("等待买家寄回换货商品");
                tv_tip_content_1.setText("商家同意后，用户将按照给出的退货地址退货，并请记录退货运单号");
                tv_tip_content_2.setText("如果拒绝审核，用户可以修改退款申请后再次发起，商家需要重新处理");
            } else if (status == 4) {//换货待验货
                ll_action.setVisibility(View.VISIBLE);
                // The address block appears only for an exchange awaiting inspection. It shows the
                // buyer's contact, phone and delivery address for the replacement item.
                ll_address_info.setVisibility(View.VISIBLE);
                ll_tip_content_2.setVisibility(View.VISIBLE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_huanhuo);
                tv_status.setText("待确认收货并换货");
                tv_state_tip.setText("换货商品验收通过后，请及时发货");
                tv_tip_content_1.setText("如换货商品验收通过，请按买家地址及时发货");
                tv_tip_content_2.setText("如换货商品验收未通过，可与买家再次协商");
                // Here the pass button reads "pass and ship", because the click handler routes
                // this exact state to the logistics entry screen.
                passBtn.setText("通过并发货");

                MerchanOrderDetailBean.CustomerExpressBean customer_express = bean.getCustomer_express();
                tv_user_info_1.setText("联系人：" + customer_express.getCustomer_name());
                tv_user_phone.setText(customer_express.getMobile());
                tv_user_addr.setText(customer_express.getCustomer_deliver_address());

                lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                tv_logisticsinfo_num.setText(customer_express.getCustomer_express_no());
                tv_logisticsinfo_name.setText(customer_express.getCustomer_express_name());

            } else if (status == 5) {//换货待收货
                ll_tip_content_1.setVisibility(View.GONE);
                img_status.setImageResource(R.mipmap.ic_my_shouhou_chuli_2);
                tv_status.setText("待收货");
                tv_state_tip.setText("您已发货换货商品，请耐心等待用户收货");

                MerchanOrderDetailBean.CustomerExpressBean customer_express1 = bean.getCustomer_express();

                // Once the replacement has shipped, the row shows the merchant's outgoing
                // shipment, using the same both-fields-present check as refreshUI.
                MerchanOrderDetailBean.MerchantExpressBean merchant_express1 = bean.getMerchant_express();
                if (unEmpty(merchant_express1)) {
                    lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                    tv_logisticsinfo_num.setText(merchant_express1.getMerchant_express_no());
                    tv_logisticsinfo_name.setText(merchant_express1.getMerchant_express_name());
                }

            } else if (status == 6) {//换货拒绝
                img_status.setImageResource(R.mipmap.ic_my_shouhou_shibai);
                ll_tip_content_1.setVisibility(View.GONE);
                ll_refuse_reason.setVisibility(View.VISIBLE);
                tv_refuse_reason.setText(bean.getRefuse_reason());
                tv_status.setText("换货失败");
                if (bean.getRefuse_now_status() == 1) {
                    tv_state_tip.setText("您拒绝了买家的换货申请");
                } else if (bean.getRefuse_now_status() == 4) {
                    tv_state_tip.setText("买家的换货商品验收未通过");
                }
                MerchanOrderDetailBean.CustomerExpressBean customer_express = bean.getCustomer_express();
                if (customer_express != null) {
                    lllogisticsinfoBtn.setVisibility(View.VISIBLE);
                    tv_logisticsinfo_num.setText(customer_express.getCustomer_express_no());
                    tv_logisticsinfo_name.setText(customer_express.getCustomer_express_name());
                }
            } else if (status == 7) {
                tv_status.setText("申请已撤销");
                img_status.setImageResource(R.mipmap.ic_my_shouhou_huanhuo);
                tv_state_tip.setText("买家换货申请已撤销，售后已结束");
                tv_tip_content_1.setText("有效期内用户可再次发起售后申请，商家需再次进行处理审核");
            }
        }
    }

    /**
     * True only when the object is non-null and both the express number and the express name are
     * non-empty. For example, a number of "" with any name gives false.
     */
    private boolean unEmpty(MerchanOrderDetailBean.MerchantExpressBean merchant_express) {
        return merchant_express != null && !TextUtils.isEmpty(merchant_express.getMerchant_express_no()) && !TextUtils.isEmpty(merchant_express.getMerchant_express_name());
    }

    /**
     * Wraps each image URL in a CommonPicture3Bean and replaces the adapter data.
     */
    private void initImages() {

        List<String> images = bean.getImages();
        // An empty list returns early without touching the adapter, so any images it already holds
        // stay displayed.
        if (ListUtil.isEmpty(images)) {
            return;
        }
        List<CommonPicture3Bean> list = new ArrayList<>(images.size());
        for (String s : images) {
            list.add(new CommonPicture3Bean(s));
        }
        imageAdapter.refreshData(list);
    }

    /**
     * Builds a new countdown that writes into tv_time and starts it. When the countdown finishes,
     * load_info refetches so the screen shows whatever status the server moved the request to.
     */
    private void count_down_time(int lastTimer) {
        downtime = new CountDownCode(tv_time, lastTimer);
        downtime.setButton(tv_time);
        downtime.start();
        downtime.setListener(() -> {
            load_info();
        });
    }

    /**
     * One handler serves all six click targets and dispatches on the view id.
     */
    @OnClick({R.id.left_img, R.id.lllogisticsinfoBtn,R.id.tv_action_4, R.id.llConsultBtn, R.id.refuseBtn, R.id.passBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.llConsultBtn:
                ConsultHistoryActivity.start(this, uuid);
                break;
            case R.id.lllogisticsinfoBtn:
                // Passes the request uuid and a flag that is true only for exchanges, so the
                // logistics screen knows which kind of request it is showing.
                LogisticsInfoActivity.start(this, uuid, 2, bean.getRefund_type() == 3);
                break;
            case R.id.refuseBtn:
                showInputDialog("售后审核");
                break;
            case R.id.passBtn:
                // An exchange awaiting inspection goes to the screen for entering the outgoing
                // shipment, using the bean's own uuid. Every other state asks for confirmation,
                // and that confirmation ends in onCommit() and requestPass.
                int status = bean.getStatus();
                int refund_type = bean.getRefund_type();
                if (refund_type == 3 && status == 4) {
                    SellerCommitLogisticsInfoActivity.start(getContext(), bean.getUuid());
                } else if (refund_type == 2 && status == 4) {
                    showTipDialog("", "是否通过售后申请");
                } else {
                    showTipDialog("", "是否通过售后申请");
                }
                break;
            case R.id.tv_action_4:
                // Opens a chat with the buyer using the bean's user_im value.
                CommonChatActivity.start(getContext(), bean.getUser_im(), 2, false, true);
                break;
            default:
                break;
        }
    }

    /**
     * Created lazily on the first reject tap and reused by later taps.
     */
    private DialogInputView inputDialog;

    /**
     * The listener is set again after each showTip, so commits from this dialog always reach this
     * activity.
     */
    public void showInputDialog(String str, String... tips) {
        if (inputDialog == null) {
            inputDialog = new DialogInputView();
        }
        inputDialog.showTip(parentView, this, str, tips);
        inputDialog.setListener(this);
    }

    @Override
    public void onCommit(String reason) {
        // An empty reason shows a toast asking for a refusal reason and sends no request.
        if (TextUtils.isEmpty(reason)) {
            ToaskUtil.show("请输入拒绝原因");
            return;
        }
        requestRefuse(reason);
    }

    @Override
    public void onCommit() {
        requestPass();
    }

    /**
     * Rejects with a PUT on the same path, with operation 2 and the reason as refuse_reason.
     */
    private void requestRefuse(String reason) {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrderAfterSale + "/" + uuid)
                .params("operation", 2)
                .params("refuse_reason", reason)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Only a true result toasts success, posts the refresh tag and reloads. A
                        // false result leaves the screen unchanged with no message.
                        if (response.body().result) {
                            ToaskUtil.show(SellerSaleAfterDetailActivity.this.getContext(), "操作成功");
                            LTBus.getDefault().post("SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO");
                            load_info();
                        }
                    }
                });
    }

    /**
     * Approves with a PUT on the same path, with operation 1 and no other parameters. Success
     * handling matches requestRefuse.
     */
    private void requestPass() {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrderAfterSale + "/" + uuid)
                .params("operation", 1)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show("操作成功");
                            LTBus.getDefault().post("SELLERCOMMITLOGISTICSINFOACTIVITY_COMMIT_LOGISTICS_INFO");
                            load_info();
                        }
                    }
                });
    }

    /**
     * Created in initImageRecyclerView and shared by initImages, setImageList and the item-click
     * preview.
     */
    private RVBaseAdapter<CommonPicture3Bean> imageAdapter;

    /**
     * Builds one bean per URL through setUrl and replaces the adapter data, giving the same result
     * as initImages.
     */
    private void setImageList(List<String> list) {
        List<CommonPicture3Bean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CommonPicture3Bean bean = new CommonPicture3Bean();
            bean.setUrl(list.get(i));
            list1.add(bean);
        }
        imageAdapter.refreshData(list1);
    }

    /**
     * Sets up a three-column grid with 10dp spacing between cells and no spacing at the outer
     * edges.
     */
    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        recyclerview.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 10), false));
        recyclerview.setAdapter(imageAdapter);
        // Collects every URL in adapter order, so the tapped position indexes the same image in
        // the preview list.
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonPicture3Bean>() {
            @Override
            public void onItemClick(CommonPicture3Bean item, RVBaseViewHolder holder, int position) {
                List<String> list = new LinkedList<>();
                for (CommonPicture3Bean s : imageAdapter.getData()) {
                    list.add(s.getUrl());
                }
                ImagePreViewUtil.preViewImages(getActivity(), position, list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before cancelling, so a countdown that finishes during teardown
        // cannot call load_info on a destroyed screen.
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }
}
