/*
 * Shows a bottom dialog with a searchable list of strings and reports the chosen entry's index in
 * the full list passed to show. init builds the views and handlers once, and show must come after
 * it to supply the title and data. A search from the keyboard filters a copy of the entries by
 * substring. A tap maps the tapped name back through getIndex, so filtered rows still report their
 * original positions. Every way of closing the dialog clears the search text, and the dismiss
 * handler also hides the optional left text.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.bean_adapter.SelectWheelBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.KeyBoardUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;

import java.util.LinkedList;
import java.util.List;

//可搜索选择控件
public class DialogSelectWheelView {
    public void setListener(IonLoopViewSelectListener listener) {
        this.listener = listener;
    }

    private IonLoopViewSelectListener listener;
    private RecyclerView loopView;
    private TextView tv_title;

    private Dialog select_dialog;
    //数据源
    private List<String> list;
    /**
     * Beans for every entry of list, rebuilt by show; an empty search restores this full set.
     */
    private List<SelectWheelBean> searchList;
    private TextView empty_layout;
    private EditText searchEditView;
    private TextView leftText;
    private RVBaseAdapter<SelectWheelBean> adapter;

    /**
     * Each call makes a new searchList, but the views and handlers are built only on the first
     * call.
     */
    public void init(Activity activity) {
        searchList = new LinkedList<>();
        if (select_dialog == null) {
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.dialog_select_wheel_view_layout, null);
            select_dialog = BottomDialog.initDialog(activity, view);
            // Any dismissal hides the left text, so onLeftClickListener must be called again
            // before each show that needs it.
            select_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    leftText.setVisibility(View.GONE);
                    searchEditView.setText("");
                }
            });
            leftText = view.findViewById(R.id.leftText);
            searchEditView = view.findViewById(R.id.searchEditView);
            tv_title = view.findViewById(R.id.tv_title);
            empty_layout = view.findViewById(R.id.empty_layout);
            loopView = view.findViewById(R.id.loopView);

            //适配器
            adapter = new RVBaseAdapter<SelectWheelBean>();
            loopView.setLayoutManager(new LinearLayoutManager(activity));
            loopView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            loopView.setAdapter(adapter);

            leftText.setVisibility(View.GONE);
            empty_layout.setVisibility(View.GONE);

            //关闭弹框
            view.findViewById(R.id.img_close).setOnClickListener(v -> {
                searchEditView.setText("");
                select_dialog.dismiss();
            });

            view.findViewById(R.id.selectBtn).setOnClickListener(v -> {
                searchEditView.setText("");
                select_dialog.dismiss();
            });


            //提交
            adapter.setListener(new RVBaseAdapter.OnItemClickListener<SelectWheelBean>() {
                @Override
                public void onItemClick(SelectWheelBean selectWheelBean, RVBaseViewHolder holder, int position) {
                    if (listener != null) {
                        // With no listener or an empty list, a tap does nothing and the dialog
                        // stays open.
                        if (list != null && list.size() > 0) {
                            String name = selectWheelBean.getName();
                            // Looks the name up in the full list, so the result is the entry's
                            // position there, not its row among the filtered results; with A, B, C
                            // and a search for C, the single row at position 0 reports 2. With
                            // duplicate names, the first match wins.
                            int index = getIndex(name);
                            if (index != -1) {
                                listener.onSelectCommit(index);
                                searchEditView.setText("");
                                select_dialog.dismiss();
                            } else {
                                ToaskUtil.show(activity, "程序异常");
                            }
                        }
                    }
                }
            });
            searchEditView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Filtering runs only on the keyboard's search action, not while typing, so
                    // clearing the text brings back no rows until the next search or show.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //关闭键盘
                        KeyBoardUtils.closeKeybord(searchEditView, activity);
                        String serachContent = searchEditView.getEditableText().toString();
                        initListData(serachContent);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Matches content as a case-sensitive substring of each entry.
     */
    private void initListData(String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty text restores the full set from the last show.
            setEmptyLayout(ListUtil.isEmpty(searchList));
            adapter.refreshData(searchList);
        } else {
            //搜索列表
            List<SelectWheelBean> searchList = new LinkedList<>();
            // list must have been set by show before a non-empty search reaches this loop.
            for (String item : list) {
                if (item.contains(content)) {
                    searchList.add(new SelectWheelBean(item));
                }
            }
            if (ListUtil.isEmpty(searchList)) {
                // When nothing matches, the adapter keeps its previous rows and they are only
                // hidden behind the empty view.
                setEmptyLayout(true);
            } else {
                setEmptyLayout(false);
                adapter.refreshData(searchList);
            }
        }
    }

    private void setEmptyLayout(boolean isEmpty) {
        if (isEmpty) {
            empty_layout.setVisibility(View.VISIBLE);
            loopView.setVisibility(View.GONE);
        } else {
            empty_layout.setVisibility(View.GONE);
            loopView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the index of the first equal entry, or -1 if the name is not in list.
     */
    private int getIndex(String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null or empty hint is ignored and the current hint stays.
     */
    public void setHintString(String content) {
        if (!TextUtils.isEmpty(content))
            searchEditView.setHint(content);
    }

    /**
     * Shows the left text with the given handler until the next dismissal hides it.
     */
    public void onLeftClickListener(android.view.View.OnClickListener click_listener) {
        leftText.setVisibility(View.VISIBLE);
        leftText.setOnClickListener(click_listener);
    }

    public void dismiss() {
        searchEditView.setText("");
        select_dialog.dismiss();
    }

    //选择回调
    public interface IonLoopViewSelectListener {
        //选择提交
        void onSelectCommit(int index);
    }

    public void show(String title, List<String> list) {
        // Clears any empty view left from an earlier search before the new data goes in.
        setEmptyLayout(false);
        this.list = list;
        tv_title.setText(title);
        select_dialog.show();
        // Cleared before refilling, so repeated shows don't stack entries.
        searchList.clear();
        for (String item : list) {
            searchList.add(new SelectWheelBean(item));
        }
        adapter.refreshData(searchList);
    }

    public void hideLeft() {
        leftText.setVisibility(View.GONE);
    }
}
