/*
 * Shows a page titled "知识课堂" that hosts a single ArticleFrament inside content_layout, and is
 * opened through the static start helper. initView sets the title bar and then attaches the
 * fragment only if the fragment manager does not already hold one.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.service.fragment.ArticleFrament;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ArticleMoreActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;

    private ArticleFrament fragment;

    /**
     * Starts this screen with no extras, so the fragment receives no parameters from here.
     */
    public static void start(Context context) {
        JumpUtils.startActivity(context,new Intent(context,ArticleMoreActivity.class));
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("知识课堂");
        // A recreated activity reuses the fragment restored into content_layout; one is added
        // only when none is there yet.
        fragment = (ArticleFrament) getSupportFragmentManager().findFragmentById(R.id.content_layout);
        if (fragment == null) {
            fragment = (ArticleFrament) ArticleFrament.getInstance();
            // commit schedules the add rather than performing it at once, so the fragment's views
            // may not exist yet when initView returns.
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout,fragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_more;
    }
}
