/*
 * An activity that only shows activity_auth_of_information: it is launched through start and does
 * no setup of its own.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;

public class AuthOfInformationActivity extends BaseActivity {
    public static void start(Context context) {
        JumpUtils.startActivity(context,new Intent(context,AuthOfInformationActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_of_information;
    }

    @Override
    public void initView() {

    }
}
