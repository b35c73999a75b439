/*
 * Presents a bottom dialog of strings, built from the dialog_select_type_list2 layout, as
 * single-choice rows and reports the tapped index through onSelectItem2. The dialog, RecyclerView
 * and adapter are created on the first show and kept for later shows. Every showSelectLists call
 * refills select_list from its items, marking the row at the given index, and refreshes the
 * adapter. A tap unmarks the old row, marks the new one and stores its index; if a listener is set
 * it is told the index and the dialog closes. The List and array overloads write the same fields,
 * so the most recent call wins.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.bean_adapter.DialogSelectListBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogSelecTypetView2  {


    private Dialog selectDialog;
    private RecyclerView select_recyclerview;
    private IOnDialogItemSelectListener listener;
    private RVBaseAdapter<DialogSelectListBean> select_adapter;
    private Context context;
    /**
     * Position of the marked row; -1 stands for no mark and makes the click handler skip the
     * unmarking step.
     */
    private int selete_index = 0;
    private List<DialogSelectListBean> select_list = new ArrayList<>();
    private List<String> lists;

    public void setListener(IOnDialogItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * initDialog has to come first because it constructs select_adapter before initLists writes
     * rows into it.
     */
    public void showSelectLists(Context context, List<String> lists, int selete_index) {
        this.context = context;
        this.lists = lists;
        this.selete_index = selete_index;
        initDialog();
        initLists();
    }
    private String[] listStr;
    public void showSelectLists(Context context, String[] lists, int selete_index) {
        this.context = context;
        this.listStr = lists;
        this.selete_index = selete_index;
        initDialog();
        initListStr();
    }
    /**
     * Created only once, tied to the first call's context; each later call just shows it again.
     */
    private void initDialog() {
        if (selectDialog == null) {
            View view = View.inflate(context, R.layout.dialog_select_type_list2, null);
            selectDialog = BottomDialog.initDialog(context, view);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> selectDialog.dismiss());
            select_recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
            select_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            select_adapter = new RVBaseAdapter<DialogSelectListBean>() {

                @Override
                public void onViewHolderBound(DialogSelectListBean dialogSelectListBean, RVBaseViewHolder holder, int position) {
                    holder.getView(R.id.ll_resson_1).setOnClickListener(v -> {

                        // Clears the old row before marking the tapped one, so tapping the
                        // selected row again keeps it marked.
                        DialogSelectListBean selectListBean;
                        // Example: rows X, Y with index 1; tapping X unmarks Y, marks X, sets the
                        // index to 0 and reports 0 through onSelectItem2.
                        if (selete_index != -1) {
                            selectListBean = select_list.get(selete_index);
                            selectListBean.setIs_selete(false);
                            select_list.set(selete_index, selectListBean);
                        }
                        selectListBean = select_list.get(position);
                        selectListBean.setIs_selete(true);
                        select_list.set(position, selectListBean);
                        select_adapter.refreshData(select_list);
                        selete_index = position;
                        // Without a listener the tap only moves the mark and the dialog stays up.
                        if (listener != null) {
                            listener.onSelectItem2(selete_index);
                            selectDialog.dismiss();
                        }

                    });
                }
            };
            select_recyclerview.setAdapter(select_adapter);
        }
        selectDialog.show();
    }
    /**
     * Marks only the row at selete_index; an index of -1 or beyond the last row leaves every row
     * unmarked.
     */
    private void initLists() {
        select_list.clear();
        for (int i = 0; i < lists.size(); i++) {
            DialogSelectListBean bean = new DialogSelectListBean();
            bean.setContent(lists.get(i));
            bean.setIs_selete(selete_index == i);
            select_list.add(bean);
        }
        select_adapter.refreshData(select_list);
    }
    /**
     * Same refill as initLists, but from the array stored by the array overload.
     */
    private void initListStr() {
        select_list.clear();
        for (int i = 0; i < listStr.length; i++) {
            DialogSelectListBean bean = new DialogSelectListBean();
            bean.setContent(listStr[i]);
            bean.setIs_selete(selete_index == i);
            select_list.add(bean);
        }
        select_adapter.refreshData(select_list);
    }


    /**
     * Gets the zero-based position of the row the user tapped.
     */
    public interface IOnDialogItemSelectListener {
         void onSelectItem2(int index);
    }
}
