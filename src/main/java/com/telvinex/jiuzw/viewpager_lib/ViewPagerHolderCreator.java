package com.telvinex.jiuzw.viewpager_lib;

/**
 * 为 CommonViewPager 的每一页创建 ViewPagerHolder。
 */
public interface ViewPagerHolderCreator<VH extends ViewPagerHolder> {

    VH createViewHolder();
}
