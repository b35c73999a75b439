/*
 * Paged list of a user's fans, built on AbsBaseActivity: the base class calls getData for each
 * page and binds each row through onViewHolderBound. initView2 reads the uuid extra and works out
 * whether the list is the viewer's own. That flag is copied into every loaded row, so only one's
 * own fans show a follow-back button. A tap on a row's follow text calls follow or unfollow
 * depending on is_follow. On success, that bean is updated and only its row is redrawn, without
 * reloading the list.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserCenterFollowBean;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.mine.bean_adapter.FansPersonListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.List;

/**
 * 粉丝列表：自己的粉丝或某个用户的粉丝
 */
public class FansPersonActivity extends AbsBaseActivity<FansPersonListBean> {

    /**
     * The user whose fans are listed. It is null when opened for the viewer's own page and is sent
     * as user_uuid exactly as received.
     */
    private String uuid;
    /** 看的是自己的粉丝：没有给出用户（自己的主页）或给出的就是自己 */
    private boolean self;

    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, FansPersonActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView2(CommonTitleView titleBar) {
        refreshLayout.setBackgroundColor(Color.WHITE);
        uuid = getIntent().getStringExtra("uuid");
        UserLoginInfo info = MyApplication.getUserInfo();
        // && binds tighter than ||, so this means uuid == null || (info != null &&
        // uuid.equals(...)). For example, a uuid of "abc" with no logged-in user gives false and
        // the title "TA的粉丝".
        self = uuid == null || info != null && uuid.equals(info.getUuid());
        titleBar.leftImg().title(self ? "我的粉丝" : "TA的粉丝");
    }

    @Override
    public void getData(int page, int pageSize) {
        // page and pageSize come from AbsBaseActivity's paging and are sent as page_index and
        // page_size.
        OkGo.<HttpResult<Lists<FansPersonListBean>>>get(NetConstant.Mine.UserFans)
                .params("user_uuid", uuid)
                .params("page_index", page)
                .params("page_size", pageSize)
                .execute(new JsonCallback<HttpResult<Lists<FansPersonListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<FansPersonListBean>>> response) {
                        List<FansPersonListBean> list = response.body().result.getData();
                        for (FansPersonListBean bean : list) {
                            // 只有看自己的粉丝时才显示回关按钮
                            bean.isUserSelf = self;
                        }
                        listCallback(list);
                        // Only an empty first page shows the placeholder. An empty later page
                        // leaves the rows already listed in place.
                        showEmptyView(page == 1 && list.size() <= 0);
                        setTipData(R.mipmap.pic_holder_messages, "还没有粉丝哦~");
                    }
                });
    }

    /** 回关按钮：未关注的关注，已关注或互相关注的取消关注，和 MyAttentionFragment 的用户列表一样 */
    @Override
    protected void onViewHolderBound(FansPersonListBean bean, RVBaseViewHolder holder, int position) {
        // The listener is set on every bind, so it captures this row's current bean and position.
        // is_follow 0 means not followed; any other value, such as 2 after a follow-back, leads to
        // unfollow.
        holder.getTextView(R.id.followText).setOnClickListener(view -> {
            if (bean.getIs_follow() == 0) {
                follow(bean, position);
            } else {
                unfollow(bean, position);
            }
        });
    }

    private void follow(FansPersonListBean bean, int position) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow)
                .params("user_uuid", bean.getUuid())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean result = response.body().result;
                        // Only a true result changes the row. A false result leaves the row as it
                        // was and shows no message.
                        if (result) {
                            ToaskUtil.show(getContext(), "关注成功");
                            // 粉丝回关后即互相关注
                            bean.setIs_follow(2);
                            // Only this row is redrawn, using the position captured when the
                            // listener was set.
                            baseAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    private void unfollow(FansPersonListBean bean, int position) {
        // Unfollowing is an HTTP DELETE with the fan's uuid appended as a path segment, for
        // example UserCenterFollow + "/abc".
        OkGo.<HttpResult<UserCenterFollowBean>>delete(NetConstant.Community.UserCenterFollow + "/" + bean.getUuid())
                .execute(new JsonCallback<HttpResult<UserCenterFollowBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCenterFollowBean>> response) {
                        // The response body is not read; any successful reply counts as
                        // unfollowed.
                        ToaskUtil.show(getContext(), "取消关注");
                        // Resetting to 0 makes the next tap on this row call follow again.
                        bean.setIs_follow(0);
                        baseAdapter.notifyItemChanged(position);
                    }
                });
    }
}
