/*
 * Shows a paged popup with four tabs: two ChatOrderWindowFragment pages and two
 * ChatGoodsWindowFragment pages, each built with the username passed in, plus a search box and a
 * close control. start launches it with the tab to open first. initView builds the pages, attaches
 * them to the ViewPager and selects the starting tab through setIndex. Tab taps, page swipes and
 * the first selection all go through setIndex, which keeps preIndex, the tab highlights and the
 * pager position in step. A keyboard search sends the typed text to the page named by preIndex,
 * and tapping out_layout or the close image finishes with an exit animation.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.fragment.ChatGoodsWindowFragment;
import com.telvinex.jiuzw.module.mine.fragment.ChatOrderWindowFragment;
import com.telvinex.jiuzw.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatPupopWindowActivity extends BaseActivity {
    @BindView(R.id.out_layout)
    View outLayout;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.closeImage)
    ImageView closeImage;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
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
    @BindView(R.id.searchKeyEdit)
    EditText searchKeyEdit;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab currently shown. It starts at -1 so the first setIndex call never matches it and always
     * applies; the search handler reads it to choose the page.
     */
    private int preIndex = -1;
    private HomeIndexAdapter adapter;
    /**
     * Pager pages in tab order: position i here is the page shown for tab i.
     */
    private List<Fragment> fragments = new ArrayList<>(4);
    private int index;
    private String username;

    /**
     * @param index    传选择哪一个
     */
    public static void start(Activity activity, int index, String username) {
        // Only the enter animation is set here; finish() supplies the matching exit animation.
        Intent intent = new Intent(activity, ChatPupopWindowActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("username", username);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.share_activity_enter_animation, 0);
    }

    @Override
    public void initView() {
        // A caller that gives no index opens tab 0.
        index = getIntent().getIntExtra("index",0);
        username = getIntent().getStringExtra("username");
        LogUtil.d("ChatPupopWindowActivity-initView: "+username);
        // Order matters: positions 0 and 1 are order pages with argument 0 and 1, positions 2 and
        // 3 are goods pages with argument 0 and 1, matching index0 to index3.
        fragments.add(ChatOrderWindowFragment.getInstance(0, username));
        fragments.add(ChatOrderWindowFragment.getInstance(1, username));
        fragments.add(ChatGoodsWindowFragment.getInstance(0, username));
        fragments.add(ChatGoodsWindowFragment.getInstance(1, username));

        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 4 covers all three neighbours of any page, so none of the four pages is torn
        // down while the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        initListener();
        // Runs after the adapter and page listener are set, so the pager can move to the requested
        // page and preIndex is valid before any search.
        setIndex(index, false);
    }

    private void initListener() {
        searchKeyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; any other action returns false and
                // gets the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = searchKeyEdit.getText().toString();
                    // preIndex is the page on screen, because setIndex updates it on every tap and
                    // swipe.
                    Fragment fragment = fragments.get(preIndex);
                    if (fragment instanceof OnSearchCallback)
                        ((OnSearchCallback) fragment).onSearch(content);
                    // Returning true marks the search action as consumed.
                    return true;
                }
                return false;
            }
        });

    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Runs on swipes and also when setIndex calls setCurrentItem; in that second case
            // preIndex already equals position, so setIndex returns at once.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The isRefresh flag is not read here; taps pass false and swipes pass true.
     */
    public void setIndex(int index, boolean isRefresh) {
        if (preIndex == index) {
            return;
        }
        // Set before setCurrentItem so the onPageSelected callback that follows sees the same
        // index and stops instead of redoing the work.
        preIndex = index;
        // Exactly one tab text and underline view is selected. For index 2, only indexText2 and
        // indexView2 get true.
        indexText0.setSelected(index == 0);
        indexView0.setSelected(index == 0);

        indexText1.setSelected(index == 1);
        indexView1.setSelected(index == 1);

        indexText2.setSelected(index == 2);
        indexView2.setSelected(index == 2);

        indexText3.setSelected(index == 3);
        indexView3.setSelected(index == 3);
        viewpager.setCurrentItem(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_pupop_window_layout;
    }


    @OnClick({R.id.out_layout, R.id.closeImage, R.id.index0, R.id.index1, R.id.index2, R.id.index3})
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

            // Both out_layout and the close image close the popup through the overridden finish().
            case R.id.out_layout:
            case R.id.closeImage:
                finish();
                break;
        }
    }


    /**
     * Swaps in the exit animation on every close path, whether it comes from a tap or any other
     * call to finish().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.share_activity_exit_animation);
    }
}
