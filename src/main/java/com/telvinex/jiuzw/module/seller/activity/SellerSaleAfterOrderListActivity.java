/*
 * Hosts the seller's after-sales order list as four swipeable pages, one per status tab, with a
 * search box and two filter dialogs above them. setIndex keeps the tab header, the underline views
 * and the ViewPager on the same page, whether the change comes from a tab tap, a swipe or the
 * starting index extra. The filter dialog reports back through onSelectItem, which stores the
 * chosen indexes, updates the labels and posts the choice on LTBus. Search text is posted the same
 * way, so the pages get filters and keywords only through bus tags, never through direct calls.
 */
package com.telvinex.jiuzw.module.seller.activity;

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
import com.telvinex.jiuzw.module.seller.fragment.SellerSaleAfterOrderListFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelecTypetView;

import java.util.LinkedList;
import java.util.List;

public class SellerSaleAfterOrderListActivity extends BaseActivity implements DialogSelecTypetView.IOnDialogItemSelectListener {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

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

    @BindView(R.id.indexText4)
    TextView indexText4;
    @BindView(R.id.indexView4)
    View indexView4;
    @BindView(R.id.index4)
    LinearLayout index4;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private HomeIndexAdapter adapter;

    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;

    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;

    /**
     * Tab labels, indexed 0 to 3 in the same order as the pages built in initFragment and the
     * values setIndex receives.
     */
    private String [] tabStrs = {"全部","处理中","已完成","已拒绝"};
    /**
     * Labels for filter one. The chosen position is stored in select_index_1 and posted as a
     * string, and each label is written to tv_tab_1 unchanged, trailing space included.
     */
    private String [] type1 = {"全部 ","商品售后 ","拍品售后 "};
    /**
     * Labels for filter two, indexed by select_index_2; index 3 is the option that the auction
     * case in showSelectTypeDialog and onSelectItem drops.
     */
    private String [] type2 = {"全部 ","仅退款 ","退货退款 ","换货 "};
    private String [] type2_2 = {"全部 ","仅退款 ","退货退款 "};

    @BindView(R.id.searchEditView)
    EditText searchEditView;

    /**
     * Page list handed to the adapter; initFragment clears it first so a repeated call does not
     * stack eight pages.
     */
    private List<Fragment> fragments = new LinkedList<>();
    /**
     * Starts at -1 so the first setIndex call always passes the equality guard and draws the
     * header.
     */
    private int preIndex = -1;//当前页面

    private int currentTab = 0;//当前位置

    private int type = 0;//0:选择售后类别 ; 1:选择退款类型

    /**
     * Indexes last chosen in the two dialogs, kept so a reopened dialog highlights the current
     * choice; both start at 0, the "all" entry.
     */
    private int select_index_1 = 0;
    private int select_index_2 = 0;

    /**
     * Callers pass the tab to open on; initView reads it back under the same "index" key and falls
     * back to 0 when it is absent.
     */
    public static void start(Context context, int index){
        Intent intent = new Intent(context,SellerSaleAfterOrderListActivity.class);
        intent.putExtra("index",index);
        JumpUtils.startActivity(context,intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_saleafter_order_list_layout;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("售后订单");
        initFragment(this.getIntent().getIntExtra("index",0));
    }

    /**
     * Builds one fragment per status, numbered 0 to 3 to match tabStrs, then selects the starting
     * page without the swipe path.
     */
    private void initFragment(int index){
        fragments.clear();
        fragments.add(SellerSaleAfterOrderListFragment.getInstance(0));
        fragments.add(SellerSaleAfterOrderListFragment.getInstance(1));
        fragments.add(SellerSaleAfterOrderListFragment.getInstance(2));
        fragments.add(SellerSaleAfterOrderListFragment.getInstance(3));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page created while any one is shown, so
        // switching tabs does not rebuild a list.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        setIndex(index,false);

        searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the EditText keeps its default behaviour.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyBoardUtils.closeKeybord(searchEditView,getContext());

                    String key = searchEditView.getEditableText().toString();
                    // The keyword, which may be empty, is broadcast under the "search_list" tag
                    // rather than passed to a fragment.
                    LTBus.getDefault().post("search_list",key);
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
            // A swipe lands here. When setIndex itself moved the pager, preIndex already equals
            // position, so this call returns at the guard without redrawing.
            setIndex(position,true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The selected tab gets the selected state on its text and underline and 16sp text, and the
     * others get 14sp. For example, tapping the third tab calls setIndex(2,false): preIndex
     * becomes 2, indexText3 and indexView3 are selected, and the pager moves to page 2.
     */
    public void setIndex(int i,boolean hasSmooth){
        if (preIndex == i){
            return;
        }
        preIndex = i;
        indexText1.setSelected( i == 0);
        indexText2.setSelected( i == 1);
        indexText3.setSelected( i == 2);
        indexText4.setSelected( i == 3);
        // Labels are rewritten from tabStrs on every change, so editing tabStrs is enough to
        // rename a tab.
        indexText1.setText(tabStrs[0]);
        indexText2.setText(tabStrs[1]);
        indexText3.setText(tabStrs[2]);
        indexText4.setText(tabStrs[3]);

        indexView1.setSelected( i == 0);
        indexView2.setSelected( i == 1);
        indexView3.setSelected( i == 2);
        indexView4.setSelected( i == 3);
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 16 : 14);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 1 ? 16 : 14);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 2 ? 16 : 14);
        indexText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 3 ? 16 : 14);

        viewpager.setCurrentItem(i);

        if (!hasSmooth){
            viewpager.setCurrentItem(i);
        }
    }

    /**
     * The four header tabs jump straight to a page; the two filter rows open the selection dialog
     * in mode 0 or 1.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.index3, R.id.index4, R.id.ll_tab_1, R.id.ll_tab_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0,false);
                break;
            case R.id.index2:
                setIndex(1,false);
                break;
            case R.id.index3:
                setIndex(2,false);
                break;
            case R.id.index4:
                setIndex(3,false);
                break;
            case R.id.ll_tab_1:
                showSelectTypeDialog(0);
                break;
            case R.id.ll_tab_2:
                showSelectTypeDialog(1);
                break;
        }
    }
    /**
     * Created on first use and then reused, with this activity as its listener.
     */
    private DialogSelecTypetView selectDialog;
    //0:售后类别 1:退款类型
    private void showSelectTypeDialog(int type) {
        // Saved so onSelectItem, which receives only an index, knows which filter the answer
        // belongs to.
        this.type = type;
        if (null == selectDialog) {
            selectDialog = new DialogSelecTypetView();
            selectDialog.setListener(this);
        }
        // Auction after-sales (filter-one index 2) offers only "All", "Refund only" and "Return
        // and refund", so the shorter list is shown. A saved exchange selection (3) is shown as
        // "All" (0) so the highlight stays inside the three-item list.
        if(type == 1 && select_index_1 == 2){
            selectDialog.showSelectLists(this,type2_2,select_index_2>=3?0:select_index_2);
        }
        else {
            selectDialog.showSelectLists(this,type==0?type1:type2,type==0?select_index_1:select_index_2);
        }
    }

    @Override
    public void onSelectItem(int selectIndex) {
        if(this.type == 0){
            // Switching filter one to auction (2) while filter two holds exchange (3) would leave
            // a choice the auction list cannot show. Filter two is reset to "all", and that reset
            // is posted before the filter one change.
            if(selectIndex == 2 && select_index_2 == 3){
                select_index_2 = 0;
                tv_tab_2.setText(type2[0]);
                LTBus.getDefault().post("sale_after_list_type2","0");
            }
            select_index_1 = selectIndex;
            tv_tab_1.setText(type1[selectIndex]);
            LTBus.getDefault().post("sale_after_list_type1",selectIndex + "");
        }
        else {
            // The index is read against type2 even when the shorter type2_2 list was shown; this
            // holds because type2_2's three entries match type2's first three positions.
            select_index_2 = selectIndex;
            tv_tab_2.setText(type2[selectIndex]);
            LTBus.getDefault().post("sale_after_list_type2",selectIndex + "");
        }
    }
}
