/*
 * Lists users that can be mentioned. initView titles the bar, attaches the adapter and its tap
 * handler, then fetches candidates. The success callback fills in pinyin and first letters, sorts
 * the list into letter groups, hands it to the adapter and toggles the empty text. The adapter
 * must be attached before the request, since the callback writes into it.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.ChineseToPinyinHelper;
import com.telvinex.jiuzw.module.community.adapter.MyFriendsAdapter;
import com.telvinex.jiuzw.module.community.bean.MentionUser;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;

/**
 * 选择要@的好友：列出 MentionUser 返回的用户，按拼音首字母分组；点中一位即回传给发起页并关闭。
 */
public class CommunityCallFriendActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private MyFriendsAdapter adapter;
    private ChineseToPinyinHelper chineseToPinyinHelper = new ChineseToPinyinHelper();

    /**
     * Takes no input and returns nothing to the caller directly. The choice comes back as an event
     * bus post, so the caller must already be subscribed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CommunityCallFriendActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_call_friend;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("选择好友");
        adapter = new MyFriendsAdapter(this);
        listView.setAdapter(adapter);
        // The screens that open this one subscribe to the tag and add the friend to their mentions.
        adapter.setListener((position, friends) -> {
            // Subscribers must use this exact tag to receive the tapped entry.
            LTBus.getDefault().post("communitycallfriendactivity_select_friends_callback", friends);
            finish();
        });
        requestMentionUser();
    }

    private void requestMentionUser() {
        OkGo.<HttpResult<MentionUser>>get(NetConstant.Community.MentionUser)
                .execute(new JsonCallback<HttpResult<MentionUser>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<MentionUser>> response) {
                        MentionUser result = response.body().result;
                        // A null result or null data becomes an empty list, so the sort and the
                        // isEmpty check below never see null.
                        List<MyFriends> list = result == null || result.getData() == null ? new ArrayList<>() : result.getData();
                        // Runs before resetData because it sorts the same list in place, so the
                        // adapter receives it already grouped.
                        holderData(list);
                        adapter.resetData(list);
                        // Only reached on success; when the request fails this is skipped and the
                        // empty text keeps its layout visibility.
                        emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Gives each friend its pinyin and first letter ("#" when not A to Z) and sorts by letter, "#"
     * last, as the letter headers of the adapter need.
     */
    private void holderData(List<MyFriends> list) {
        for (MyFriends friends : list) {
            // An empty nick name is replaced by "#" before conversion, so getPinyin never gets an
            // empty string.
            String name = TextUtils.isEmpty(friends.getNick_name()) ? "#" : friends.getNick_name();
            String pinyin = chineseToPinyinHelper.getPinyin(name);
            // Only the first character counts: if getPinyin returns "zhangsan" the letter is "Z",
            // and an empty pinyin gives "#".
            String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            if (!letter.matches("[A-Z]")) {
                letter = "#";
            }
            friends.setPinyin(pinyin);
            friends.setFirstLetter(letter);
        }
        // Collections.sort is stable, so users with the same letter keep their server order; for
        // letters B, #, A the result is A, B, #.
        Collections.sort(list, (o1, o2) -> {
            boolean other1 = o1.getFirstLetter().equals("#");
            boolean other2 = o2.getFirstLetter().equals("#");
            if (other1 != other2) {
                return other1 ? 1 : -1;
            }
            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
        });
    }
}
