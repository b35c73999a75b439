/*
 * Shows a paged list for one kind of community interaction, chosen by the "type" extra: "comment",
 * "like" or "follow". initView2 reads the extras and sets the title. getData builds the paging
 * parameters, adds the merchant uuid in merchant mode, and requests UserCommunityMessage/{type}
 * for the bean class of that kind. onViewHolderBound adds row clicks: comment and like rows open
 * the post detail, and follow rows follow or unfollow the user and then reload the list.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.community.activity.CommunityAttentionMessageDetailActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.InterationAttentionBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.InterationCommentBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.InterationLikeBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 个人中心 = 社区聚集详情的评论和@、点赞、关注
 */
public class MineInterationDetailActivity extends AbsBaseActivity<Cell> {


    /**
     * Interaction kind from the intent. It sets the request path, the title and the row clicks;
     * any value other than the three keys gets no request, no title and no click handlers.
     */
    private String type;
    /**
     * 1 means merchant mode; -1 means the extra was not passed.
     */
    private int jump_type;
    /**
     * Read from SharedPreferences in initView2; used only to supply merchant_uuid when jump_type
     * is 1.
     */
    private SellerIndexbean sellerinfo;

    /**
     * type must be one of "comment", "like" or "follow"; jump_type must be passed, or initView2
     * closes the screen.
     */
    public static void start(Context context, String type,int jump_type) {
        Intent intent = new Intent(context, MineInterationDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("jump_type",jump_type);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void getData(int page, int pageSize) {
        // Built once and attached to whichever of the three requests type selects.
        HttpParams params = new HttpParams();
        params.put("page_index", page);
        params.put("page_size", pageSize);
        // merchant_uuid is added only in merchant mode and only when seller info was found in
        // storage; otherwise the request has just the two paging values.
        if (jump_type==1&&sellerinfo!=null) {
            params.put("merchant_uuid",sellerinfo.getUuid());
        }

        // The key is also the path suffix, so "like" requests UserCommunityMessage/like.
        if (type.equals("comment")) {
            // 评论和@
            GetRequest<HttpResult<Lists<InterationCommentBean>>> mineRequest = OkGo.<HttpResult<Lists<InterationCommentBean>>>get(NetConstant.Mine.UserCommunityMessage + "/" + type).params(params);
            mineRequest.execute(new JsonCallback<HttpResult<Lists<InterationCommentBean>>>(this, true) {
                @SuppressWarnings("ConstantConditions")
                @Override
                public void onSuccess(Response<HttpResult<Lists<InterationCommentBean>>> response) {
                    // Any exception while reading the body is swallowed. In that case the list,
                    // the empty view and the tip stay as they were for this page.
                    try {
                        List<InterationCommentBean> list = response.body().result.getData();
                        listCallback2(list);
                        showEmptyView(page == 1 && list.size() <= 0);
                        setTipData(R.mipmap.pic_holder_messages, "暂无评论哦~");

                    } catch (Exception ignored) {

                    }
                }
            });

        } else if (type.equals("like")) {
            // 点赞
            GetRequest<HttpResult<Lists<InterationLikeBean>>> mineRequest = OkGo.<HttpResult<Lists<InterationLikeBean>>>get(NetConstant.Mine.UserCommunityMessage + "/" + type).params(params);

            mineRequest.execute(new JsonCallback<HttpResult<Lists<InterationLikeBean>>>(this, true) {
                @SuppressWarnings("ConstantConditions")
                @Override
                public void onSuccess(Response<HttpResult<Lists<InterationLikeBean>>> response) {
                    try {
                        List<InterationLikeBean> list = response.body().result.getData();
                        listCallback2(list);
                        // As with comments, the empty view is shown only when page 1 comes back
                        // empty.
                        showEmptyView(page == 1 && list.size() <= 0);
                        setTipData(R.mipmap.pic_holder_messages, "暂无点赞哦~");

                    } catch (Exception ignored) {

                    }

                }
            });

        } else if (type.equals("follow")) {
            // 关注
            GetRequest<HttpResult<Lists<InterationAttentionBean>>> mineRequest = OkGo.<HttpResult<Lists<InterationAttentionBean>>>get(NetConstant.Mine.UserCommunityMessage + "/" + type).params(params);

            mineRequest.execute(new JsonCallback<HttpResult<Lists<InterationAttentionBean>>>(this, true) {
                @SuppressWarnings("ConstantConditions")
                @Override
                public void onSuccess(Response<HttpResult<Lists<InterationAttentionBean>>> response) {
                    try {
                        List<InterationAttentionBean> list = response.body().result.getData();
                        listCallback2(list);
                        // The follow list uses the same rule; only the tip text differs by kind.
                        showEmptyView(page == 1 && list.size() <= 0);
                        setTipData(R.mipmap.pic_holder_messages, "暂无关注哦~");

                    } catch (Exception ignored) {

                    }

                }
            });


        }


    }


    @Override
    public void initView2(CommonTitleView commonTitleView) {
        refreshLayout.setBackgroundColor(Color.WHITE);

        Intent intent = getIntent();

        // Defaulting to -1 tells a missing extra apart from a real 0, which means user mode.
        jump_type=intent.getIntExtra("jump_type",-1);
        if (jump_type==-1){
            ToaskUtil.show("传入类型jump_type");
            // Returning here skips reading type and seller info, so the title is never set on this
            // path.
            this.finish();
            return;
        }
        type = intent.getStringExtra("type");
        sellerinfo= SharedPreferencesGenerater.obtain(SellerIndexbean.class);

        // Titles follow the same three keys that getData uses.
        if (type.equals("comment")) {
            commonTitleView.leftImg().title("评论和@");
        } else if (type.equals("like")) {
            commonTitleView.leftImg().title("点赞");
        } else if (type.equals("follow")) {
            commonTitleView.leftImg().title("关注");
        }


    }


    @Override
    public void onViewHolderBound(Cell itemBean, RVBaseViewHolder holder, int position) {
        // The casts below expect each cell to be the bean class that getData requested for the
        // same type, since the list is filled only from that branch.
        if (type.equals("comment")) {
            // 评论和@
            holder.getView(R.id.ll_content).setOnClickListener(view -> {
                InterationCommentBean comment = (InterationCommentBean) itemBean;
                CommunityAttentionMessageDetailActivity.start(holder.getContext(), comment.getUuid());
            });
        } else if (type.equals("like")) {
            // 点赞
            holder.getView(R.id.ll_content).setOnClickListener(view -> {
                InterationLikeBean comment = (InterationLikeBean) itemBean;
                CommunityAttentionMessageDetailActivity.start(holder.getContext(), comment.getUuid());
            });
        } else if (type.equals("follow")) {
            // 关注
            holder.getTextView(R.id.tv_guanzhu).setOnClickListener(view -> {
                InterationAttentionBean comment = (InterationAttentionBean) itemBean;
                if (!comment.isIs_follow()) {
                    load_guanzhu(comment.getUuid());
                } else {
                    requestUnFollow(comment.getUuid());
                }
            });
        }
    }


    private void load_guanzhu(String user_uuid) {
        // The target user's uuid is sent as a form parameter to UserFollow.
        PostRequest<HttpResult<String>> followRequest = OkGo.<HttpResult<String>>post(NetConstant.Community.UserFollow).params("user_uuid", user_uuid);
        followRequest.execute(new JsonCallback<HttpResult<String>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                ToaskUtil.show(getContext(), "关注成功");
                // Reloading through the base class fetches the list again, so the button state
                // comes from the server's new follow value.
                getData();
            }
        });

    }

    /**
     * 取消关注
     */
    private void requestUnFollow(String user_uuid) {
        // Unfollowing uses the same endpoint with the user's uuid as the path suffix and the
        // DELETE method.
        DeleteRequest<HttpResult<Boolean>> unFollowReuqest = OkGo.delete(NetConstant.Community.UserFollow + "/" + user_uuid);
        unFollowReuqest.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                ToaskUtil.show(getContext(), "取消关注");
                // Reloads in the same way after unfollowing, so the row shows the updated follow
                // state.
                getData();
            }
        });
    }
}
