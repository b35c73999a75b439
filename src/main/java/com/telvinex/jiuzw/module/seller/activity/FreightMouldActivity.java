/*
 * Hosts a FreightMouldFragment in fl_content under the tag "list" and opens
 * FreightMouldAddActivity from its add button. initView sets the title and adds the fragment only
 * when none was restored under that tag. The activity itself keeps no state.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.seller.fragment.FreightMouldFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class FreightMouldActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    public static void start(Context context) {
        Intent intent = new Intent(context, FreightMouldActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("运费模板");
        // Added in initView() only when no fragment with tag "list" was restored, so a recreated
        // activity keeps the restored one.
        if (getSupportFragmentManager().findFragmentByTag("list") == null) {
            addFragment(FreightMouldFragment.getInstance(), "list");
        }
    }

    /**
     * 添加fragment
     */
    private void addFragment(Fragment fragment, String tag) {
        // commit() schedules the add instead of running it at once, so the fragment is not yet
        // attached when initView returns.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_content, fragment, tag);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.addBtn)
    public void onViewClicked(View view) {
        // addBtn is the only view bound to this handler, so the check always matches.
        if (view.getId() == R.id.addBtn) {
            FreightMouldAddActivity.start(this, "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_freight_mould;
    }
}
