/*
 * Hosts a SearchGoodsResultFragment filtered by a GoodsSearchCondition taken from the intent,
 * under a title bar whose text can be overridden. In goods-picking mode it listens on LTBus and
 * closes after a goods item is chosen.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import butterknife.BindView;

/**
 * 商品列表：按 GoodsSearchCondition 筛选的商品（SearchGoodsResultFragment）。condition.chooseGoods 为真时
 * 是给动态选酒，选中后关闭。
 */
public class CommunityWineClassfySelectorActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    /**
     * Never null after initView, which substitutes a default condition when the extra is missing.
     */
    private GoodsSearchCondition condition;

    public static void start(Context context, GoodsSearchCondition condition) {
        // Passing a null title makes initView fall back to the default heading.
        start(context, condition, null);
    }

    public static void start(Context context, GoodsSearchCondition condition, String title) {
        Intent intent = new Intent(context, CommunityWineClassfySelectorActivity.class);
        intent.putExtra("condition", condition);
        intent.putExtra("title", title);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_wine_classfy_selector;
    }

    @Override
    public void initView() {
        // The condition travels as a Serializable extra. A missing extra yields a fresh condition
        // built with null, so condition.chooseGoods can be read safely later.
        condition = (GoodsSearchCondition) getIntent().getSerializableExtra("condition");
        if (condition == null) {
            condition = new GoodsSearchCondition(null);
        }
        String title = getIntent().getStringExtra("title");
        // Both null and empty titles fall back to the default text.
        commonBar.leftImg().title(TextUtils.isEmpty(title) ? "商品列表" : title);
        // The fragment receives the same condition object, so it filters by it and presumably also
        // reads its chooseGoods flag.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.goodsContainer, SearchGoodsResultFragment.getInstance(condition))
                .commit();
    }

    /**
     * A goods picked for a post closes the list; the post editor gets the same event.
     */
    @Subscribe(tags = "post_wine_select_callback")
    public void onWineSelected(Object goods) {
        // The payload is ignored. Outside picking mode the event leaves this screen open.
        if (condition.chooseGoods) {
            finish();
        }
    }

    @Override
    protected boolean isOpenLtBus() {
        // Opts the activity into LTBus so onWineSelected receives the selection tag.
        return true;
    }
}
