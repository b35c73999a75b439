/*
 * Lets the seller pick an existing item to copy. One SellerGoodsListCopyFragment is added into the
 * viewpager container, and the search box's search action passes its text straight to that
 * fragment's onSearch. The "select_goods_index" bus event records the chosen item's uuid. The next
 * button only checks that a choice exists and shows a toast otherwise, and an
 * "add_succeed_close_activity" event finishes the screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.seller.fragment.SellerGoodsListCopyFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;

public class SellerGoodsListCopyActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.searchEditView)
    EditText searchEditView;

    private SellerGoodsListCopyFragment fragment;

    public static void start(Context context) {
        JumpUtils.startActivity(context, new Intent(context, SellerGoodsListCopyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_goods_list_copy_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg()
                .title("选择复制商品");
        // Kept in a field because the search listener calls onSearch on this same instance.
        fragment = (SellerGoodsListCopyFragment) SellerGoodsListCopyFragment.getInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.viewpager, fragment)
                .commit();
        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    String trim = searchEditView.getEditableText().toString();
                    fragment.onSearch(trim);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Set only by the "select_goods_index" event and null until then, so a tap before any
     * selection shows the toast.
     */
    private String goods_uuid;

    @OnClick({R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextBtn:
                // An empty or unset uuid shows a toast and nothing else.
                if (TextUtils.isEmpty(goods_uuid)) {
                    ToastUtils.show("请选择复制商品");
                }
                break;
        }
    }

    @Subscribe(tags = "select_goods_index")
    public void selectIndex(String s) {
        goods_uuid = s;
    }

    @Subscribe(tags = "add_succeed_close_activity")
    public void finish2() {
        finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
