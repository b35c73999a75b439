/*
 * Paged list of the friends the current user invited, built on AbsBaseActivity: the base class
 * calls getData for each page, and each reply's rows go to listCallback. No user id is sent, only
 * the paging parameters. The placeholder image and text are set with every successful reply.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean_adapter.InviteFriendListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.List;

/**
 * 邀请好友：我邀请注册的好友列表
 */
public class MineInviteFriendsActivity extends AbsBaseActivity<InviteFriendListBean> {

    public static void start(Context context) {
        Intent intent = new Intent(context, MineInviteFriendsActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView2(CommonTitleView titleBar) {
        refreshLayout.setBackgroundColor(Color.WHITE);
        titleBar.leftImg().title("邀请好友");
    }

    @Override
    public void getData(int page, int pageSize) {
        // page and pageSize come from the base class and are sent as page_index and page_size.
        OkGo.<HttpResult<Lists<InviteFriendListBean>>>get(NetConstant.Mine.UserInvited)
                .params("page_index", page)
                .params("page_size", pageSize)
                .execute(new JsonCallback<HttpResult<Lists<InviteFriendListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<InviteFriendListBean>>> response) {
                        List<InviteFriendListBean> list = response.body().result.getData();
                        listCallback(list);
                        // For example, page 1 with 0 rows shows the placeholder, while page 2 with
                        // 0 rows does not, because page 1's rows stay listed.
                        showEmptyView(page == 1 && list.size() <= 0);
                        setTipData(R.mipmap.pic_holder_guanzhu, "还没有邀请到好友哦~");
                    }
                });
    }
}
