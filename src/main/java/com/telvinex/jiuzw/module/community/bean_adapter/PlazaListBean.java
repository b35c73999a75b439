/*
 * A circle row that shows logo, name, description and member count, and lets the user join or
 * leave the circle through network calls. The public isSelected flag switches the row into picking
 * mode. In that mode the join button and description are hidden. Tapping the row either asks to
 * join first through a centered pop-up or, for a joined circle, posts the uuid on LTBus and
 * finishes the current activity. Outside picking mode a tap opens the circle detail screen. Both
 * request callbacks update is_join and refresh only the button through setJoinUI.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.TextUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PlazaListBean extends Cell {
    private String uuid;
    private String name;
    private String logo;
    private String description;
    private int members;
    /**
     * 0 means not joined. The click handler and the button text treat any other value as joined,
     * while the button's selected state is set only for exactly 1.
     */
    private int is_join;
    private boolean isRequestNet = false;//防止连续两次点击，多次请求网络

    /**
     * Never changed inside this class. It is read on each bind and again at tap time and in the
     * join callback.
     */
    public boolean isSelected = false;
    /**
     * Public and read only on bind, where it shows or hides circleTagImage.
     */
    public boolean isShowCircleTag = false;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_plaza_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        View joinLayout = holder.getView(R.id.joinLayout);
        TextView descriptionText = holder.getTextView(R.id.description);
        holder.getImageView(R.id.circleTagImage).setVisibility(isShowCircleTag ? View.VISIBLE : View.GONE);

        joinLayout.setVisibility(!isSelected ? View.VISIBLE : View.GONE);
        descriptionText.setVisibility(!isSelected ? View.VISIBLE : View.GONE);

        ImageUtils.with(holder.getContext(), logo, holder.getImageView(R.id.logo));
        holder.setText(R.id.name, name);
        holder.setText(R.id.description, description);
        // Counts above 10000 are shown in units of 万 using integer division, so 25800 gives 2万人.
        // Exactly 10000 is not above the limit and shows as 10000人.
        if (members > 10000) {
            holder.setText(R.id.members, members / 10000 + "万人");
        } else {
            holder.setText(R.id.members, members + "人");
        }
        setJoinUI(holder);
        // Listeners are set again on each bind so the lambdas hold the holder now showing this
        // cell. The flag makes a second tap on the button do nothing until a callback clears it.
        holder.setOnClickListener(R.id.is_join, view -> {
            if (isRequestNet) return;
            isRequestNet = true;
            if (is_join == 0) {
                requestJsonGroup(holder);
            } else {
                requestExitGroup(holder);
            }
        });
        // isSelected and is_join are read when the tap happens, not when the row was bound, so a
        // join that finished since the last bind already changes what the tap does.
        holder.getItemView().setOnClickListener(v -> {
            if (isSelected) {
                if (is_join == 0) {
                    showJoinWindow(holder);
                } else {
                    LTBus.getDefault().post("COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK2", PlazaListBean.this.uuid);
                    ActivityManager.getAppManager().finishActivity();
                }
            } else {
                CommunityCircleDetailActivity.start(holder.getContext(), PlazaListBean.this.uuid);
            }
        });
    }

    //显示是否加入
    public void showJoinWindow(RVBaseViewHolder holder) {
        // The dialog view is inflated with no parent and its buttons are wired after the window is
        // shown. Confirm calls requestJsonGroup directly without checking or setting isRequestNet,
        // though the request's callbacks still clear that flag.
        Context context = holder.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_circle_hit_layout, null);
        CustomPopWindow window = (new CustomPopWindow.PopupWindowBuilder(context))
                .setView(view)
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow以外触摸dissmiss
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(0.85f, 0) //popWindow占parent的百分比
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create().showAtLocation(holder.getItemView(), Gravity.CENTER, 0, 0);
        view.findViewById(R.id.cancel).setOnClickListener(v -> window.dissmiss());
        // The join request is only started here. Its result arrives later in the callback, which
        // updates this row through the same holder.
        view.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            requestJsonGroup(holder);
            window.dissmiss();
        });
    }

    /**
     * Only the is_join text view is touched, so the request callbacks can refresh the button
     * without a full rebind of the row.
     */
    private void setJoinUI(RVBaseViewHolder holder) {
        TextView textView = holder.getTextView(R.id.is_join);
        textView.setSelected(is_join == 1);
        TextUtil.setText(textView, is_join == 0 ? "加入" : "已加入");
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Sends a POST to the join endpoint with a JSON body holding group_uuid set to this circle's
     * uuid.
     */
    private void requestJsonGroup(RVBaseViewHolder holder) {
        ((PostRequest) OkGo.post(NetConstant.Community.UserJoinGroup)
                .upJson(JsonCreater.getInstance().put("group_uuid", uuid).create()))
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // The flag is cleared before the body is checked so the button works again
                        // in every case. When result is false nothing else changes and no message
                        // is shown.
                        isRequestNet = false;
                        if (response.body().result) {
                            ToastUtils.show("加入成功");
                            // State is changed in place and only the button is refreshed. The
                            // LTBus event lets other listeners know membership changed. In picking
                            // mode a successful join also completes the pick, exactly as a tap on
                            // an already joined row does.
                            is_join = 1;
                            setJoinUI(holder);
                            LTBus.getDefault().post("v1/app/UserJoinGroup");
                            if (isSelected) {
                                LTBus.getDefault().post("COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK2", PlazaListBean.this.uuid);
                                ActivityManager.getAppManager().finishActivity();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<Boolean>> response) {
                        // On error the flag is cleared so the user can tap again, and is_join
                        // keeps its old value.
                        super.onError(response);
                        isRequestNet = false;
                    }
                });
    }

    private void requestExitGroup(RVBaseViewHolder holder) {
        // Leaving sends an HTTP DELETE to the same endpoint, with the uuid appended after a slash
        // as a path segment.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserJoinGroup + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // A successful leave never posts the selection event or finishes the
                        // activity, even in picking mode.
                        isRequestNet = false;
                        if (response.body().result) {
                            ToastUtils.show("退出成功");
                            is_join = 0;
                            setJoinUI(holder);
                            LTBus.getDefault().post("v1/app/UserJoinGroup");
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<Boolean>> response) {
                        super.onError(response);
                        isRequestNet = false;
                    }
                });
    }
}
