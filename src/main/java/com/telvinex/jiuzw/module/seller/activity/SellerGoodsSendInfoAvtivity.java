/*
 * Shows the delivery form for a seller's commodity order and submits it as a JSON PUT. The form
 * holds the receiver address, a courier choice, a tracking number and, for chain-coded items, one
 * chosen chain code per unit. initView reads the order uuid and address extras set by start, fills
 * the receiver fields, then starts the courier list and order detail requests. The order reply may
 * swap in the platform address and, when any item is chain-coded, builds code slots in goodsCodes.
 * Taps on a slot arrive as a bus event, load that item's codes into a popup, and the chosen code
 * is written back into the slot. checkForm gates commitForGoods, which on success posts two
 * refresh events and closes the screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.bean.CommonAddress;
import com.telvinex.jiuzw.module.common.bean.PlatformAddressBean;
import com.telvinex.jiuzw.module.seller.bean.DeliverCodeBean;
import com.telvinex.jiuzw.module.seller.bean.DeliverParamesBean;
import com.telvinex.jiuzw.module.seller.bean.GoodsDeliverCodeParamesBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantOrderDetail;
import com.telvinex.jiuzw.module.seller.bean_adapter.GoodsDeliverAddressBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.GoodsDeliverCodeBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerOrderDetailGoodsListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 卖家商品发货信息页面
 */
public class SellerGoodsSendInfoAvtivity extends BaseActivity {


  @BindView(R.id.common_bar)
  CommonTitleView commonBar;
  @BindView(R.id.tag_text1)
  TextView tagText1;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.contactsName)
  TextView contactsName;
  @BindView(R.id.contactsPhone)
  TextView contactsPhone;
  @BindView(R.id.address2)
  TextView address2;
  @BindView(R.id.ed_code)
  EditText ed_code;
  @BindView(R.id.content_layout)
  LinearLayout content_layout;
  @BindView(R.id.rl_select_express)
  RelativeLayout rlSelectExpress;
  @BindView(R.id.codeRecyclerView)
  RecyclerView codeRecyclerView;
  @BindView(R.id.commitBtn)
  Button commitBtn;
  /**
   * Receiver address passed through start; it is shown until the platform address replaces it.
   */
  private CommonAddress address;
  /**
   * Courier list from the server; it stays null until load_expresslist gets its reply, and the
   * selection dialog marks the chosen entry through isSelected.
   */
  private List<GoodsDeliverAddressBean> expres_lists;
  /**
   * Order detail from load_info; commitForGoods builds its request URL from this object's uuid, so
   * submitting needs the order loaded.
   */
  private MerchantOrderDetail bean;
  /**
   * Courier confirmed in the selection dialog; checkForm refuses to submit while it is null.
   */
  private GoodsDeliverAddressBean addressBean = null;
  private String uuid;
  private RVBaseAdapter<GoodsDeliverCodeBean> adapter;
  /**
   * One entry per chain-coded item, in commodity order; the index stored in each entry and the
   * outerPosition in bus events both point into this list.
   */
  private List<GoodsDeliverCodeBean> goodsCodes = new LinkedList<>();
  @BindView(R.id.codeSelectedLayout)
  LinearLayout codeSelectedLayout;
  /**
   * Platform receiver address, fetched only for orders with status 2 that are appraised.
   */
  private PlatformAddressBean platformAddressBean;

  @Override
  public int getLayoutId() {
    return R.layout.activity_seller_goods_send_info;
  }

  @Override
  protected boolean isOpenLtBus() {
    return true;
  }

  /**
   * The uuid and address extras are read back in initView; the address comes back through
   * getSerializableExtra, and when it is null setAddress leaves the receiver fields as laid out.
   */
  public static void start(Context from, String uuid, CommonAddress address) {
    Intent intent = new Intent(from, SellerGoodsSendInfoAvtivity.class);
    intent.putExtra("uuid", uuid);
    intent.putExtra("address", address);
    JumpUtils.startActivity(from, intent);
  }

  @Override
  public void initView() {
    commonBar.leftImg().title("发货信息");
    uuid = getIntent().getStringExtra("uuid");
    address = (CommonAddress) getIntent().getSerializableExtra("address");
    // The code and content sections stay hidden until load_info reports the order and finds a
    // chain-coded item.
    codeSelectedLayout.setVisibility(View.GONE);

    content_layout.setVisibility(View.GONE);
    initRecyclerView();
    setAddress();

    // Both requests start back to back, and nothing sets the order in which their replies arrive.
    load_expresslist();
    load_info();
  }

  private void requestPlatformAddress() {
    OkGo.<HttpResult<PlatformAddressBean>>get(NetConstant.Common.PlatformAddress)
        .execute(new JsonCallback<HttpResult<PlatformAddressBean>>(this, false) {
          @Override
          public void onSuccess(Response<HttpResult<PlatformAddressBean>> response) {
            // Overwrites whatever setAddress put in the three receiver fields.
            platformAddressBean = response.body().result;
            TextUtil.setText(contactsName, platformAddressBean.getPlatform_receiver_name());
            TextUtil.setText(contactsPhone, platformAddressBean.getPlatform_receiver_mobile());
            TextUtil.setText(address2, platformAddressBean.getPlatform_receiver());
          }
        });
  }

  private void initRecyclerView() {
    codeRecyclerView.setLayoutManager(
        new LinearLayoutManager(SellerGoodsSendInfoAvtivity.this, LinearLayoutManager.VERTICAL,
            false));
    adapter = new RVBaseAdapter<GoodsDeliverCodeBean>() {

      @Override
      public void onViewHolderBound(GoodsDeliverCodeBean item, RVBaseViewHolder holder, int position) {

      }
    };
    codeRecyclerView.setAdapter(adapter);
  }

  /**
   * 加载订单信息
   */
  private void load_info() {
    // order_type commodity goes out as a query parameter on GET MerchantOrder/{uuid}.
    Map<String, String> map = new HashMap<>();
    map.put("order_type", "commodity");
    OkGo.<HttpResult<MerchantOrderDetail>>get(
        NetConstant.Seller.MerchantOrder + "/" + uuid)
        .params(map)
        .execute(new JsonCallback<HttpResult<MerchantOrderDetail>>(this, false) {
          @Override
          public void onSuccess(Response<HttpResult<MerchantOrderDetail>> response) {
            bean = response.body().result;
            if (bean == null) {
              ToastUtils.show("数据异常");
              return;
            }
            List<SellerOrderDetailGoodsListBean> list = bean.getCommodity();
            content_layout.setVisibility(View.VISIBLE);
            // Only status 2 combined with isAppraised switches the receiver to the platform
            // address; every other order keeps the intent address.
            if (bean.getStatus() == 2 && bean.isAppraised()) {
              requestPlatformAddress();
            }
            // One chain-coded item is enough: setCodeUI scans the whole commodity list itself, and
            // the return keeps it from running again and adding duplicate slots.
            for (SellerOrderDetailGoodsListBean ele : list) {

              if (ele.isIs_chain()) {
                codeSelectedLayout.setVisibility(View.VISIBLE);
                setCodeUI();
                return;
              }

            }
          }
        });
  }

  /**
   * 设置收货人地址
   */
  private void setAddress() {
    if (address != null) {
      TextUtil.setText(contactsName, address.getReceiver_name());
      TextUtil.setText(contactsPhone, address.getReceiver_mobile());
      TextUtil.setText(address2, address.getReceiver_province() + address.getReceiver_city()
          + address.getReceiver_area() + address.getReceiver_address());
    }
  }

  @Subscribe(tags = "GOODSDELIVERCODEBEAN_CODEBEAN_ITEM")
  public void innerItemClick(Integer position, Integer outerPosition) {
    // outerPosition indexes goodsCodes and position indexes that entry's code slots; both are
    // passed on unchanged so the popup writes back into the same slot.
    GoodsDeliverCodeBean goodsDeliverCodeBean = goodsCodes.get(outerPosition);
    String commodityUuid = goodsDeliverCodeBean.getUuid();
    LogUtil.d("devtag", "SellerGoodsSendInfoAvtivity->innerItemClick():" + position + "," + outerPosition);
    load_chain_code(commodityUuid, position, outerPosition);
  }


  /**
   * 加载商品对应的所有酒链码
   *
   * @param commodityUuid 商品UUID
   */
  private void load_chain_code(String commodityUuid, Integer position, Integer outerPosition) {
    Map<String, String> map = new HashMap<>();
    map.put("commodity_uuid", commodityUuid);
    OkGo.<HttpResult<List<DeliverCodeBean>>>get(NetConstant.Seller.CommodityChainCode)
        .params(map)
        .execute(new JsonCallback<HttpResult<List<DeliverCodeBean>>>(this, false) {
          @Override
          public void onSuccess(Response<HttpResult<List<DeliverCodeBean>>> response) {
            List<DeliverCodeBean> list = response.body().result;
            // The list goes to the popup as received, and the popup changes its isSelected flags
            // in place.
            showCodeWindow(list, position, outerPosition);
          }
        });
  }

  /**
   * Builds one entry per chain-coded item, each with num empty code slots. For example, an item
   * with num 3 gets three CodeBean slots that must all be filled before the form can be submitted.
   * The entry's position in goodsCodes is stored in it as well.
   */
  private void setCodeUI() {
    List<SellerOrderDetailGoodsListBean> array = bean.getCommodity();
    for (int idx = 0; idx < array.size(); idx++) {
      SellerOrderDetailGoodsListBean item = array.get(idx);
      if (item.isIs_chain()) {
        int num = item.getNum();
        GoodsDeliverCodeBean goodsDeliverCodeBean = new GoodsDeliverCodeBean(item.getCommodity_title(), item.getCommodity_uuid(), item.getService_uuid(), num, goodsCodes.size());
        // An item with num 0 gets no slots, so checkForm has nothing to require for it.
        List<GoodsDeliverCodeBean.CodeBean> code_array = new ArrayList<>(num);
        for (int cbidx = 0; cbidx < num; cbidx++) {
          code_array.add(new GoodsDeliverCodeBean.CodeBean());
        }
        goodsDeliverCodeBean.setCode_array(code_array);
        goodsCodes.add(goodsDeliverCodeBean);
      }
    }
    adapter.refreshData(goodsCodes);
  }

  private void load_expresslist() {
    OkGo.<HttpResult<List<GoodsDeliverAddressBean>>>get(
        NetConstant.Common.ExpressList)
        .execute(
            new JsonCallback<HttpResult<List<GoodsDeliverAddressBean>>>(this, false) {
              @Override
              public void onSuccess(
                  Response<HttpResult<List<GoodsDeliverAddressBean>>> response) {
                // Only stored here; if the courier dialog opens before this reply, its confirm
                // button does nothing because the list is still null.
                expres_lists = response.body().result;
              }
            });
  }

  @OnClick({R.id.commitBtn, R.id.rl_select_express})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.commitBtn:
        if (checkForm()) {
          //提交
          commitForGoods();
        }
        break;
      case R.id.rl_select_express:
        showSelectDialog("选择物流公司");
        break;
    }
  }

  /**
   * Checks the courier, then the tracking number, then every code slot, and stops with a toast at
   * the first gap. For example, an item with num 2 and only its first slot filled fails on the
   * second slot.
   */
  private boolean checkForm() {
    String code = ed_code.getText()
        .toString();
    if (addressBean == null) {
      ToastUtils.show("请选择物流信息");
      return false;
    }
    if (TextUtils.isEmpty(code)) {
      ToaskUtil.show(this.getContext(), "请先输入物流单号");
      return false;
    }
    for (GoodsDeliverCodeBean ele : goodsCodes) {

      List<GoodsDeliverCodeBean.CodeBean> arr = ele.getCode_array();
      for (GoodsDeliverCodeBean.CodeBean cbe : arr) {
        if (TextUtils.isEmpty(cbe.getCode())) {
          ToastUtils.show("请选择 " + ele.getName() + " 酒链编码");
          return false;
        }
      }
    }
    return true;
  }

  private void commitForGoods() {
    String code = ed_code.getText()
        .toString();
    List<GoodsDeliverCodeParamesBean> arr = getChain_code_array();
    LogUtil.d("devtag", "SellerGoodsSendInfoAvtivity->commitForGoods():" + new Gson().toJson(arr));
    // This local bean shadows the field; this.bean, the loaded order, supplies the uuid in the URL
    // below.
    DeliverParamesBean bean = new DeliverParamesBean();
    bean.setOrder_type("commodity");
    bean.setOperation("deliver");
    bean.setExpress_no(code);
    bean.setExpress_code(addressBean.getCode());
    bean.setExpress_name(addressBean.getName());
    Gson gson = new Gson();
    bean.setChain_code_array(arr);
    // Sends the form as a JSON body in a PUT to MerchantOrder/{order uuid}, carrying order_type
    // commodity and operation deliver; the callback is created with true here, unlike the GET
    // requests.
    OkGo.<HttpResult<Boolean>>put(
        NetConstant.Seller.MerchantOrder + "/" + this.bean.getUuid())
        .upString(gson.toJson(bean), MediaType.parse("application/json"))
        .execute(
            new JsonCallback<HttpResult<Boolean>>(this, true) {
              @Override
              public void onSuccess(Response<HttpResult<Boolean>> response) {
                // These posts on the bus tags let other screens reload before this one finishes.
                LTBus.getDefault()
                    .post("refresh_seller_info", "refresh");
                LTBus.getDefault()
                    .post("SellerOrderDetailActivity_onRefresh");
                ToaskUtil.show(SellerGoodsSendInfoAvtivity.this.getContext(), "发货成功");
                SellerGoodsSendInfoAvtivity.this.finish();
              }
            });
  }

  /**
   * Each goodsCodes entry becomes its service_uuid, sent as order_details_uuid, plus its codes in
   * slot order. For example, an item with num 2 yields a code_array of [first code, second code],
   * while an entry with no slots sends a null code_array rather than an empty list.
   */
  private List<GoodsDeliverCodeParamesBean> getChain_code_array() {
    List<GoodsDeliverCodeParamesBean> result = new ArrayList<>(goodsCodes.size());
    for (GoodsDeliverCodeBean ele : goodsCodes) {
      GoodsDeliverCodeParamesBean tmpEle = new GoodsDeliverCodeParamesBean();
      tmpEle.setOrder_details_uuid(ele.getService_uuid());
      List<String> cc = null;
      if (!ListUtil.isEmpty(ele.getCode_array())) {
        cc = new ArrayList<>(ele.getCode_array().size());
        for (GoodsDeliverCodeBean.CodeBean cbe : ele.getCode_array()) {
          cc.add(cbe.getCode());
        }
      }
      tmpEle.setCode_array(cc);
      result.add(tmpEle);
    }
    return result;
  }

  /**
   * 弹出选择框
   */
  private void showSelectDialog(String name) {
    View view = View.inflate(getActivity(), R.layout.dialog_select_expres, null);
    Dialog dialog = BottomDialog.initDialog(getActivity(), view);
    TextView title = view.findViewById(R.id.title);
    RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    RVBaseAdapter<GoodsDeliverAddressBean> adapter = new RVBaseAdapter<>();
    // Clearing every flag and then setting the tapped row's flag keeps at most one courier
    // selected.
    adapter.setListener(new RVBaseAdapter.OnItemClickListener<GoodsDeliverAddressBean>() {
      @Override
      public void onItemClick(GoodsDeliverAddressBean bean, RVBaseViewHolder holder, int position) {
        for (GoodsDeliverAddressBean ele : expres_lists) {
          ele.isSelected = false;
        }
        expres_lists.get(position)
            .isSelected = true;
        adapter.refreshData(expres_lists);
      }
    });
    title.setText(name);
    recyclerview.setAdapter(adapter);
    adapter.refreshData(expres_lists);
    view.findViewById(R.id.sureCancelBtn)
        .setOnClickListener(view1 -> {
          if (expres_lists == null) {
            return;
          }
          for (GoodsDeliverAddressBean ele : expres_lists) {
            if (ele.isSelected) {
              addressBean = ele;
              tv_name.setText(addressBean.getName());
              dialog.dismiss();
              break;
            }
          }
        });
    dialog.show();
  }

  /**
   * 酒链码弹窗
   */
  private void showCodeWindow(List<DeliverCodeBean> list, Integer position, Integer outerPosition) {
    View inflate = LayoutInflater.from(this)
        .inflate(R.layout.dialog_selected_code_window_layout, null);


    RecyclerView codeRecyclerView = inflate.findViewById(R.id.codeRecyclerView);
    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(inflate)
        .setFocusable(true)
        .setOutsideTouchable(true)
        .enableBackgroundDark(true)
        .size(1f, 0f)
        .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
        .setBgDarkAlpha(0.7f)
        .create()
        .showAtLocation(content_layout, Gravity.BOTTOM, 0, 0);


    codeRecyclerView.setLayoutManager(
        new LinearLayoutManager(SellerGoodsSendInfoAvtivity.this, LinearLayoutManager.VERTICAL,
            false));
    codeRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    RVBaseAdapter<DeliverCodeBean> adapter = new RVBaseAdapter<>();

    codeRecyclerView.setAdapter(adapter);
    adapter.refreshData(list);
    // Same single-choice pattern as the courier dialog: every flag is cleared, then only the
    // tapped code is marked.
    adapter.setListener(new RVBaseAdapter.OnItemClickListener<DeliverCodeBean>() {
      @Override
      public void onItemClick(DeliverCodeBean bean, RVBaseViewHolder holder, int position) {
        for (DeliverCodeBean ele : list) {
          ele.isSelected = false;
        }
        list.get(position)
            .isSelected = true;
        adapter.refreshData(list);
      }
    });
    inflate.findViewById(R.id.commitBtn)
        .setOnClickListener((v) -> {
          for (DeliverCodeBean ele : list) {
            if (ele.isSelected) {
              GoodsDeliverCodeBean parentBean = goodsCodes.get(outerPosition);
              List<GoodsDeliverCodeBean.CodeBean> codeArray = parentBean.getCode_array();
              GoodsDeliverCodeBean.CodeBean goodsDeliverCodeArrayBean = codeArray.get(position);
              String oldCode = goodsDeliverCodeArrayBean.getCode();
              // An empty slot compares the chosen code with every slot. A filled slot skips slots
              // holding its own old code, so picking its current code again is allowed. With slots
              // [A, B], re-picking A for slot 0 passes, while picking B is refused.
              if (TextUtils.isEmpty(oldCode)) {
                for (GoodsDeliverCodeBean.CodeBean subEle : codeArray) {
                  if (ele.getChain_code().equals(subEle.getCode())) {
                    ToastUtils.show("不能选择同一个酒链");
                    return;
                  }
                }
              } else {
                for (GoodsDeliverCodeBean.CodeBean subEle : codeArray) {
                  if (!TextUtils.isEmpty(subEle.getCode()) && subEle.getCode()
                      .equals(oldCode)) {
                    continue;
                  }
                  if (ele.getChain_code().equals(subEle.getCode())) {
                    ToastUtils.show("不能选择同一个酒链");
                    return;
                  }
                }
              }
              goodsDeliverCodeArrayBean.setCode(ele.getChain_code());
              // this.adapter is the activity's form adapter, not the popup's local one, so the
              // slot rows pick up the new code.
              this.adapter.refreshData(goodsCodes);
              popWindow.dissmiss();
              break;
            }
          }
          // When no code is selected, confirm only closes the popup and leaves the slot unchanged.
          popWindow.dissmiss();
        });

    // Closing through the icon discards any selection without touching the slot.
    inflate.findViewById(R.id.closeImage)
        .setOnClickListener(v -> popWindow.dissmiss());

  }

}
