/*
 * Lists the user's favorited stores and lets them remove one. getData requests category "1" from
 * the collection endpoint and passes the page to listCallback. A delete click records the row's
 * bean and shows a confirmation prompt. onCommit then calls deleteAddress, which unfollows that
 * bean by merchant_uuid, and onCancel rebinds the list. The bean field carries the choice from the
 * click to the request, so it must be set first.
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
import com.telvinex.jiuzw.module.mine.bean_adapter.CollectionSlideStoreBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class CollectionSlideStoreFragment extends AbsBaseFragment<CollectionSlideStoreBean> {

    public static Fragment getInstance() {
        CollectionSlideStoreFragment dynamicMy = new CollectionSlideStoreFragment();
        Bundle bundle = new Bundle();
        dynamicMy.setArguments(bundle);
        return dynamicMy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        // Paging values go through unchanged, and type "1" selects stores.
        GetRequest<HttpResult<Lists<CollectionSlideStoreBean>>> request = OkGo.get(NetConstant.Mine.UserCollection);
        request.params("type", "1");
        request.params("page_index", pageIndex);
        request.params("page_size", pageSize);
        request.execute(new JsonCallback<HttpResult<Lists<CollectionSlideStoreBean>>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<CollectionSlideStoreBean>>> response) {
                listCallback(response.body().result.getData());
            }

        });
    }

    @Override
    protected void onViewHolderBound(CollectionSlideStoreBean bean, RVBaseViewHolder holder, int position) {
        // The bean is kept in a field because onCommit takes no arguments, so only the most recent
        // click is acted on.
        holder.getView(R.id.item_delete).setOnClickListener(v -> {
            this.bean = bean;
            showTipDialog("", "是否取消收藏", "确定");
        });
    }

    private CollectionSlideStoreBean bean;


    @Override
    protected View initEmptyLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        view.setBackgroundColor(Color.WHITE);
        ImageView iamge = view.findViewById(R.id.iamge);
        TextView contentText = view.findViewById(R.id.contentText);
        iamge.setImageResource(R.mipmap.pic_holder_guanzhu);
        contentText.setText("暂时没有收藏店铺哦~");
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
        // Rebinds every row once the prompt is dismissed without confirming.
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Posts only merchant_uuid, with no type parameter, to the merchant follow endpoint and reads
     * a string result. The message is always toasted. The row is removed and the list reloaded
     * only when type equals the string "202".
     */
    private void deleteAddress() {
        PostRequest<HttpResult<HttpResult.StringData>> request = OkGo.post(NetConstant.BuyWine.UserFollowMerchant);
        request.params("merchant_uuid", bean.getUuid());
        request.execute(new JsonCallback<HttpResult<HttpResult.StringData>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<HttpResult.StringData>> response) {
                HttpResult.StringData result = response.body().result;
                ToastUtils.show(result.msg);
                if (result.type.equals("202")) {
                    baseAdapter.remove(bean);
                    getData();
                }

            }
        });
    }

}
