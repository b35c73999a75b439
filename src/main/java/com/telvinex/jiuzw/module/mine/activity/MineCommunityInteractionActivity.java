/*
 * Shows the community interaction summary screen, with one row each for comments and @ mentions,
 * likes, follows and user messages. Each time the screen resumes it fetches one summary from
 * UserCommunityMessage, and refreshData fills each row's nickname, preview text and red dot from
 * it. The "type" extra, read in initView, is shared state: type 1 hides the follow and
 * user-message rows, adds merchant_uuid to the request, and is passed on to
 * MineInterationDetailActivity when a row is tapped.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.ShequMsgBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.MineMessageOptionView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * 个人中心 - 社区互动
 */
public class MineCommunityInteractionActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonTitleView;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.commentBtn)
    MineMessageOptionView commentBtn;
    @BindView(R.id.likeBtn)
    MineMessageOptionView likeBtn;
    @BindView(R.id.attentionBtn)
    MineMessageOptionView attentionBtn;
    @BindView(R.id.userMsgBtn)
    MineMessageOptionView userMsgBtn;

    /**
     * Launch mode from the "type" extra, 0 when absent. The value 1 hides two rows, makes
     * load_msg_info send the merchant uuid, and is forwarded as jump_type to the detail screen.
     */
    private int type;
    /**
     * Merchant info loaded from SharedPreferences in initView; only its uuid is read, and only
     * when type is 1.
     */
    private SellerIndexbean sellerinfo;

    /**
     * Entry point for other screens; the given type travels as the int extra "type" and is read
     * back in initView.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, MineCommunityInteractionActivity.class);
        intent.putExtra("type",type);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_community_interaction;
    }

    @Override
    public void initView() {
        // A launch without the extra falls back to 0, so the merchant branches below are skipped.
        type=getIntent().getIntExtra("type",0);
        sellerinfo= SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        commonTitleView.leftImg().title("社区互动");

        // With type 1 only the comment and like rows stay visible; refreshData still fills the
        // hidden rows, but they are not shown.
        if (type==1){
            attentionBtn.setVisibility(View.GONE);
            userMsgBtn.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView means the summary is requested again every time
        // the screen returns to the foreground, for example after coming back from a screen opened
        // by onViewClicked.
        load_msg_info();
    }

    /**
     * 刷新互动的类型展示
     *
     * @param msgBean
     */
    private void refreshData(ShequMsgBean msgBean) {
        // 评论和@
        ShequMsgBean.CommentBean comment = msgBean.getComment();
        // The dot is cleared first so the placeholder branch always leaves it hidden. For example,
        // count 3 with last content "hi" shows the nickname, "评论：hi" and a dot; count 3 with empty
        // content shows the placeholder and no dot.
        commentBtn.setIsShowDoc(false);
        // The row counts as filled only when the comment block, its last entry and that entry's
        // content are all present; a missing nickname alone still takes this branch.
        if (comment != null && comment.getLast() != null && !TextUtils.isEmpty(comment.getLast().getContent())) {
            ShequMsgBean.CommentBean.LastBean lastBean = comment.getLast();
            commentBtn.setBottomLeftText(lastBean.getNickname());
            commentBtn.setBottomRightText("评论：" + lastBean.getContent());
            // 大于0 显示红点
            commentBtn.setIsShowDoc(comment.getCount() > 0 ? true : false);
        } else {
            commentBtn.setBottomLeftText("");
            commentBtn.setBottomRightText("暂未收到评论和@，多去互动吧");
        }


        // 点赞
        ShequMsgBean.LikeBean like = msgBean.getLike();
        likeBtn.setIsShowDoc(false);
        // The like row tests the nickname instead of the content, and its right text joins the
        // fixed prefix with like_model.
        if (like != null && like.getLast() != null && !TextUtils.isEmpty(like.getLast().getNickname())) {
            ShequMsgBean.LikeBean.LastBeanX lastBeanX = like.getLast();
            likeBtn.setBottomLeftText(lastBeanX.getNickname());
            likeBtn.setBottomRightText("点赞了你的" + like.getLike_model());
            // 大于0 显示红点
            likeBtn.setIsShowDoc(like.getCount() > 0 ? true : false);
        } else {
            likeBtn.setBottomLeftText("");
            likeBtn.setBottomRightText("暂未收到点赞，快去发布动态吧");
        }


        // 关注
        ShequMsgBean.FollowBean follow = msgBean.getFollow();
        attentionBtn.setIsShowDoc(false);
        // The follow row uses the same nickname test, but its right text is fixed and carries
        // nothing from the response.
        if (follow != null && follow.getLast() != null && !TextUtils.isEmpty(follow.getLast().getNickname())) {
            ShequMsgBean.FollowBean.LastBeanXX lastBeanXX = follow.getLast();
            attentionBtn.setBottomLeftText(lastBeanXX.getNickname());
            attentionBtn.setBottomRightText("关注了你");
            // 大于0 显示红点
            attentionBtn.setIsShowDoc(follow.getCount() > 0 ? true : false);
        } else {
            attentionBtn.setBottomLeftText("");
            attentionBtn.setBottomRightText("还没有人关注你");
        }


        // 用户消息
        ShequMsgBean.Litter litter = msgBean.getLitter();
        userMsgBtn.setIsShowDoc(false);
        // User messages need both a nickname and a message text. Otherwise both sides are set to
        // empty strings, so this row has no placeholder sentence.
        if (litter != null && litter.getLast() != null && !TextUtils.isEmpty(litter.getLast().getNickname()) &&
                !TextUtils.isEmpty(litter.getLast().getMessage())) {
            ShequMsgBean.Litter.LastBean lastBean = litter.getLast();
            userMsgBtn.setBottomLeftText(lastBean.getNickname());
            userMsgBtn.setBottomRightText(lastBean.getMessage());
            // 大于0 显示红点
            userMsgBtn.setIsShowDoc(litter.getCount() > 0 ? true : false);
        } else {
            userMsgBtn.setBottomLeftText("");
            userMsgBtn.setBottomRightText("");
        }
    }

    /**
     * 获取社区各个消息
     */
    private void load_msg_info() {
        GetRequest<HttpResult<ShequMsgBean>> mineRequest = OkGo.get(NetConstant.Mine.UserCommunityMessage);
        // Outside type 1 the value is null, so merchant_uuid is only given a uuid in merchant
        // mode.
        mineRequest.params("merchant_uuid",type==1?sellerinfo.getUuid():null);
        mineRequest.execute(new JsonCallback<HttpResult<ShequMsgBean>>(this, false) {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onSuccess(Response<HttpResult<ShequMsgBean>> response) {
                // The result object goes straight to refreshData, which reads each of the four
                // blocks from it.
                ShequMsgBean shequMsgBean = response.body().result;
                refreshData(shequMsgBean);
            }
        });


    }

    @OnClick({R.id.commentBtn, R.id.likeBtn, R.id.attentionBtn, R.id.userMsgBtn})
    public void onViewClicked(View view) {
        // The first three rows open MineInterationDetailActivity with the keys "comment", "like"
        // and "follow", which match that screen's branches, and pass type as jump_type. The
        // user-message row always opens MineUserMsgListActivity with 2, whatever type is.
        switch (view.getId()) {
            case R.id.commentBtn:
                // 评论和@
                MineInterationDetailActivity.start(this, "comment",type);
                break;
            case R.id.likeBtn:
                // 点赞
                MineInterationDetailActivity.start(this, "like",type);
                break;
            case R.id.attentionBtn:
                // 关注
                MineInterationDetailActivity.start(this, "follow",type);
                break;
            case R.id.userMsgBtn:
                // 用户消息
                MineUserMsgListActivity.start(this,2);
                break;
        }
    }
}
