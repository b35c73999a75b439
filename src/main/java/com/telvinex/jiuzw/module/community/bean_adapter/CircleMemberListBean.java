/*
 * Shows one circle member as a list row and lets the viewer follow or unfollow that member or open
 * their home page. onBindViewHolder fills the row from the fields and wires two click handlers.
 * The follow button calls requestFollow or requestUnFollow depending on is_follow at the moment of
 * the click. Each request hits the UserFollow endpoint and, on a true result, shows a toast and
 * posts a fixed key on LTBus. Neither request changes is_follow, so the button text stays the same
 * until the cell is bound again with new data.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class CircleMemberListBean extends Cell {
    /**
     * Member id, sent to both follow requests and passed to MyHomePageActivity when the row is
     * tapped.
     */
    private String uuid;
    private String nick_name;
    /**
     * Only 1 gets the boy icon; any other value, including 0, gets the girl icon.
     */
    private int gender;
    private String head_image_url;
    //1圈子圈主
    private int is_main;
    private int is_follow;//0未关注 其他为已关注
    private String personal_signature;
    private int is_self;//0不是自己,不是0则隐藏关注按钮

    @Override
    public int getItemType() {
        // A single view type, so every instance shares one layout.
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_plaza_circle_member_list_layout,parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        //头像
        ImageUtils.with(holder.getContext(), head_image_url, holder.getImageView(R.id.userPicture), R.mipmap.default_avatar, R.mipmap.default_avatar);
        //圈主
        if (is_main == 1) {
            // The owner marker is appended only when is_main is exactly 1.
            holder.setText(R.id.userName, nick_name + "(圈主)");
        } else {
            holder.setText(R.id.userName, nick_name);
        }
        //简介
        holder.setText(R.id.personal_signature, personal_signature);
        //性别
        if (gender == 1) {
            holder.setImage(R.id.genderImage, R.mipmap.ic_boy_2);
        } else {
            holder.setImage(R.id.genderImage, R.mipmap.ic_girl_2);
        }

        //如果关注了显示已关注,如果没关注显示+关注
        TextView followText = holder.getTextView(R.id.followText);
        // Selected state checks for 1 while the text checks for 0, so a value such as 2 reads 已关注
        // but is not drawn as selected.
        followText.setSelected(is_follow == 1);
        if (is_follow == 0) {
            followText.setText("+关注");
        } else {
            followText.setText("已关注");
        }
        // Hidden rather than removed, so the button keeps no space in the row for the viewer's own
        // entry.
        followText.setVisibility(is_self == 0 ? View.VISIBLE : View.GONE);
        //点击逻辑
        holder.setOnClickListener(R.id.followText, v -> {
            // Reads is_follow when the click happens, not when the row was bound, so a later
            // setIs_follow before rebinding still changes which request is sent.
            if (is_follow == 0) {
                requestFollow(uuid);
            } else {
                requestUnFollow(uuid);
            }
        });

        //点击跳转主页
        holder.getItemView().setOnClickListener(v -> {
            // Only 1 passes null instead of uuid; any other non-zero is_self hides the follow
            // button but still opens the page for uuid.
            if (is_self == 1) {
                MyHomePageActivity.start(holder.getContext(),null);
            } else {
                MyHomePageActivity.start(holder.getContext(),uuid);
            }
        });
    }

    //请求关注
    private void requestFollow(String userUuid) {
        // Follow is a POST that sends the member id as the user_uuid parameter.
        PostRequest<HttpResult<Boolean>> postRequest = OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow).params("user_uuid", userUuid);
        postRequest.execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Only a true result gives feedback; a false result shows nothing and posts no
                // event.
                if (response.body().result) {
                    ToastUtils.show("关注成功");
                    // The same key is posted after both follow and unfollow, so one subscriber to
                    // it covers both changes.
                    LTBus.getDefault().post("v1/app/CommunityGroupUser");
                }
            }
        });
    }

    //取消关注
    private void requestUnFollow(String userUuid) {
        // Unfollow is a DELETE on the same endpoint with the id appended as a path segment, not
        // sent as a parameter.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserFollow + "/" + userUuid).execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("取关成功");
                    LTBus.getDefault().post("v1/app/CommunityGroupUser");
                }
            }
        });
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public int getIs_main() {
        return is_main;
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getPersonal_signature() {
        return personal_signature;
    }

    public void setPersonal_signature(String personal_signature) {
        this.personal_signature = personal_signature;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }
}
