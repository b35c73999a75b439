/*
 * Shows a paged list of posts for one community circle, filtered by type and group uuid.
 * getInstance puts both values into the arguments, initView reads them back, and the paging base
 * class calls getData, whose response goes to listCallback. Each bound row gets its own comment
 * sublist plus avatar and share click handlers. The avatar opens a store page or a personal home
 * page depending on who posted. Two event bus tags trigger a full reload, and refreshNews requests
 * the current page and then advances the counter.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.AttentionHotDynemicListBean;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class PlazaCircleDetailNewestFragment extends AbsBaseFragment<AttentionHotDynemicListBean> {
    /**
     * The default of 1 is replaced in initView by the argument value.
     */
    private int type = 1;
    private String uuid;

    /**
     * This is the only creation path shown that fills the arguments. initView reads them without a
     * null check, so a fragment created without them fails there.
     */
    public static Fragment getInstance(int type, String uuid) {
        PlazaCircleDetailNewestFragment fragment = new PlazaCircleDetailNewestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type");
        uuid = getArguments().getString("uuid");
    }

    @Override
    public void getData(int page, int size) {
        // Sends the page counters plus the stored type and group uuid as query parameters. On
        // success the result's data list is handed to the base class through listCallback.
        OkGo.<HttpResult<Lists<AttentionHotDynemicListBean>>>get(NetConstant.Community.CommunityGroupDynamic)
                .params("page_index", page)
                .params("page_size", size)
                .params("type", type)
                .params("group_uuid", uuid)
                .execute(new JsonCallback<HttpResult<Lists<AttentionHotDynemicListBean>>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AttentionHotDynemicListBean>>> response) {
                        listCallback(response.body().result.getData());
                    }
                });
    }

    @Override
    public RVBaseAdapter<AttentionHotDynemicListBean> initAdapter() {
        return new RVBaseAdapter<AttentionHotDynemicListBean>() {
            @Override
            public void onViewHolderBound(AttentionHotDynemicListBean attentionHotDynemicListBean,
                                          RVBaseViewHolder holder, int position) {
                setComment(attentionHotDynemicListBean, holder, position);
                // Identity 2 marks a merchant post. Merchant type 3 opens the platform-managed
                // store page and any other type opens the regular store page, both keyed by
                // merchant uuid.
                holder.setOnClickListener(R.id.head_image, v -> {
                    //平台企业人、企业
                    if (attentionHotDynemicListBean.getIdentity() == 2) {
                        if (attentionHotDynemicListBean.getMerchant_type() == 3) {
                            PlatformManageStoreDetailActivity.start(getContext(), attentionHotDynemicListBean.getMerchant_uuid());
                        } else {
                            StoreDetailActivity.start(getContext(), attentionHotDynemicListBean.getMerchant_uuid());
                        }

                    } else { //个人
                        // uuid stays null when no user is logged in or when the post is the
                        // logged-in user's own, so only another person's post passes that person's
                        // uuid.
                        String uuid = null;
                        final UserLoginInfo userInfo = MyApplication.getUserInfo();
                        if (userInfo != null) {
                            if (!attentionHotDynemicListBean.getUser_uuid().equals(userInfo.getUuid())) {
                                uuid = attentionHotDynemicListBean.getUser_uuid();
                            }
                        }
                        MyHomePageActivity.start(getContext(), uuid);
                    }

                });

                holder.setOnClickListener(R.id.shareBtn, v -> {
                    ShareActivity.start(getActivity(), 6, attentionHotDynemicListBean.getUuid());
                });
            }
        };
    }


    private void setComment(AttentionHotDynemicListBean bean, RVBaseViewHolder holder,
                            int position) {
        // A fresh layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous post's comments.
        RecyclerView view = holder.getView(R.id.commentRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        RVBaseAdapter adapter = new RVBaseAdapter();
        view.setAdapter(adapter);
        List<AttentionHotDynemicListBean.CommentBean> list = bean.getComment();
        // An empty comment list hides the sublist. Otherwise the sublist is made visible and
        // filled, which undoes a GONE left by an earlier row in the same recycled view.
        if (ListUtil.isEmpty(list)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            adapter.refreshData(list);
        }
    }


    public void refreshNews() {
        // The post-increment passes the current page and then advances the field. For example,
        // with page at 2 this requests page 2 and leaves page at 3.
        getData(page++, size);
    }

    @Subscribe(tags = "RELEASE_MESSAGE_SUCCEED3")
    public void refresh() {
        // Reloads from the start through the base class whenever an event with this tag is posted.
        getData();
    }


    /**
     * 详情页刷新通知
     */
    @Subscribe(tags = "CommunityAttentionMessageDetailActivity_Refresh")
    public void refresh2() {
        getData();
    }

    @Override
    protected View initEmptyLayout() {
        // The layout is inflated with no parent, so the layout params on its XML root are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_3, null);
        return view;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }


}
