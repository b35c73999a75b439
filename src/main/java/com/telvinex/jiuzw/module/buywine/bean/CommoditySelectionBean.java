/*
 * Holds a store's featured goods: a banner and a list of category rows. Each CategoryBean is
 * itself a Cell of the shared RVBaseAdapter. It gives its row layout as its item type, inflates
 * that same layout for its holder, and on bind writes its name and fills a nested two-column grid
 * with its goods. uuid and image are not used for display and are only read through getters.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

/**
 * A store's featured goods: the top banner and the goods grouped by category.
 */
public class CommoditySelectionBean {
    /**
     * Null when the data has no banner, so readers must check before using it.
     */
    private BannerBean banner;
    private List<CategoryBean> category;

    public BannerBean getBanner() {
        return banner;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * The top picture; a tap opens the goods it names.
     */
    public static class BannerBean {
        private String image;
        private String commodity_uuid;

        public String getImage() {
            return image;
        }

        public String getCommodity_uuid() {
            return commodity_uuid;
        }
    }

    /**
     * One category row: its name over a two-column grid of its goods.
     */
    public static class CategoryBean extends Cell {
        private String uuid;
        private String name;
        private String image;
        private List<WineClassfySelectorSearchResultBean> commodity;

        /**
         * The row layout id is used as the item type, and onCreateViewHolder inflates that same
         * id, so the two must change together.
         */
        @Override
        public int getItemType() {
            return R.layout.item_buywine_choiceness_category_layout;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_buywine_choiceness_category_layout, parent);
        }

        /**
         * Builds a new adapter and grid manager on every bind, so a recycled holder shows this
         * category's goods and none left from an earlier row.
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.categoryName, name);
            RecyclerView goodsRecycler = (RecyclerView) holder.getView(R.id.goodsRecycler);
            RVBaseAdapter<WineClassfySelectorSearchResultBean> goodsAdapter = new RVBaseAdapter<>();
            // Two columns, so five goods fill three rows, the last with one item.
            goodsRecycler.setLayoutManager(new GridLayoutManager(holder.getContext(), 2));
            goodsRecycler.setAdapter(goodsAdapter);
            // The commodity list is passed as parsed, without a copy or a null check here.
            goodsAdapter.refreshData(commodity);
        }

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
