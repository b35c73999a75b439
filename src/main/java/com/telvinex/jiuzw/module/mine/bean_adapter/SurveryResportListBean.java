/*
 * Shows one identification report in a numbered list with the row number, the report code and a
 * colored result text chosen from certified. uuid is only kept for callers through its getter and
 * is never displayed.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class SurveryResportListBean extends Cell {

    private String uuid;// 鉴定单id
    private String code;// 鉴定编号
    private int certified;// 鉴定结果 0 伪 1 真 -1 待鉴

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_survry_resport_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The row number is the adapter position plus one, so position 0 shows "1" and position 4
        // shows "5".
        holder.setText(R.id.tv_num, (position + 1) + "");
        holder.setText(R.id.tv_identify_no, code);
        TextView resportView = holder.getTextView(R.id.tv_resport_detail);
        // Starts empty, so a certified value other than -1, 0 or 1 shows no result text. In that
        // case the text color is not set and keeps whatever value the view already had.
        String textResult = "";
        if (certified == -1) {
            resportView.setTextColor(holder.getContext().getResources().getColor(R.color.text_f2a228));
            textResult = "正在鉴定";
        } else if (certified == 1) {
            resportView.setTextColor(holder.getContext().getResources().getColor(R.color.color_4f7bad));
            textResult = "鉴定为真";
        } else if (certified == 0) {
            resportView.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            textResult = "鉴定为假";
        }
        // Runs after the branch, so the text is always overwritten, even with the empty string.
        resportView.setText(textResult);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCertified() {
        return certified;
    }

    public void setCertified(int certified) {
        this.certified = certified;
    }
}
