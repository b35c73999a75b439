/*
 * Lists the user's favorited auction items page by page and lets them remove one. getData asks the
 * collection endpoint for category "3" and hands the returned list to listCallback. Each row's
 * delete control stores that row's bean in a field and shows a confirmation prompt. onCommit then
 * sends the unfollow request for the stored bean, and onCancel rebinds the list. The field is the
 * only link between the click and the request, so it must be set before onCommit runs.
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
import com.telvinex.jiuzw.module.mine.bean_adapter.CollectionSlideAuctionBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class CollectionSlideAuctionFragment extends AbsBaseFragment<CollectionSlideAuctionBean> {

    /**
     * The fragment gets an empty arguments Bundle, so nothing is passed in.
     */
    public static Fragment getInstance() {
        CollectionSlideAuctionFragment dynamicMy = new CollectionSlideAuctionFragment();
        Bundle bundle = new Bundle();
        dynamicMy.setArguments(bundle);
        return dynamicMy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // The paging values are sent exactly as received, and the type parameter alone picks which
        // kind of favorite comes back.
        GetRequest<HttpResult<Lists<CollectionSlideAuctionBean>>> request = OkGo.get(NetConstant.Mine.UserCollection);
        request.params("type", "3");
        request.params("page_index", pageIndex);
        request.params("page_size", pageSize);
        request.execute(new JsonCallback<HttpResult<Lists<CollectionSlideAuctionBean>>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<CollectionSlideAuctionBean>>> response) {
                listCallback(response.body().result.getData());
            }

        });
    }

    @Override
    protected void onViewHolderBound(CollectionSlideAuctionBean bean, RVBaseViewHolder holder, int position) {
        // The listener captures this row's bean. A later click on another row overwrites the
        // field, so only the last-clicked item is acted on.
        holder.getView(R.id.item_delete).setOnClickListener(v -> {
            this.bean = bean;
            showTipDialog("", "是否取消收藏", "确定");
        });
    }

    private CollectionSlideAuctionBean bean;


    @Override
    protected View initEmptyLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        view.setBackgroundColor(Color.WHITE);
        ImageView iamge = view.findViewById(R.id.iamge);
        TextView contentText = view.findViewById(R.id.contentText);
        iamge.setImageResource(R.mipmap.pic_holder_guanzhu);
        contentText.setText("暂时没有收藏拍品哦~");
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
        // Rebinds every row after the prompt is dismissed without confirming.
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Posts commodity_uuid with type 2 to the commodity follow endpoint and always toasts the
     * server's message. Only when the returned type equals 2 is the bean removed from the adapter
     * and the list reloaded through the no-argument getData. bean is read without a null check, so
     * a delete click must have set it first.
     */
    private void deleteAddress() {
        PostRequest<HttpResult<UserFollowCommodityResultBean>> request = OkGo.post(NetConstant.BuyWine.UserFollowCommodity);
        request.params("commodity_uuid", bean.getUuid());
        request.params("type", 2);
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
