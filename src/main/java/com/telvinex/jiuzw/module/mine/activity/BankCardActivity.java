/*
 * Hosts a bank card list fragment under a title bar and opens the add-card screen from its button.
 * The caller's type value goes from start into the intent, then into BankCardFragment.getInstance
 * when initView adds the fragment. If there is no extra, the fragment gets 0.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.fragment.BankCardFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    /**
     * type is handed unchanged to the fragment; this class itself never branches on it.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BankCardActivity.class);
        intent.putExtra("type",type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bankcard;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("银行卡管理");
        // The fragment is added only when none exists under this tag, so a recreated activity
        // keeps the one the manager restored.
        if(getSupportFragmentManager().findFragmentByTag("bankcard")==null){
            addFragment(BankCardFragment.getInstance(getIntent().getIntExtra("type",0)),"bankcard");
        }
    }

    private void addFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, tag);
        // commit schedules the add rather than running it at once, so the fragment is not yet
        // attached when initView returns.
        transaction.commit();
    }

    @OnClick(R.id.addCardBtn)
    public void onViewClicked(View view) {
        // Only addCardBtn is wired to this method, so the id check only matters for other callers.
        int id = view.getId();
        if (id == R.id.addCardBtn) {
            BankCardAddActivity.start(this);
        }
    }
}
