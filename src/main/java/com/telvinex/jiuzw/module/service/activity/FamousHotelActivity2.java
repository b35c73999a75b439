/*
 * Opens the winery list of one class. start packs the class id as the "id" extra; initView reads
 * it back and puts FamousHotelFragment2 into content_layout. Later, an event tagged
 * "famoushotelactivity2_refresh" brings the loaded result, and onRefresh updates the title from
 * it.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.service.bean.HotelResult;
import com.telvinex.jiuzw.module.service.fragment.FamousHotelFragment2;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * The wineries of one class (the "id" extra), grouped, in FamousHotelFragment2; the title takes
 * the class name once the list has loaded.
 */
public class FamousHotelActivity2 extends BaseActivity {

    private CommonTitleView commonBar;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FamousHotelActivity2.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_famous_hotel2;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returns true to the base class's bus switch; this class declares a @Subscribe method,
        // onRefresh, below.
        return true;
    }

    @Override
    public void initView() {
        commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("名庄查询");
        // Null when the activity was started without the extra, and it is passed to getInstance
        // unchecked.
        String id = getIntent().getStringExtra("id");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_layout, FamousHotelFragment2.getInstance(id))
                .commit();
    }

    @Subscribe(tags = "famoushotelactivity2_refresh")
    public void onRefresh(HotelResult result) {
        if (result != null && !TextUtils.isEmpty(result.getName())) {
            // A null result or an empty name leaves the current title in place; otherwise the name
            // replaces it each time an event arrives.
            commonBar.title(result.getName());
        }
    }
}
