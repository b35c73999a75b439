/*
 * Shows the evaluations for one item and lets the seller reply to one of them. start passes uuid
 * and type as extras, and initView reads them back, with type defaulting to 1, and hands both to
 * EvaluateListFragment. A "show_input_evaluate" bus event stores the id of the comment to reply to
 * and reveals the reply box. Tapping send posts that id with the trimmed text to the
 * comment-manage endpoint; on a true result it broadcasts "refresh_evaluate_list" and hides the
 * box again.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.seller.fragment.EvaluateListFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class SellerGoodsEvaluateActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.fl_reply_content)
    FrameLayout fl_reply_content;
    @BindView(R.id.ed_content)
    EditText ed_content;
    /**
     * Item id given to the list fragment, read from the "uuid" extra.
     */
    private String uuid;
    private int type;
    /**
     * Id of the comment being replied to. It is set only by the "show_input_evaluate" event and is
     * sent as reply_comment_id.
     */
    private String reply_comment_id;

    public static void start(Context context, String uuid, int type) {
        Intent intent = new Intent(context, SellerGoodsEvaluateActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_goods_evaluate;
    }
    @Override
    protected boolean isOpenLtBus() {
		return true;
	}
    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        type = getIntent().getIntExtra("type", 1);
        commonBar.leftImg()
                .title("查看评价");
        // The fragment goes into fl_content under the tag "list_evaluate"; initView adds it only
        // when no fragment with that tag exists yet.
        if (getSupportFragmentManager().findFragmentByTag("list_evaluate") == null) {
            addFragment(EvaluateListFragment.getInstance(uuid, type), "list_evaluate");
        }
    }

    /**
     * Uses add rather than replace, which is why initView checks the tag first; a restored
     * activity would otherwise stack a second list.
     */
    private void addFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_content, fragment, tag);
        transaction.commit();
    }

    @OnClick({ R.id.tv_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            load_send();
        }
    }

    private void load_send() {
        // Whitespace-only input trims to empty and is rejected with a toast before any request is
        // made.
        String s = ed_content.getText().toString().trim();
        if (s.length()<=0) {
            ToaskUtil.show(getContext(), "回复内容不能为空");
            return;
        }
		// The box is cleared as soon as the text is captured, so the request carries s; the box is
		// cleared again on both success and error.
		ed_content.setText("");
        Map<String, String > map = new HashMap<>();
        map.put("reply_comment_id", reply_comment_id);
        map.put("reply_content", s);

        OkGo.<HttpResult<Boolean>>post(NetConstant.Seller.CommentManage)
                .params(map)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                    	ed_content.setText("");
                        // Only a true result hides the reply box; a false result leaves it open
                        // with empty text.
                        if (response.body().result) {
                            //刷新列表的回复状态
                            LTBus.getDefault().post("refresh_evaluate_list");
                            fl_reply_content.setVisibility(View.GONE);
                        }
                    }

					@Override
					public void onError(Response<HttpResult<Boolean>> response) {
						super.onError(response);
						ed_content.setText("");
					}
                });
    }

    @Subscribe(tags = {"show_input_evaluate"})
    public void evalute(String uuid) {
        reply_comment_id = uuid;
        if (reply_comment_id != null) {
            fl_reply_content.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
		super.onDestroy();
	}
}
