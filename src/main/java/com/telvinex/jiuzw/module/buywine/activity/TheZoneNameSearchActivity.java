/*
 * Search results screen for one zone. It reads category ids, keyword, type, title and activity id
 * from the launching Intent and packs them into AutionSearchParames. It then hosts a
 * SearchAuctionItemResultFragment in content_layout that shows the results. Each of the four start
 * overloads sets a different subset of extras, and the rest read back as null, or 0 for type.
 * Keywords entered later in the search bar go straight to the fragment when it implements
 * OnSearchCallback.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.buywine.fragment.SearchAuctionItemResultFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * description: 专区名搜索
 */
public class TheZoneNameSearchActivity extends BaseActivity {
    private String uuid;//  分类uuid
    private String uuid2;//副分类id
    /**
     * Set only by the start(context, title, type) overload; every other entry point leaves it at
     * the default 0 read in initView.
     */
    private int type;
    private String searchName;
    private SearchAuctionItemResultFragment fragment;
    @BindView(R.id.common_head_bar)
    CommonTitleView commonHeadBar;
    @BindView(R.id.common_search)
    CommonSearchView searchContent;
    private String title;
    private String activity_uuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_the_zone_name_search;
    }

    /**
     * Opens a search inside a category and sub-category with a preset keyword and a header title.
     */
    public static void start(Context context, String uuid, String uuid2, String searchName, String title) {
        Intent intent = new Intent(context, TheZoneNameSearchActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("uuid2", uuid2);
        intent.putExtra("title", title);
        intent.putExtra("searchName", searchName);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Same as above but without a title, so initView shows the default header text.
     */
    public static void start(Context context, String uuid, String uuid2, String searchName) {
        Intent intent = new Intent(context, TheZoneNameSearchActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("uuid2", uuid2);
        intent.putExtra("searchName", searchName);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Opens by title and type only; uuid, uuid2, searchName and activity_uuid all arrive as null.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, TheZoneNameSearchActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Opens results for one activity id; type stays 0 and the category ids and keyword are null.
     */
    public static void start(Context context, String activity_uuid, String title) {
        Intent intent = new Intent(context, TheZoneNameSearchActivity.class);
        intent.putExtra("activity_uuid", activity_uuid);
        intent.putExtra("title", title);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to a fixed default header text.
        commonHeadBar.leftImg().title(TextUtils.isEmpty(title) ? "搜素结果" : title);
        // A new search key replaces searchName and is forwarded to the fragment. If the fragment
        // does not implement OnSearchCallback, the key is only stored and nothing reloads.
        searchContent.setOnClickSearchBtn(searchKey -> {
            this.searchName = searchKey;
            if (fragment instanceof OnSearchCallback) {
                ((OnSearchCallback) fragment).onSearch(searchKey);
            }

        });
        activity_uuid = getIntent().getStringExtra("activity_uuid");
        uuid = getIntent().getStringExtra("uuid");
        uuid2 = getIntent().getStringExtra("uuid2");
        type = getIntent().getIntExtra("type", 0);
        searchName = getIntent().getStringExtra("searchName");
        searchContent.setSearchContent(searchName);
        // These parameters are used only when a new fragment is created; a fragment restored by
        // the fragment manager keeps whatever arguments it was first given.
        AutionSearchParames autionSearchParames = new AutionSearchParames();
        autionSearchParames.keyword_search = searchName;
        autionSearchParames.class_uuid = uuid;
        autionSearchParames.type = type;
        autionSearchParames.class_sub_uuid = uuid2;
        autionSearchParames.activity_uuid = activity_uuid;
        // After recreation, for example a rotation, the fragment manager has already re-added the
        // old fragment to content_layout. Reusing it keeps the search callback pointed at the
        // visible instance.
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof SearchAuctionItemResultFragment) {
            fragment = (SearchAuctionItemResultFragment) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        } else {
            fragment = (SearchAuctionItemResultFragment) SearchAuctionItemResultFragment.getInstance(autionSearchParames);
            // Adds a new fragment only when none was restored into the container.
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, fragment).commit();
        }
    }
}
