/*
 * Shows two tabs and swaps the matching brand-filter fragment into child_layout: index 0 shows
 * FilterBrandHotFragment and index 1 shows FilterBrandLetterFragment. Both receive the same uuid
 * and class_uuid. Clicks and page changes all go through setIndex, which ignores a repeat of the
 * current index. The fragment subscribes on LTBus to the tag the letter fragment posts when a
 * brand is chosen, and removes the current child when that event arrives.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.utils.LogUtil;

public class GoodsConditionSelectFragment0 extends BaseFragment {
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    /**
     * -1 matches no tab, so the setIndex(0) call in initView is not skipped.
     */
    private int preIndex = -1;
    /**
     * Current child fragment, set by setIndex and removed by removeFrgament.
     */
    Fragment fragment = null;
    private String uuid;
    private String class_uuid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_condition_select_layout0;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }


    public static Fragment getInstance(String uuid, String class_uuid) {
        Fragment fragment = new GoodsConditionSelectFragment0();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("class_uuid", class_uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View parent) {
        uuid = getArguments().getString("uuid");
        class_uuid = getArguments().getString("class_uuid");
        setIndex(0, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.indexText1, R.id.indexText2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.indexText1:
                setIndex(0, false);
                break;
            case R.id.indexText2:
                setIndex(1, false);
                break;
        }
    }

    /**
     * Each switch builds a new child instance, so the letter fragment fetches its brands again.
     * The number 1 passed to the hot fragment is forwarded unchanged.
     */
    private void setIndex(int index, boolean smooth) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;
        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        if (index == 0) {
            fragment = FilterBrandHotFragment.getInstance(1, uuid, class_uuid);
        } else {
            fragment = FilterBrandLetterFragment.getInstance(uuid, class_uuid);
        }

        // replace drops whichever child currently occupies child_layout.
        getChildFragmentManager().beginTransaction().replace(R.id.child_layout, fragment).commit();
    }

    @Subscribe(tags = "FilterGoodsWindowActivity_filterCallback")
    public void removeFrgament() {
        LogUtil.d("lingtao", "GoodsConditionSelectFragment0->removeFrgament():");
        getChildFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Maps a selected page number directly to the tab index, 0 or 1.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            setIndex(i, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

}
