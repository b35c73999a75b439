/*
 * Shows the account-closing notice and moves on to verification only after the user agrees.
 * Tapping agreeLayout toggles the image's selected state. The next button checks that state, opens
 * ClearVerifyActivity and then finishes this screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 注销账号须知：同意后进入验证码确认页（ClearVerifyActivity）
 */
public class ClearAccountActivity extends BaseActivity {

    private ImageView agreeImage;

    public static void start(Context context) {
        Intent intent = new Intent(context, ClearAccountActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_clear_account;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("注销账号");
        agreeImage = findViewById(R.id.agreeImage);
        // The image's selected flag is the only record of agreement. Each tap flips it, so tapping
        // twice returns it to not agreed.
        findViewById(R.id.agreeLayout).setOnClickListener(v -> agreeImage.setSelected(!agreeImage.isSelected()));
        findViewById(R.id.nextBtn).setOnClickListener(v -> {
            if (!agreeImage.isSelected()) {
                ToastUtils.show("请先阅读并同意《注销须知》");
                return;
            }
            ClearVerifyActivity.start(getContext());
            // Finishing removes the notice from the back stack, so going back from the
            // verification screen skips it.
            finish();
        });
    }
}
