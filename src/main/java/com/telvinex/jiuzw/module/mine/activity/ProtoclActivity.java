/*
 * Shows a title and an HTML body passed in by the caller. start stores both as the "title" and
 * "content" extras, and initView reads them back to set the title bar and render the body into
 * contentText.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.helper.MImageGetter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ProtoclActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.content)
    TextView contentText;


    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ProtoclActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        commonBar.leftImg().title(title);
        MImageGetter MImageGetter = new MImageGetter(contentText, getApplicationContext());
        // Html.fromHtml turns the markup into styled text. Image tags are resolved through
        // MImageGetter, which is given the TextView and the application context. With a null tag
        // handler, the markup of any tag that Html does not support is skipped.
        contentText.setText(Html.fromHtml(content, MImageGetter, null));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocl;
    }
}
