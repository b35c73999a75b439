/*
 * Shows one store's group in the shopping cart: a header with the store's icon, name and a
 * select-all toggle, above a nested list of that store's goods. Header and rows share the store's
 * selectAll flag and each item's isSeleced flag. A row tap updates selectAll, and a header tap
 * writes every item's isSeleced. A delete sends a DELETE for that cart entry and posts the group
 * and row positions on LTBus. Quantity buttons go through requestEditShoppingCat. Each selection
 * or quantity change posts "shoppingcartactivity_item_click" so the screen can react.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.GoodsNumberHelpView;
import com.telvinex.jiuzw.widgets.SwipeMenuLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartGoodsHeadBean extends Cell implements Serializable {

    private String uuid;
    private String icon;
    private String name;
    private boolean is_self;
    private List<ShoppingCartGoodsBean> commodity;
    /**
     * Transient, so a copy restored by Java serialization starts with false here whatever the
     * original held.
     */
    public transient boolean selectAll = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_shopping_cart_goods_layout2, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int parentPosition) {
        holder.setPicture(R.id.storeIcon, icon);
        holder.setText(R.id.storeName, name);
        ImageView imageView = holder.getImageView(R.id.selectImage);
        // 查看所有商品是否有库存
        boolean noStock = true;
        // commodity must be non-null here. For an empty list, noStock stays true, so the header
        // shows the fixed icon and its taps are ignored.
        for (ShoppingCartGoodsBean bean : commodity) {
            if (bean.getStock() > 0) {
                noStock = false;
                break;
            }
        }
        // With no stock anywhere, the plain icon is set and selectAll is not applied. The
        // state-aware drawable is only used when at least one item can be picked.
        if (noStock) {
            imageView.setImageResource(R.mipmap.ic_weigouxuan_choose);
        } else {
            imageView.setImageResource(R.drawable.buywine_check_state);
            imageView.setSelected(selectAll);
        }
        // is_self decides which store page opens for the same uuid.
        holder.setOnClickListener(R.id.storeName, view -> {
            if (is_self) {
                PlatformManageStoreDetailActivity.start(holder.getContext(), uuid);
            } else {
                StoreDetailActivity.start(holder.getContext(), uuid);
            }
        });

        RecyclerView orderRecyclerView = holder.getView(R.id.orderRecyclerView);
        // A fresh row adapter is built on every bind. Its listeners capture this bind's
        // parentPosition and the header imageView.
        RVBaseAdapter orderAdapter = new RVBaseAdapter<ShoppingCartGoodsBean>() {
            @Override
            public void onViewHolderBound(ShoppingCartGoodsBean bean, RVBaseViewHolder holder, int position) {
                holder.getView(R.id.item_delete).setOnClickListener(v -> {
                    // The cart entry is removed on the server only. The local list is left as is,
                    // and the posted event carries the group and row positions so a listener can
                    // drop the row.
                    OkGo.<HttpResult<Integer>>delete(NetConstant.Common.Cart + "/" + bean.getCart_uuid())
                            .execute(new JsonCallback<HttpResult<Integer>>(null,false) {
                                @Override
                                public void onSuccess(Response<HttpResult<Integer>> response) {
                                    ((SwipeMenuLayout) holder.getView(R.id.caonimagebi)).smoothClose();
                                    LTBus.getDefault().post("SHOPPINGCARTACTIVITY_DELETE_CAT",parentPosition,position);
                                }
                            });
                });
                holder.setOnClickListener(R.id.selectImageLayout, v -> {
                    // Items with stock 0 or less cannot be toggled, so they never become selected
                    // through a tap.
                    if (bean.getStock()<=0) {
                        return;
                    }
                    bean.isSeleced = !bean.isSeleced;
                    notifyItemChanged(position);
                    // Out-of-stock items are never selected by a tap, so they are left out as
                    // the cart's select-all leaves them out.
                    boolean allSelected = true;
                    // Example: A selected, B unselected with stock 0, C selected gives allSelected
                    // true, because B is skipped. If C were unselected, the loop would stop at C
                    // with false.
                    for (ShoppingCartGoodsBean b:getData()) {
                        if (b.isSeleced!=true && b.getStock() > 0) {
                            allSelected = false;
                            break;
                        }
                    }
                    // Writes the store-level flag and the header icon captured from the outer
                    // bind, so the header follows the rows without a rebind.
                    selectAll = allSelected;
                    imageView.setSelected(allSelected);
                    LTBus.getDefault().post("shoppingcartactivity_item_click");
                });
                GoodsNumberHelpView goodsNumberHelpView = holder.getView(R.id.numberHelpView);
                goodsNumberHelpView.setUnInput(false);
                // The widget's mark ("+" or otherwise) is passed through unchanged to the server
                // request.
                goodsNumberHelpView.setItemClick(mark -> requestEditShoppingCat(mark, goodsNumberHelpView, bean));
            }
        };
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        orderRecyclerView.setAdapter(orderAdapter);
        orderAdapter.refreshData(commodity);

        // Header tap. It does nothing when no item has stock, which matches the fixed icon shown
        // for that case.
        imageView.setOnClickListener(v -> {
            // 如果所有商品目前都不可选就，屏蔽点击事件
            boolean noStock1 = true;
            for (ShoppingCartGoodsBean bean : ((RVBaseAdapter<ShoppingCartGoodsBean>) orderAdapter).getData()) {
                if (bean.getStock() > 0) {
                    noStock1 = false;
                    break;
                }
            }
            if (noStock1) {
                return;
            }

            // The toggle flips the store flag once, then writes it to every in-stock item and
            // forces out-of-stock items to false, so they never stay selected.
            selectAll = !selectAll;
            imageView.setSelected(selectAll);
            for (ShoppingCartGoodsBean bean : ((RVBaseAdapter<ShoppingCartGoodsBean>) orderAdapter).getData()) {
                if (bean.getStock() <= 0) {
                    bean.isSeleced = false;
                } else {
                    bean.isSeleced = selectAll;
                }
            }
            // A full refresh is used because every row's selection may have changed.
            orderAdapter.notifyDataSetChanged();
            LTBus.getDefault().post("shoppingcartactivity_item_click");
        });
    }

    /**
     * The widget is disabled for the whole request so it sends one change at a time. Each call
     * sends quantity 1 with the mark. On success the local count moves by one: "+" adds, any other
     * mark subtracts (count 3 with "+" becomes 4). On error the count is left alone, the opposite
     * step is called on the widget, and the widget is enabled again.
     */
    final void requestEditShoppingCat(String mark, GoodsNumberHelpView goodsNumberHelpView,
                                      ShoppingCartGoodsBean bean) {
        goodsNumberHelpView.isCanClick(false);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Common.Cart)
                .upJson(JsonCreater.getInstance()
                        .put("commodity_uuid", bean.getUuid())
                        .put("mark", mark)
                        .put("quantity", 1)
                        .create())
                .execute(new JsonCallback<HttpResult<Boolean>>(null,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        goodsNumberHelpView.isCanClick(true);
                        if (mark.equals("+")) {
                            bean.setCount(bean.getCount()+1);
                        } else {
                            bean.setCount(bean.getCount()-1);
                        }
                        LogUtil.d("lingtao","ShoppingCartGoodsHeadBean->onSuccess():");
                        LTBus.getDefault().post("shoppingcartactivity_item_click");
                    }

                    @Override
                    public void onError(Response<HttpResult<Boolean>> response) {
                        super.onError(response);
                        if (mark.equals("+")) {
                            goodsNumberHelpView.subNumber();
                        } else {
                            goodsNumberHelpView.addNumber();
                        }
                        goodsNumberHelpView.isCanClick(true);
                    }
                });
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public List<ShoppingCartGoodsBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<ShoppingCartGoodsBean> commodity) {
        this.commodity = commodity;
    }
}
