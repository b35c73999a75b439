/*
 * Supplies a FragmentPagerAdapter with fragments from one backing list. getItem and getCount read
 * that list, and each method that changes it, except setLists, calls notifyDataSetChanged so the
 * pager refreshes.
 */
package com.telvinex.jiuzw.module.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 适配器
 */
public class CRUDViewpagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "MyFragmentPagerAdapter";
    private ArrayList<Fragment> mList;
    private Context mContext;

    public CRUDViewpagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        mList = new ArrayList<>(20);
    }

    /**
     * Stores the caller's list object itself, so later add or update calls change the caller's
     * list. It does not notify, so the pager picks up the new list only at the next
     * notifyDataSetChanged.
     */
    public void setLists(ArrayList<Fragment> fragList) {
        this.mList = fragList;
    }

    /**
     * 增添Fragment数据
     */
    public void addFragment(Fragment mData) {
        this.mList.add(mData);
        notifyDataSetChanged();

    }

    /**
     * 更新Fragment数据
     */
    public void UpdateList(ArrayList<Fragment> mData) {
        this.mList.clear();
        this.mList.addAll(mData);
        notifyDataSetChanged();

    }

    /**
     * 增添Fragment数据
     */
    public void addAllFragment(ArrayList<Fragment> mData) {
        this.mList.addAll(mData);
        notifyDataSetChanged();

    }


    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
