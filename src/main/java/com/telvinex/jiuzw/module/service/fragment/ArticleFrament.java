/*
 * Shows a white, paged list of WineKnowledgeBean articles. initView styles the base class's
 * refreshLayout and baseRv. getData fetches one page from NetConstant.Service.Article with OkGo
 * and passes its items to listCallback. The page index and size come from the base class and go to
 * the server unchanged as page_index and page_size.
 */
package com.telvinex.jiuzw.module.service.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.module.service.bean_adapter.WineKnowledgeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 文章
 */
public class ArticleFrament extends AbsBaseFragment<WineKnowledgeBean> {

    /**
     * The Bundle is empty but set, so getArguments() returns non-null for any code that reads it.
     */
    public static Fragment getInstance(){
        ArticleFrament fragment = new ArticleFrament();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        refreshLayout.setBackgroundColor(Color.WHITE);
        baseRv.addItemDecoration(new StaggeredItemDecoration(getContext(),10));
        // The cast needs baseRv's parent to be a LinearLayout; any other parent makes it throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext(),10);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext(),20);
        // Setting the params back applies the changed margins: 10 on the left and 20 on the right,
        // both through DisplayUtil.getDp.
        baseRv.setLayoutParams(layoutParams);
    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        OkGo.<HttpResult<Lists<WineKnowledgeBean>>>get(NetConstant.Service.Article)
                .params("page_index",pageIndex)
                .params("page_size",pageSize)
                .execute(new JsonCallback<HttpResult<Lists<WineKnowledgeBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<WineKnowledgeBean>>> response) {
                        // result is read without a null check, so a body without it throws inside
                        // onSuccess.
                        listCallback(response.body().result.getData());
                    }
                });
    }
}
