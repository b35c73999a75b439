/*
 * Shows a bottom dialog that lists text options as single-choice rows and reports the chosen row
 * index when the confirm button is pressed. The first showSelectLists call builds the dialog, the
 * adapter and the row beans from the given strings. Later calls store the new context, strings and
 * index but reuse the dialog, so the title and rows stay those of the first call. selete_index is
 * shared: the row click handler moves the checked flag with it, and the confirm handler reports
 * it.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

//带列表的选择弹框
public class DialogSelectView {
    private RecyclerView select_recyclerview;
    private Dialog selectDialog;
    private LinearLayout ll_dialog_view;
    private Context context;
    private String[] lists;
    private TextView title;
    private RVBaseAdapter<OrderCancelReasonListBean> select_adapter;
    /**
     * Index of the current choice, with -1 meaning none; showSelectLists overwrites this default
     * on every call.
     */
    private int selete_index = 1;
    /**
     * Built once by initList, which appends beans, so it holds the first call's strings.
     */
    private List<OrderCancelReasonListBean> select_list = new ArrayList<>();
    private IOnDialogItemSelectListener listener;

    public void setListener(IOnDialogItemSelectListener listener) {
        this.listener = listener;
    }

    public void showSelectLists(Context context, String[] lists, String title, int selete_index) {
        this.context = context;
        this.lists = lists;
        this.selete_index = selete_index;
        if (selectDialog == null) {
            View view = View.inflate(context, R.layout.dialog_cancel_order_reason, null);
            selectDialog = BottomDialog.initDialog(context, view);
            // With no listener set, the confirm button does nothing and the dialog stays open.
            view.findViewById(R.id.sureCancelBtn).setOnClickListener(v -> {
                if (listener != null) {
                    selectDialog.dismiss();
                    // Reports the last tapped row, or the index given to showSelectLists if no row
                    // has been tapped since.
                    listener.onSelectItem(DialogSelectView.this.selete_index);
                }
            });
            ll_dialog_view = view.findViewById(R.id.ll_dialog_view);
            this.title = view.findViewById(R.id.title);
            select_recyclerview = view.findViewById(R.id.recyclerview);
            select_recyclerview.setLayoutManager(new LinearLayoutManager(context));
            select_adapter = new RVBaseAdapter<OrderCancelReasonListBean>() {
                @Override
                public void onViewHolderBound(OrderCancelReasonListBean data, RVBaseViewHolder holder, int position) {
                    holder.getView(R.id.ll_resson_1).setOnClickListener(v -> {
                        // Clears the previous row first, then marks the tapped one, so tapping
                        // the checked row again keeps it checked.
                        if (DialogSelectView.this.selete_index != -1) {
                            // The index passed to showSelectLists must be -1 or within the list;
                            // otherwise this lookup throws an IndexOutOfBoundsException on the
                            // first tap.
                            OrderCancelReasonListBean bean2 = select_list.get(DialogSelectView.this.selete_index);
                            bean2.setIs_selete(false);
                            select_list.set(DialogSelectView.this.selete_index, bean2);
                        }
                        OrderCancelReasonListBean bean = select_list.get(position);
                        bean.setIs_selete(true);
                        select_list.set(position, bean);

                        // Hands the updated list back to the adapter so the cleared row and the
                        // newly checked row both show their new flags.
                        select_adapter.refreshData(select_list);
                        // Updated after the flags are set, so the next tap clears this row.
                        DialogSelectView.this.selete_index = position;
                    });
                }
            };
            this.title.setText(title);
            select_recyclerview.setAdapter(select_adapter);
            initList();
        }
        selectDialog.show();
    }

    private void initList() {
        for (int i = 0; i < lists.length; i++) {
            // Only the content is set here, not the selected flag, so the starting row is not
            // flagged by initList, though confirm still reports it until a tap.
            OrderCancelReasonListBean bean = new OrderCancelReasonListBean();
            bean.setContent(lists[i]);
            select_list.add(bean);
        }
        select_adapter.refreshData(select_list);
    }

    private void setListHeight(int size) {
        // Each row takes 60dp, so the list height grows with size.
        int select_height = DisplayUtil.dip2px(context, 60.0F) * size;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) select_recyclerview.getLayoutParams();
        layoutParams.height = select_height;
        select_recyclerview.setLayoutParams(layoutParams);

        // Adds a fixed 126dp to the list height for the outer container; for example, 4 rows give
        // 240dp of list and 366dp overall.
        int dialog_height = select_height + DisplayUtil.dip2px(context, 126.0F);
        LinearLayout.LayoutParams ll_layoutParams = (LinearLayout.LayoutParams) ll_dialog_view.getLayoutParams();
        ll_layoutParams.height = dialog_height;
        ll_dialog_view.setLayoutParams(ll_layoutParams);
        selectDialog.show();
    }

    public interface IOnDialogItemSelectListener {
        void onSelectItem(int index);
    }
}
