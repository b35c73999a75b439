/*
 * Shows four pages of VisitAuthFragment in a ViewPager under four tab headers, plus a search box.
 * Tab clicks and page swipes both go through setIndex. It restyles the chosen tab and moves the
 * pager, and preIndex stops repeated work when the pager echoes a selection back. Pressing the
 * keyboard's search action hides the keyboard and posts the typed text on LTBus under
 * "search_list".
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.fragment.VisitAuthFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

public class VisitAuthActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_auth_layout;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VisitAuthActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.indexText0)
    TextView indexText0;
    @BindView(R.id.indexView0)
    View indexView0;
    @BindView(R.id.index0)
    LinearLayout index0;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.indexText3)
    TextView indexText3;
    @BindView(R.id.indexView3)
    View indexView3;
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeIndexAdapter adapter;
    @BindView(R.id.searchEditView)
    EditText searchEditView;

    /**
     * Pages in tab order: position 0 matches indexText0 and index0, and so on up to position 3.
     */
    private List<Fragment> fragments = new LinkedList<>();

    @Override
    public void initView() {
        // The first page gets a null argument and the other three get "1", "2" and "3".
        fragments.add(VisitAuthFragment.getInstance(null));
        fragments.add(VisitAuthFragment.getInstance("1"));
        fragments.add(VisitAuthFragment.getInstance("2"));
        fragments.add(VisitAuthFragment.getInstance("3"));

        commonBar.leftImg().title("上门鉴定");
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive, so switching tabs does not recreate their
        // fragments.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Marks the first tab as selected at start; preIndex starts at -1, so this first call is
        // not skipped.
        setIndex(0, false);

        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other editor action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybord(searchEditView, getContext());
                    String s = searchEditView.getEditableText().toString();
                    LTBus.getDefault().post("search_list", s);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Tab index currently styled as selected; -1 means none yet.
     */
    private int preIndex = -1;

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipes restyle the tabs through the same path as clicks.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setIndex(int i, boolean notSelPage) {
        // Clicking tab 1 sets preIndex to 1 and moves the pager. The pager then fires
        // onPageSelected(1), which returns here, so the styling is not done twice.
        if (preIndex == i) {
            return;
        }
        preIndex = i;
        // Resets all four tabs to unselected at 16sp, then raises only the chosen one to selected
        // at 18sp. An index outside 0 to 3 leaves every tab unselected.
        indexText0.setSelected(false);
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexText3.setSelected(false);

        indexText0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        indexView0.setSelected(false);
        indexView1.setSelected(false);
        indexView2.setSelected(false);
        indexView3.setSelected(false);
        if (i == 0) {
            indexText0.setSelected(true);
            indexText0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView0.setSelected(true);
        } else if (i == 1) {
            indexText1.setSelected(true);
            indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView1.setSelected(true);
        } else if (i == 2) {
            indexText2.setSelected(true);
            indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView2.setSelected(true);
        } else if (i == 3) {
            indexText3.setSelected(true);
            indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView3.setSelected(true);
        }
        viewpager.setCurrentItem(i);

        if (!notSelPage) {
            viewpager.setCurrentItem(i);
        }
    }

    @OnClick({R.id.index0, R.id.index1, R.id.index2, R.id.index3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index0:
                setIndex(0, false);
                break;
            case R.id.index1:
                setIndex(1, false);

                break;
            case R.id.index2:
                setIndex(2, false);
                break;
            case R.id.index3:
                setIndex(3, false);
                break;
        }
    }

}
