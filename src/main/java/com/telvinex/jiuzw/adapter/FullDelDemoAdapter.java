/*
 * RecyclerView adapter over a caller-supplied list of shopping-cart goods beans, inflating one
 * cart-goods row layout per item. The list is stored by reference, so the item count is read from
 * the caller's list each time it is asked. A swipe listener with delete and move-to-top callbacks,
 * each taking a row position, can be stored and read back. The view holder looks up the row's
 * content text view by id.
 */
package com.telvinex.jiuzw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShoppingCartGoodsBean;

import java.util.List;

public class FullDelDemoAdapter extends RecyclerView.Adapter<FullDelDemoAdapter.FullDelDemoVH> {
    private Context mContext;
    private LayoutInflater mInfalter;
    private List<ShoppingCartGoodsBean> mDatas;
    private onSwipeListener mOnSwipeListener;

    public FullDelDemoAdapter(Context context, List<ShoppingCartGoodsBean> datas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        mDatas = datas;
    }

    @NonNull
    @Override
    public FullDelDemoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout's root params are resolved against it.
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_buywine_shopping_cart_goods_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(FullDelDemoVH holder, final int position) {
    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows rather than throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Position-based callbacks for a row's delete and move-to-top actions.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener onDelListener) {
        mOnSwipeListener = onDelListener;
    }

    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView content;
        Button btnTop;
        Button btnUnRead;
        Button btnDelete;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
        }
    }
}
