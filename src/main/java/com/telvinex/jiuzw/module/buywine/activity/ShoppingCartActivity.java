/*
 * Shows the user's shopping cart as groups of goods, with a select-all toggle, a running price
 * total and a grid of recommended goods. The cart list is fetched from the server on start and on
 * pull-to-refresh. The selection state lives in each item's isSeleced flag inside the adapter's
 * data, and isSelectedAll mirrors it. Every selection change ends in selectdGoodsCallback, which
 * recomputes the total and the settle button. Settling first re-fetches the cart to update stock
 * on the selected items. It then either opens the order page with the in-stock selection as JSON,
 * or shows a popup listing selected items that lack stock.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.item_decoration.Card2ItemDecoration;
import com.telvinex.jiuzw.listener.OnSelectCallbackListener;
import com.telvinex.jiuzw.module.buywine.bean.CatKeyValue;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderNoGoodsNumberWindow;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShoppingCartGoodsBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShoppingCartGoodsHeadBean;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.MyCollectionActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.selectedAllBtn)
    ImageView selectedAllBtn;
    @BindView(R.id.priceNumberText)
    TextView priceNumberText;
    @BindView(R.id.settleAccountBtn)
    TextView settleAccountBtn;
    @BindView(R.id.checkCollect)
    TextView checkCollect;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.goBuyWine)
    TextView goBuyWine;
    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.no_goods_layout)
    View noGoodsLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;

    /**
     * Mirrors the select-all button; setSelectAllUI2 recomputes it from the item flags after each
     * selection change, so a manual toggle can be overridden.
     */
    private boolean isSelectedAll = false;
    private RVBaseAdapter<ShoppingCartGoodsHeadBean> shoppingAdapter;
    /**
     * Same list last received from the cart request; deleteShoppingCat indexes into it, so it must
     * match the groups the adapter shows.
     */
    private List<ShoppingCartGoodsHeadBean> cartGoodsHeadBeanList;
    private RVBaseAdapter<WineClassfySelectorSearchResultBean> adapter;
    /**
     * Read from the "fromHome" extra in initView, false when started through the one-argument
     * start; decides whether payResult opens the pay result page.
     */
    private boolean fromHome;


    public static void start(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * The flag travels as the "fromHome" extra and only affects what happens after a payment
     * notification.
     */
    public static void start(Context context, boolean fromHome) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        intent.putExtra("fromHome", fromHome);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        commonBar.leftImg().title("购物车");
        noGoodsLayout.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads only the cart, not the recommendations; load-more is turned off
        // because the cart comes back in one response.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestListData();
            }
        });
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        // Height is set first, then adapters are created, and only then are requests fired, so
        // their callbacks always find a non-null adapter.
        calculateListHeight();
        initCart();
        initRecommend();
        initNoGoodsListener();
        requestListData();
        requestCommoditySearch();
    }

    /**
     * Gives the auction layout a fixed height of the screen height minus 45dp, e.g. 1920px at
     * density 3 gives 1920 - 135 = 1785px.
     */
    private void calculateListHeight() {
        int dip2px = DisplayUtil.dip2px(getContext(), 45);

        // Posted so the layout params are applied after the view has been attached and laid out.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                screenHeight = screenHeight - dip2px;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Replaces the whole cart with the server's copy, which drops any local selection, so the
     * select-all state is reset to false afterwards.
     */
    private void requestListData() {
        OkGo.<HttpResult<List<ShoppingCartGoodsHeadBean>>>get(NetConstant.Common.Cart).execute(new JsonCallback<HttpResult<List<ShoppingCartGoodsHeadBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<ShoppingCartGoodsHeadBean>>> response) {
                // Stored before the view check so deleteShoppingCat still works on the latest
                // list.
                cartGoodsHeadBeanList = response.body().result;
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // An empty or missing result swaps in an empty list and shows the no-goods layout
                // instead of the cart.
                if (ListUtil.isEmpty(cartGoodsHeadBeanList)) {
                    showNoGoods(true);
                    shoppingAdapter.refreshData(new LinkedList<>());
                } else {
                    showNoGoods(false);
                    shoppingAdapter.refreshData(cartGoodsHeadBeanList);
                }
                isSelectedAll = false;
                selectedAllBtn.setSelected(isSelectedAll);
                // Recomputes the total and button state for the fresh data, which yields ¥0.00 and
                // a disabled settle button unless the server marks items as selected.
                selectdGoodsCallback();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * <editor-fold defaultstate="collapsed" desc="购物车列表">*
     */
    private void initCart() {
        shoppingAdapter = new RVBaseAdapter<>();
        // A one-column grid manager is used as a vertical list inside the scrolling page.
        recyclerview.setLayoutManager(new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(shoppingAdapter);
    }

    /**
     * <editor-fold defaultstate="collapsed" desc="商品推荐列表">*
     */
    private void initRecommend() {
        adapter = new RVBaseAdapter<>();
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendRecyclerView.addItemDecoration(new Card2ItemDecoration(12, getContext()));
        recommendRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads up to 500 recommended goods from the first page in a single request; there is no
     * paging.
     */
    private void requestCommoditySearch() {
        OkGo.<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>get(NetConstant.BuyWine.CommoditySearch)
                .params("page_index", 1).params("page_size", 500).params("is_recommend", 1)
                .execute(new JsonCallback<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<WineClassfySelectorSearchResultBean>>> response) {
                        adapter.refreshData(response.body().result.getData());
                    }
                });
    }

    /**
     * <editor-fold defaultstate="collapsed" desc="无货商品">*
     */
    private void initNoGoodsListener() {


    }

    /**
     * true hides the cart list and shows the empty-cart layout; false does the reverse.
     */
    private void showNoGoods(boolean flag) {
        recyclerview.setVisibility(flag ? View.GONE : View.VISIBLE);
        noGoodsLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @OnClick({2131231460, 2131231046, 2131232510, 2131232264, 2131232488})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectedAllBtn:
                // Flips the flag, then setSelectAllUI pushes it onto every group and item that has
                // stock.
                isSelectedAll = isSelectedAll ? false : true;
                selectedAllBtn.setSelected(isSelectedAll);
                setSelectAllUI();
                break;
            case R.id.checkCollect: {
                MyCollectionActivity.start(getContext());
                break;
            }
            case R.id.settleAccountBtn: {
                //点击结算
                requestListData2(new OnSelectCallbackListener() {
                    @Override
                    public void onSelected(boolean isSelected) {
                        if (isSelected) {
                            List<OrderNoGoodsNumberWindow> orderNoGoodsNumberWindows = checkCommit();
                            // No selected item is short of stock, so only in-stock selected goods
                            // are sent to the order page as a JSON list of uuid pairs; the 2
                            // passed along is a fixed argument of that page.
                            if (ListUtil.isEmpty(orderNoGoodsNumberWindows)) {
                                List<CatKeyValue> uUids = getUUids();
                                String json = new Gson().toJson(uUids);
                                BuyOrderDetailActivity.start(getContext(), 2, json);
                            } else {
                                //弹框处理
                                showNoGoodsWindow(view, orderNoGoodsNumberWindows);
                            }
                        } else {
                            // Reached when the refresh request fails; nothing is submitted.
                            ToastUtils.show("数据请求异常，请稍后重试");
                        }
                    }
                });


                break;
            }
            case R.id.goBuyWine: {
                //去首页购酒
                MainActivity.start(ShoppingCartActivity.this);
                finish();
                break;
            }
        }
    }

    /**
     * Fetches the cart but does not replace the adapter data; it only copies stock from the server
     * items onto the selected local items. The callback gets true on success and false on error.
     */
    private void requestListData2(OnSelectCallbackListener onCheckCallback) {
        OkGo.<HttpResult<List<ShoppingCartGoodsHeadBean>>>get(NetConstant.Common.Cart).execute(new JsonCallback<HttpResult<List<ShoppingCartGoodsHeadBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<List<ShoppingCartGoodsHeadBean>>> response) {
                List<ShoppingCartGoodsHeadBean> result = response.body().result;
                //从服务器器获取到所有购物车列表
                List<ShoppingCartGoodsBean> carts = new LinkedList<>();
                //本地已选中的商品列表
                List<ShoppingCartGoodsBean> selectedCarts = new LinkedList<>();
                // Flattens all server groups into one item list, e.g. groups with 2 and 3 items
                // give 5 entries.
                for (ShoppingCartGoodsHeadBean shoppingCartGoodsHeadBean : result) {
                    List<ShoppingCartGoodsBean> currentGoodsList = shoppingCartGoodsHeadBean.getCommodity();
                    for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                        carts.add(shoppingCartGoodsBean);
                    }
                }


                // The local beans are the same objects the adapter shows, so setting their stock
                // here is visible to checkCommit and getUUids.
                for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
                    List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
                    for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                        if (shoppingCartGoodsBean.isSeleced) {
                            selectedCarts.add(shoppingCartGoodsBean);
                        }
                    }
                }

                // Items are matched by uuid and the first match wins; a selected item missing from
                // the server list keeps its old stock.
                for (ShoppingCartGoodsBean selectedCart : selectedCarts) {
                    for (ShoppingCartGoodsBean goodsBean : carts) {
                        if (goodsBean.getUuid().equals(selectedCart.getUuid())) {
                            selectedCart.setStock(goodsBean.getStock());
                            break;
                        }
                    }
                }

                if (onCheckCallback != null) {
                    onCheckCallback.onSelected(true);
                }
            }

            @Override
            public void onError(Response<HttpResult<List<ShoppingCartGoodsHeadBean>>> response) {
                super.onError(response);
                if (onCheckCallback != null) {
                    onCheckCallback.onSelected(false);
                }
            }
        });
    }

    /**
     * Collects selected items with no stock or too little for the chosen count, e.g. stock 3 and
     * count 5 is listed, stock 5 and count 5 is not; an empty list means the order can go ahead.
     */
    private List<OrderNoGoodsNumberWindow> checkCommit() {

        //验证提交是是否有在库商品
        List<OrderNoGoodsNumberWindow> windowList = new LinkedList<>();

        for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
            List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                Integer stock = shoppingCartGoodsBean.getStock();
                Integer count = shoppingCartGoodsBean.getCount();
                // Unselected short items are skipped too; only selected ones reach the popup.
                if (stock > 0 && stock >= count) {
                    //当前商品有货，不做处理
                    continue;
                }
                if (shoppingCartGoodsBean.isSeleced) {
                    windowList.add(new OrderNoGoodsNumberWindow(shoppingCartGoodsBean));
                }
            }
        }
        return windowList;
    }


    /**
     * Builds a centered popup 80 percent of the screen wide with a dimmed background, shows it
     * over the clicked view, then fills it.
     */
    private void showNoGoodsWindow(View view, List<OrderNoGoodsNumberWindow> orderNoGoodsNumberWindows) {
        //展示弹框

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_no_goods_list_layout, null);

        CustomPopWindow build = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)  //弹出popWindow时，背景是否变暗
                .size(0.8f, 0)   //显示大小
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create();
            build.showAtLocation(view, Gravity.CENTER, 0, 0);



        // Filled after showAtLocation; disView only sets text and listeners, so the order has no
        // visible effect.
        disView(contentView, orderNoGoodsNumberWindows, build);
    }

    /**
     * Lists the short items and picks the popup's buttons by whether every selected item is short;
     * it is only reached with a non-empty list, so at least one item is selected.
     */
    private void disView(View contentView, List<OrderNoGoodsNumberWindow> windowList, CustomPopWindow build) {
        TextView windowTitle = contentView.findViewById(R.id.windowTitle);
        TextView windowCancel = contentView.findViewById(R.id.windowCancel);
        TextView windowCommit = contentView.findViewById(R.id.windowCommit);
        RecyclerView windowViewRecyclerView = contentView.findViewById(R.id.windowViewRecyclerView);
        RVBaseAdapter adapter = new RVBaseAdapter();
        windowViewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        windowViewRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        windowViewRecyclerView.setAdapter(adapter);
        adapter.refreshData(windowList);
        //计算是否全部为无货商品

        int count = 0;
        int noGoods = 0;
        for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
            List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                Integer stock = shoppingCartGoodsBean.getStock();
                Integer count1 = shoppingCartGoodsBean.getCount();
                if (shoppingCartGoodsBean.isSeleced) {
                    count++;
                }
                if (stock > 0 && stock >= count1) {
                    continue;
                }
                if (shoppingCartGoodsBean.isSeleced) {
                    noGoods++;
                }
            }
        }
        boolean isAllNoGoods = count == noGoods;
        if (isAllNoGoods) {
            windowCancel.setText("返回上一页");
            windowCancel.setTextColor(R.color.text_999);
            windowCommit.setText("查看更多商品");
        } else {
            windowCancel.setText("返回上一页");
            windowCancel.setTextColor(R.color.text_333);
            windowCommit.setText("移除无货商品");
        }
        windowCancel.setOnClickListener(v -> {
            if (isAllNoGoods) {
                build.dissmiss();
            } else {
                build.dissmiss();
            }
        });
        // When every selected item is short there is nothing to buy, so the commit button leads to
        // the home page; otherwise it goes to the order page with only the in-stock selected
        // items, which leaves the short ones out.
        windowCommit.setOnClickListener(v -> {
            build.dissmiss();
            if (isAllNoGoods) {
                //跳转首页查看更多商品
                MainActivity.start(getContext());
                finish();
            } else {

                List<CatKeyValue> uUids = getUUids();
                String json = new Gson().toJson(uUids);
                BuyOrderDetailActivity.start(ShoppingCartActivity.this, 2, json);
            }
        });
    }

    /**
     * 全选
     */
    private void setSelectAllUI() {
        List<ShoppingCartGoodsHeadBean> data = shoppingAdapter.getData();
        for (ShoppingCartGoodsHeadBean headBean : data) {
            // Starts as true and becomes false as soon as one item in the group has stock above 0.
            boolean isNoGoods = true;
            List<ShoppingCartGoodsBean> commodity = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : commodity) {
                int stock = shoppingCartGoodsBean.getStock();
                if (stock > 0) {
                    isNoGoods = false;
                    break;
                }
            }
            if (isNoGoods) {
                headBean.selectAll = false;
            } else {
                headBean.selectAll = isSelectedAll;
            }
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : commodity) {
                int stock = shoppingCartGoodsBean.getStock();
                if (stock <= 0) {
                    shoppingCartGoodsBean.isSeleced = false;
                } else {
                    shoppingCartGoodsBean.isSeleced = isSelectedAll;
                }
            }
        }
        // The beans were changed in place, so a full notify is needed for the list to redraw them.
        shoppingAdapter.notifyDataSetChanged();
        selectdGoodsCallback();
    }

    /**
     * Returns uuid and cart uuid for each selected item whose stock covers its count; this is the
     * payload the order page receives.
     */
    private List<CatKeyValue> getUUids() {
        List<CatKeyValue> windowList = new LinkedList<>();
        for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
            List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                Integer stock = shoppingCartGoodsBean.getStock();
                Integer count = shoppingCartGoodsBean.getCount();
                if (stock > 0 && stock >= count) {
                    if (shoppingCartGoodsBean.isSeleced) {
                        windowList.add(new CatKeyValue(shoppingCartGoodsBean.getUuid(), shoppingCartGoodsBean.getCart_uuid()));
                    }
                }
            }
        }
        return windowList;
    }

    /**
     * 计算选中商品总价并更新结算按钮
     */
    @Subscribe(tags = "shoppingcartactivity_item_click")
    public void selectdGoodsCallback() {
        setSelectAllUI2();
        //选中的商品列表
        List<ShoppingCartGoodsBean> selectedGoods = new LinkedList<>();
        for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
            List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                if (shoppingCartGoodsBean.isSeleced && shoppingCartGoodsBean.getStock() > 0) {
                    selectedGoods.add(shoppingCartGoodsBean);
                }
            }
        }
        double priceNum = 0;
        for (ShoppingCartGoodsBean selectedGood : selectedGoods) {
            // Discounted items use current_price and the others use origin_price, both parsed from
            // strings; e.g. current "12.50" times 2 plus origin "8" times 1 gives 33.0, shown as
            // ¥33.00.
            if (selectedGood.isPreferential()) {
                priceNum += Double.parseDouble(selectedGood.getCurrent_price()) * selectedGood.getCount();
            } else {
                priceNum += Double.parseDouble(selectedGood.getOrigin_price()) * selectedGood.getCount();
            }
        }
        priceNumberText.setText("¥" + formatPrice(priceNum));
        //计算选中的商品是否有实时的库存
        boolean isHasGoods = selectedGoods.size() > 0;
        int color = Color.parseColor(isHasGoods ? "#f2a228" : "#e1e1e1");

        settleAccountBtn.setBackgroundColor(color);
        settleAccountBtn.setEnabled(isHasGoods);

    }

    /**
     * 设置全选按钮状态
     */
    private void setSelectAllUI2() {
        // True only when no item with stock above 0 is unselected; items without stock are
        // ignored. The break leaves only the inner loop, so the remaining groups are still
        // scanned.
        boolean isAll = true;
        for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
            List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                if (!shoppingCartGoodsBean.isSeleced && shoppingCartGoodsBean.getStock() > 0) {
                    isAll = false;
                    break;
                }
            }
        }
        // With no item in stock, or an empty cart, the button is shown unselected, because there
        // would be nothing to select.
        boolean isNoGoods = true;
        for (ShoppingCartGoodsHeadBean headBean : shoppingAdapter.getData()) {
            List<ShoppingCartGoodsBean> currentGoodsList = headBean.getCommodity();
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : currentGoodsList) {
                if (shoppingCartGoodsBean.getStock() > 0) {
                    isNoGoods = false;
                    break;
                }
            }
        }
        if (isNoGoods) {
            isAll = false;
        }
        isSelectedAll = isAll;
        selectedAllBtn.setSelected(isSelectedAll);
    }

    /**
     * 删除某个商品
     */
    @Subscribe(tags = "SHOPPINGCARTACTIVITY_DELETE_CAT")
    public void deleteShoppingCat(Integer groupIndex, Integer childIndex) {
        LogUtil.d("cartlog", "ShoppingCartActivity->deleteShoppingCat():commodity" + groupIndex + "---" + childIndex);
        ShoppingCartGoodsHeadBean headBean = cartGoodsHeadBeanList.get(groupIndex);
        List<ShoppingCartGoodsBean> commodity = headBean.getCommodity();
        // Removes by the element at childIndex, so an index out of range throws before anything
        // changes.
        commodity.remove(commodity.get(childIndex));
        if (ListUtil.isEmpty(commodity)) {
            cartGoodsHeadBeanList.remove(headBean);
        }
        if (ListUtil.isEmpty(cartGoodsHeadBeanList)) {
            showNoGoods(true);
        } else {
            showNoGoods(false);
        }
        // Refreshing from cartGoodsHeadBeanList keeps the adapter in step with the list the
        // indexes refer to, and the total is recomputed for the remaining items.
        shoppingAdapter.refreshData(cartGoodsHeadBeanList);
        selectdGoodsCallback();
    }

    //数字保留固定小数点
    public String formatPrice(double num) {
        if (num <= 0) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(num);
    }

    @Subscribe(tags = "PAY_RESULT_NOTIFICATION") //支付
    public void payResult(PayResultNotification notification) {

        if (fromHome){
            PayResultActivity.start(getContext(), notification);
        }
        finish();
    }

    @Subscribe(tags = "SHOPPINGCARTACTIVITY_ONREFRESH")
    public void onRefresh() {
        requestListData();
    }
}
