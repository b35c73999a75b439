/*
 * Lists the user's favorited goods page by page and lets them unfavorite one. getData requests
 * category "2" from the collection endpoint and passes the page to listCallback. A delete click on
 * a row records its bean and shows a confirmation prompt. onCommit then calls deleteAddress for
 * that bean, and onCancel rebinds the rows. The recorded field must be set by a click before
 * onCommit, since deleteAddress reads nothing else.
 */
package com.telvinex.jiuzw.module.mine.slide_fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.bean.UserFollowCommodityResultBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.CollectionSlideGoodsBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class CollectionSlideGoodsFragment extends AbsBaseFragment<CollectionSlideGoodsBean> {

    public static Fragment getInstance() {
        CollectionSlideGoodsFragment dynamicMy = new CollectionSlideGoodsFragment();
        Bundle bundle = new Bundle();
        dynamicMy.setArguments(bundle);
        return dynamicMy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // The page index and size are forwarded unchanged, and the type value selects goods among
        // the collection categories.
        GetRequest<HttpResult<Lists<CollectionSlideGoodsBean>>> request = OkGo.get(NetConstant.Mine.UserCollection);
        request.params("type", "2");
        request.params("page_index", pageIndex);
        request.params("page_size", pageSize);
        request.execute(new JsonCallback<HttpResult<Lists<CollectionSlideGoodsBean>>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<CollectionSlideGoodsBean>>> response) {
                listCallback(response.body().result.getData());
            }

        });
    }

    @Override
    protected void onViewHolderBound(CollectionSlideGoodsBean bean, RVBaseViewHolder holder, int position) {
        // Each listener holds its own row's bean but writes it to the shared field, so the most
        // recent click decides what is removed.
        holder.getView(R.id.item_delete).setOnClickListener(v -> {
            this.bean = bean;
            showTipDialog("", "是否取消收藏", "确定");
        });
    }

    private CollectionSlideGoodsBean bean;


    @Override
    protected View initEmptyLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        view.setBackgroundColor(Color.WHITE);
        ImageView iamge = view.findViewById(R.id.iamge);
        TextView contentText = view.findViewById(R.id.contentText);
        iamge.setImageResource(R.mipmap.pic_holder_guanzhu);
        contentText.setText("暂时没有收藏商品哦~");
        return view;
    }

    @Override
    public void onCommit() {
        super.onCommit();
        deleteAddress();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Rebinds all rows after the prompt is declined.
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Posts commodity_uuid with type 1 to the commodity follow endpoint. The server's message is
     * shown whatever it says. The row is dropped from the adapter and the list refetched through
     * the no-argument getData only when the result type equals 2.
     */
    private void deleteAddress() {
        PostRequest<HttpResult<UserFollowCommodityResultBean>> request = OkGo.post(NetConstant.BuyWine.UserFollowCommodity);
        request.params("commodity_uuid", bean.getUuid());
        request.params("type", 1);
        request.execute(new JsonCallback<HttpResult<UserFollowCommodityResultBean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<UserFollowCommodityResultBean>> response) {
                UserFollowCommodityResultBean result = response.body().result;
                ToastUtils.show(result.getMsg());
                if (result.getType() == 2) {
                    baseAdapter.remove(bean);
                    getData();
                }

            }
        });
    }

}
