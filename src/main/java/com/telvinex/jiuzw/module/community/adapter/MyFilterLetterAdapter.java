/*
 * Feeds a ListView with brand rows, where each row's first letter serves as its section key. A
 * letter header is shown only on the first row of each letter, found by scanning for the earliest
 * row with that letter. Clicks go to an optional listener with the row position and bean. The
 * header logic assumes rows with the same letter are contiguous.
 */
package com.telvinex.jiuzw.module.community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.bean.FliterBrandLetterBean;

import java.util.LinkedList;
import java.util.List;

/**
 * Brand list grouped by first letter, as MyFriendsAdapter groups friends; the selected brand is
 * drawn in the accent colour. Data must arrive sorted by first letter.
 */
public class MyFilterLetterAdapter extends BaseAdapter implements SectionIndexer {

    private LayoutInflater inflater;
    /**
     * Replaced as a whole by resetData and read by every other method.
     */
    private List<FliterBrandLetterBean> list = new LinkedList<>();
    /**
     * May be null; clicks are simply ignored until one is set.
     */
    private OnItemClickListener listener;

    /**
     * A single callback receiving the clicked row's position and bean.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(int position, FliterBrandLetterBean bean);
    }

    public MyFilterLetterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and keeps the current rows.
     */
    public void resetData(List<FliterBrandLetterBean> data) {
        if (data == null)
            return;
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row when one is given, then fills it for this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored in the view's tag, so recycled rows skip the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_brand_letter_layout, parent, false);
            holder = new ViewHolder();
            holder.nameTv = convertView.findViewById(R.id.usernameTv);
            holder.firstLetterTv = convertView.findViewById(R.id.firstLetterTv);
            holder.item = convertView.findViewById(R.id.item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FliterBrandLetterBean bean = list.get(position);
        holder.nameTv.setText(bean.getClass_name());
        holder.nameTv.setSelected(bean.seleced);
        // A selected brand gets the accent colour and the selected state; others get dark grey.
        holder.nameTv.setTextColor(bean.seleced ? Color.parseColor("#F2A228") : Color.parseColor("#333333"));
        // The letter header shows only on the first row of its letter.
        int category = getSectionForPosition(position);
        // For rows [A1, A2, B1], position 1 maps to section 'A', whose first row is 0, so the
        // header is hidden. At position 2, section 'B' first appears at 2, so the header is shown.
        if (position == getPositionForSection(category)) {
            holder.firstLetterTv.setVisibility(View.VISIBLE);
            holder.firstLetterTv.setText(bean.getFirstLetter());
        } else {
            holder.firstLetterTv.setVisibility(View.GONE);
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.item.setOnClickListener(v -> {
            if (listener != null)
                listener.setOnItemClickListener(position, bean);
        });
        return convertView;
    }

    class ViewHolder {
        View item;
        TextView firstLetterTv;
        TextView nameTv;
    }

    @Override
    public Object[] getSections() {
        // Returns no section labels, so section indexes here are the letter character codes
        // themselves, not positions in a label array.
        return new Object[0];
    }

    /**
     * Compares each row's first character with the index as a character code, for example 66 for
     * 'B', and returns the first match, or -1 when no row has that letter.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstLetter().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Defaults to 'A' when the row's first letter cannot be read, for example when it is
        // empty.
        char first = 'A';
        try {
            first = list.get(position).getFirstLetter().charAt(0);
        } catch (Exception e) {
        }
        // Returns the letter as its character code, so 'B' becomes 66, the value
        // getPositionForSection expects.
        return first;
    }
}
