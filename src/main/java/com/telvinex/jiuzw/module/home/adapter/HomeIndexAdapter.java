/*
 * Serves pages from a fixed list: position indexes into the list and the page count is its size.
 */
package com.telvinex.jiuzw.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页及各列表页的 Fragment 适配器：页面固定为构造时给出的列表
 */
public class HomeIndexAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept by reference, so changing it from outside without notifying the adapter
     * leaves the pager out of step.
     */
    private final List<Fragment> fragments;

    public HomeIndexAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
