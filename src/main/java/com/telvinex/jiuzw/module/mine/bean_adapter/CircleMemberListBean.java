/*
 * Binds one circle member into a list row and lets the viewer follow or unfollow that member from
 * the row. onBindViewHolder fills the avatar, name, signature, gender icon and follow button from
 * the fields. It then wires two taps: the follow button sends requestFollow or requestUnFollow
 * through OkGo, and the row opens MyHomePageActivity. The network callbacks write is_follow back
 * into the bean and restyle the button they were handed, so the field and the button change
 * together and the next tap picks the opposite request.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CircleMemberListBean extends Cell {
    private String uuid;
    private String nick_name;
    private int gender;
    private String head_image_url;
    private int is_main;
    private int is_follow;
    private String personal_signature;
    private int is_self;
    private int index;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_plaza_circle_member_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(),head_image_url,holder.getImageView(R.id.userPicture));
        // Only is_main == 1 appends the circle-owner suffix to the nickname; 0 or any other value
        // shows the bare name.
        if (is_main == 1) {
            holder.setText(R.id.userName, nick_name + "(圈主)");
        } else {
            holder.setText(R.id.userName, nick_name);
        }
        holder.setText(R.id.personal_signature,personal_signature);
        // A gender of 1 picks the boy icon; 0, 2 or any other value falls to the girl icon.
        if(gender==1){
            holder.setImage(R.id.genderImage,R.mipmap.ic_boy);
        }else{
            holder.setImage(R.id.genderImage,R.mipmap.ic_girl);
        }
        TextView followText=holder.getTextView(R.id.followText);
        // Selection is keyed on is_follow == 1, while the label below is keyed on 0, so any
        // nonzero value shows the followed label.
        followText.setSelected(is_follow==1);
        if(is_follow==0){
            followText.setText("关注");
        }else{
            followText.setText("已关注");
        }
        // The member's own row drops the button with GONE, so its space closes up; the else branch
        // sets it visible again for every other row.
        if(is_self==1){
            followText.setVisibility(View.GONE);
        }else{
            followText.setVisibility(View.VISIBLE);
        }
        // The lambda reads is_follow when tapped, not when bound, so once a successful request
        // flips the field, the next tap sends the opposite call; the tapped position is saved into
        // index first.
        holder.setOnClickListener(R.id.followText,v -> {
            index = position;
            if (is_follow == 0) {
                requestFollow(uuid,followText);
            } else
                requestUnFollow(uuid,followText);
        });
        // For the circle owner (is_main == 1) the home page is started with null instead of the
        // uuid; every other member passes its uuid.
        holder.getItemView().setOnClickListener(v->{
           if(is_main ==1){
               MyHomePageActivity.start(holder.getContext(),null);
           }else{
               MyHomePageActivity.start(holder.getContext(),uuid);
           }
        });
    }

    /**
     * Posts the member's uuid as user_uuid; only a true result in the body sets is_follow to 1,
     * shows a toast and restyles the button, otherwise nothing changes locally.
     */
    private void requestFollow(String uuid, TextView textView) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow)
                .params("user_uuid", uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            is_follow=1;
                            ToastUtils.show("关注成功");
                            textView.setSelected(true);
                            textView.setText("已关注");
                        }
                    }
                });
    }

    /**
     * Sends a DELETE with the uuid as a path segment, e.g. uuid "abc" gives UserFollow + "/abc"; a
     * true result clears is_follow and restores the unfollowed label and state, with no toast.
     */
    private void requestUnFollow(String uuid, TextView textView) {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserFollow + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            is_follow=0;
                            textView.setSelected(false);
                            textView.setText("关注");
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
