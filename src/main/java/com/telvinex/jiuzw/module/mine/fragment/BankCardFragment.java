/*
 * Lists the user's bank cards, with pull-to-refresh on and load-more off, and reloads the list on
 * every resume. When type is 1, tapping a card posts it on the "select_bankcard" bus tag and
 * closes the activity. Every row has a delete button that opens a confirmation dialog. The tapped
 * card is kept in a field, and onCommit sends the delete request for it; a result of 1 removes the
 * card locally, posts "DELETE_BANK_CARD" and reloads.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean.BankCardBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.BankCardAddressListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class BankCardFragment extends AbsBaseFragment<BankCardAddressListBean> {

  //  0 I 普通  1 i 选择
  private int type = 0;

  public static Fragment getInstance(int type) {
    BankCardFragment f = new BankCardFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    f.setArguments(bundle);
    return f;
  }

  @Override
  protected void initView(View v) {
    super.initView(v);
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(true);
  }


  @Override
  public void initView() {
    // Type is read from the arguments bundle that getInstance fills in.
    type = getArguments().getInt("type");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on each resume shows cards added or removed while this screen was hidden.
    getData();
  }

  @Override
  public void getData(int page, int size) {
    OkGo.<BankCardBean>get(NetConstant.Mine.UserBankCard)
        .execute(new JsonCallback<BankCardBean>(this, true) {
          @Override
          public void onSuccess(Response<BankCardBean> response) {

            List<BankCardAddressListBean> cardList = response.body().getResult();

            listCallback(cardList);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(true);
            // The empty placeholder shows only when the first page comes back with no cards.
            showEmptyView(page == 1 && cardList.size() <= 0);
            setTipData(R.mipmap.pic_holder_yue, "还未添加银行卡哦~");
          }
        });
  }

  /**
   * Set when a delete button is tapped and read by deleteAddress after the dialog is confirmed; a
   * later tap on another row replaces it.
   */
  private BankCardAddressListBean bean;

  @Override
  protected void onViewHolderBound(BankCardAddressListBean bean, RVBaseViewHolder holder,
    int position) {


    // The row's bean is stored rather than passed, because the dialog's confirm callback,
    // onCommit, takes no arguments.
    holder.getView(R.id.item_delete).setOnClickListener(v -> {
      this.bean = bean;
      showTipDialog("", "是否要删除该银行卡？", "确定");
    });

    // In type 0, tapping the row does nothing.
    holder.getView(R.id.ll_item).setOnClickListener(v -> {
      if (type == 1) {
        LTBus.getDefault().post("select_bankcard", bean);
        getActivity().finish();
      }
    });
  }

  @Override
  public void onCommit() {
    super.onCommit();
    deleteAddress();
  }

  @Override
  public void onCancel() {
    super.onCancel();
    // Rebinds the rows after the delete dialog is dismissed without deleting.
    baseAdapter.notifyDataSetChanged();
  }

  private void deleteAddress() {
    OkGo.<HttpResult<Integer>>delete(NetConstant.Mine.UserBankCard + "/" + bean.getUuid())
        .execute(new JsonCallback<HttpResult<Integer>>(this, true) {
          @Override
          public void onSuccess(Response<HttpResult<Integer>> response) {
            // Only a result value of 1 counts as deleted; any other value leaves the list
            // untouched.
            if (response.body().result == 1) {
              baseAdapter.remove(bean);
              LTBus.getDefault().post("DELETE_BANK_CARD");

              // Refetches from the server after the local removal, so the list matches the
              // server's copy.
              getData();
            }
          }
        });
  }

}
