/*
 * Lets the user edit the name and description of a circle. initView loads the user's group and
 * fills both fields with it, and stores its uuid. commit sends a PUT to the community group path
 * with that uuid appended, using the trimmed text. When the server replies true, commit shows a
 * success message, posts the refresh event and closes the screen. commit depends on the load
 * having succeeded first, because without a uuid it does nothing.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.BusConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean.UserGroup;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 圈主编辑自己圈子的名称与简介；保存后通知圈主页（edit_Circle_notifacation）重新加载
 */
public class CircleOwnerEditActivity extends BaseActivity {

    private EditText ed_name;
    private EditText ed_content;
    /**
     * Set only when the initial GET returns a non-null group. It stays null if the load fails or
     * the group is null, and commit then does nothing.
     */
    private String uuid;

    public static void start(Context context) {
        Intent intent = new Intent(context, CircleOwnerEditActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_owner_edit_layout;
    }

    @Override
    public void initView() {
        ((CommonTitleView) findViewById(R.id.common_bar)).leftImg().title("编辑圈子");
        ed_name = findViewById(R.id.ed_name);
        ed_content = findViewById(R.id.ed_content);
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
        // The load starts as soon as the views exist. If the user types before it finishes, the
        // loaded name and description overwrite what they typed.
        OkGo.<HttpResult<UserGroup>>get(NetConstant.Mine.UserGroup)
                .execute(new JsonCallback<HttpResult<UserGroup>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserGroup>> response) {
                        UserGroup group = response.body().result;
                        if (group != null) {
                            uuid = group.getUuid();
                            ed_name.setText(group.getName());
                            ed_content.setText(group.getDescription());
                        }
                    }
                });
    }

    private void commit() {
        // If the user taps save before the group has loaded, or when there is no group, nothing
        // happens and no message is shown.
        if (uuid == null) return;
        // The name is trimmed, so a name made only of spaces is rejected. The description has no
        // check and may be sent empty.
        if (TextUtils.isEmpty(ed_name.getText().toString().trim())) {
            ToaskUtil.show(getContext(), "请输入圈子名称");
            return;
        }
        OkGo.<HttpResult<Boolean>>put(NetConstant.Community.CommunityGroup + "/" + uuid)
                .upJson(JsonCreater.getInstance()
                        .put("name", ed_name.getText().toString().trim())
                        .put("description", ed_content.getText().toString().trim())
                        .create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Boolean.TRUE.equals also treats a null result as failure. For null or
                        // false, the screen stays open and no message appears here.
                        if (Boolean.TRUE.equals(response.body().result)) {
                            ToaskUtil.show(getContext(), "保存成功");
                            LTBus.getDefault().post(BusConstant.Refresh.EDIT_CIRCLE_NOTIFACATION);
                            finish();
                        }
                    }
                });
    }
}
