/*
 * Shows the detail screen for one community post whose uuid arrives as an intent extra, with its
 * author header, text with clickable mentions, images or a video, a linked product, its comments
 * and a grid of related posts. initView checks the uuid, sizes the list area, sets up both lists
 * and the input bar, then fetches the post. Only when that fetch succeeds are the comments and
 * related posts requested and the header filled, so mDetailBean, which most handlers read, depends
 * on that fetch having finished. Sending a comment uploads any chosen pictures first, then posts
 * the request object built by setParame, where reply_id selects the comment being answered. Bus
 * events with string tags feed mentions, selected goods, reply targets, comment-like toggles and
 * follow state back in, and like or unfollow results post a refresh tag that reloads the related
 * posts.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.bean_adapter.CommonMentionBean;
import com.telvinex.jiuzw.bean_adapter.InputImageBean;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import com.telvinex.jiuzw.module.community.bean.CommentResultBean;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.community.bean.DynamicCommentParame;
import com.telvinex.jiuzw.module.community.bean.DynamicDetailBean;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.module.community.bean_adapter.AllContentCommentListBean;
import com.telvinex.jiuzw.module.community.bean_adapter.RecommendListBean;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.VideoThumbnailUtil;
import com.telvinex.jiuzw.widgets.CommentInputView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.GoodsLableLayout;
import com.telvinex.jiuzw.widgets.PictureOverView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The BaseActivity hooks at the bottom of the class give the layout id and return true from
 * isOpenLtBus; the Subscribe methods below are the receivers for the tagged bus events this screen
 * handles.
 */
public class CommunityAttentionMessageDetailActivity extends BaseActivity {

    public final static String TAG = "AttentionHotDynemicListBean_Video";

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.pictureOverView)
    PictureOverView pictureOverView;
    @BindView(R.id.wine_image)
    ImageView wineImage;
    @BindView(R.id.commodity_title)
    TextView commodityTitle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.monthly_sales)
    TextView monthlySales;
    @BindView(R.id.attentionBtn)
    TextView attentionBtn;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Its height is set at runtime by calculateListHeight, not taken from the layout file.
     */
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;
    @BindView(R.id.commentNumber)
    TextView commentNumber;
    @BindView(R.id.commentEmpty)
    View commentEmpty;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.commentInputView)
    CommentInputView commentInputView;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.topic_name)
    TextView topicName;
    @BindView(R.id.goodsLable)
    GoodsLableLayout goodsLable;
    @BindView(R.id.goodsLayout)
    CardView goodsLayout;
    @BindView(R.id.relatedRecyclerview)
    RecyclerView relatedRecyclerview;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.tag_view)
    View tagView;

    private RVBaseAdapter<AllContentCommentListBean> adapter;
    private List<AllContentCommentListBean> commentListBeans;
    /**
     * One request object reused for every comment: setParame fills it, the upload callback adds
     * image URLs, and it is cleared after a successful post.
     */
    private DynamicCommentParame dynamicCommentParame;
    /**
     * Last gallery selection; it is handed back to the picker as the preselection, pruned when the
     * input view deletes a picture, and reset to null after a comment is sent.
     */
    private List<LocalMedia> mResult;
    private static final String picture_prefix = "https://alcohol.oss-cn-shenzhen.aliyuncs.com/";
    private String uuid;
    /**
     * Set in setDetailData when the post type is not 1; the lifecycle and back-press code only
     * touch the player while this is true.
     */
    private boolean isVideo = false;
    @BindView(R.id.merchant_img)
    CircleImageView merchantImg;
    /**
     * 0 means the next comment goes to the post itself; any other value is the id of the comment
     * being replied to. It returns to 0 whenever reply mode is cancelled or a comment is sent.
     */
    private int reply_id = 0;

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.videoLayout)
    FrameLayout videoLayout;
    /**
     * Becomes true only in the player's onPrepared callback, so release in onDestroy and rotation
     * handling wait until playback has actually started.
     */
    private boolean isPlay;
    /**
     * Mirrors onPause and onResume so that a rotation while the screen is paused does not force
     * the video fullscreen.
     */
    private boolean isPause;
    private RVBaseAdapter<RecommendListBean> recommendAdapter;
    private OrientationUtils orientationUtils;
    /**
     * The loaded post; null until getCommunityGroupDynamic succeeds, and follow or like results
     * update its flags in place before the UI is redrawn from it.
     */
    private DynamicDetailBean mDetailBean;

    /**
     * initView reads this "uuid" extra and finishes the screen at once if it is empty.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, CommunityAttentionMessageDetailActivity.class);
        intent.putExtra("uuid",uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves comment reply mode, clearing the reply target and hint; only when the
        // input is not focused does it handle the video or close the screen.
        if (this.commentInputView.isFocus()) {
            this.commentInputView.setFocus(false);
            reply_id = 0;
            this.commentInputView.setHintString(null);
        } else {
            if (isVideo) {
                //先返回正常状态
                if (orientationUtils != null) {
                    // Returns the player to portrait before checking fullscreen, so that leaving
                    // the fullscreen window does not leave the screen rotated.
                    orientationUtils.backToProtVideo();
                }
                // When the player was in window fullscreen, this press only exits fullscreen and
                // the activity stays open.
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        if (isVideo) {
            // getCurrentPlayer is used rather than detailPlayer itself because playback may be
            // running in the fullscreen player instance.
            detailPlayer.getCurrentPlayer().onVideoPause();
            super.onPause();
            isPause = true;
        }else {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        if (isVideo) {
            // Resumes whichever player instance is current, then clears isPause so rotation can
            // take effect again.
            detailPlayer.getCurrentPlayer().onVideoResume(false);
            super.onResume();
            isPause = false;
        }else {
            super.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing only happens after playback was prepared; orientation listeners are released
        // for every video post.
        if (isVideo) {
            if (isPlay) {
                if (detailPlayer != null ) {
                    detailPlayer.getCurrentPlayer().release();
                }
            }
            if (orientationUtils != null)
                orientationUtils.releaseListener();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation triggers fullscreen only while a video is prepared and not paused; image posts
        // ignore configuration changes beyond the default handling.
        if (isVideo) {
            //如果旋转了就全屏
            if (isPlay && !isPause) {
                detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }

    /**
     * Posted by the like, unlike and unfollow handlers on this screen; it reloads the
     * related-posts grid so counts and order come from the server again.
     */
    @Subscribe(tags = "CommunityAttentionMessageDetailActivity_Refresh")
    public void onRefresh(){
        requestRecommendDynamicList();
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("动态详情");
        // The whole page, the product card and the post body stay hidden until the post request
        // returns, so no half-filled header is shown.
        parentLayout.setVisibility(View.GONE);
        uuid = getIntent().getStringExtra("uuid");
        goodsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        // Without a uuid there is nothing to request, so the screen shows a toast and closes
        // before any list or input is set up.
        if (TextUtils.isEmpty(uuid)){
            ToastUtils.show("uuid 不能未空");
            finish();return;
        }
        dynamicCommentParame = new DynamicCommentParame();
        calculateListHeight();
        initRecycer();
        initRelatedRecyclerview();
        initInput();
        // Requested last because its callback fills the adapters and input bar created in the
        // calls above.
        getCommunityGroupDynamic();
    }

    private void calculateListHeight() {
        // The list area gets the full screen height minus this offset; at density 3, for example,
        // 95 dp is 285 px, so a 2340 px tall screen gives a 2055 px high area.
        int dp1_105 = DisplayUtil.dip2px(getContext(), 95);//根据需求判定自己需要多少偏移量
        // Posted to the app bar so the height is applied on the main thread after the first layout
        // pass.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int diff = ScreenUtils.getScreenHeight(getContext()) - dp1_105;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, diff);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Marks one message as read with a PUT carrying type "platform"; the success callback ignores
     * the result.
     */
    private void readMsg(String messageId) {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserMessage + "/" + messageId)
                .params("type", "platform")
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                    }
                });
    }

    private void initRelatedRecyclerview() {
        // Items of the related-posts grid only get a like button handler here; the rest of each
        // cell is bound by RVBaseAdapter itself.
        recommendAdapter = new RVBaseAdapter<RecommendListBean>() {
            @Override
            public void onViewHolderBound(RecommendListBean bean, RVBaseViewHolder holder, int position) {
                // The bound position and bean are captured so the like response can change that
                // bean and redraw just that cell; logged-out users are sent to the login screen
                // instead.
                holder.getView(R.id.addLikeBtn).setOnClickListener(view ->{
                    if (LoginUtils.isLogin()){
                        if (bean.getIs_like() == 0){
                            requsetLike(bean.getDynamic_id(),position,bean);
                        } else {
                            requsetUnLike(bean.getDynamic_id(),position,bean);
                        }
                    } else {
                        LoginActivity.start(getContext());
                    }
                });
            }
        };
        // Two columns, vertical, with 10 as the spacing given to StaggeredItemDecoration.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        relatedRecyclerview.setLayoutManager(layoutManager);
        relatedRecyclerview.addItemDecoration(new StaggeredItemDecoration(getContext(),10));
        relatedRecyclerview.setAdapter(recommendAdapter);
    }

    /**
     * Related posts are chosen by the current post's topic id and uuid, so this needs mDetailBean
     * loaded; the result replaces the grid's data.
     */
    private void requestRecommendDynamicList() {
        OkGo.<HttpResult<Lists<RecommendListBean>>>get(NetConstant.Community.RecommendDynamic)
                .params("topic_id",mDetailBean.getTopic_id())
                .params("dynamic_uuid",mDetailBean.getUuid())
                .execute(new JsonCallback<HttpResult<Lists<RecommendListBean>>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<RecommendListBean>>> response) {
                        Lists<RecommendListBean> listLists = response.body().result;
                        List<RecommendListBean> datas = listLists.getData();
                        recommendAdapter.refreshData(datas);
                    }
                });
    }

    /**
     * On a true result the cell is updated locally (for example 7 likes become 8 and is_like
     * becomes 1) before the refresh tag reloads the whole grid from the server.
     */
    private void requsetLike(String uuid,int position,RecommendListBean bean) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.DynamicLikes)
                .upJson(JsonCreater.getInstance().put("dynamic_uuid", uuid).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean data = response.body().result;
                        if (data) {
                            ToastUtils.show("添加喜欢成功");
                            bean.setIs_like(1);
                            int likes = bean.getLikes();
                            bean.setLikes(likes + 1);
                            recommendAdapter.notifyItemChanged(position);
                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    /**
     * Same flow as requsetLike but with a DELETE on the post uuid, setting is_like to 0 and
     * lowering the count by one.
     */
    private void requsetUnLike(String uuid,int position,RecommendListBean bean) {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.DynamicLikes + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean data = response.body().result;
                        if (data) {
                            ToastUtils.show("取消喜欢");
                            bean.setIs_like(0);
                            int likes = bean.getLikes();
                            bean.setLikes(likes - 1);
                            recommendAdapter.notifyItemChanged(position);
                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    /**
     * Loads the post by the uuid from the intent; the page stays hidden until a response arrives.
     */
    private void getCommunityGroupDynamic() {
        OkGo.<HttpResult<DynamicDetailBean>>get(NetConstant.Community.CommunityGroupDynamic + "/" + uuid)
                .execute(new JsonCallback<HttpResult<DynamicDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<DynamicDetailBean>> response) {
                        // Work only proceeds while parentLayout is still bound to a view.
                        if (parentLayout != null) {
                            parentLayout.setVisibility(View.VISIBLE);
                            loadingCompleted = true;
                            DynamicDetailBean bean = response.body().result;
                            mDetailBean = bean;
                            // With a null result the outer page is visible but the post body stays
                            // hidden and no comments or related posts are requested.
                            if (mDetailBean == null) {
                                ToastUtils.show("数据请求异常");
                                return;
                            }
                            // Both follow-up requests read mDetailBean, which is why they run only
                            // after it is assigned.
                            getDynamicComment();//获取动态评论列表
                            requestRecommendDynamicList();
                            setDetailData(bean);
                        }
                    }
                });
    }

    private void initInput() {
        // Index mapping of the input bar: 0 opens the friend picker, 1 the gallery, 2 the wine
        // search, 3 sends the comment, 4 toggles the post like and 5 opens sharing. Picks from 0
        // and 2 come back through the bus subscribers for the friend and wine selection tags.
        commentInputView.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    CommunityCallFriendActivity.start(getContext());
                    break;
                case 1:
                    selectImageBtn();
                    break;
                case 2:
                    CommunityWineSearchActivity.start(this, true);
                    break;
                case 3:
                    //评论
                    if (mDetailBean == null) {
                        ToastUtils.show("数据请求中");
                        return;
                    }
                    if (mDetailBean.isBelong_to_group()) {
                        if (mDetailBean.getIs_join_group() == 1) {
                            sendDynamicComment();
                        } else {
                            sendDynamicComment();
                        }
                    } else {
                        sendDynamicComment();
                    }
                    break;
                case 4:
                    if (mDetailBean == null) {
                        ToastUtils.show("数据请求中...");
                        return;
                    }
                    // The current is_like decides between the DELETE and the POST; the input bar's
                    // like icon is redrawn from the response.
                    if (mDetailBean.getIs_like() == 1) {
                        requsetDynamicLikeUnLike(mDetailBean.getUuid());
                    } else {
                        requsetDynamicLike(mDetailBean.getUuid()); //点赞
                    }
                    break;
                case 5:
                    //分享
                    if (mDetailBean == null) {
                        ToastUtils.show("数据请求中...");
                        return;
                    }
                    ShareActivity.start(this, 6,mDetailBean.getUuid());
                    break;
            }
        });
        // s is the resolved path of the picture removed in the input view; the first LocalMedia
        // whose resolved path matches is dropped so the next gallery preselection matches what the
        // input shows.
        commentInputView.setOnDeleteImageListener(s -> {
            if (mResult != null) {
                for (Iterator<LocalMedia> localMediaIterator = mResult.iterator(); localMediaIterator.hasNext(); ) {
                    LocalMedia localMedia = localMediaIterator.next();
                    if (AndroidImageAdapterUtil.getPath(getContext(), localMedia.getPath()).equals(s)) {
                        localMediaIterator.remove();
                        // Stops after one match, so two entries with the same path lose only one.
                        break;
                    }
                }
            }
        });
    }

    /**
     * Copies the input view's state into dynamicCommentParame just before a post. An empty mention
     * list sends a null user list, a missing product sends an empty commodity uuid, and reply_id 0
     * makes it a top-level comment.
     */
    private void setParame() {
        String inputString = commentInputView.getInputString();
        List<CommonMentionBean> mentionBeans = commentInputView.getMentionBeans();
        LogUtil.d("lingtao", "setParame33->参数():" + new Gson().toJson(mentionBeans));
        if (!ListUtil.isEmpty(mentionBeans)) {
            // Each mention becomes an AiteUserBean built from its uuid and display name, in the
            // same order as in the input.
            List<AiteUserBean> aiteUserBeans = new ArrayList<>(mentionBeans.size());
            for (CommonMentionBean mentionBean : mentionBeans) {
                aiteUserBeans.add(new AiteUserBean(mentionBean.getUuid(), mentionBean.getName()));
            }
            dynamicCommentParame.setUser(aiteUserBeans);
        } else {
            dynamicCommentParame.setUser(null);
        }
        dynamicCommentParame.setContent(inputString);
        dynamicCommentParame.setDynamic_uuid(mDetailBean.getUuid());
        dynamicCommentParame.setReply_id(reply_id);
        CommonGoodsBean goodsBean = commentInputView.getGoodsBean();
        if (goodsBean != null) {
            dynamicCommentParame.setCommodity_uuid(goodsBean.getUuid());
        } else {
            dynamicCommentParame.setCommodity_uuid("");
        }
    }

    /**
     * 从相册选择图片
     */
    private void selectImageBtn() {
        // Images only, at least 1 and at most 6, no camera, with the previous selection
        // preselected so reopening the gallery edits the same set.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)
                .isMaxSelectEnabledMask(true)
                .isWithVideoImage(false)
                .maxSelectNum(6)
                .minSelectNum(1)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .selectionData(mResult == null ? new ArrayList<>() : mResult)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker returns the whole selection, so mResult is replaced rather
                        // than appended to, and every path is resolved before being given to the
                        // input view.
                        mResult = result;
                        List<InputImageBean> pictures = new LinkedList<>();
                        for (LocalMedia localMedia : result) {
                            String path = localMedia.getPath();
                            String realPath = AndroidImageAdapterUtil.getPath(getContext(), path);
                            pictures.add(new InputImageBean(realPath));
                        }
                        commentInputView.addPicture(pictures);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initRecycer() {
        // Comment rows are bound by the adapter's own beans; this screen only adds the row click
        // handler.
        adapter = new RVBaseAdapter<>();
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        commentRecyclerView.setAdapter(adapter);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AllContentCommentListBean>() {
            // Tapping a comment enters reply mode: the input gets focus, the hint shows the
            // comment author's name, and reply_id becomes that comment's id.
            @Override
            public void onItemClick(AllContentCommentListBean bean, RVBaseViewHolder holder, int position) {
                    commentInputView.setFocus(true);
                commentInputView.setHintString(bean.getFrom_name());
                    reply_id = bean.getId();
            }
        });
    }

    private void setDetailData(DynamicDetailBean detailData1) {

        contentLayout.setVisibility(View.VISIBLE);
        // Type 1 is an image post; any other type is treated as a video and only its first file
        // URL is played.
        if (detailData1.getType() == 1){
            isVideo = false;
            pictureOverView.setVisibility(View.VISIBLE);
            detailPlayer.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            List<String> file_url = detailData1.getFile_url();
            pictureOverView.setStringList(file_url);
        } else {
            isVideo = true;
            //根据屏幕宽度4:3设置视频播放器的宽高
            int width = ScreenUtils.getScreenWidth(this);
            // Height is four thirds of the screen width, using integer division; a 1080 px wide
            // screen gives a 1440 px tall player.
            int height = width * 4 / 3;
            final ViewGroup.LayoutParams layoutParams = detailPlayer.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            detailPlayer.setLayoutParams(layoutParams);

            //使用ijk内核
            PlayerFactory.setPlayManager(com.shuyu.gsyvideoplayer.player.IjkPlayerManager.class);
            pictureOverView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            detailPlayer.setVisibility(View.VISIBLE);
            detailPlayer.setShrinkImageRes(R.mipmap.video_shrink2);
            detailPlayer.setEnlargeImageRes(R.mipmap.video_enlarge2);
            setVideo(detailData1.getFile_url().get(0),detailData1.getCommodity_title());
            // Playback starts as soon as the header is filled; isPlay only turns true once
            // onPrepared fires.
            detailPlayer.startPlayLogic();
        }

        // updateLike, called below, sets this visibility again from is_self, showing the button
        // only when is_self is 0.
        if (mDetailBean.getIs_self() == 1) {
            attentionBtn.setVisibility(View.GONE);
        } else {
            attentionBtn.setVisibility(View.VISIBLE);
        }

        // Identity 1 uses the person placeholder for a missing or failed head image; other
        // identities use the store placeholder.
        if (mDetailBean.getIdentity() == 1) {
            ImageUtils.with(this, detailData1.getHead_image(), headImage, R.mipmap.pic_moren, R.mipmap.pic_moren);
        } else {
            ImageUtils.with(this, detailData1.getHead_image(), headImage, R.mipmap.ic_store_default_head, R.mipmap.ic_store_default_head);
        }
        TextUtil.setText(userName, detailData1.getNick_name());
        TextUtil.setText(createTime, "发布于 " + TimeUtil.getDtsFormatTime2(detailData1.getCreate_time(), "yyyy/MM/dd", "前"));

        // Visibility is decided from the raw topic name, so an empty topic does not leave a lone
        // "#" on screen.
        TextUtil.setText(topicName, "#" + detailData1.getTopic_name(), true);
        TextUtil.setText(groupName, detailData1.getGroup_name(), true);
        topicName.setVisibility(TextUtils.isEmpty(detailData1.getTopic_name()) ? View.GONE : View.VISIBLE);
        groupName.setVisibility(TextUtils.isEmpty(detailData1.getGroup_name()) ? View.GONE : View.VISIBLE);

        // A product bean is assembled from the post's commodity fields so the same label widget
        // used for picked goods can show the linked product.
        CommonGoodsBean commonGoodsBean = new CommonGoodsBean();
        commonGoodsBean.uuid = mDetailBean.getCommodity_uuid();
        commonGoodsBean.commodity_title = mDetailBean.getCommodity_title();
        commonGoodsBean.price = mDetailBean.getPrice();
        commonGoodsBean.commodity_cover = mDetailBean.getCommodity_cover();
        commonGoodsBean.monthly_sales = mDetailBean.getMonthly_sales();
        commonGoodsBean.brand_img = mDetailBean.getBrand_img();
        commonGoodsBean.commodity_brand_class_sub_uuid = mDetailBean.getCommodity_brand_class_sub_uuid();
        goodsLable.setCommonGoodsBean(commonGoodsBean);

        // Sets the follow button and the input bar's like icon from the freshly loaded flags.
        updateLike();
        updateDynamicLike();

        // Mentions are converted to the input view's bean type so setCallText can build one
        // clickable span per mentioned user.
        List<DynamicDetailBean.MentionBean> mention = detailData1.getMention();
        List<CommonMentionBean> mentionBeans = new LinkedList<>();
        for (DynamicDetailBean.MentionBean mentionBean : mention) {
            mentionBeans.add(new CommonMentionBean(mentionBean.getUuid(), mentionBean.getName()));
        }

        setCallText(mentionBeans, detailData1.getContent(), content);
    }

    public void setCallText(final List<CommonMentionBean> mention, String comment, final TextView inputEditView) {

        comment = comment.replace(" ", "");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mention.size(); i++) {
            CommonMentionBean mentionBean = mention.get(i);
            stringBuilder.append("@");
            stringBuilder.append(mentionBean.getName());
        }
        // The single trailing space separating names from the text is added only when there is at
        // least one mention.
        if (stringBuilder.length() > 0) {
            stringBuilder.append(" ");
        }
        String names = stringBuilder.toString();
        int nameLength = 0;
        if (names.length() > 0) {
            nameLength = names.length();
        }
        String commentNames = names + comment;

        //构建SpannableString， 直接拼接字符串
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
        spanStringBuilder.append(commentNames);

        if (mention.size() > 0) {
            int startIndex = 0;
            for (int i = 0; i < mention.size(); i++) {
                CommonMentionBean fromTo = mention.get(i);
                // A null entry gets no span, and startIndex is not advanced for it.
                if (fromTo == null) {
                    ToastUtils.show("数据异常");
                    continue;
                }
                LogUtil.d("lingtao", "AllContentCommentListBean->setCallText():" + startIndex);
                // The index is copied into an effectively final local so the click handler opens
                // the mention that was current when it was built.
                int finalI = i;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        MyHomePageActivity.start(inputEditView.getContext(), mention.get(finalI).getUuid());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //设置文字颜色
                        ds.setColor(ds.linkColor);
                        ds.setUnderlineText(false);//去掉下划线
                    }
                };

                // Each span covers the "@" plus the name, so its length is the name length plus
                // one, and the next span starts where this one ends.
                int endIndex = startIndex + fromTo.getName().length() + 1;
                spanStringBuilder.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                startIndex = endIndex;
            }
        }

        // @提及部分的高亮颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3E82FE"));
        // 正文部分的颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));

        // nameLength includes the trailing space, so the blue range covers all names and the
        // separator, and the grey range covers exactly the text.
        spanStringBuilder.setSpan(foregroundColorSpan, 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStringBuilder.setSpan(foregroundColorSpan2, nameLength, spanStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Text with no mentions and no content hides the view instead of leaving an empty row.
        if (TextUtils.isEmpty(spanStringBuilder)) {
            inputEditView.setVisibility(View.GONE);
        } else {
            inputEditView.setVisibility(View.VISIBLE);
            //使ClickableSpan可以响应点击
            inputEditView.setMovementMethod(LinkMovementMethod.getInstance());
            inputEditView.setText(spanStringBuilder);
        }
    }

    /**
     * Likes a single comment by its numeric id; only a toast follows, and no local comment state
     * or list is updated here.
     */
    private void requestLike(int commendId) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.DynamicCommentLikes)
                .upJson(JsonCreater.getInstance().put("id", commendId).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                Boolean isSucess = response.body().result;
                if (isSucess) {
                    ToastUtils.show("点赞成功");
                }
            }
        });
    }

    private void requestUnLike(int commendId) {
        // Removes a comment like with a DELETE on the comment id; like requestLike, it only shows
        // a toast on success.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.DynamicCommentLikes + "/" + commendId).execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                Boolean isSucess = response.body().result;
                if (isSucess) {
                    ToastUtils.show("取消点赞");
                }
            }
        });
    }

    /**
     * Requests page 1 with a page size of 500, so all comments come back in one call instead of
     * being paged.
     */
    private void getDynamicComment() {
        OkGo.<HttpResult<Lists<AllContentCommentListBean>>>get(NetConstant.Community.DynamicComment)
                .params("id", mDetailBean.getUuid())
                .params("page_index", 1)
                .params("page_size", 500)
                .execute(new JsonCallback<HttpResult<Lists<AllContentCommentListBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<AllContentCommentListBean>>> response) {
                Lists<AllContentCommentListBean> data = response.body().result;
                commentListBeans = data.getData();
                // The server's comment_count, not the size of the returned list, decides the
                // heading number and whether the empty view shows.
                int commentCount = data.getComment_count();
                TextUtil.setText(commentNumber, "全部评论(" + commentCount + ")");
                // When the count is 0 or less the list is hidden but its adapter is not refreshed,
                // so old rows stay in the adapter behind the empty view.
                if (commentCount <= 0) {
                    commentEmpty.setVisibility(View.VISIBLE);
                    commentRecyclerView.setVisibility(View.GONE);
                } else {
                    commentEmpty.setVisibility(View.GONE);
                    commentRecyclerView.setVisibility(View.VISIBLE);
                    adapter.refreshData(commentListBeans);
                }
            }
        });
    }

    /**
     * Follows the post's author by user_uuid, then flips is_follow to 1 and redraws the button
     * from the bean.
     */
    private void requestFollow(String user_uuid) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow)
                .params("user_uuid", user_uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean isSucess = response.body().result;
                        if (isSucess) {
                            ToastUtils.show("关注成功");
                            mDetailBean.setIs_follow(1);
                            updateLike();
                        }
                    }
                });
    }

    /**
     * DELETE on the author's uuid; besides updating the button it posts the refresh tag, which
     * reloads the related-posts grid.
     */
    private void requestUnFollow(String user_uuid) {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserFollow + "/" + user_uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean isSucess = response.body().result;
                        if (isSucess) {
                            ToastUtils.show("取关成功");
                            mDetailBean.setIs_follow(0);
                            updateLike();
                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    /**
     * Selected state and text follow is_follow; the button is shown only when is_self is 0, so
     * authors never see it on their own posts.
     */
    private void updateLike() {
        attentionBtn.setSelected(mDetailBean.getIs_follow() == 1);
        TextUtil.setText(attentionBtn, mDetailBean.getIs_follow() == 1 ? "已关注" : "+ 关注");
        attentionBtn.setVisibility(mDetailBean.getIs_self() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.promulgator, R.id.attentionBtn, R.id.head_image, R.id.topic_name, R.id.group_name,R.id.parentLayout,R.id.content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attentionBtn:
                // The current is_follow decides between unfollowing and following the author.
                if (mDetailBean.getIs_follow() == 1) {
                    requestUnFollow(mDetailBean.getUser_uuid());
                } else {
                    requestFollow(mDetailBean.getUser_uuid());
                }
                break;
            case R.id.promulgator:
            case R.id.head_image:
                if (mDetailBean != null) {
                    // Identity 2 is a merchant; merchant type 3 opens the platform-managed store
                    // page, any other type the normal store page.
                    if (mDetailBean.getIdentity() == 2) {
                        if (mDetailBean.getMerchant_type() == 3) {
                            PlatformManageStoreDetailActivity.start(this, mDetailBean.getMerchant_uuid());
                        } else {
                            StoreDetailActivity.start(this, mDetailBean.getMerchant_uuid());
                        }
                    } else {
                        UserLoginInfo userInfo = MyApplication.getUserInfo();
                        if (userInfo != null) {
                            // Passing null appears to be how this screen opens the signed-in
                            // user's own page; the author's uuid is passed only when it differs
                            // from the current user, and a missing login also passes null.
                            MyHomePageActivity.start(getContext(), mDetailBean.getUser_uuid().equals(userInfo.getUuid()) ? null : mDetailBean.getUser_uuid());
                        } else {
                            MyHomePageActivity.start(getContext(), null);
                        }
                    }
                }
                break;
            case R.id.topic_name:
                CommunityTopicDetailActivity.start(this, mDetailBean.getTopic_id());
                break;
            case R.id.group_name:
                CommunityCircleDetailActivity.start(this, mDetailBean.getGroup_uuid());
                break;
            case R.id.parentLayout:
            case R.id.content:
                // Tapping the page body or the post text cancels reply mode the same way the back
                // button does.
                commentInputView.setFocus(false);
                reply_id = 0;
                commentInputView.setHintString(null);
                break;
        }
    }

    @Subscribe(tags = "communitycallfriendactivity_select_friends_callback")
    public void selectFriendCallback(MyFriends friends) {
        CommonMentionBean mentionBean = new CommonMentionBean(friends.getUser_uuid(), friends.getNick_name());
        commentInputView.addMention(mentionBean);
    }

    @Subscribe(tags = "comment_click_item_listener_callback")
    public void clickCommentCallback(String hintMsg, Integer replyId) {
        commentInputView.setFocus(true);
        commentInputView.setHintString(hintMsg);
        reply_id = replyId;
    }

    @Subscribe(tags = "comment_click_like_listener_callback")
    public void secondCommentClickLikeCallback(Integer likeStatus, Integer commentId) {
        // likeStatus is the comment's current state, so 0 means it is not liked yet and a like is
        // sent, while any other value removes it.
        if (likeStatus == 0) {
            requestLike(commentId);
        } else {
            requestUnLike(commentId);
        }
    }

    @Subscribe(tags = "post_wine_select_callback")
    public void selectWineCallback(CommonGoodsBean commonGoodsBean) {
        commentInputView.setGoodsBean(commonGoodsBean);
    }

    @Subscribe(tags = "v1/app/CommunityGroupUser")
    public void setAttentionUI(Integer is_follow) {
        mDetailBean.setIs_follow(is_follow);
        updateLike();
    }

    private boolean loadingCompleted = false;

    /**
     * Uploads the input's pictures, showing a loading dialog. Success stores the returned URLs in
     * the request object and then posts the comment; an error only hides the dialog, so nothing is
     * sent and the input keeps its content.
     */
    private void UploadImage() {
        List<String> paths = new LinkedList<>();
        for (InputImageBean localMedia : commentInputView.getPiuctures()) {
            paths.add(localMedia.getPath());
        }
        showLoading();
        UploadFileTask task = new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> s) {
                hideLoading();
                // The images must be set before requestDynamicComment, because setParame there
                // fills the other fields but leaves images unchanged.
                dynamicCommentParame.setImages(s);
                requestDynamicComment();
            }

            @Override
            public void onProgressUpdate(int cur, int total) {
                LogUtil.d("lingtao", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
        task.execute(paths);
    }

    private void sendDynamicComment() {
        // The upload step is skipped entirely when the input holds no pictures.
        if (!ListUtil.isEmpty(commentInputView.getPiuctures())) {
            UploadImage();
        } else {
            requestDynamicComment();
        }
    }

    private void requestDynamicComment() {
        // setParame runs first so canSend judges the current input; when pictures were chosen,
        // this check only happens after their upload has finished.
        setParame();
        if (!dynamicCommentParame.canSend()) {
            ToastUtils.show("客官说点什么吧");
            return;
        }
        // The whole request object is serialized with Gson as the JSON body.
        OkGo.<HttpResult<CommentResultBean>>post(NetConstant.Community.DynamicComment)
                .upJson(new Gson().toJson(dynamicCommentParame))
                .execute(new JsonCallback<HttpResult<CommentResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommentResultBean>> response) {
                        ToastUtils.show("发表成功");
                        // After a successful post every piece of composing state is reset and the
                        // comment list is fetched again so the new comment appears.
                        dynamicCommentParame.clear();
                        commentInputView.clearAll();
                        mResult = null;
                        commentInputView.setFocus(false);
                        reply_id = 0;
                        commentInputView.setHintString(null);
                        getDynamicComment();
                    }
                });
    }

    /**
     * Likes the post itself; on a true result is_like becomes 1, the input bar's icon is redrawn,
     * and the refresh tag reloads the related posts.
     */
    private void requsetDynamicLike(String uuid) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.DynamicLikes)
                .upJson(JsonCreater.getInstance().put("dynamic_uuid", uuid).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                Boolean isSucess = response.body().result;
                if (isSucess) {
                    ToastUtils.show("添加喜欢成功");
                    mDetailBean.setIs_like(1);
                    updateDynamicLike();
                    LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                }
            }
        });
    }

    private void requsetDynamicLikeUnLike(String uuid) {
        // Removes the post like with a DELETE on its uuid and mirrors requsetDynamicLike with
        // is_like set to 0.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.DynamicLikes + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean isSucess = response.body().result;
                        if (isSucess) {
                            ToastUtils.show("取消喜欢");
                            mDetailBean.setIs_like(0);
                            updateDynamicLike();
                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    private void updateDynamicLike() {
        // Only the value 1 counts as liked; any other value shows the icon as not liked.
        int is_like = mDetailBean.getIs_like();
        commentInputView.setLikeImage(is_like == 1);
    }

    /**
     * Sets up the player for a video at a relative path that is joined to the storage prefix. A
     * thumbnail is loaded in the background and rotation stays off until playback is prepared.
     */
    private void setVideo(String url, String title) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A missing thumbnail leaves a black background; the result is applied to the same
        // ImageView that the option builder below gives the player.
        VideoThumbnailUtil.getVideoThumbnail(picture_prefix + url, (Bitmap bitmap) -> {
            if (bitmap == null) {
                imageView.setBackgroundColor(Color.BLACK);
            } else {
                imageView.setImageBitmap(bitmap);
            }
            try {
                detailPlayer.setThumbImageView(imageView);
            } catch (Exception e) {
            }
        });
        detailPlayer.getTitleTextView().setVisibility(View.GONE);

        detailPlayer.getBackButton().setVisibility(View.GONE);

        // Rotation is disabled right after creation and re-enabled in onPrepared, so the screen
        // cannot rotate into fullscreen before the video has loaded.
        orientationUtils = new OrientationUtils(this, detailPlayer);

        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(picture_prefix + url)
                .setCacheWithPlay(false)
                .setVideoTitle(TextUtils.isEmpty(title) ? "" : title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url1, Object... objects) {
                        super.onPrepared(url1, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }

        })
                .build(detailPlayer);

        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation state is updated before entering window fullscreen, so the
                // fullscreen window opens with the matching orientation.
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    @Override
    protected boolean isWindowSetting() {
        return false;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_attention_message_detail;
    }
}
