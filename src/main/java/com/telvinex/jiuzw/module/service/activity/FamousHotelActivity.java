/*
 * Switches content_layout between the winery class fragment (tag "class") and a search fragment
 * (tag "search"). searchFragment being non-null marks search as open: showSearch hides the classes
 * and adds search once, and onBackPressed reverses this before back is allowed to leave the
 * screen.
 */
package com.telvinex.jiuzw.module.service.activity;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.service.fragment.FamousHotelFragment;
import com.telvinex.jiuzw.module.service.fragment.SearchResultFragment;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 名庄查询: the winery classes in content_layout; a tap on the search bar shows every winery
 * (SearchResultFragment), and back returns to the classes.
 */
public class FamousHotelActivity extends BaseActivity {

    private CommonTitleView commonBar;
    private CommonSearchView commonSearch;

    private Fragment classFragment;
    private Fragment searchFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_famous_hotel;
    }

    @Override
    public void initView() {
        commonBar = findViewById(R.id.common_bar);
        commonSearch = findViewById(R.id.common_search);
        commonBar.leftImg().title("名庄查询");
        // The search bar is not editable and acts only as a button that opens the search view.
        commonSearch.setSearchEditEnabled(false);
        commonSearch.setOnClickListener(v -> showSearch());
        // A recreated screen keeps the fragments the manager restored.
        classFragment = getSupportFragmentManager().findFragmentByTag("class");
        searchFragment = getSupportFragmentManager().findFragmentByTag("search");
        // The class fragment is created only when none was restored. A restored search fragment is
        // picked up as well, so the first back press closes it.
        if (classFragment == null) {
            classFragment = FamousHotelFragment.getInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, classFragment, "class").commit();
        }
    }

    private void showSearch() {
        // A second tap while search is open does nothing, so no duplicate search fragment is
        // added.
        if (searchFragment != null) {
            return;
        }
        searchFragment = SearchResultFragment.getInstance();
        getSupportFragmentManager().beginTransaction()
                .hide(classFragment)
                .add(R.id.content_layout, searchFragment, "search")
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (searchFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(searchFragment)
                    .show(classFragment)
                    .commit();
            // Clearing the field lets the next tap add a fresh search fragment and lets the
            // following back press leave the screen.
            searchFragment = null;
            return;
        }
        super.onBackPressed();
    }
}
