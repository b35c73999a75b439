/*
 * A list cell for one section of the right-hand category pane. The section's type, 1 to 5, chooses
 * the layout, the grid column count and which search parameter a tapped tag fills. Each bind
 * builds a new adapter, stamps every tag with the section type and routes taps to
 * OnGoodsSearchClickListener with firstUuid and title. Type 5 instead turns the tags into price
 * chips in a FlowSearchLayout. The caller sets firstUuid, title and the listener before binding.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.listener.OnGoodsSearchClickListener;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonWineTagBean;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.widgets.FlowSearchLayout;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WineClassifyRight1Bean extends Cell {

    private int type;// 1~5，决定布局和搜索参数的位置
    /**
     * "class" is a Java keyword, so the JSON key is mapped onto classX.
     */
    @SerializedName("class")
    private List<CommonWineTagBean> classX;

    /**
     * Transient, so it is set by the caller. It is passed unchanged as the first argument of every
     * search callback from this cell.
     */
    public transient String firstUuid;
    public transient String title;


    public WineClassifyRight1Bean() {
    }

    @Override
    public int getItemType() {
        // Returns the section type, so each section kind reports its own view type.
        return type;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The branch uses the field this.type, not the viewType parameter. A type outside 1 to 5
        // returns null.
        if (this.type == 1) {
            return new RVBaseViewHolder(R.layout.item_community_wine_classify_right1_layout, parent);
        } else if (this.type == 2) {
            return new RVBaseViewHolder(R.layout.item_community_wine_classify_right2_layout, parent);
        } else if (this.type == 3) {
            return new RVBaseViewHolder(R.layout.item_community_wine_classify_right3_layout, parent);
        } else if (this.type == 4) {
            return new RVBaseViewHolder(R.layout.item_community_wine_classify_right4_layout, parent);
        } else if (this.type == 5) {
            return new RVBaseViewHolder(R.layout.item_community_wine_classify_right5_layout, parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RVBaseViewHolder holder, int pos) {
        Context context = holder.getContext();
        RecyclerView itemRecyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        // A new adapter is created on every bind, so the click listener below always closes over
        // this cell's firstUuid, title and listener.
        RVBaseAdapter itemAdapter = new RVBaseAdapter<>();
        itemAdapter.setListener(new RVBaseAdapter.OnItemClickListener<CommonWineTagBean>() {
            @Override
            public void onItemClick(CommonWineTagBean model1, RVBaseViewHolder holder, int viewType) {
                if (onGoodsSearchClickListener != null) {
                    String brand_uuid = null;
                    String type_uuid = null;
                    String country_uuid = null;
                    String region_uuid = null;
                    String price_uuid = null;
                    // The tag's type picks which argument gets its uuid, and the rest stay null.
                    // For example, a tag in a type-3 section searches with country_uuid = its
                    // uuid. A type outside 1 to 5 searches with only firstUuid and title.
                    if (model1.type == 1) {
                        brand_uuid = model1.getUuid();
                    } else if (model1.type == 2) {
                        type_uuid = model1.getUuid();
                    } else if (model1.type == 3) {
                        country_uuid = model1.getUuid();
                    } else if (model1.type == 4) {
                        region_uuid = model1.getUuid();
                    } else if (model1.type == 5) {
                        price_uuid = model1.getUuid();
                    }
                    onGoodsSearchClickListener.onGoodsSearch(firstUuid, brand_uuid, type_uuid, country_uuid, region_uuid, price_uuid, title);
                }
            }
        });

        for (CommonWineTagBean commonWineTagBean : classX) {
            // Stamping happens before the data reaches the adapter, so the click handler above
            // sees the section's type on each tag.
            commonWineTagBean.type = type;
        }

        if (type == 1) {
            // Only the type-1 layout has the search-all button, which searches with firstUuid and
            // title and no other filter.
            holder.setOnClickListener(R.id.searchAllBtn, v -> {
                if (onGoodsSearchClickListener != null) {
                    onGoodsSearchClickListener.onGoodsSearch(firstUuid, null, null, null, null, null, title);
                }
            });
            // Types 1, 3 and 4 use three columns, and type 2 uses four.
            itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        } else if (type == 2) {
            itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        } else if (type == 3) {
            itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        } else if (type == 4) {
            itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        } else if (type == 5) {
            FlowSearchLayout folow = (FlowSearchLayout) holder.getView(R.id.folow);
            // Clearing first stops a recycled holder from piling up chips from earlier binds.
            folow.removeAllViews();
            for (CommonWineTagBean commonWineTagBean : classX) {
                folow.addView2(commonWineTagBean.getClass_name(), str -> {
                    if (onGoodsSearchClickListener != null) {
                        // The chip text itself becomes the price filter. "2000元以上" sends "2000",
                        // and a range such as "500~1000元" becomes "500,1000" through the two
                        // replace calls.
                        if (str.equals("2000元以上")) {
                            onGoodsSearchClickListener.onGoodsSearch(firstUuid, null, null, null, null, "2000", title);
                        } else {
                            String preferential_price = str.replace("元", "").replace("~", ",");
                            onGoodsSearchClickListener.onGoodsSearch(firstUuid, null, null, null, null, preferential_price, title);
                        }
                    }
                });
            }
            // Type 5 returns here, so the grid adapter built above is never attached for price
            // sections.
            return;
        }
        itemRecyclerView.setAdapter(itemAdapter);
        itemAdapter.refreshData(classX);
    }

    /**
     * While this is null, tag, button and chip taps do nothing, because every handler checks it
     * first.
     */
    private OnGoodsSearchClickListener onGoodsSearchClickListener;

    public void setOnGoodsSearchClickListener(OnGoodsSearchClickListener onGoodsSearchClickListener) {
        this.onGoodsSearchClickListener = onGoodsSearchClickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CommonWineTagBean> getClassX() {
        return classX;
    }

    public void setClassX(List<CommonWineTagBean> classX) {
        this.classX = classX;
    }
}
