/*
 * Shows one tab of a seller's goods as a paged list, chosen by the "type" argument, with an
 * optional search keyword sent along with each page request. Each row gets its own buttons for
 * listing or delisting, changing stock, editing, applying for a discount and deleting. A click
 * stores the row in `bean` and records the pending operation in `tip_type` and `user_type`;
 * onCommit later reads these and sends one MerchantCommodityOperation request. Stock changes go
 * through a plain number dialog, or, for items with is_chain == 1, a bottom window of chain codes
 * that can be typed or scanned with the camera. Batch mode and refreshes are driven by @Subscribe
 * bus tags. In batch mode the adapter data is copied into `lists`, where check-box toggles are
 * stored until onCommit.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.seller.activity.SellerAddGoodsActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoddsDiscountActivity;
import com.telvinex.jiuzw.module.seller.bean.ChainCodeBean;
import com.telvinex.jiuzw.module.seller.bean.CommodityStockUpdateParamesBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.AddSellerChainBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerGoodsListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.DialogSelectView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SellerGoodsListFragment extends AbsBaseFragment<SellerGoodsListBean> implements DialogSelectView.IOnDialogItemSelectListener {

    /**
     * Tab code read from the arguments in initView. It is sent as the "type" query parameter,
     * copied onto each loaded item, and picks the row binding: 1, 2 and 3 each have their own
     * setter, and any other value goes to srcClick.
     */
    private int type;
    /**
     * 0 is normal mode and 1 is batch mode. Batch mode shows each row's check box and hides its
     * delete button.
     */
    private int action_type = 0;
    /**
     * Snapshot of the adapter data taken when batch mode starts. Row check boxes toggle flags in
     * this list by adapter position, and onCommit collects the selected uuids from it.
     */
    private List<SellerGoodsListBean> lists = new ArrayList<>();
    /**
     * Chooses the branch in onCommit: 0 is a batch operation, 1 is a single list or delist, 5 is a
     * single delete.
     */
    private int tip_type;
    /**
     * Reused buffer that onCommit clears and refills with the selected uuids before joining them.
     */
    private List<String> uuids = new ArrayList<>();
    /**
     * Operation code that load_action sends as "type"; each click handler or batch command sets it
     * before its confirmation dialog opens.
     */
    private int user_type;
    /**
     * Search keyword set only by the "search_list" event. It is sent with every page request after
     * that.
     */
    private String keyword_search;
    /**
     * Row whose button was tapped last. handlerChainWindow, commit_num, commitChainGoodsNum and
     * the single-item branches of onCommit all read it, so it must be set before any of them run.
     */
    private SellerGoodsListBean bean;
    /**
     * Stops load_chain_code from starting a second request while one is running. It is cleared in
     * both onSuccess and onError, so a failed request does not leave it stuck.
     */
    private boolean isNetRunning = false;

    /**
     * Stores the tab code in the arguments bundle so it survives fragment re-creation; initView
     * reads it back.
     */
    public static Fragment getInstance(int type) {
        SellerGoodsListFragment inviteFragment = new SellerGoodsListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        inviteFragment.setArguments(arguments);
        return inviteFragment;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        // Needs the arguments set by getInstance. A fragment built any other way has null
        // arguments, and this line throws.
        type = getArguments().getInt("type");
    }

    /**
     * The base class supplies the page index and size. Each page is tagged with the tab code and
     * then handed to listCallback.
     */
    @Override
    public void getData(int currPage, int pageSize) {
        //"page_index":"页码","page_size":"每页长度","type":"1/2/3"
        OkGo.<HttpResult<Lists<SellerGoodsListBean>>>get(NetConstant.Seller.MerchantCommodity)
                .params("page_index", currPage)
                .params("page_size", pageSize)
                .params("type", type)
                .params("keyword_search", keyword_search)
                .execute(new JsonCallback<HttpResult<Lists<SellerGoodsListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SellerGoodsListBean>>> response) {
                        List<SellerGoodsListBean> datas = response.body().result.getData();
                        // Stamps every item with this fragment's tab, so each bean knows which tab
                        // it was loaded for.
                        for (SellerGoodsListBean data : datas) {
                            data.type = type;
                        }
                        listCallback(datas);
                    }
                });
    }

    /**
     * Posted after the add or edit screen succeeds. The null check skips the refresh when the view
     * has not been created yet.
     */
    @Subscribe(tags = "add_succeed_close_activity")
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Binds the parts every tab shares (the delete button, the batch check box and the apply
     * label), then passes the row to the per-tab setter, which attaches the action buttons.
     */
    @Override
    protected void onViewHolderBound(SellerGoodsListBean goodsBean, RVBaseViewHolder holder, int position) {

        //删除按钮事件
        holder.getView(R.id.deleteBtn).setOnClickListener(v -> {
            bean = goodsBean;
            tip_type = 5;
            // Only tab 3 opens the delete dialog here; rows under review (status 0 or
            // preferential_status 1) get a toast instead. On other tabs the click only records
            // bean and tip_type, unless srcClick replaces this listener.
            if (type == 3) {
                if (goodsBean.getPreferential_status() == 1 || goodsBean.getStatus() == 0) {
                    ToastUtils.show("审核中的商品不可删除");
                } else {
                    showTipDialog("", "是否要删除该商品？", "确定");
                }
            }
        });


        // Captured at bind time, so the check-box click below judges the row by the status it had
        // when it was bound.
        final int old_status = goodsBean.getStatus();

        final int old_preferential_status = goodsBean.getPreferential_status();  //1:优惠审核中

        LinearLayout ll_select = (LinearLayout) holder.getView(R.id.ll_select);
        // Both views are switched on every bind because rows are recycled; leaving batch mode
        // relies on the rebind in callback1 to hide the boxes again.
        ll_select.setVisibility(action_type == 0 ? View.GONE : View.VISIBLE);
        holder.getTextView(R.id.deleteBtn).setVisibility(action_type == 1 ? View.GONE : View.VISIBLE);
        final ImageView imageView = holder.getImageView(R.id.img_select);
        if (type == 3) {
            // Items under review get a fixed unchecked image and are never toggled. Their
            // is_select stays false from the batch-mode reset, so onCommit skips them. Other
            // items get the selector back, as a recycled row may still carry the fixed image.
            if (old_status == 0 || old_preferential_status == 1) {
                imageView.setImageResource(R.mipmap.ic_weigouxuan_choose);
            } else {
                imageView.setImageResource(R.drawable.seller_check_state);
                imageView.setSelected(goodsBean.isIs_select());
            }
        } else {
            imageView.setSelected(goodsBean.isIs_select());
        }

        // The apply label is shown only on tab 3 and is hidden on every other tab.
        if (type != 3) {
            holder.getView(R.id.tv_apply).setVisibility(View.GONE);
        }

        // The box is only visible in batch mode, and callback1 has filled `lists` by then, so
        // position indexes a live entry. The toggle writes the new flag into `lists` and mirrors
        // it on the image; onCommit reads only `lists`.
        ll_select.setOnClickListener(v -> {

            if (type == 3) {
                if (old_status == 0 || old_preferential_status == 1) {
                } else {
                    SellerGoodsListBean data = lists.get(position);
                    data.setIs_select(!goodsBean.isIs_select());
                    lists.set(position, data);
                    imageView.setSelected(data.isIs_select());
                }
            } else {
                SellerGoodsListBean data = lists.get(position);
                data.setIs_select(!goodsBean.isIs_select());
                lists.set(position, data);
                imageView.setSelected(data.isIs_select());
            }


        });

        if (type == 1) {
            /*************商品状态为在售中*******************/
            setType1Click(goodsBean, holder, position);

        } else if (type == 2) {
            setType2Click(goodsBean, holder, position);

        } else if (type == 3) {
            setType3Click(goodsBean, holder, position);

        } else {
            srcClick(goodsBean, holder, position);
        }

    }

    /**
     * On-sale tab. Action 1 delists the item, 2 changes stock, 3 opens the editor, and 4 opens the
     * discount screen only when canApplyPreferential is set. The labels come from the layout,
     * because this tab never sets them.
     */
    private void setType1Click(SellerGoodsListBean goodsBean, RVBaseViewHolder holder, int position) {

        TextView tv_action_1 = holder.getTextView(R.id.tv_action_1);
        TextView tv_action_2 = holder.getTextView(R.id.tv_action_2);
        TextView tv_action_3 = holder.getTextView(R.id.tv_action_3);
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);

        //下架商品事件
        tv_action_1.setOnClickListener(v -> {
            bean = goodsBean;
            tip_type = 1;
            // type is always 1 in this setter, so user_type becomes 3, the delist code.
            user_type = type == 1 ? 3 : 2;
            showTipDialog("温馨提示", "确定下架此商品");
        });
        //修改库存事件
        tv_action_2.setOnClickListener(v -> {
            bean = goodsBean;
            // Chain items need one code per unit, so their stock is edited through the chain-code
            // window rather than a plain number.
            if (goodsBean.getIs_chain() == 1) {
                load_chain_code(goodsBean.getUuid());
            } else {
                showEditNum();
            }
        });
        //编辑事件
        tv_action_3.setOnClickListener(v -> {
            SellerAddGoodsActivity.start(getActivity(), goodsBean.getUuid());
        });

        //优惠申请
        tv_action_4.setOnClickListener(v -> {
            if (goodsBean.canApplyPreferential) {
                SellerGoddsDiscountActivity.start(getContext(), goodsBean.getUuid());
            }
        });
    }

    /**
     * Off-shelf tab. The labels are set in code, and action 4 is hidden, because these rows show
     * different actions from tab 1.
     */
    private void setType2Click(SellerGoodsListBean goodsBean, RVBaseViewHolder holder, int position) {

        TextView tv_action_1 = holder.getTextView(R.id.tv_action_1);
        TextView tv_action_2 = holder.getTextView(R.id.tv_action_2);
        TextView tv_action_3 = holder.getTextView(R.id.tv_action_3);
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);

        tv_action_1.setText("修改库存");
        tv_action_2.setText("上架商品");
        tv_action_3.setText("重新编辑");
        tv_action_4.setVisibility(View.GONE);

        //修改库存事件
        tv_action_1.setOnClickListener(v -> {
            bean = goodsBean;
            if (goodsBean.getIs_chain() == 1) {
                load_chain_code(goodsBean.getUuid());
            } else {
                showEditNum();
            }
        });
        //上架商品事件
        tv_action_2.setOnClickListener(v -> {
            bean = goodsBean;
            tip_type = 1;
            // type is always 2 in this setter, so user_type becomes 2, the list code.
            user_type = type == 1 ? 3 : 2;
            showTipDialog("温馨提示", "确定上架此商品");
        });
        //重新编辑事件
        tv_action_3.setOnClickListener(v -> {
            // Unlike tab 1's edit, this passes true as an extra argument to the add-goods screen.
            SellerAddGoodsActivity.start(getActivity(), goodsBean.getUuid(), true);
        });
    }

    /**
     * Tab 3 uses the same hidden fourth action as tab 2. Actions 2 and 3 both open the editor with
     * the true flag.
     */
    private void setType3Click(SellerGoodsListBean goodsBean, RVBaseViewHolder holder, int position) {

        TextView tv_action_1 = holder.getTextView(R.id.tv_action_1);
        TextView tv_action_2 = holder.getTextView(R.id.tv_action_2);
        TextView tv_action_3 = holder.getTextView(R.id.tv_action_3);
        TextView tv_action_4 = holder.getTextView(R.id.tv_action_4);

        tv_action_1.setText("修改库存");
        tv_action_2.setText("编辑商品");
        tv_action_3.setText("重新编辑");
        tv_action_4.setVisibility(View.GONE);

        //修改库存事件
        tv_action_1.setOnClickListener(v -> {
            bean = goodsBean;
            if (goodsBean.getIs_chain() == 1) {
                load_chain_code(goodsBean.getUuid());
            } else {
                showEditNum();
            }
        });
        //编辑事件
        tv_action_2.setOnClickListener(v -> {
            SellerAddGoodsActivity.start(getActivity(), goodsBean.getUuid(), true);
        });
        //重新编辑事件
        tv_action_3.setOnClickListener(v -> {
            SellerAddGoodsActivity.start(getActivity(), goodsBean.getUuid(), true);
        });

    }

    /**
     * Fallback for any tab code other than 1, 2 or 3. It re-binds the delete and check-box
     * listeners, which replaces the ones set in onViewHolderBound. Every type check below takes
     * its else path here: no tab-3 guard applies, action 1 stays visible with its layout text, and
     * action 4 is hidden.
     */
    private void srcClick(SellerGoodsListBean goodsBean, RVBaseViewHolder holder, int position) {
        // On these tabs every row can open the delete dialog, because the tab-3 review check never
        // matches.
        holder.getView(R.id.deleteBtn).setOnClickListener(v -> {
            if (type == 3) {
                if (goodsBean.getPreferential_status() == 1) {//审核中
                    ToastUtils.show("审核中的商品不可删除");
                    return;
                }
            }
            bean = goodsBean;
            showTipDialog("", "是否要删除该商品？", "确定");
            tip_type = 5;
        });

        LinearLayout ll_select = (LinearLayout) holder.getView(R.id.ll_select);
        ll_select.setVisibility(action_type == 0 ? View.GONE : View.VISIBLE);
        holder.getTextView(R.id.deleteBtn).setVisibility(action_type == 1 ? View.GONE : View.VISIBLE);
        final ImageView imageView = holder.getImageView(R.id.img_select);
        imageView.setSelected(goodsBean.isIs_select());

        if (type != 3) {
            holder.getView(R.id.tv_apply).setVisibility(View.GONE);
        }

        ll_select.setOnClickListener(v -> {
            if (type == 3) {
                if (goodsBean.getPreferential_status() == 1) {//优惠审核中
                    ToastUtils.show("审核中的商品不可删除");

                } else {
                    SellerGoodsListBean data = lists.get(position);
                    data.setIs_select(!goodsBean.isIs_select());
                    lists.set(position, data);
                    imageView.setSelected(data.isIs_select());
                }
            } else {
                SellerGoodsListBean data = lists.get(position);
                data.setIs_select(!goodsBean.isIs_select());
                lists.set(position, data);
                imageView.setSelected(data.isIs_select());
            }
        });

        //上架/下架商品事件
        TextView tv = holder.getTextView(R.id.tv_action_1);
        if (type == 1) {
            tv.setText("下架商品");
        } else if (type == 2) {
            tv.setText("上架商品");
        }
        // Only tab 2 hides this button. In this fallback the type is never 2, so it stays visible.
        tv.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        tv.setOnClickListener(v -> {
            bean = goodsBean;
            tip_type = 1;
            // Here type is never 1, so user_type becomes 2 and the dialog asks to list the item.
            user_type = type == 1 ? 3 : 2;
            showTipDialog("温馨提示", "确定" + (type == 1 ? "下架" : "上架") + "此商品");
        });
        //修改库存事件
        holder.getTextView(R.id.tv_action_2).setOnClickListener(v -> {
            bean = goodsBean;
            if (goodsBean.getIs_chain() == 1) {
                load_chain_code(goodsBean.getUuid());
            } else {
                showEditNum();
            }
        });
        //编辑事件
        holder.getTextView(R.id.tv_action_3).setOnClickListener(v -> {
            SellerAddGoodsActivity.start(getActivity(), goodsBean.getUuid());
        });
        TextView tv2 = holder.getTextView(R.id.tv_action_4);
        //优惠申请
        tv2.setOnClickListener(v -> {

            // The discount screen opens only for rows that are not flagged as a warning.
            if (!goodsBean.isIs_warning()) {
                SellerGoddsDiscountActivity.start(getContext(), goodsBean.getUuid());
            }
        });
        tv2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected View initEmptyLayout() {
        return LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
    }

    /**
     * Request code that onActivityResult matches against the scanner's result. It is static and
     * not final, so any code can change it.
     */
    public static int REQUEST_CODE_SCAN = 256;

    /**
     * Centered dialog at 80% of the width. OK sends the typed text unchanged as the new stock
     * count; an empty field gets a toast and keeps the dialog open.
     */
    private void showEditNum() {

        View inputView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_num_layout, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(inputView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .size(0.8f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度

                .create()
                .showAtLocation(getView(), Gravity.CENTER, 0, 0);
        final EditText editText = inputView.findViewById(R.id.ed_content);
        inputView.findViewById(R.id.cancel).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        inputView.findViewById(R.id.btnOk).setOnClickListener(v -> {
            String num = editText.getText().toString();
            if (editText.length() <= 0) {
                ToaskUtil.show(getContext(), "请先输入库存数量");
                return;
            }
            commit_num(num);
            customPopWindow.dissmiss();
        });
    }

    /**
     * Fetches the item's current chain codes and opens the edit window with them. A tap that
     * arrives while a request is still running is ignored.
     */
    private void load_chain_code(String uuid) {
        if (isNetRunning) {
            return;
        }
        isNetRunning = true;

        Map<String, String> params = new HashMap<>();
        params.put("commodity_uuid", uuid);//":"商品uuid"
        OkGo.<HttpResult<List<ChainCodeBean>>>get(NetConstant.Seller.CommodityChainCode)
                .params(params)
                .execute(new JsonCallback<HttpResult<List<ChainCodeBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<ChainCodeBean>>> response) {
                        isNetRunning = false;
                        List<ChainCodeBean> result = response.body().result;
                        addChainGoodsNumWindow(result);
                    }

                    @Override
                    public void onError(Response<HttpResult<List<ChainCodeBean>>> response) {
                        super.onError(response);
                        isNetRunning = false;
                    }
                });
    }

    /**
     * Full-width window anchored to the bottom of this fragment's view; all of its contents are
     * wired up by handlerChainWindow.
     */
    private void addChainGoodsNumWindow(List<ChainCodeBean> list) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_chain_goods_number_layout, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .size(1f, 0f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度

                .create()
                .showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

        handlerChainWindow(view, customPopWindow, list);


    }

    /**
     * Turns the fetched codes into editable rows in a shared chainBeans list. The add, delete and
     * scan buttons change that list, and save submits it once no code is empty.
     */
    private void handlerChainWindow(View view, CustomPopWindow customPopWindow, List<ChainCodeBean> list) {
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        TextView goodsNameTv = view.findViewById(R.id.goodsName);
        // Relies on bean having been set by the stock click that started load_chain_code.
        goodsNameTv.setText(bean.getCommodity_title());
        RecyclerView chainRecyclerView = view.findViewById(R.id.chainRecyclerView);
        chainRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        chainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This list belongs to the window. The adapter rows, the add button, the delete button and
        // save all work on this same list.
        final List<AddSellerChainBean> chainBeans = new LinkedList<>();

        if (!ListUtil.isEmpty(list)) {
            for (ChainCodeBean codeBean : list) {
                AddSellerChainBean chainBean = new AddSellerChainBean();
                chainBean.setCode(codeBean.getChain_code());
                chainBeans.add(chainBean);
            }
        }
        RVBaseAdapter<AddSellerChainBean> adapter = new RVBaseAdapter<AddSellerChainBean>() {
            @Override
            public void onViewHolderBound(AddSellerChainBean bean, RVBaseViewHolder holder, int position) {
                final EditText inputValueEdit = holder.getEditView(R.id.tv_code);
                // A recycled EditText still carries the previous row's watcher in its tag. That
                // watcher is removed first so setText below cannot write this row's text into
                // another bean; the new watcher is attached only after the text is set.
                if (inputValueEdit.getTag() instanceof TextWatcher) {
                    inputValueEdit.removeTextChangedListener((TextWatcher) inputValueEdit.getTag());
                }
                TextUtil.setText(inputValueEdit, bean.getCode());
                TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        bean.setCode(s.toString());
                    }
                };

                // Long press copies the field's text through StringUtil. Returning false lets the
                // normal long-press handling run as well.
                inputValueEdit.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        StringUtil.fuzhi(getActivity(), inputValueEdit.getEditableText().toString());
                        return false;
                    }
                });

                inputValueEdit.addTextChangedListener(textWatcherAdapter);
                inputValueEdit.setTag(textWatcherAdapter);
                // Removes this row's bean from the shared list and rebinds, so positions shift for
                // the rows after it.
                holder.setOnClickListener(R.id.item_delete, view1 -> {
                    chainBeans.remove(bean);
                    refreshData(chainBeans);
                });
                // Remembers which field the scan should fill. Only the field from the last scan
                // tap receives the result.
                holder.setOnClickListener(R.id.img_scan, v -> {
                    SellerGoodsListFragment.this.tv_code_input = inputValueEdit;
                    openScan();
                });
            }
        };
        chainRecyclerView.setAdapter(adapter);
        adapter.refreshData(chainBeans);
        view.findViewById(R.id.addGoodsBtn).setOnClickListener(v -> {
            // The limit counts the rows that came from the server too: with 8 existing codes, only
            // 2 more can be added.
            if (chainBeans.size() >= 10) {
                ToastUtils.show("酒链商品最多添加10个");
            } else {
                chainBeans.add(new AddSellerChainBean());
                adapter.refreshData(chainBeans);
            }

        });
        view.findViewById(R.id.save).setOnClickListener(v -> {
            // Rows are checked from the top, and the first empty one stops the save. The message
            // numbers rows from one, so an empty third row (a = 2) is reported as row 3.
            for (int a = 0; a < chainBeans.size(); a++) {
                if (TextUtils.isEmpty(chainBeans.get(a).getCode())) {
                    ToastUtils.show("请输入酒链" + (a + 1) + "编码");
                    return;
                }
            }
            LogUtil.d("devtag", "SellerGoodsListFragment->handlerChainWindow():" + new Gson().toJson(chainBeans));
            commitChainGoodsNum(chainBeans);
            customPopWindow.dissmiss();
        });
    }


    /**
     * Stock equals the number of codes, sent as a string (3 codes give "3") together with the
     * codes as a JSON body. A true result shows a toast and reloads the list.
     */
    private void commitChainGoodsNum(List<AddSellerChainBean> list) {
        List<String> chains = new LinkedList<>();
        for (AddSellerChainBean chainBean : list) {
            chains.add(chainBean.getCode());
        }
        CommodityStockUpdateParamesBean data = new CommodityStockUpdateParamesBean("" + list.size(), chains);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.CommodityStockUpdate + "/" + bean.getUuid())
                .upJson(new Gson().toJson(data))
                .execute(new JsonCallback<HttpResult<Boolean>>(SellerGoodsListFragment.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "修改成功");
                            getData();
                        }
                    }
                });
    }

    /**
     * Asks for the camera and storage permissions. When they are granted, it opens the scanner
     * with a windowed, no-album, no-beep setup; the result comes back in onActivityResult.
     */
    protected void openScan() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    //进入到扫描界面
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setShowbottomLayout(false);
                    config.setPlayBeep(false);//是否播放提示音
                    config.setShake(true);//是否震动
                    config.setShowAlbum(false);//是否显示相册
                    config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在窗口内扫描
                    config.setShowFlashLight(true);
                    intent.putExtra("zxingConfig", config);

                    startActivityForResult(intent, REQUEST_CODE_SCAN);//结果在onActivityResult中处理
                })
                .onDenied(permissions -> {
                    ToaskUtil.show(getContext(), "权限未开启，请到设置中开启摄像头权限");
                })
                .start();
    }

    /**
     * Accepts only a successful result with data for the scan request code. Setting the text on
     * the remembered field fires its watcher, which also stores the code in that row's bean.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("devtag", "HomeServiceFragment->onActivityResult():扫码成功");
        //判断请求码
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("codedContent");
            if (tv_code_input != null) {
                tv_code_input.setText(result);
            }
        }
    }

    /**
     * Field the next scan result is written into; it is set by a row's scan button.
     */
    private EditText tv_code_input;

    /**
     * Sends the typed count as the form field stock_num for the item in bean, then reloads on a
     * true result.
     */
    private void commit_num(String num) {
        Map<String, String> params = new HashMap<>();
        params.put("stock_num", num);//":"库存数量"
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.CommodityStockUpdate + "/" + bean.getUuid())
                .params(params)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "修改成功");
                            getData();
                        }
                    }
                });
    }

    /**
     * uuid is either a single uuid or several joined by commas, as onCommit builds them. The
     * operation comes from user_type, and the list reloads when the server returns true.
     */
    private void load_action(String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "" + user_type);//":"操作类型:1删除;2上架;3下架"
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantCommodityOperation + "/" + uuid)
                .params(params)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            getData();
                        }
                    }
                });
    }

    /**
     * The keyword is stored only when the view exists. Before that, the event is dropped and later
     * loads run without it.
     */
    @Subscribe(tags = "search_list")
    public void search(String keyword_search) {
        if (refreshLayout != null) {
            SellerGoodsListFragment.this.keyword_search = keyword_search;
            getData();
        }
    }

    @Subscribe(tags = "SellerGoodsListFragment_onRefresh")
    public void onRefresh() {
        getData();
    }

    /**
     * The parameter shadows the field, so this.type is the tab. Each batch command only acts on
     * its own tab: shanchu on tab 2, shanchu2 on tab 3, shangjia on tab 2 and xiajia on tab 1. A
     * fragment for any other tab ignores it.
     */
    @Subscribe(tags = "pi_liang_action")
    public void callback1(String type) {
        if (type.equals("piliang_caozuo")) {
            Log.i("tag", "piliang_caozuo");
            action_type = 1;
            // Entering batch mode replaces the snapshot with the current adapter data and clears
            // every selection before rebinding, so nothing stays checked from an earlier session.
            lists.clear();
            lists.addAll(baseAdapter.getData());
            for (int a = 0; a < lists.size(); a++) {
                lists.get(a).setIs_select(false);
            }
            baseAdapter.refreshData(lists);
        } else if (type.equals("piliang_caozuo_done")) {
            action_type = 0;
            // Leaving batch mode only rebinds the rows, which hides the boxes again. The flags in
            // `lists` are kept.
            baseAdapter.notifyDataSetChanged();
        } else if (type.equals("piliang_shanchu")) {
            if (this.type == 2) {
                tip_type = 0;
                user_type = 1;
                showTipDialog("温馨提示", "确定批量删除？");
            }
        } else if (type.equals("piliang_shanchu2")) {
            if (this.type == 3) {
                tip_type = 0;
                user_type = 1;
                showTipDialog("温馨提示", "确定批量删除？");
            }
        } else if (type.equals("piliang_shangjia")) {
            if (this.type == 2) {
                tip_type = 0;
                user_type = 2;
                showTipDialog("温馨提示", "确定批量上架？");
            }
        } else if (type.equals("piliang_xiajia")) {
            if (this.type == 1) {
                tip_type = 0;
                user_type = 3;
                showTipDialog("温馨提示", "确定批量下架？");
            }
        }
    }

    @Override
    public void onSelectItem(int position) {

    }

    /**
     * Uses tip_type to pick the operation. Batch operations send the uuids checked in `lists`;
     * single ones send the uuid of bean.
     */
    @Override
    public void onCommit() {
        if (tip_type == 0) {//批量操作
            uuids.clear();
            for (int a = 0; a < lists.size(); a++) {
                SellerGoodsListBean data = lists.get(a);
                if (data.isIs_select()) {
                    uuids.add(data.getUuid());
                }
            }
            // With nothing checked, a toast is shown and no request is made.
            if (uuids.size() <= 0) {
                ToaskUtil.show(getContext(), "请先选择商品");
                return;
            }
            // Selected uuids A and B are sent as "A,B" in one request.
            load_action(StringUtil.listToString(uuids, ","));
        } else if (tip_type == 1) {
            load_action(bean.getUuid());
        } else if (tip_type == 5) {
            // A single delete sets tip_type but not user_type, so the delete code is set here
            // before sending.
            user_type = 1;//删除
            load_action(bean.getUuid());
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Rebinds every row after the base class has handled the cancel.
        baseAdapter.notifyDataSetChanged();
    }

}
