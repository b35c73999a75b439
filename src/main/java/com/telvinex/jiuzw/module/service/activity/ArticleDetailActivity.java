/*
 * Shows one article, fetched by the id passed through start, together with its comment list and a
 * composer for posting comments or replies. initView reads the id, wires the three lists and the
 * composer, then requests the detail; a successful response loads the comment list and fills the
 * header, cover list, rendered HTML body and linked goods. The composer's buttons and LTBus events
 * fill in mentions, pictures, goods and the reply target. Sending uploads any pictures first, then
 * posts the comment and reloads the list. reply_id is shared state: comment taps set it, and
 * sending, back, or tapping the body clear it.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telvinex.jiuzw.module.community.activity.CommunityCallFriendActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineSearchActivity;
import com.telvinex.jiuzw.module.community.bean.ArticleCommentParame;
import com.telvinex.jiuzw.module.community.bean.ArticleDeatailBean;
import com.telvinex.jiuzw.module.community.bean.CommentResultBean;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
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
import com.telvinex.jiuzw.utils.StringUtils;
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
import com.sendtion.xrichtext.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.commentEmpty)
    View commentEmpty;


    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;

    @BindView(R.id.commentInputView)
    CommentInputView commentInputView;
    @BindView(R.id.tv_note_content)
    RichTextView tv_note_content;


    @BindView(R.id.head_image)
    CircleImageView headImage;

    @BindView(R.id.publisher)
    TextView publisher;
    @BindView(R.id.content)
    TextView contentText;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.commentNumber)
    TextView commentNumber;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.sub_title)
    TextView sub_title;

    /**
     * Single request body reused for every send; setParame overwrites its fields before each post,
     * and it is cleared only after a successful post.
     */
    private ArticleCommentParame articleCommentParame;
    /**
     * Last picker selection, fed back to the picker as preselection, pruned when the composer
     * deletes a picture and reset to null after a successful send.
     */
    private List<LocalMedia> mResult; //暂存图片
    private RVBaseAdapter<AllContentCommentListBean> adapter;
    /**
     * Holds the page of comments from the most recent list response; it is replaced on every
     * reload.
     */
    private List<AllContentCommentListBean> commentListBeans;

    /**
     * Stays null until setUI gets a non-null detail; sending and the like handlers read it.
     */
    private ArticleDeatailBean mDetailBean;

    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    private RVBaseAdapter<NewsDetailImageBean> imageAdapter;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;
    private RVBaseAdapter<CommonGoodsBean> goodsAdapter;

    private String uuid;
    /**
     * Subscription of the HTML-splitting stream in showDataSync, kept so onStop can dispose it.
     */
    private Disposable mDisposable;

    /**
     * For example, start(ctx, "abc") opens this screen with extra "id" = "abc", which initView
     * reads back and uses in every request path.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected boolean isWindowSetting() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    private boolean loadingCompleted = false;
    /**
     * Id of the comment a new comment replies to. It is set from a tapped comment and goes back to
     * 0 after a send, a back press or a tap on the body.
     */
    private int reply_id = 0;

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("id");
        // The share button captures uuid here, before the empty check below.
        commonBar.leftImg()
                .title("知识课堂")
                .rightImg(R.mipmap.ic_commutity_share_black, v -> ShareActivity.start(getActivity(), 12, uuid));

        // Without an id there is nothing to request, so the screen closes before any adapter or
        // request is set up.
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
        articleCommentParame = new ArticleCommentParame();
        initRecycer();
        initInput();
        requestArticleDetail();
    }


    /**
     * Maps the composer's button indexes to actions: 0 mention picker, 1 image picker, 2 goods
     * search, 3 send, 4 a notice, 5 share.
     */
    private void initInput() {
        commentInputView.setOnItemClickListener(item -> {
            switch (item) {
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
                    sendDynamicComment();
                    break;
                case 4:
                    ToastUtils.show("知识课堂没有喜欢接口");
                    break;
                case 5:
                    ShareActivity.start(getActivity(), 12, uuid);
                    break;
            }
        });

        // The composer reports the resolved path, so each stored LocalMedia is resolved the same
        // way before comparing; only the first match is removed.
        commentInputView.setOnDeleteImageListener(path -> {
            if (mResult == null) return;
            Iterator<LocalMedia> iterator = mResult.iterator();
            //删除临时图片
            while (iterator.hasNext()) {
                LocalMedia next = iterator.next();
                if (AndroidImageAdapterUtil.getPath(getContext(), next.getPath()).equals(path)) {
                    iterator.remove();
                    return;
                }
            }
        });
        // Hides the like icon, since index 4 has no like action here.
        commentInputView.hideLikeImage(true);
    }

    /**
     * Copies the composer's current state into articleCommentParame. Mentions become AiteUserBean
     * entries, or null when there are none. The text, the article id, reply_id, and the chosen
     * goods uuid (empty when none) come next. For example, one mention with uuid "u1" yields a
     * one-entry user list. images is not touched, so a value set by UploadImage survives this
     * call.
     */
    private void setParame() {
        String inputString = commentInputView.getInputString();
        LogUtil.d("applog", "CommunityAttentionMessageDetailActivity->setParame():" + inputString);
        List<CommonMentionBean> mentionBeans = commentInputView.getMentionBeans();
        StringBuilder builder = new StringBuilder();
        for (CommonMentionBean bean : mentionBeans) {
            builder.append("@").append(bean.getUuid()).append(" ");
        }
        // An empty mention list sends null rather than an empty list, which also drops mentions
        // left from an earlier send.
        if (!ListUtil.isEmpty(mentionBeans)) {
            List<AiteUserBean> list = new ArrayList<>(mentionBeans.size());
            for (CommonMentionBean bean : mentionBeans) {
                list.add(new AiteUserBean(bean.getUuid(), bean.getName()));
            }
            articleCommentParame.setUser(list);
        } else {
            articleCommentParame.setUser(null);
        }


        articleCommentParame.setContent(inputString);
        // Reads mDetailBean, which is only set once the detail request succeeds with a non-null
        // result; sendDynamicComment does not send before that.
        articleCommentParame.setArticle_id(mDetailBean.getId() + "");
        articleCommentParame.setReply_id(reply_id);
        CommonGoodsBean goodsBean = commentInputView.getGoodsBean();
        if (goodsBean != null) {
            articleCommentParame.setCommodity_uuid(goodsBean.getUuid());
        } else {
            articleCommentParame.setCommodity_uuid("");
        }
    }


    /**
     * 显示图片选择
     */
    private void selectImageBtn() {
        // Allows one to six gallery images with no camera, preselecting the previous choice so the
        // picker edits the same set rather than starting over.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效(只能图片或单视频)
                .maxSelectNum(6)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(false)
                .isZoomAnim(true)
                .selectionData(mResult == null ? new ArrayList<>() : mResult)// 是否传入已选图片 List<LocalMedia> list
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // The callback returns the whole selection, so mResult is replaced, not
                        // appended to.
                        mResult = list;
                        List<InputImageBean> imageBeans = new LinkedList<>();
                        for (LocalMedia media : list) {
                            String path = media.getPath();
                            // Each media path is resolved to a file path, and the composer keeps
                            // that path; the delete listener compares against it.
                            String compressImagePath = AndroidImageAdapterUtil.getPath(getContext(), path);
                            imageBeans.add(new InputImageBean(compressImagePath));
                        }
                        commentInputView.addPicture(imageBeans);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Sets up the comment list. Tapping a row focuses the composer, shows the author as hint and
     * makes that comment's id the reply target.
     */
    private void initRecycer() {
        adapter = new RVBaseAdapter<>();
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        commentRecyclerView.setAdapter(adapter);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AllContentCommentListBean>() {
            @Override
            public void onItemClick(AllContentCommentListBean item, RVBaseViewHolder vHolder, int position) {
                commentInputView.setFocus(true);
                commentInputView.setHintString(item.getFrom_name());
                reply_id = item.getId();
            }
        });
    }


    /**
     * 获取知识课堂详情
     */
    private void requestArticleDetail() {
        // Fetches the detail from the Article endpoint with the uuid appended as a path segment.
        OkGo.<HttpResult<ArticleDeatailBean>>get(NetConstant.Service.Article + "/" + uuid)
                .execute(new JsonCallback<HttpResult<ArticleDeatailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ArticleDeatailBean>> response) {
                        ArticleDeatailBean detailBean = response.body().result;
                        loadingCompleted = true;
                        // The comment list is requested before setUI, so it loads even when the
                        // detail result is null.
                        requestArticleCommentLists();
                        setUI(detailBean);
                    }
                });
    }

    private void requestLike(int id) {
        // Posts {"id": id} to the comment-like endpoint. Only a toast follows; the list is not
        // reloaded or changed.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Service.ArticleCommentLikes)
                .upJson(JsonCreater.getInstance().put("id", id).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("点赞成功");
                        }
                    }
                });
    }

    private void requestUnLike(int id) {
        // The unlike call uses DELETE with the comment id in the path and, like requestLike, only
        // shows a toast.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Service.ArticleCommentLikes + "/" + id)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("取消点赞");
                        }
                    }
                });
    }

    private void requsetNewsLike(String uuid) {
        // On a true result this marks the article liked, refreshes the composer icon and posts a
        // refresh tag on LTBus.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.NewsLike)
                .upJson(JsonCreater.getInstance().put("news_uuid", uuid).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("添加喜欢成功");
                            mDetailBean.setIs_like(1);
                            updateDynamicLike();
                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    private void requsetNewsLikeUnLike(String uuid) {
        // Mirror of requsetNewsLike using DELETE: a true result sets is_like to 0 and posts the
        // same refresh tag.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.NewsLike + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToastUtils.show("取消喜欢");
                            mDetailBean.setIs_like(0);
                            updateDynamicLike();
                            LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
                        }
                    }
                });
    }

    @OnClick({R.id.content, R.id.parentLayout})
    public void onViewClicked(View view) {
        // Tapping the body or the page background drops focus and clears the reply target, so the
        // next send is a top-level comment.
        switch (view.getId()) {
            case R.id.parentLayout:
            case R.id.content:
                commentInputView.setFocus(false);
                reply_id = 0;
                commentInputView.setHintString(null);
                break;
        }
    }


    /**
     * 刷新资讯喜欢状态
     */
    private void updateDynamicLike() {
        // is_like 1 shows the liked icon, and any other value shows it unliked.
        int is_like = mDetailBean.getIs_like();
        commentInputView.setLikeImage(is_like == 1);
    }

    @Subscribe(tags = "communitycallfriendactivity_select_friends_callback")
    public void selectFriendCallback(MyFriends select) {
        CommonMentionBean mentionBean = new CommonMentionBean(select.getUser_uuid(), select.getNick_name());
        commentInputView.addMention(mentionBean);
    }


    @Subscribe(tags = "comment_click_item_listener_callback")
    public void clickCommentCallback(String name, Integer id) {
        commentInputView.setFocus(true);
        commentInputView.setHintString(name);
        reply_id = id;
    }

    @Subscribe(tags = "comment_click_like_listener_callback")
    public void secondCommentClickLikeCallback(Integer type, Integer id) {
        if (type.intValue() == 0) {
            requestLike(id);
        } else {
            requestUnLike(id);
        }
    }

    @Subscribe(tags = "post_wine_select_callback")
    public void selectWineCallback(CommonGoodsBean commonGoodsBean) {
        commentInputView.setGoodsBean(commonGoodsBean);
    }

    /**
     * Uploads the composer's pictures with a loading dialog shown. The returned attachment list is
     * stored in images before requestArticleComment runs. On error the dialog closes and nothing
     * is posted, leaving the composer as it was.
     */
    private void UploadImage() {
        List<String> paths = new LinkedList<>();
        for (InputImageBean imageBean : commentInputView.getPiuctures()) {
            paths.add(imageBean.getPath());
        }
        showLoading();
        new UploadFileTask(new OnUploadFileListener() {
            @Override
            public void onUploadFile(List<String> attachments) {
                hideLoading();
                articleCommentParame.setImages(attachments);
                requestArticleComment();
            }

            @Override
            public void onProgressUpdate(int cur, int total) {
                LogUtil.d("applog", "CommunityAttentionMessageDetailActivity->onProgressUpdate():cur=" + cur + ",total=" + total);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        }).execute(paths);
    }

    /**
     * 发表评论
     */
    private void sendDynamicComment() {
        // Refuses to send until the detail has loaded, because setParame reads the article id from
        // mDetailBean.
        if (mDetailBean == null) {
            ToastUtils.show("数据异常");
            return;
        }
        // Pictures must be uploaded first, since the comment body carries their returned
        // attachments rather than local paths.
        if (!ListUtil.isEmpty(commentInputView.getPiuctures())) {
            UploadImage();
        } else {
            requestArticleComment();
        }
    }


    /**
     * Builds the body, lets canSend veto it, then posts it as JSON. On success it clears the body,
     * the composer, the picker selection, focus and reply_id, then reloads the comments so the new
     * one appears.
     */
    private void requestArticleComment() {
        setParame();
        if (!articleCommentParame.canSend()) {
            ToastUtils.show("客官说点什么吧");
            return;
        }
        OkGo.<HttpResult<CommentResultBean>>post(NetConstant.Service.ArticleComment)
                .upJson(new Gson().toJson(articleCommentParame))
                .execute(new JsonCallback<HttpResult<CommentResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommentResultBean>> response) {
                        ToastUtils.show("发表成功");
                        articleCommentParame.clear();
                        commentInputView.clearAll();
                        mResult = null;
                        commentInputView.setFocus(false);
                        reply_id = 0;
                        commentInputView.setHintString(null);
                        requestArticleCommentLists();
                    }
                });
    }

    /**
     * 设置UI
     */
    private void setUI(ArticleDeatailBean detailBean) {
        // A null result only shows a toast; mDetailBean stays unset, so a later send is refused
        // in sendDynamicComment.
        if (detailBean == null) {
            ToastUtils.show("数据异常");
            return;
        }
        mDetailBean = detailBean;
        // Each cover string becomes one image row, but the cover list is hidden right after being
        // filled.
        List<String> cover = detailBean.getCover();
        List<NewsDetailImageBean> imageBeans = new LinkedList<>();
        for (String str : cover) {
            NewsDetailImageBean imageBean = new NewsDetailImageBean(str);
            imageBeans.add(imageBean);
        }
        imageAdapter.refreshData(imageBeans);
        imageRecyclerView.setVisibility(View.GONE);



        newsTitle.setText(detailBean.getTitle());
        sub_title.setText(detailBean.getSub_title());
        // The body is shown in the plain TextView via Html.fromHtml, with MImageGetter loading
        // inline images into that view; the rich text view is hidden.
        contentText.setVisibility(View.VISIBLE);
        tv_note_content.setVisibility(View.GONE);
        contentText.setText(Html.fromHtml(detailBean.getContent(), new MImageGetter(contentText, this), null));

        ImageUtils.with(this, detailBean.getAuthor_head_img(), headImage);
        TextUtil.setText(publisher, detailBean.getAuthor());
        // Shows the creation time with the prefix 发布于, formatted by TimeUtil using the yyyy/MM/dd
        // pattern and the 前 suffix.
        TextUtil.setText(this.createTime, "发布于 " + TimeUtil.getDtsFormatTime2(detailBean.getCreate_time(), "yyyy/MM/dd", "前"));

        // The goods list is passed to the adapter as returned, with no null check here.
        List<CommonGoodsBean> goodsBeans = detailBean.getCommodity_info();
        goodsAdapter.refreshData(goodsBeans);
    }

    /**
     * Empties the rich text view before re-filling it, so repeated calls do not pile up content.
     */
    private void dealWithContent(String originContent) {
        tv_note_content.clearAllLayout();
        showDataSync(originContent);
    }

    private void showDataSync(final String html) {
        // Splitting runs on the io scheduler and each piece is appended on the main thread. Pieces
        // arrive in order and are added at getLastIndex, so the document order is preserved.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                showEditData(emitter, html);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(String text) {
                        try {
                            if (tv_note_content != null) {
                                // A piece holding both "<img" and "src=" becomes an image view
                                // using its extracted src; any other piece becomes a text view.
                                if (text.contains("<img") && text.contains("src=")) {
                                    String imagePath = StringUtils.getImgSrc(text);
                                    tv_note_content.addImageViewAtIndex(tv_note_content.getLastIndex(), imagePath);
                                } else {
                                    tv_note_content.addTextViewAtIndex(tv_note_content.getLastIndex(), text);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 异步方式显示数据
     */
    private void showEditData(ObservableEmitter<String> emitter, String html) {
        // Splits the HTML around img tags and emits each piece, then completes. Any exception is
        // reported through onError, which shows the parse-error toast.
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing the stream on stop halts any splitting still in progress; the shown code does
        // not restart it when the screen returns.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    private void requestArticleCommentLists() {
        // Loads the comments for this article with the id passed as a query parameter.
        OkGo.<HttpResult<Lists<AllContentCommentListBean>>>get(NetConstant.Service.ArticleComment)
                .params("id", uuid)
                .execute(new JsonCallback<HttpResult<Lists<AllContentCommentListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AllContentCommentListBean>>> response) {
                        Lists<AllContentCommentListBean> lists = response.body().result;
                        commentListBeans = lists.getData();
                        int comment_count = lists.getComment_count();
                        TextUtil.setText(commentNumber, "全部评论(" + comment_count + ")");
                        // A count of zero or less shows the empty view and leaves the adapter
                        // unchanged. Otherwise the list is shown and its rows are replaced with
                        // the new page.
                        if (comment_count <= 0) {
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


    @Override
    public void onBackPressed() {
        // The first back press while the composer has focus only closes it and clears the reply
        // target; a second press leaves the screen.
        if (commentInputView.isFocus()) {
            commentInputView.setFocus(false);
            reply_id = 0;
            commentInputView.setHintString(null);
            return;
        }
        super.onBackPressed();
    }
}
