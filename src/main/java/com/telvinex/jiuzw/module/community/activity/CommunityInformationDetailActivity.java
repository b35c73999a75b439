/*
 * Shows one community news article picked by uuid, with its title, publisher, HTML body, linked
 * goods and comment list, and lets the user comment, reply, like comments and like or unlike the
 * article. initView reads the uuid, wires the adapters and the input bar, then fetches the detail;
 * that callback starts the comment-list fetch and fills the views through setUI. A post runs
 * sendDynamicComment, then an optional UploadImage, then requestNewsComment, which calls
 * setParame; all of them write into the shared newsCommentParame, and reply_id picks the comment
 * being answered. Event-bus subscribers bring back the friend or wine picked on other screens,
 * along with taps and likes from comment rows.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.bean_adapter.CommonMentionBean;
import com.telvinex.jiuzw.bean_adapter.InputImageBean;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.MImageGetter;
import com.telvinex.jiuzw.holder.UploadFileTask;
import com.telvinex.jiuzw.listener.OnUploadFileListener;
import com.telvinex.jiuzw.module.common.bean.AiteUserBean;
import com.telvinex.jiuzw.module.community.bean.CommentResultBean;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.module.community.bean.NewsCommentParame;
import com.telvinex.jiuzw.module.community.bean.NewsDeatailBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AllContentCommentListBean;
import com.telvinex.jiuzw.module.community.bean_adapter.NewsDetailImageBean;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.AndroidImageAdapterUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.widgets.CommentInputView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CommunityInformationDetailActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.content)
    TextView contentText;
    @BindView(R.id.head_image)
    CircleImageView headImage;
    @BindView(R.id.commodityInfo)
    CardView commodityInfo;
    @BindView(R.id.tag_view)
    View tagView;
    @BindView(R.id.commentNumber)
    TextView commentNumber;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.commentEmpty)
    View commentEmpty;
    @BindView(R.id.commentInputView)
    CommentInputView commentInputView;
    @BindView(R.id.publisher)
    TextView publisher;
    @BindView(R.id.create_time)
    TextView createTime;

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.merchant_img)
    CircleImageView merchantImg;
    @BindView(R.id.wine_image)
    ImageView wineImage;
    @BindView(R.id.monthly_sales)
    TextView monthlySales;
    @BindView(R.id.commodity_title)
    TextView commodityTitle;
    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;

    @BindView(R.id.sub_title)
    TextView sub_title;

    /**
     * Holds the data list from the most recent comment-list response; each reload replaces it.
     */
    private List<AllContentCommentListBean> commentListBeans;
    private boolean loadingCompleted = false;
    private RVBaseAdapter<CommonGoodsBean> goodsAdapter;
    private RVBaseAdapter<NewsDetailImageBean> imageAdapter;

    /**
     * Launcher: the uuid goes under the extra key "uuid", which initView reads back, and JumpUtils
     * performs the launch.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, CommunityInformationDetailActivity.class);
        intent.putExtra("uuid", uuid);

        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_information_detail;
    }

    /**
     * One request object used for every post. setParame overwrites its fields before each send,
     * and a successful post clears it.
     */
    private NewsCommentParame newsCommentParame;
    /**
     * Id of the comment being replied to. A row tap or the bus callback sets it, and it is reset
     * to 0 when focus is dropped, on back press and after a successful post.
     */
    private int reply_id = 0;
    private RVBaseAdapter<AllContentCommentListBean> adapter;
    /**
     * The gallery picks, kept so that reopening the picker preselects them. Deleting a thumbnail
     * removes the pick, and a successful post sets it to null.
     */
    private List<LocalMedia> mResult;
    private LevelListDrawable mDrawable = new LevelListDrawable();

    /**
     * Stays null until the detail request succeeds; the like and send handlers check for null and
     * show a waiting toast instead of acting.
     */
    private NewsDeatailBean mDetailBean;
    private String uuid;


    @Override
    public void initView() {

        uuid = getIntent().getStringExtra("uuid");

        // The title-bar share button and input item 5 call ShareActivity with the same arguments.
        commonBar.leftImg().title("资讯详情").rightImg(R.mipmap.ic_commutity_share_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareActivity.start(getActivity(), 9, uuid);
            }
        });

        // Both the detail URL and the comment query need the uuid, so without it the screen closes
        // before any adapter or request is set up.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("");
            finish();
            return;
        }

        imageAdapter = new RVBaseAdapter<>();
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageRecyclerView.setAdapter(imageAdapter);

        goodsAdapter = new RVBaseAdapter<>();
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsRecyclerView.setAdapter(goodsAdapter);

        newsCommentParame = new NewsCommentParame();

        initRecycer();
        initInput();

        // The single goods card stays hidden; setUI lists the article's goods through
        // goodsRecyclerView instead.
        commodityInfo.setVisibility(View.GONE);
        // The like state shown here is only a starting value; updateDynamicLike replaces it when
        // the detail loads and once a like or unlike request succeeds.
        commentInputView.hideLikeImage(true);
        commentInputView.setLikeImage(true);

        // Runs last so that the adapters and input listeners exist before the callback writes to
        // them.
        requestCommunityNews();

    }

    private void initInput() {

        //初始化展开的input view
        commentInputView.setOnItemClickListener(new CommentInputView.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {

                // Input-bar items: 0 mention, 1 images, 2 wine, 3 send, 4 article like, 5 share.
                // The results of 0 and 2 come back through the bus subscribers further down.
                switch (position) {
                    case 0: {//@
                        CommunityCallFriendActivity.start(getContext());
                    }
                    break;

                    case 1: {//选择图片
                        selectImageBtn();
                    }
                    break;

                    case 2: {//选择酒品
                        CommunityWineSearchActivity.start(CommunityInformationDetailActivity.this, true);
                    }
                    break;

                    case 3: {
                        sendDynamicComment();
                    }
                    break;

                    case 4:{//喜欢
                        if(mDetailBean == null){

                            ToastUtils.show("数据请求中...");
                            return;
                        }
                        // An is_like of 1 means already liked, so this same item unlikes; any
                        // other value likes. The local flag changes only inside the success
                        // callbacks.
                        if(mDetailBean.getIs_like() == 1) {
                            requsetNewsLikeUnLike(mDetailBean.getUuid());
                        } else {
                            requsetNewsLike(mDetailBean.getUuid());
                        }

                    }break;

                    case 5:{

                        ShareActivity.start(getActivity(), 9, uuid);
                    }break;
                }
            }
        });

        commentInputView.setOnDeleteImageListener(new CommentInputView.OnDeleteImageListener() {
            @Override
            public void onDelListener(String path) {
                // The input view reports a resolved path, so each pick is resolved the same way
                // before comparing. Only the first match is removed, and nothing happens when
                // mResult is null.
                if (mResult != null) {
                    Iterator<LocalMedia> iterator = mResult.iterator();
                    while (iterator.hasNext()) {
                        if (AndroidImageAdapterUtil.getPath(getContext(), iterator.next().getPath()).equals(path)) {
                            iterator.remove();
                            return;

                        }
                    }
                }

            }
        });

    }

    /**
     * Copies the input-bar state into newsCommentParame. For example, mentions A (uuid u1) and B
     * (uuid u2) become the user list [(u1, A), (u2, B)], and no mentions sets the user to null. It
     * reads mDetailBean without a check, so callers must run only after sendDynamicComment's null
     * guard.
     */
    private void setParame() {
        String inputString = commentInputView.getInputString();
        LogUtil.d("devlog", "CommunityAttentionMessageDetailActivity->setParame():" + inputString);
        List<CommonMentionBean> mentionBeans = commentInputView.getMentionBeans();  //@的人
        StringBuilder stringBuilder = new StringBuilder();
        for (CommonMentionBean beanBean : mentionBeans) {
            stringBuilder.append("@").append(beanBean.getUuid()).append(" ");
        }
        if (!ListUtil.isEmpty(mentionBeans)) {
            List<AiteUserBean> aiteUserBeans = new ArrayList<>(mentionBeans.size());
            for (CommonMentionBean bean : mentionBeans) {
                aiteUserBeans.add(new AiteUserBean(bean.getUuid(), bean.getName()));
            }
            newsCommentParame.setUser(aiteUserBeans);
        } else {
            newsCommentParame.setUser(null);
        }
        newsCommentParame.setContent(inputString);
        newsCommentParame.setNews_id(mDetailBean.getUuid());
        newsCommentParame.setReply_id(reply_id);

        CommonGoodsBean goodsBean = commentInputView.getGoodsBean();
        // An empty string is written when no goods are attached, so a uuid from an earlier post is
        // not carried over.
        if (goodsBean != null) {
            newsCommentParame.setCommodity_uuid(goodsBean.getUuid());
        } else {
            newsCommentParame.setCommodity_uuid("");
        }
    }

    private void selectImageBtn() {
        // Opens the gallery for 1 to 6 still images, with no camera and no video. Passing mResult
        // preselects the images chosen earlier.
        PictureSelector.create(CommunityInformationDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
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
                        // The callback delivers the whole current selection, so it replaces
                        // mResult rather than adding to it.
                        CommunityInformationDetailActivity.this.mResult = result;

                        List<InputImageBean> inputImageBeans = new LinkedList<>();
                        for (LocalMedia re : result) {
                            String china = re.getPath();
                            String path = AndroidImageAdapterUtil.getPath(getContext(), china);

                            inputImageBeans.add(new InputImageBean(path));
                        }

                        commentInputView.addPicture(inputImageBeans);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * Tapping a comment row makes it the reply target: its id goes into reply_id and the hint
     * shows its author, so the next post is sent as a reply to it.
     */
    private void initRecycer() {
        adapter = new RVBaseAdapter<>();
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        commentRecyclerView.setAdapter(adapter);

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AllContentCommentListBean>() {
            @Override
            public void onItemClick(AllContentCommentListBean data, RVBaseViewHolder holder, int position) {
                commentInputView.setFocus(true);
                commentInputView.setHintString(data.getFrom_name());
                reply_id = data.getId();

            }
        });

    }


    /**
     * GET base + "/" + uuid. On success the comment list is requested before setUI runs, even when
     * the body holds no result.
     */
    private void requestCommunityNews() {
        OkGo.<HttpResult<NewsDeatailBean>>get(NetConstant.Community.CommunityNews + "/" + uuid)
                .execute(new JsonCallback<HttpResult<NewsDeatailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<NewsDeatailBean>> response) {

                        NewsDeatailBean result = response.body().result;

                        loadingCompleted = true;
                        requestNewsCommentLists();

                        setUI(result);

                    }
                });
    }

    /**
     * Likes a single comment with a POST of {"id": id}. It only shows a toast; no local state
     * changes.
     */
    private void requestLike(int id) {

        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.NewsCommentLikes)
                .upJson(JsonCreater.getInstance().put("id", id).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        HttpResult<Boolean> result = response.body();
                        boolean suc = result.result;
                        if (suc) {
                            ToastUtils.show("点赞成功");
                        }
                    }
                });
    }

    /**
     * Unlikes a comment by sending a DELETE with the id in the path; like requestLike, it only
     * shows a toast.
     */
    private void requestUnLike(int id) {

        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.NewsCommentLikes + "/" + id)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        HttpResult<Boolean> result = response.body();
                        boolean suc = result.result;
                        if (suc) {
                            ToastUtils.show("取消点赞");
                        }
                    }
                });
    }


    /**
     * Likes the article. On success it sets is_like to 1, redraws the icon, and broadcasts the
     * refresh tag on LTBus so subscribers to that tag can reload.
     */
    private void requsetNewsLike(String uuid) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.NewsLike)
                .upJson(JsonCreater.getInstance().put("news_uuid", uuid).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        HttpResult<Boolean> result = response.body();
                        boolean suc = result.result;
                        if (suc) {
                            ToastUtils.show("添加喜欢成功");

                            mDetailBean.setIs_like(1);

                            updateDynamicLike();

                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    /**
     * Mirror of requsetNewsLike: a DELETE with the uuid in the path, and on success is_like is set
     * to 0.
     */
    private void requsetNewsLikeUnLike(String uuid) {

        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.NewsLike + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        HttpResult<Boolean> result = response.body();
                        boolean suc = result.result;
                        if (suc) {
                            ToastUtils.show("取消喜欢");

                            mDetailBean.setIs_like(0);

                            updateDynamicLike();

                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    /**
     * The like icon shows as liked only when is_like equals 1.
     */
    private void updateDynamicLike() {
        int is_like = mDetailBean.getIs_like();
        commentInputView.setLikeImage(is_like == 1);
    }


    /**
     * Uploads the input's pictures by path while a loading indicator shows. On success the
     * returned list becomes the request's images and the post continues; on error the loader only
     * hides, so nothing is posted and the input is kept.
     */
    private void UploadImage() {
        List<String> strings = new LinkedList<>();
        List<InputImageBean> picutures = commentInputView.getPiuctures();
        for (InputImageBean bean : picutures) {
            strings.add(bean.getPath());
        }

        showLoading();
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> list) {
                hideLoading();
                newsCommentParame.setImages(list);
                requestNewsComment();
            }

            @Override
            public void onProgressUpdate(int cur, int total) {
                LogUtil.d("devlog", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }

            @Override
            public void onError() {
                hideLoading();

            }
        }).execute(strings);

    }


    /**
     * Entry point for sending: it waits for the detail, then takes the upload route only when
     * pictures are attached.
     */
    private void sendDynamicComment() {
        if (mDetailBean == null) {
            ToastUtils.show("数据请求中...");
            return;
        }
        if (!ListUtil.isEmpty(commentInputView.getPiuctures())) {
            UploadImage();
        } else {
            requestNewsComment();
        }
    }


    /**
     * setParame leaves images alone, so the list that UploadImage stored is still in the body when
     * it is serialized with Gson. canSend decides whether anything can be posted.
     */
    private void requestNewsComment() {
        setParame();
        if (!newsCommentParame.canSend()) {
            ToastUtils.show("客官说点什么吧");
            return;
        }

        OkGo.<HttpResult<CommentResultBean>>post(NetConstant.Community.NewsComment)
                .upJson(new Gson().toJson(newsCommentParame))
                .execute(new JsonCallback<HttpResult<CommentResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommentResultBean>> response) {
                        ToastUtils.show("发表成功");

                        // After success the reply state, the input, the picks and the focus are
                        // all reset, then the comment list is reloaded so the new comment appears.
                        newsCommentParame.clear();
                        commentInputView.clearAll();
                        mResult = null;
                        commentInputView.setFocus(false);
                        reply_id = 0;
                        commentInputView.setHintString(null);
                        //刷新数据
                        requestNewsCommentLists();

                    }
                });
    }


    /**
     * Tapping the body or the background drops focus and the reply target, the same reset
     * onBackPressed does.
     */
    @OnClick({R.id.content, R.id.head_image, R.id.parentLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.content:
            case R.id.parentLayout: {//取消焦点
                commentInputView.setFocus(false);
                reply_id = 0;
                commentInputView.setHintString(null);
            }
            break;

            case R.id.head_image: {
            }
            break;

        }
    }

    /**
     * Receives the friend picked on the mention screen and adds it to the input as a mention with
     * the friend's uuid and nickname.
     */
    @com.telvinex.jiuzw.eventbus.Subscribe(tags = "communitycallfriendactivity_select_friends_callback")
    public void selectFriendCallback(MyFriends myFriends) {
        CommonMentionBean bean = new CommonMentionBean(myFriends.getUser_uuid(), myFriends.getNick_name());
        commentInputView.addMention(bean);
    }

    /**
     * Reply request raised from a comment row over the bus. The second argument is stored as
     * reply_id directly, and the name becomes the hint.
     */
    @Subscribe(tags = {"comment_click_item_listener_callback"})
    public void clickCommentCallback(String name, Integer position) {
        commentInputView.setFocus(true);
        commentInputView.setHintString(name);
        reply_id = position;

    }

    /**
     * A type of 0 likes and any other value unlikes; position is sent as the comment id.
     */
    @Subscribe(tags = {"comment_click_like_listener_callback"})
    public void secondCommentClickLikeCallback(Integer type, Integer position) {
        if (type == 0) {  //点赞
            requestLike(position);
        } else {
            requestUnLike(position);
        }
    }

    /**
     * Receives the wine picked on the search screen; setParame later reads it back as the
     * commodity uuid.
     */
    @com.telvinex.jiuzw.eventbus.Subscribe(tags = "post_wine_select_callback")
    public void selectWineCallback(CommonGoodsBean bean) {
        commentInputView.setGoodsBean(bean);
    }


    /**
     * When the result is null it only shows a toast and leaves mDetailBean null, so the like and
     * send actions keep showing the waiting message.
     */
    private void setUI(NewsDeatailBean result) {

        if (result == null) {
            ToastUtils.show("数据异常");
            return;
        }
        mDetailBean = result;
        // The icon is redrawn from the loaded flag, replacing the starting value set in initView.
        updateDynamicLike();

        TextUtil.setText(newsTitle, result.getTitle());
        TextUtil.setText(sub_title, result.getSub_title(), true);
        List<String> cover = result.getCover();
        List<NewsDetailImageBean> list = new LinkedList<>();
        for (String str : cover) {
            list.add(new NewsDetailImageBean(str));
        }
        imageRecyclerView.setVisibility(View.GONE);

        ImageUtils.with(CommunityInformationDetailActivity.this, result.getHead_image(), headImage);
        TextUtil.setText(publisher, result.getPublisher());
        TextUtil.setText(createTime, "发布于 " + TimeUtil.getDtsFormatTime2(result.getCreate_time(), "yyyy/MM/dd", "前"));

        // The body is HTML; MImageGetter is passed as the image getter for the images it embeds,
        // drawing into contentText.
        contentText.setText(Html.fromHtml(result.getContent(), new MImageGetter(contentText, CommunityInformationDetailActivity.this), null));

        List<CommonGoodsBean> commodity_info = result.getCommodity_info();
        // Fills the goods list straight from the article's commodity_info.
        goodsAdapter.refreshData(commodity_info);

    }


    /**
     * Returns the screen width in pixels, read from the display metrics.
     */
    public int getWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        return width;
    }


    /**
     * GET with the article uuid as the "id" query parameter, run after the detail loads and again
     * after each successful post.
     */
    private void requestNewsCommentLists() {

        OkGo.<HttpResult<Lists<AllContentCommentListBean>>>get(NetConstant.Community.NewsComment)
                .params("id", uuid)
                .execute(new JsonCallback<HttpResult<Lists<AllContentCommentListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AllContentCommentListBean>>> response) {
                        Lists<AllContentCommentListBean> result = response.body().result;
                        commentListBeans = result.getData();

                        try {
                            // The header shows the server's count. For example, a count of 3 gives
                            // "全部评论(3)" with the list shown and refreshed, while 0 or less shows
                            // the empty view and hides the list.
                            int comment_count = result.getComment_count();
                            TextUtil.setText(commentNumber, "全部评论(" + comment_count + ")");
                            if (comment_count <= 0) {
                                commentEmpty.setVisibility(View.VISIBLE);
                                commentRecyclerView.setVisibility(View.GONE);
                            } else {
                                commentEmpty.setVisibility(View.GONE);
                                commentRecyclerView.setVisibility(View.VISIBLE);

                                adapter.refreshData(commentListBeans);
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * The first back press only collapses the input and clears the reply target; a press with the
     * input unfocused leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if(commentInputView.isFocus()){
            commentInputView.setFocus(false);
            reply_id = 0;
            commentInputView.setHintString(null);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected boolean isWindowSetting() {
        return false;
    }

}
