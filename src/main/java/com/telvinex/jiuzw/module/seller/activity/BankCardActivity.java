/*
 * Hosts the bank-card list fragment for the type passed to start, and offers two buttons: one
 * opens the corporate-account form, the other the card-add screen. On open it also fetches the
 * user's merchant application. With no application it sends the user to the join screen, and when
 * the merchant type is "1" it hides the corporate-account button.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.activity.ApplyJoinActivity;
import com.telvinex.jiuzw.module.mine.activity.BankCardAddActivity;
import com.telvinex.jiuzw.module.mine.bean.ApplyStoreParm;
import com.telvinex.jiuzw.module.mine.fragment.BankCardFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.action_1)
    Button action_1;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BankCardActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("管理银行卡");

        // The type given to start reaches the fragment here; without the extra it is 0.
        Fragment bankCardFragment = BankCardFragment.getInstance(getIntent().getIntExtra("type", 0));
        addFragment(bankCardFragment, "bankcard");

        requestMerchantApply();
    }

    private void requestMerchantApply() {
        OkGo.<HttpResult<ApplyStoreParm>>get(NetConstant.Mine.MerchantApply)
                .execute(new JsonCallback<HttpResult<ApplyStoreParm>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyStoreParm>> response) {
                        ApplyStoreParm parm = response.body().result;
                        // A null result, or one with an empty uuid, counts as no application. The
                        // join screen opens on top of this one, which stays in the back stack.
                        if (parm == null || TextUtils.isEmpty(parm.getUuid())) {
                            ApplyJoinActivity.start(BankCardActivity.this.getContext());
                        } else if (parm != null && "1".equals(parm.getMerchant_type())) {
                            action_1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 加载指定Fragment
     */
    private void addFragment(Fragment fragment, String name) {
        // Adds the fragment under the given tag into fragment_container; the fragment manager
        // carries out the commit asynchronously.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, name);
        transaction.commit();
    }

    @OnClick({R.id.action_1, R.id.action_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_1:
                AccountAddActivity.start(this);
                break;
            case R.id.action_2:
                BankCardAddActivity.start(BankCardActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_bankcard;
    }
}
