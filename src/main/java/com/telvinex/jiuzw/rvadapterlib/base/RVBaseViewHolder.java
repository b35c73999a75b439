/*
 * Holder used by every Cell. The constructors inflate a layout against its parent without
 * attaching it. getView finds a child by id once and keeps it in a SparseArray for later binds,
 * and the setters are shortcuts over that lookup, with images loaded through ImageUtils.
 */
package com.telvinex.jiuzw.rvadapterlib.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonKeyValueLayout;

/**
 * Class Info: Cell 的 ViewHolder，按 id 查找并缓存子 View，提供常用的设置方法。
 */
public class RVBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The cache is per holder and lives as long as the holder, which RecyclerView reuses across
     * positions.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RVBaseViewHolder(View itemView) {
        super(itemView);
    }

    public RVBaseViewHolder(int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        this(layoutId, parent, false);
    }

    public RVBaseViewHolder(int layoutId, ViewGroup parent, boolean attachToRoot) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot));
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * 在适配器中的位置（RecyclerView 1.2 的同名方法）
     */
    public int getAbsoluteAdapterPosition() {
        // Delegates to getAdapterPosition, so it returns NO_POSITION in the same cases.
        return getAdapterPosition();
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A failed lookup is cached as null, and SparseArray.get returns null for that too, so a
        // missing id is searched again on every call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: asking for the wrong view type throws ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public Button getButton(int id) {
        return getView(id);
    }

    public EditText getEditView(int id) {
        return getView(id);
    }

    public CommonKeyValueLayout getCommonKeyValueLayout(int id) {
        return getView(id);
    }

    public void setText(int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    /**
     * hideLable 为 true 时文字为空则隐藏该控件，否则显示（见 TextUtil.setText）
     */
    public void setText(int id, String text, boolean hideLable) {
        TextUtil.setText(getTextView(id), text, hideLable);
    }

    public void setImage(int id, int resId) {
        getImageView(id).setImageResource(resId);
    }

    /**
     * 加载网络图片（小占位图）
     */
    public void setImage(int id, String url) {
        ImageUtils.with(itemView, url, getImageView(id));
    }

    /**
     * 加载网络图片（大占位图）
     */
    public void setPicture(int id, String url) {
        ImageUtils.withB(itemView, url, getImageView(id));
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }
}
