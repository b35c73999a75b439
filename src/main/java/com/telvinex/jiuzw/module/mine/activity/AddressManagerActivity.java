/*
 * Hosts the receiver address list in a fragment and offers a button to add a new address. The type
 * extra is passed to AddressFragment, and when it is 1 the title changes to the address-selection
 * wording. The add button opens AddressEditActivity with id -1, which puts that screen in create
 * mode.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.fragment.AddressFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AddressManagerActivity extends BaseActivity{

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.addAddressBtn)
    Button addAddressBtn;

    /**
     * 地址列表页
     * @param context
     * @param type 1为选择收货地址
     */
    public static void start(Context context,int type){
        // initView reads this with a default of 0, so a launch without it shows the plain
        // management list.
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("type",type);
        JumpUtils.startActivity(context,intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manager;
    }


    private int type;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // This title is replaced below when type is 1, so the final title depends on both calls.
        commonBar.leftImg().title("收货地址管理");

        // The fragment is added only when none exists under this tag. If the activity is recreated,
        // the fragment restored by the system is reused.
        if(getSupportFragmentManager().findFragmentByTag("address_list")==null){
            addFragment(AddressFragment.getInstance(type),"address_list");
        }

        if(type==1){
            commonBar.leftImg().title("选择收货地址");
        }
    }

    /**
     * The tag given here is the one initView looks up, so both places must use the same string.
     * commit schedules the transaction rather than running it at once.
     */
    private void addFragment(Fragment fragment, String tag){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container,fragment,tag);
        ft.commit();
    }


    @OnClick(R.id.addAddressBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addAddressBtn:
                // -1 tells the edit screen to create a new address instead of loading one.
                AddressEditActivity.start(this,-1);
                break;
        }
    }
}
