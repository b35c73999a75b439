/*
 * A screen whose next button posts the change_phone_next event on LTBus, leaving it to the event's
 * subscribers to move the flow on. It loads no data and its arguments bundle is empty.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.eventbus.LTBus;

public class ChangePhoneFragment3 extends BaseFragment {

    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    public static Fragment getInstance() {
        ChangePhoneFragment3 fragment = new ChangePhoneFragment3();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_phone3_layout;
    }

    @OnClick({R.id.getAuth, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getAuth:
                break;
            case R.id.nextBtn:
                // Posts only the event name, with no payload, so subscribers cannot tell which
                // screen sent it except by the name.
                LTBus.getDefault().post("change_phone_next");
                break;
        }
    }
}
