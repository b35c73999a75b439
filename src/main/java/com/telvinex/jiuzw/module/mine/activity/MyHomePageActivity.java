/*
 * Shows a user's profile page: a header with profile data, plus two paged two-column grids, one
 * for the user's posted dynamics and one for the dynamics they liked. initView reads the "uuid"
 * extra and sets it to null when it matches the logged-in user, so a null or empty uuid means "own
 * page" for setUI, for every request (which then omits user_uuid) and for sharing. mType picks
 * which grid the refresh and load-more callbacks page through, and each grid keeps its own page
 * counter. Like, delete and follow actions call the server and then patch an adapter row, reload a
 * list or reload the header; the publish button's picker passes photos or video to the release
 * editor.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.Config;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.community.bean_adapter.CommunityTopicDynamicBean;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.bean.UserInfo;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.CameraFileUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies BaseActivity's hooks (layout id, status colour, light and transparent flags, bus
 * opt-in) and builds the whole screen in initView; the request callbacks and click handlers change
 * the bound views afterwards.
 */
public class MyHomePageActivity extends BaseActivity {
    @BindView(R.id.postDynamic)
    CircleImageView postDynamic;
    @BindView(R.id.userPicture)
    CircleImageView userPicture;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.dayNumber)
    TextView dayNumber;
    @BindView(R.id.editInformation)
    TextView editInformation;
    @BindView(R.id.likes)
    TextView likes;
    @BindView(R.id.fans)
    TextView fans;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.attentionBtn)
    Button attentionBtn;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.attentionLayoutBtn)
    LinearLayout attentionLayoutBtn;
    @BindView(R.id.myDynamicRecycler)
    RecyclerView myDynamicRecycler;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;
    @BindView(R.id.myLikeRecycler)
    RecyclerView myLikeRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    View empty_layout;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.fansLayoutBtn)
    LinearLayout fansLayoutBtn;
    @BindView(R.id.tv_sugnature)
    TextView tv_sugnature;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.img_sex)
    ImageView img_sex;

    @BindView(R.id.rl_public)
    RelativeLayout rlPublic;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;

    /**
     * Profile returned by the last successful requestUserInfo; it stays null until then, so the
     * follow, share, chat and list-navigation clicks check it and stop early instead of reading
     * its fields.
     */
    private UserInfo userInfo;
    /**
     * After initView, null or empty means the page belongs to the logged-in user; otherwise it is
     * the other user's uuid, sent as user_uuid with the list and profile requests.
     */
    private String uuid;
    /**
     * Page counters are 1-based and separate per grid: a refresh sets the current tab's counter
     * back to 1 and load-more raises it by one, so switching tabs never disturbs the other grid's
     * paging.
     */
    protected int mDynamicPage = 1;
    protected int mLikePage = 1;
    protected int size = 20; //显示条数
    private int mType = 0; //0-显示我发布的，1-显示我喜欢的
    /**
     * Starts at -1 so the first setIndex(0) from initView is not skipped by the same-tab check.
     */
    private int preIndex = -1;
    /**
     * Taken from the is_self flag of each dynamic-list response; the long-press listener offers
     * deletion only while it is true.
     */
    private boolean canDelete;
    private RVBaseAdapter<CommunityTopicDynamicBean> dynamicAdapter;
    private RVBaseAdapter<CommunityTopicDynamicBean> likeAdapter;
    /**
     * Adapter position of the last tapped like button; the like and unlike callbacks patch this
     * row, because the network callbacks are not given the position themselves.
     */
    private int index;

    /**
     * Passing the logged-in user's own uuid (or null) opens the own-page variant, because initView
     * collapses a matching uuid to null.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, MyHomePageActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    protected String getStatusColor() {
        return getStatusBlackColor();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_home_page;
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        img_sex.setVisibility(View.GONE);
        UserLoginInfo userInfo = MyApplication.getUserInfo();
        // If no user is logged in, or no uuid was passed, the extra is kept as it is; only an
        // exact match with the logged-in uuid is turned into null.
        if (userInfo != null && uuid != null) {
            //判断用户是否是当前用户
            uuid = uuid.equals(userInfo.getUuid()) ? null : uuid;
        }
        // Must run after the uuid normalisation above, because it picks the own-page or other-user
        // layout from that value.
        setUI();
        //我的模块适配器
        dynamicAdapter = new RVBaseAdapter<CommunityTopicDynamicBean>() {
            @Override
            public void onViewHolderBound(CommunityTopicDynamicBean bean, RVBaseViewHolder holder, int i) {
                // Toggles by the row's current is_like: 0 sends a like POST, any other value sends
                // an unlike DELETE. The position is stored first so the callback can find the row.
                holder.getView(R.id.addLikeBtn).setOnClickListener(view -> {
                    MyHomePageActivity.this.index = i;
                    if (bean.getIs_like() == 0) {
                        requsetLike(bean.getUuid());
                    } else {
                        requsetUnLike(bean.getUuid());
                    }
                });

            }
        };
        dynamicAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommunityTopicDynamicBean>() {
            @Override
            public void onItemLongClick(CommunityTopicDynamicBean bean, RVBaseViewHolder holder, int position) {
                // Deletion is offered only when the last dynamic-list response said the list
                // belongs to the requester, so long-pressing another user's post does nothing.
                if (canDelete) {
                    LogUtil.d("lingtao", "MyHomePageActivity->onItemLongClick():" + new Gson().toJson(bean));
                    showDelete(bean.getUuid());
                }
            }

            @Override
            public void onItemClick(CommunityTopicDynamicBean bean, RVBaseViewHolder holder, int position) {

            }
        });

        // The liked grid gets a plain adapter with no per-item listeners, so its rows have no like
        // or delete actions.
        likeAdapter = new RVBaseAdapter<>();

        // Each RecyclerView needs its own layout manager instance, because one manager cannot be
        // attached to two lists; both grids are two vertical staggered columns spaced by the same
        // decoration.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        myDynamicRecycler.setLayoutManager(manager);
        myDynamicRecycler.addItemDecoration(new StaggeredItemDecoration(getContext(), 10));
        myDynamicRecycler.setAdapter(dynamicAdapter);
        myLikeRecycler.setLayoutManager(manager1);
        myLikeRecycler.addItemDecoration(new StaggeredItemDecoration(getContext(), 10));
        myLikeRecycler.setAdapter(likeAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh only reloads the tab that is showing; the other grid keeps its data and
                // page counter until its own tab is refreshed.
                if (mType == 0) {
                    mDynamicPage = 1;
                    requestDynamicList();
                } else {
                    mLikePage = 1;
                    requestLikeList();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is raised before the request, so the callback sees a page above 1
                // and appends instead of replacing the grid's data.
                if (mType == 0) {
                    mDynamicPage++;
                    requestDynamicList();
                } else {
                    mLikePage++;
                    requestLikeList();
                }
            }
        });
        // Order matters: the height fix is queued until after layout, setIndex(0) selects the
        // dynamics tab before any data exists, and requestData then fires the three requests whose
        // first-page callbacks correct the visibility chosen here.
        calculateListHeight();
        setIndex(0);
        requestData();
    }

    /**
     * Gives the lists' container a fixed height of the screen minus a 45dp toolbar and the status
     * bar. For example, on a 2340px screen at density 3 with a 72px status bar, 2340 - 135 - 72 =
     * 2133px.
     */
    private void calculateListHeight() {
        int toolBarHeight = DisplayUtil.dip2px(getContext(), 45);
        // Posting defers the measurement to the UI queue, after the pending layout pass, so view
        // sizes read inside the runnable are already set.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int appBarHeight = appBarLayout.getHeight();
                int screenH = ScreenUtils.getScreenHeight(getContext());
                int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
                int realHeight = screenH - toolBarHeight - statusBarHeight;

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Confirmation popup shown in the centre over a dimmed background; confirming sends the delete
     * and closes the popup at once, without waiting for the server reply.
     */
    private void showDelete(String dynamicUuid) {

        View view = LayoutInflater.from(MyHomePageActivity.this).inflate(R.layout.dialog_delete_user_goods_brand_layout, null);
        CustomPopWindow dialog = new CustomPopWindow.PopupWindowBuilder(MyHomePageActivity.this)
                .setView(view)
                .enableBackgroundDark(true)
                .size(0, 0)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(nickName, Gravity.CENTER, 0, 0);
        TextView titleContent = view.findViewById(R.id.titleContent);
        titleContent.setText("是否删除此动态");
        View cancel = view.findViewById(R.id.cancel);
        View commit = view.findViewById(R.id.commit);
        cancel.setOnClickListener(v -> dialog.dissmiss());
        commit.setOnClickListener(v -> {
            reuqestUserDeleteDynamic(dynamicUuid);
            dialog.dissmiss();
        });

    }

    private void reuqestUserDeleteDynamic(String dynamicUuid) {
        // DELETE to the delete endpoint with the dynamic's uuid as the last path segment; on
        // success the first page is fetched again and replaces the grid, instead of the row being
        // removed locally.
        OkGo.<HttpResult>delete(NetConstant.Community.UserDeleteDynamic + "/" + dynamicUuid)
                .execute(new JsonCallback<HttpResult>(MyHomePageActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        ToaskUtil.show("动态删除成功");
                        mDynamicPage = 1;
                        requestDynamicList();
                    }
                });
    }

    private void setUI() {
        // Own page: edit, publish and the publishing bar are shown, the tabs get the "my" titles
        // and the right icon is share. Other user: only the follow button is shown and the right
        // icon opens the more menu, which matches the branches in the right_img click.
        if (TextUtils.isEmpty(uuid)) {
            attentionBtn.setVisibility(View.GONE);
            editInformation.setVisibility(View.VISIBLE);
            postDynamic.setVisibility(View.VISIBLE);
            rlPublic.setVisibility(View.VISIBLE);
            indexText1.setText("我的动态");
            indexText2.setText("我的喜欢");
            rightImg.setImageResource(R.mipmap.ic_commutity_share_white);
        } else {
            attentionBtn.setVisibility(View.VISIBLE);
            editInformation.setVisibility(View.GONE);
            postDynamic.setVisibility(View.GONE);
            rlPublic.setVisibility(View.GONE);
            indexText1.setText("动态");
            indexText2.setText("喜欢");
            rightImg.setImageResource(R.mipmap.ic_shopping_more);

        }
    }

    /**
     * Sends a JSON body {"dynamic_uuid": uuid}; when the server returns true the row at index is
     * marked liked and its count rises by one locally, e.g. 12 becomes 13, and only that item is
     * redrawn.
     */
    private void requsetLike(String uuid) {
        ((PostRequest) OkGo.post(NetConstant.Community.DynamicLikes)
                .upJson(JsonCreater.getInstance()
                        .put("dynamic_uuid", uuid)
                        .create()))
                .execute(new JsonCallback<HttpResult<Boolean>>(MyHomePageActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("添加喜欢成功");
                            dynamicAdapter.getData().get(index).setIs_like(1);
                            dynamicAdapter.getData().get(index).setLikes(dynamicAdapter.getData().get(index).getLikes() + 1);
                            dynamicAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    private void requsetUnLike(String uuid) {
        // The reverse of requsetLike, with the dynamic uuid as a path segment: on a true result
        // the row at index is set to is_like 0 and its count drops by one, e.g. 13 becomes 12.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.DynamicLikes + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(MyHomePageActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("取消喜欢");
                            dynamicAdapter.getData().get(index).setIs_like(0);
                            dynamicAdapter.getData().get(index).setLikes(dynamicAdapter.getData().get(index).getLikes() - 1);
                            dynamicAdapter.notifyItemChanged(index);
                        }
                    }
                });
    }

    /**
     * The three requests run independently and may finish in any order, so each callback updates
     * only its own views, and the list callbacks check mType before touching the shared empty
     * layout.
     */
    private void requestData() {
        requestDynamicList();
        requestLikeList();
        requestUserInfo();
    }

    private void requestUserInfo() {
        Map<String, String> params = new HashMap<>();
        // On the own page no user_uuid is sent; the same request also runs after follow or
        // unfollow and on the refresh_userinfo event, so the header and follow button show current
        // counts.
        if (!TextUtils.isEmpty(uuid)) {
            params.put("user_uuid", uuid);
        }
        OkGo.<HttpResult<UserInfo>>get(NetConstant.Mine.UserInfo)
                .params(params)
                .execute(new JsonCallback<HttpResult<UserInfo>>(MyHomePageActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserInfo>> response) {
                        // The field is assigned before the null check, so a null result puts
                        // userInfo back to null and the guarded clicks show the waiting state
                        // again.
                        userInfo = response.body().result;
                        if (userInfo != null) {
                            setUserInfoUI(userInfo);
                        }
                    }
                });
    }

    private void setUserInfoUI(UserInfo userInfo) {
        // The gender icon stays hidden until a profile arrives; gender 1 shows the boy icon and
        // every other value, e.g. 0 or 2, shows the girl icon.
        img_sex.setVisibility(View.VISIBLE);
        img_sex.setImageResource(userInfo.getGender() == 1 ? R.mipmap.ic_boy : R.mipmap.ic_girl);
        ImageUtils.with(this, userInfo.getHead_image(), userPicture, R.mipmap.default_avatar, R.mipmap.default_avatar);
        TextUtil.setText(nickName, userInfo.getNick_name());
        TextUtil.setText(dayNumber, "已加入酒值网" + userInfo.getDay() + "天");
        TextUtil.setText(likes, "" + userInfo.getLikes());
        TextUtil.setText(fans, "" + userInfo.getFans());
        TextUtil.setText(follow, "" + userInfo.getFollow());
        TextUtil.setText(tv_sugnature, userInfo.getPersonal_signature());

        // Six privilege names map to six badge icons; a name outside these six leaves img_vip with
        // whatever image it already had.
        if (userInfo.getPrivilege_name().equals("饮者")) {
            img_vip.setImageResource(R.mipmap.icon_yinzhe);
        } else if (userInfo.getPrivilege_name().equals("酒友")) {
            img_vip.setImageResource(R.mipmap.icon_jiuyou);
        } else if (userInfo.getPrivilege_name().equals("醉人")) {
            img_vip.setImageResource(R.mipmap.icon_zuiren);
        } else if (userInfo.getPrivilege_name().equals("解忧")) {
            img_vip.setImageResource(R.mipmap.icon_jieyou);
        } else if (userInfo.getPrivilege_name().equals("酒圣")) {
            img_vip.setImageResource(R.mipmap.icon_jiusheng);
        }else if (userInfo.getPrivilege_name().equals("酒中仙")) {
            img_vip.setImageResource(R.mipmap.icon_jiuxian);
        }

        // setAttentionBtn reads the userInfo field, not the parameter; both are the same object
        // here because requestUserInfo stores the field before calling this method.
        setAttentionBtn();

    }

    private void setAttentionBtn() {
        // Only changed when the profile is not the viewer's own. is_follow 1 (following) and 2
        // (mutual) show the button selected, 0 shows it unselected; any other value unselects it
        // and keeps the previous label.
        if (userInfo.getIs_self() == 0) {
            boolean selected = userInfo.getIs_follow() == 1 || userInfo.getIs_follow() == 2;
            attentionBtn.setSelected(selected);
            if (userInfo.getIs_follow() == 0) {
                attentionBtn.setText("+关注");
            } else if (userInfo.getIs_follow() == 1) {
                attentionBtn.setText("已关注");
            } else if (userInfo.getIs_follow() == 2) {
                attentionBtn.setText("互相关注");
            }
        }
    }


    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    /**
     * Tab switch: both tabs are reset to unselected at 16sp, then the chosen one is set to 18sp
     * and selected. The shown grid comes from its adapter's current item count, and an empty
     * adapter hides both grids and shows the empty layout. A type other than 0 or 1 still changes
     * mType but highlights no tab and leaves visibility alone.
     */
    public void setIndex(int type) {
        //相同的默认不处理
        if (preIndex == type) return;

        this.mType = type;
        preIndex = mType;
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexView1.setSelected(false);
        indexView2.setSelected(false);

        if (type == 0) {
            indexText1.setSelected(true);
            indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView1.setSelected(true);

            if (dynamicAdapter.getItemCount() == 0) {
                myDynamicRecycler.setVisibility(View.GONE);
                myLikeRecycler.setVisibility(View.GONE);
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                myDynamicRecycler.setVisibility(View.VISIBLE);
                myLikeRecycler.setVisibility(View.GONE);
                empty_layout.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            indexText2.setSelected(true);
            indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView2.setSelected(true);
            if (likeAdapter.getItemCount() == 0) {
                myDynamicRecycler.setVisibility(View.GONE);
                myLikeRecycler.setVisibility(View.GONE);
                empty_layout.setVisibility(View.VISIBLE);
            } else {
                myDynamicRecycler.setVisibility(View.GONE);
                myLikeRecycler.setVisibility(View.VISIBLE);
                empty_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler for the bound views and for the popup buttons that showMoreTip and showMoreTip2
     * connect to it by method reference.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.editInformation, R.id.right_img, R.id.attentionBtn, R.id.fansLayoutBtn, R.id.postDynamic, R.id.attentionLayoutBtn, R.id.left_img, R.id.tv_chartBtn, R.id.shareBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0);
                break;
            case R.id.index2:
                setIndex(1);
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.editInformation:
                JumpUtils.startActivity(this, EditUserInfoActivity.class);
                break;
            case R.id.attentionBtn:
                // is_follow 0 sends a follow request; 1 or 2 sends an unfollow. Both use the
                // profile's own uuid from the response, not the uuid field.
                if (userInfo == null) {
                    ToastUtils.show("数据请求中,请稍等...");
                } else {
                    if (userInfo.getIs_follow() == 0) {
                        requestFollow(userInfo.getUuid());
                    } else {
                        requestUnFollow(userInfo.getUuid());
                    }
                }
                break;
            case R.id.fansLayoutBtn:
                // Passes the uuid field, which is null on the own page, so the next screen gets
                // null for the viewer's own list.
                FansPersonActivity.start(this, uuid);
                break;
            case R.id.postDynamic:
                showSelectedPictureWindows(view);
                break;
            case R.id.attentionLayoutBtn:
                if (userInfo == null) return;
                AttentionPersonActivity.start(this, uuid);
                break;
            case R.id.right_img:
                //分享
                if (userInfo == null) return;
                if (TextUtils.isEmpty(uuid)) {
                    ShareActivity.start(this, 7, uuid == null ? userInfo.getUuid() : uuid);
                } else {//更多聊天分享
                    if (userInfo.getIs_follow() == 2) {
                        showMoreTip(rightImg);
                    } else {
                        showMoreTip2(rightImg);
                    }
                }

                break;
            case R.id.tv_chartBtn:
                if (userInfo == null) return;
                // Chat needs a mutual follow; it opens a conversation with the profile's IM user
                // name and then closes the more menu that showMoreTip stored in customPopWindow.
                if (userInfo.getIs_follow() == 2) {
                    CommonChatActivity.start(getContext(), userInfo.getIm_username(), 1, true, false);
                    customPopWindow.dissmiss();
                } else {
                    ToaskUtil.show("互相关注方可私信");
                }
                break;
            case R.id.shareBtn:
                if (userInfo == null) return;
                // On the other-user page uuid is non-empty, so the share target is that uuid; the
                // popup is closed after ShareActivity is started.
                ShareActivity.start(this, 7, uuid == null ? userInfo.getUuid() : uuid);
                customPopWindow.dissmiss();
                break;
            case R.id.userPicture:
                if (userInfo == null) return;
                // Previews the avatar URL from the loaded profile.
                ImagePreViewUtil.preImageByString(userInfo.getHead_image());
                break;
        }
    }

    /**
     * Holds the most recently created popup, either the more menu or the media picker sheet; the
     * dismiss calls in the picker and camera callbacks act on whichever one was created last.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Drop-down under the right icon with no background dimming. Its only caller requires
     * is_follow 2, so the chat button here ends up visible; both buttons route to onViewClicked.
     */
    private void showMoreTip(View parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_more_share_chart, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(false)
                .size(0, 0)
                .setAnimationStyle(R.style.CustomPopWindowTopStyle)
                .setBgDarkAlpha(0.7f)
                .create();

        TextView tv_chartBtn = (TextView) view.findViewById(R.id.tv_chartBtn);
        tv_chartBtn.setOnClickListener(this::onViewClicked);
        tv_chartBtn.setVisibility(userInfo.getIs_follow() == 2 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.shareBtn).setOnClickListener(this::onViewClicked);
        customPopWindow.showAsDropDown(parent, 0, 0);
    }

    /**
     * Same drop-down with a layout that only has a share button, used when the users do not follow
     * each other mutually.
     */
    private void showMoreTip2(View parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_more_share_chart2, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .enableBackgroundDark(false)
                .size(0, 0)
                .setAnimationStyle(R.style.CustomPopWindowTopStyle)
                .setBgDarkAlpha(0.7f)
                .create();

        view.findViewById(R.id.shareBtn).setOnClickListener(this::onViewClicked);
        customPopWindow.showAsDropDown(parent, 0, 0);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    private void requestDynamicList() {
        // GET with page_index and page_size; user_uuid is added only for another user's page, so
        // the own page asks without it.
        GetRequest request = (GetRequest) ((GetRequest) OkGo.get(NetConstant.Mine.UserDynamic)
                .params("page_index", mDynamicPage))
                .params("page_size", size);
        if (!TextUtils.isEmpty(uuid)) {
            request.params("user_uuid", uuid);
        }
        request.execute(new JsonCallback<HttpResult<Lists<CommunityTopicDynamicBean>>>(MyHomePageActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CommunityTopicDynamicBean>>> response) {
                        Lists<CommunityTopicDynamicBean> result = response.body().result;
                        // canDelete is updated on every page, including load-more pages, from the
                        // response's is_self flag.
                        canDelete = result.isIs_self();
                        List<CommunityTopicDynamicBean> list = result.getData();
                        LogUtil.d("lingtao", "MyHomePageActivity->onSuccess():" + new Gson().toJson(list));
                        if (refreshLayout == null) return;
                        // Both the refresh and the load-more animation are ended on every success,
                        // because this one callback serves both gestures.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // Page 1 replaces the grid's data and changes the grid and empty layout
                        // only if the dynamics tab is showing. An empty first page still hides the
                        // grid, so switching to it later goes through setIndex's count check.
                        if (mDynamicPage == 1) {
                            if (ListUtil.isEmpty(list)) {
                                myDynamicRecycler.setVisibility(View.GONE);
                                if (mType == 0) {
                                    empty_layout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mType == 0) {
                                    myDynamicRecycler.setVisibility(View.VISIBLE);
                                    empty_layout.setVisibility(View.GONE);
                                }
                            }
                            dynamicAdapter.setData(list);
                        } else {

                            // A later page appends; an empty one marks the end, e.g. with size 20,
                            // a third page with 0 items shows the no-more-data footer.
                            if (ListUtil.isEmpty(list)) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dynamicAdapter.addAll(list);
                        }

                    }
                });
    }

    /**
     * Mirrors requestDynamicList for liked dynamics, using mLikePage and tab 1, but does not
     * update canDelete, so long-press deletion stays tied to the dynamics list.
     */
    private void requestLikeList() {

        GetRequest request = (GetRequest) ((GetRequest) OkGo.get(NetConstant.Mine.UserLikes)
                .params("page_index", mLikePage))
                .params("page_size", size);
        if (!TextUtils.isEmpty(uuid)) {
            request.params("user_uuid", uuid);
        }
        request.execute(new JsonCallback<HttpResult<Lists<CommunityTopicDynamicBean>>>(MyHomePageActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CommunityTopicDynamicBean>>> response) {
                        Lists<CommunityTopicDynamicBean> result = response.body().result;
                        List<CommunityTopicDynamicBean> list = result.getData();
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (mLikePage == 1) {
                            if (ListUtil.isEmpty(list)) {
                                myLikeRecycler.setVisibility(View.GONE);
                                if (mType == 1) {
                                    empty_layout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mType == 1) {
                                    myLikeRecycler.setVisibility(View.VISIBLE);
                                    empty_layout.setVisibility(View.GONE);
                                }
                            }
                            likeAdapter.setData(list);
                        } else {
                            if (ListUtil.isEmpty(list)) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            likeAdapter.addAll(list);
                        }
                    }
                });
    }


    private void requestFollow(String uuid) {
        // POSTs user_uuid as a form field; on a true result the profile is fetched again, which
        // redraws counts and the follow button, and a bus event with value 1 is posted under the
        // community group user tag.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow)
                .params("user_uuid", uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(MyHomePageActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("关注成功");
                            requestUserInfo();
                            LTBus.getDefault().post("v1/app/CommunityGroupUser", 1);
                        }
                    }
                });
    }

    private void requestUnFollow(String uuid) {
        // DELETE with the user uuid as a path segment; on success the profile is fetched again and
        // the same bus tag is posted with 0, the counterpart of the 1 sent on follow.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserFollow + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(MyHomePageActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("取关成功");
                            requestUserInfo();
                            LTBus.getDefault().post("v1/app/CommunityGroupUser", 0);
                        }
                    }
                });
    }


    /**
     * When a release-success event arrives, starts MainActivity with 0 and finishes this page, so
     * returning from the editor does not land back here.
     */
    @Subscribe(tags = {"RELEASE_MESSAGE_SUCCEED"})
    public void onRefresh() {
        MainActivity.start(this, 0);
        finish();
    }

    /**
     * Bottom sheet with photo, album and video choices, each checked through its
     * permission-explanation step first; it is stored in customPopWindow so the picker and camera
     * callbacks can close it.
     */
    private void showSelectedPictureWindows(View parent) {
        View windowView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selecte_picture_window_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(windowView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1f, 0).setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        View take = windowView.findViewById(R.id.take);
        take.setOnClickListener(v -> onTakePhotoCompliance());

        View picturesBtn = windowView.findViewById(R.id.picturesBtn);
        picturesBtn.setOnClickListener(view -> selectImageCompliance());

        View recordVideoBtn = windowView.findViewById(R.id.recordVideoBtn);
        recordVideoBtn.setOnClickListener(view -> recordVideoCompliance());

        windowView.findViewById(R.id.cancel).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
    }

    /**
     * Collects which of camera, write-storage and read-storage are not granted. If any are
     * missing, an explanation dialog is shown: agreeing records the FIRST_TAKE_PHOTO flag and
     * continues to onTakePhoto, which asks the system; disagreeing does nothing. With all three
     * granted it goes straight on.
     */
    private void onTakePhotoCompliance() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> needPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needPermissionList.add(permissions[i]);
            }
        }

        if (needPermissionList.size() > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getString(R.string.take_photo_permission_dec));
            new AlertDialog.Builder(this)
                    .setTitle("\"酒值网\"想要访问您的相机")
                    .setMessage(ssb)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SPUtil.getInstance().putBoolean("FIRST_TAKE_PHOTO", true);
                            onTakePhoto();
                        }
                    })
                    .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        } else {
            onTakePhoto();
        }
    }

    /**
     * Same pattern for video with four permissions (storage, camera, microphone); agreeing
     * continues to recordVideo, which requests them through RxPermissions.
     */
    private void recordVideoCompliance() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        List<String> needPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needPermissionList.add(permissions[i]);
            }
        }

        if (needPermissionList.size() > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getString(R.string.record_permission_dec));
            new AlertDialog.Builder(this).setTitle("权限申请").setMessage(ssb).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    recordVideo();
                }
            }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        } else {
            recordVideo();
        }
    }

    /**
     * Same pattern with only the two storage permissions; agreeing, or having both already, opens
     * the gallery picker.
     */
    private void selectImageCompliance() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> needPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needPermissionList.add(permissions[i]);
            }
        }

        if (needPermissionList.size() > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getString(R.string.photo_album_permission_dec));
            new AlertDialog.Builder(this).setTitle("权限申请").setMessage(ssb).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selectImageBtn();
                }
            }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        } else {
            selectImageBtn();
        }
    }

    private void recordVideo() {
        // RxPermissions emits true only if all four permissions end up granted; false does nothing
        // and leaves the sheet open.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) throws Exception {
                        if (o) {
                            PictureSelector.create(MyHomePageActivity.this)
                                    .openCamera(PictureMimeType.ofVideo())
                                    .isWeChatStyle(false)
                                    .isMaxSelectEnabledMask(true)
                                    .isWithVideoImage(false)
                                    .isUseCustomCamera(false)
                                    .setButtonFeatures(258)
                                    .maxSelectNum(6)
                                    .minSelectNum(1)
                                    .maxVideoSelectNum(1)
                                    .minVideoSelectNum(1)
                                    .videoMinSecond(Config.videoMinSecond)
                                    .videoMaxSecond(Config.videoMaxSecond)
                                    .isPreviewImage(true)
                                    .isCamera(true)
                                    .isGif(false)
                                    .isZoomAnim(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            LocalMedia localMedia = result.get(0);
                                            // A single clip must last between 5000 and 301000 ms
                                            // inclusive: a 4200 ms clip is rejected with a toast,
                                            // while 300000 ms or exactly 301000 ms passes.
                                            // Accepted media go to the release editor and the
                                            // sheet is closed.
                                            if (result.size() == 1 && (localMedia.getDuration() > 301000 || localMedia.getDuration() < 5000)) {
                                                ToastUtils.show("请选择时长5秒~5分钟的视频");
                                            } else {
                                                CommunityReleaseEditCircleActivity.start(getContext(), (ArrayList<LocalMedia>) result);
                                                if (customPopWindow != null) {
                                                    customPopWindow.dissmiss();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Cancelling the camera also closes the picker sheet,
                                            // so the user returns to the profile page.
                                            if (customPopWindow != null) {
                                                customPopWindow.dissmiss();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Asks for the camera first with request code 2 and returns; only when the camera is granted
     * does it check the two storage permissions, code 5. Only a call that finds all three granted
     * opens the camera.
     */
    public void onTakePhoto() {
        // 单独拍照
        if (!PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
            PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            if (!PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionChecker.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
            } else {
                startOpenCamera();
            }
        }
    }

    /**
     * Where the camera writes the photo; a file path before Android Q and a content URI string
     * from Q on. dispatchHandleCamera reads it after the camera returns.
     */
    private String cameraPath;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while the camera app is in front, so the path is saved
        // here to survive that.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraPath = savedInstanceState.getString("cameraPath");
    }

    /**
     * 开启拍照
     */
    protected void startOpenCamera() {
        // Nothing happens if no app can handle image capture. On Q and later a MediaStore URI is
        // created; before that a camera file is created and its path kept.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            Uri imageUri = null;
            if (SdkVersionUtils.isQ()) {
                imageUri = CameraFileUtils.createImageUri(getContext(), null, null);
            } else {
                File cameraFile = PictureFileUtils.createCameraFile(getContext(), 1, null, null, null);
                if (cameraFile != null) {
                    cameraPath = cameraFile.getAbsolutePath();
                    imageUri = PictureFileUtils.parUri(getContext(), cameraFile);
                }
            }
            // A null URI means no place to write the photo, so the user gets a toast, the sheet
            // closes and the camera is not started.
            if (imageUri != null) {
                if (SdkVersionUtils.isQ()) {
                    cameraPath = imageUri.toString();
                }
            } else {
                com.luck.picture.lib.tools.ToastUtils.s(getContext(), "open is camera error，the uri is empty ");
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                return;
            }
            // EXTRA_OUTPUT tells the camera app to write the full image to imageUri. Result code
            // 909 is the one onActivityResult checks before handling the photo.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            startActivityForResult(cameraIntent, 909);
        }
    }

    private void selectImageBtn() {
        // Gallery for images and videos, at most 6 images or 1 video and no mixing, then the
        // selection goes to the release editor and the sheet is closed.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(6)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .videoMinSecond(Config.videoMinSecond)
                .videoMaxSecond(Config.videoMaxSecond)
                .isPreviewImage(true)
                .isCamera(true)
                .isGif(false)
                .isZoomAnim(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        CommunityReleaseEditCircleActivity.start(getContext(), (ArrayList<LocalMedia>) result);
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 909 result is handled; a cancelled capture leaves the picker sheet
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {
                dispatchHandleCamera();
            }
        }
    }

    private void dispatchHandleCamera() {
        // Wraps the captured photo as a single JPEG entry whose path, Q path and real path all
        // hold cameraPath, so on Q they hold the URI string and before Q the file path.
        LocalMedia media = new LocalMedia();
        media.setPath(cameraPath);
        media.setAndroidQToPath(cameraPath);
        media.setRealPath(cameraPath);
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> selectionMedias = new ArrayList<>();
        selectionMedias.add(media);
        CommunityReleaseEditCircleActivity.start(getContext(), selectionMedias);
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
    }

    @Subscribe(tags = {"refresh_userinfo"})
    public void callback1(String param1) {
        // Fetches the profile again only when the payload equals the tag string itself; other
        // payloads under this tag are ignored.
        if (param1.equals("refresh_userinfo")) {
            requestUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
