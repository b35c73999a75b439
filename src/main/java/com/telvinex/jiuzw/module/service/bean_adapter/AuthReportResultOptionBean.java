/*
 * List cell for one report option that inflates its own row layout and binds a name, a pass/fail
 * label, an optional comment and coloured marks. Binding reads certified, comment and the
 * transient isShowMore flag, so callers set these before the adapter binds and rebind the row
 * after toggling isShowMore.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class AuthReportResultOptionBean extends Cell {
    private String name;
    private String comment;
    private String certified;
    /**
     * When true the comment text is shown and the divider line hidden; transient keeps it out of
     * serialization by modifier-aware serializers.
     */
    public transient boolean isShowMore = false;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_auth_report_option_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        TextView detailText = viewholder.getTextView(R.id.detailText);
        // The divider and the detail text use opposite visibilities, so exactly one of them is
        // visible for any value of isShowMore.
        viewholder.getView(R.id.viewLine).setVisibility(isShowMore ? View.GONE : View.VISIBLE);
        detailText.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        viewholder.setText(R.id.name, name);
        TextView certifiedText = viewholder.getTextView(R.id.certifiedText);
        // Only the exact string "1" counts as passed and any other value shows as failed;
        // certified must be non-null here because equals is called on it.
        boolean isPassed = certified.equals("1");
        certifiedText.setSelected(isPassed);
        ImageView showMoreImg = viewholder.getImageView(R.id.showMoreImg);
        showMoreImg.setImageResource(isPassed ? R.mipmap.ic_mark_yellow : R.mipmap.ic_mark_red);
        certifiedText.setText(isPassed ? "通过" : "不通过");
        // The marker icon appears only when there is a comment; null and empty both hide it.
        showMoreImg.setVisibility(TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
        viewholder.setText(R.id.detailText, comment);
        // Three colours: passed with no comment, passed with a comment, and not passed. For
        // example certified "1" with comment "" picks color_4f7bad, while certified "0" picks
        // text_e7401f whatever the comment.
        if (isPassed) {
            if (TextUtils.isEmpty(comment)) {
                certifiedText.setTextColor(viewholder.getContext().getResources().getColor(R.color.color_4f7bad));
            } else {
                certifiedText.setTextColor(viewholder.getContext().getResources().getColor(R.color.text_f2a228));
            }
        } else {
            certifiedText.setTextColor(viewholder.getContext().getResources().getColor(R.color.text_e7401f));
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCertified() {
        return certified;
    }

    public void setCertified(String certified) {
        this.certified = certified;
    }

    @Override
    public int getItemType() {
        // Returns 0 like the other cells here, so the item type does not tell these cells apart.
        return 0;
    }

}
