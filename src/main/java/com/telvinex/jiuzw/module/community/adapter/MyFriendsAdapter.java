/*
 * Backs a ListView of friends grouped under letter headers: each row shows a name and avatar, and
 * the first-letter header appears only on the first row of each letter. Grouping goes through the
 * SectionIndexer pair, where a section is the first character of getFirstLetter as an int and
 * getPositionForSection finds the first row with that character. Rows sharing a letter should be
 * contiguous in the list given to resetData, otherwise a later run of the same letter gets no
 * header.
 */
package com.telvinex.jiuzw.module.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.util.LinkedList;
import java.util.List;

public class MyFriendsAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private LayoutInflater inflater;
    private List<MyFriends> list = new LinkedList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void setOnItemClickListener(int position, MyFriends chatContactsDataBean);
    }

    public MyFriendsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are copied into the
     * adapter's own list.
     */
    public void resetData(List<MyFriends> data) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up once per new row and cached in the tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_contacts, parent, false);
            holder = new ViewHolder();
            holder.usernameTv = convertView.findViewById(R.id.usernameTv);
            holder.firstLetterTv = convertView.findViewById(R.id.firstLetterTv);
            holder.item = convertView.findViewById(R.id.item);
            holder.headImage = convertView.findViewById(R.id.head_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyFriends contactsDataBean = list.get(position);
        holder.usernameTv.setText(contactsDataBean.getNick_name());
        ImageUtils.with(context, contactsDataBean.getHead_image(), holder.headImage);
        int category = getSectionForPosition(position);
        // E.g. for Amy, Alan, Bob, row 1 has section 'A' (65), whose first position is 0, so its
        // header is hidden, while Bob at row 2 is the first 'B' and shows it.
        if (position == getPositionForSection(category)) {
            holder.firstLetterTv.setVisibility(View.VISIBLE);
            holder.firstLetterTv.setText(contactsDataBean.getFirstLetter());
        } else {
            holder.firstLetterTv.setVisibility(View.GONE);
        }
        // Set again on every bind so a recycled row reports its current position and friend, not
        // those it was first created for.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.setOnItemClickListener(position, contactsDataBean);
            }
        });
        return convertView;
    }


    class ViewHolder {
        View item;
        TextView firstLetterTv;
        TextView usernameTv;
        ImageView headImage;
    }


    @Override
    public Object[] getSections() {
        // No section labels are offered; grouping relies only on the two lookups below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstLetter().charAt(0) == sectionIndex) {
                return i;
            }
        }
        // -1 when no row starts with that character.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // falls back to 'A' when the first letter cannot be read
        char first ='A';
        try {
            first = list.get(position).getFirstLetter().charAt(0);
        }catch (Exception e){
        }
        return first;
    }
}
