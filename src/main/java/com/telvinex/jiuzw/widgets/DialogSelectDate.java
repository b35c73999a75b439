/*
 * Shows a bottom dialog with two wheels and reports the chosen year and month to a listener. The
 * year wheel lists the current year and the nine before it, and the month wheel runs from 12 down
 * to 1. init builds the dialog once and then shows it. The scroll callbacks keep the year and
 * month fields in step with the wheels, and the commit button passes those fields to
 * onSelectCommit with the 年 and 月 suffixes removed.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//时间选择控件
public class DialogSelectDate {

    public void setListener(IonLoopViewSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the committed pair; when it is null, the commit button only shows the reminder
     * toast.
     */
    private IonLoopViewSelectListener listener;
    private LoopView loopView1;
    private LoopView loopView2;

    private Dialog select_dialog;
    //数据源
    private List<String> lists_items_1;
    private List<String> lists_items_2;

    /**
     * These hold the current choice: at first the plain numbers given to init or filled in by
     * initDate, then wheel labels such as "3月" once a wheel is scrolled, which is why commit
     * strips the suffixes.
     */
    private String year = "";
    private String month = "";

    /**
     * Positions the wheels open on, worked out in initDate; each keeps its earlier value, 0 at
     * first, when the stored value matches no entry.
     */
    private int index_year = 0;
    private int index_month = 0;

    /**
     * Only the first call builds the dialog and wheels; later calls replace the stored year and
     * month that commit sends, but leave the wheels' items and positions as they were.
     */
    public void init(Activity activity, String year, String month) {
        this.year = year;
        this.month = month;
        if (select_dialog == null) {
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.bottom_dialog_date_select, null);
            select_dialog = BottomDialog.initDialog(activity, view);
            //关闭弹框
            view.findViewById(R.id.img_close).setOnClickListener(v -> select_dialog.dismiss());

            view.findViewById(R.id.selectBtn).setOnClickListener(v -> select_dialog.dismiss());


            loopView1 = view.findViewById(R.id.loopView1);
            loopView2 = view.findViewById(R.id.loopView2);
            //提交
            view.findViewById(R.id.selectBtn).setOnClickListener(v -> {
                // Both fields must be non-empty; initDate fills empty values with defaults only on
                // the first call, so an empty value passed to a later init ends in the toast
                // branch.
                if (listener != null && !DialogSelectDate.this.year.equals("") && !DialogSelectDate.this.month.equals("")) {
                    // Example: after scrolling to "5月", the stored label becomes "5" before the
                    // callback.
                    listener.onSelectCommit(DialogSelectDate.this.year.replace("年",""), DialogSelectDate.this.month.replace("月",""));
                    select_dialog.dismiss();
                } else {
                    ToaskUtil.show(activity, "请先选择时间");
                }
            });

            //设置滚动监听
            loopView1.setListener(position -> {
                // Stores the label itself with its suffix; index 0 is the current year followed by
                // 年.
                DialogSelectDate.this.year = lists_items_1.get(position);
                // Changing the year moves the month wheel back to index 0 (12月), and the stored
                // month follows it.
                loopView2.setCurrentPosition(0);
                DialogSelectDate.this.month = lists_items_2.get(0);
            });
            // A month scroll changes only the month and leaves the year as it is.
            loopView2.setListener(position -> DialogSelectDate.this.month = lists_items_2.get(position));

            // initDate must run after both wheels are looked up, because its refresh steps push
            // items into them.
            initDate();
        }
        select_dialog.show();
    }

    //选择时间回调
    public interface IonLoopViewSelectListener {
        //选择提交
        void onSelectCommit(String year, String month);
    }

    private void initDate() {
        lists_items_1 = new ArrayList<>();
        lists_items_2 = new ArrayList<>();

        // The local year shadows the field, so the field is reached through DialogSelectDate.this.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        if (DialogSelectDate.this.year.equals("")) {
            DialogSelectDate.this.year = year + "";
        }
        // An empty month defaults to "12", which sits at index 0 of the reversed month list.
        if (month.equals("")) {
            month = 12 + "";
        }
        //年
        for (int x = 0; x < 10; x++) {
            // This matches only a plain number, so a stored year that carries the 年 suffix leaves
            // index_year unchanged; index 0 is the current year and index 9 is nine years back.
            if (DialogSelectDate.this.year.equals("" + (year - x))) {
                index_year = x;
            }
            lists_items_1.add((year - x) + "年");
        }

        //月（从12月倒序排列）
        for (int i = 12; i > 0; i--) {
            if ((month).equals("" + i)) {
                // Month i sits at index 12 - i because the list runs from 12 down to 1; for "3",
                // index_month is 9.
                index_month = 12 - i;
            }
            lists_items_2.add(i + "月");
        }
        refreshList1();

        refreshList2();
    }

    private void refreshList1() {
        //添加数据源
        loopView1.setItems(lists_items_1);
       // Opens the year wheel on the entry found for the stored year.
       loopView1.setInitPosition(index_year);
       loopView1.setMinimumHeight(50);
    }

    private void refreshList2() {
        //添加数据源
        loopView2.setItems(lists_items_2);
        // Opens the month wheel on the stored month; the default "12" gives index 0.
        loopView2.setInitPosition(index_month);
        loopView2.setMinimumHeight(50);
    }
}
