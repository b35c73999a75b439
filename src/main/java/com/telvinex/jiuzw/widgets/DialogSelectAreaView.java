/*
 * Backs the dialog with a three-level tree: lists holds the fetched provinces, lists1 to lists3
 * hold the entries on each wheel, index1 to index3 the wheel positions, and lists_items_1 to
 * lists_items_3 the names each wheel displays. Picking on a higher wheel refills every lower wheel
 * from the chosen entry's children and resets their positions to the first entry. Commit reads the
 * three names at the current positions and passes them to the listener. showAreaView must run
 * before hide23, because it creates the wheels.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseView;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.common.bean.AreaBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three linked wheels for province, city and district; the area tree is fetched
 * when the dialog is first built, and again on a later show if it has not loaded yet.
 */
public class DialogSelectAreaView {
    private TextView tv_commit;
    private TextView tv_cancel;
    /**
     * Last Activity passed to showAreaView; loading casts it to BaseView, so it must implement
     * that interface.
     */
    private Activity context;
    private LoopView loopView1;
    private LoopView loopView2;
    private LoopView loopView3;
    private List<AreaBean> lists;
    //1代表省，2代表市，3代表区
    private List<AreaBean> lists1, lists2, lists3;
    private List<String> lists_items_1,lists_items_2,lists_items_3;
    private Dialog dialog;
    /**
     * Positions into lists1 to lists3; reset to 0 whenever a wheel is refilled, so a commit with
     * untouched lower wheels picks their first entries.
     */
    private int index1 = 0;
    private int index2 = 0;
    private int index3 = 0;
    private IOnSelectAreaListener onSelectAreaListener;

    public IOnSelectAreaListener getOnSelectAreaListener() {
        return onSelectAreaListener;
    }

    public void setOnSelectAreaListener(IOnSelectAreaListener onSelectAreaListener) {
        this.onSelectAreaListener = onSelectAreaListener;
    }


    /**
     * Only hides the city and district wheels; commit still needs all three levels non-empty and
     * still returns the city and district at their current positions.
     */
    public void hide23(){
        loopView2.setVisibility(View.GONE);
        loopView3.setVisibility(View.GONE);
    }

    public void showAreaView(Activity context) {
        this.context = context;
        // The first call builds the views and starts a load; a later call loads again only while
        // lists is still null, meaning no fetch has succeeded yet.
        if (dialog == null) {
            lists1 = new ArrayList<>();
            lists2 = new ArrayList<>();
            lists3 = new ArrayList<>();
            lists_items_1 = new ArrayList<>();
            lists_items_2 = new ArrayList<>();
            lists_items_3 = new ArrayList<>();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_area_list, null);
            dialog = BottomDialog.initDialog(context, view);
            tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_commit = (TextView) view.findViewById(R.id.tv_commit);
            loopView1 = (LoopView) view.findViewById(R.id.loopView1);
            loopView2 = (LoopView) view.findViewById(R.id.loopView2);
            loopView3 = (LoopView) view.findViewById(R.id.loopView3);
            tv_cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            tv_commit.setOnClickListener(v -> {
                // Commit does nothing, leaving the dialog open, until every level has at least one
                // entry.
                if (lists1.isEmpty() || lists2.isEmpty() || lists3.isEmpty())
                    return;
                if (onSelectAreaListener != null)
                    onSelectAreaListener.onSelectArea(lists1.get(index1).getArea_name(),
                            lists2.get(index2).getArea_name(),
                            lists3.get(index3).getArea_name());
                dialog.dismiss();
            });

            // Example: choosing the province at 2 sets index1 to 2, fills the city wheel with its
            // children and the district wheel with the first city's children, both at position 0.
            // Each province is expected to have at least one city, since lists2.get(0) is read.
            loopView1.setListener(index -> {
                index1 = index;
                index2 = 0;
                index3 = 0;
                lists2.clear();
                lists3.clear();
                lists2.addAll(lists.get(index).getChild());
                lists3.addAll(lists2.get(0).getChild());
                refreshList2();
                refreshList3();
            });
            // A city change refills only the district wheel, leaving the province and city
            // positions as they are.
            loopView2.setListener(index -> {
                index2 = index;
                index3 = 0;
                lists3.clear();
                lists3.addAll(lists2.get(index).getChild());
                refreshList3();
            });
            loopView3.setListener(index -> {
                index3 = index;
            });
            load_data(context);
        } else if (lists == null) {
            load_data(context);
        }
        dialog.show();
    }

    private void load_data(Activity context) {
        OkGo.<HttpResult<List<AreaBean>>>get(NetConstant.Common.Area).execute(new JsonCallback<HttpResult<List<AreaBean>>>((BaseView) context, true) {
            @Override
            public void onSuccess(Response<HttpResult<List<AreaBean>>> response) {
                // Success replaces all three levels and resets every position; the result is
                // expected to be non-empty, with a first province that has a city.
                lists = response.body().result;
                lists1.clear();
                lists2.clear();
                lists3.clear();
                index1 = index2 = index3 = 0;
                lists1.addAll(lists);
                lists2.addAll(lists.get(0).getChild());
                lists3.addAll(lists2.get(0).getChild());
                refreshList1();
                refreshList2();
                refreshList3();
            }
        });
    }

    /**
     * Names are copied into a reused list and handed to the wheel; setInitPosition(0) puts the
     * wheel on its first entry, matching the reset index.
     */
    private void refreshList1() {
        lists_items_1.clear();
        for (int i = 0; i < lists1.size(); i++)
            lists_items_1.add(lists1.get(i).getArea_name());
        loopView1.setItems(lists_items_1);
        loopView1.setInitPosition(0);
        loopView1.setMinimumHeight(50);
    }

    private void refreshList2() {
        lists_items_2.clear();
        for (int i = 0; i < lists2.size(); i++)
            lists_items_2.add(lists2.get(i).getArea_name());
        loopView2.setItems(lists_items_2);
        loopView2.setInitPosition(0);
        loopView2.setMinimumHeight(50);
    }

    private void refreshList3() {
        lists_items_3.clear();
        for (int i = 0; i < lists3.size(); i++)
            lists_items_3.add(lists3.get(i).getArea_name());
        loopView3.setItems(lists_items_3);
        loopView3.setInitPosition(0);
        loopView3.setMinimumHeight(50);
    }


    /**
     * Receives the three area names, not ids, at the wheel positions current when commit was
     * tapped.
     */
    public interface IOnSelectAreaListener {
        void onSelectArea(String province, String city, String area);
    }
}
