/*
 * Contract for one CommonViewPager page: build its view once, then fill it with that page's data.
 */
package com.telvinex.jiuzw.viewpager_lib;

import android.content.Context;
import android.view.View;

/**
 * CommonViewPager 一页的视图：创建视图并绑定该页数据。
 */
public interface ViewPagerHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
