/*
 * Adapter whose items are Cells. Each cell reports its view type, creates a holder for that type
 * and binds itself, while the adapter keeps the list, sends insert and remove notifications and
 * wires an optional click and long-click listener. During a bind the listener comes first, then
 * the cell, then the onViewHolderBound hook, so each later step can override an earlier one. When
 * a view leaves the window, its cell releases resources.
 */
package com.telvinex.jiuzw.rvadapterlib.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Info: 以 Cell 为数据的 RecyclerView 适配器，每个 Cell 决定自己的 item 类型、创建与绑定；
 * 宿主可在 onViewHolderBound 中补充绑定，并通过 setListener 接收点击与长按。
 */
public class RVBaseAdapter<C extends Cell> extends RecyclerView.Adapter<RVBaseViewHolder> {

    /**
     * getData returns this same list; changing it directly sends no notification, so the caller
     * must notify the adapter.
     */
    protected List<C> mData = new ArrayList<>();
    private OnItemClickListener<C> listener;

    /**
     * item 点击与长按
     */
    public interface OnItemClickListener<C> {
        void onItemClick(C data, RVBaseViewHolder holder, int position);

        default void onItemLongClick(C data, RVBaseViewHolder holder, int position) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes only the type, so the first cell with that type creates the holder.
        // If two cell classes both return 0, both use the layout of whichever comes first.
        for (C cell : mData) {
            if (cell.getItemType() == viewType) {
                return cell.onCreateViewHolder(parent, viewType);
            }
        }
        // Reached only if no cell in the list has the requested type.
        throw new IllegalStateException("no cell of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(final RVBaseViewHolder holder, int position) {
        final C cell = mData.get(position);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so the
                    // listener gets the row's current index after inserts or removals. NO_POSITION
                    // means the row is on its way out, and the click is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(mData.get(pos), holder, pos);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemLongClick(mData.get(pos), holder, pos);
                    }
                    // Returns true even when the press is dropped, so a long press never falls
                    // through to a click.
                    return true;
                }
            });
        }
        // This runs after the adapter's listeners, so a cell that sets its own itemView click
        // listener replaces the adapter's.
        cell.onBindViewHolder(holder, position);
        onViewHolderBound(cell, holder, position);
    }

    /**
     * Cell 绑定之后调用，供宿主补充绑定
     */
    public void onViewHolderBound(C cell, RVBaseViewHolder holder, int position) {
    }

    @Override
    public void onViewDetachedFromWindow(RVBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // After removal this can be NO_POSITION (-1), hence the range check before releasing.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < mData.size()) {
            mData.get(position).releaseResource();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setListener(OnItemClickListener<C> listener) {
        this.listener = listener;
    }

    public List<C> getData() {
        return mData;
    }

    /**
     * 替换全部数据；null 视为空
     */
    public void setData(List<C> data) {
        // The elements are copied into the existing list, so the caller's list is not kept; a full
        // reset notification follows.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换全部数据；列表里须都是本适配器的 Cell
     */
    @SuppressWarnings("unchecked")
    public void refreshData(List<?> data) {
        // The cast is unchecked: a non-Cell element fails only later, when the adapter reads it as
        // C.
        setData((List<C>) data);
    }

    public void resetData(List<C> data) {
        setData(data);
    }

    /**
     * 追加到末尾
     */
    public void addAll(List<C> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        // Only the appended range is notified; with 5 existing items and 3 new ones, that is
        // positions 5 to 7.
        notifyItemRangeInserted(start, data.size());
    }

    public void addData(List<C> data) {
        addAll(data);
    }

    public void add(C cell) {
        mData.add(cell);
        notifyItemInserted(mData.size() - 1);
    }

    public void remove(C cell) {
        // Only the first equal element is removed.
        int index = mData.indexOf(cell);
        if (index >= 0) {
            mData.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * 从 start 起移除 count 个
     */
    public void remove(int start, int count) {
        // end is clamped to the size: start 2 and count 5 on 4 items give end 4, so 2 items are
        // removed. A negative start, or a start at or past end, does nothing.
        int end = Math.min(start + count, mData.size());
        if (start < 0 || start >= end) {
            return;
        }
        mData.subList(start, end).clear();
        notifyItemRangeRemoved(start, end - start);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
