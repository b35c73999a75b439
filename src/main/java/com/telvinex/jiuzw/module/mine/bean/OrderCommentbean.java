/*
 * Represents one purchased item awaiting a review and is itself a list Cell whose row edits the
 * review in place. Binding loads the item image and wires a rating bar and a text field that write
 * star and content back into this object. It then fills a nested three-column grid with
 * EvaluateImageBean cells. Each image cell posts to the event bus under one key with a flag and
 * positions, so code elsewhere can add or remove pictures and rebind. Between binds, this object
 * holds the user's unsent review state.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentbean extends Cell {

    private String image;
    private String title;
    private String commodity_uuid;
    private String content;
    private int star;
    /**
     * getImages replaces null with an empty list on first call, so callers can add to the result
     * directly.
     */
    private List<EvaluateImageBean> images;

    private boolean commented;

    public List<EvaluateImageBean> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<EvaluateImageBean> images) {
        this.images = images;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommodity_uuid() {
        return commodity_uuid;
    }

    public void setCommodity_uuid(String commodity_uuid) {
        this.commodity_uuid = commodity_uuid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCommented() {
        return commented;
    }

    public void setCommented(boolean commented) {
        this.commented = commented;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_evaluate_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageUtils.with(holder.getContext(), image, holder.getImageView(R.id.goodsStoreLogo));
        MyRatingBar ratingBar = (MyRatingBar) holder.getView(R.id.ratingbar);
        ratingBar.setStar(star);
        // The listener truncates fractional ratings to int, e.g. 3.5 becomes 3, and writes into
        // this cell rather than into the view.
        ratingBar.setOnRatingChangeListener((bar, rating) -> {
            this.star = (int) rating;
        });
        EditText edContent = (EditText) holder.getView(R.id.ed_content);
        // Drop the watcher left by a previous bind so recycled views don't write into another item
        if (edContent.getTag() instanceof TextWatcher) {
            edContent.removeTextChangedListener((TextWatcher) edContent.getTag());
        }
        // The stored text is set while no watcher of ours is attached, so filling the field does
        // not feed back into content.
        holder.setText(R.id.ed_content, content);
        TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Content is stored trimmed, so " good " is saved as "good" while the field still
                // shows the spaces.
                content = s.toString().trim();
            }
        };
        edContent.addTextChangedListener(textWatcher);
        // The view's tag is where the next bind looks for the watcher to remove.
        edContent.setTag(textWatcher);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        // A new layout manager and adapter are made on every bind; with three columns, four images
        // take two rows.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(holder.getContext(), 3, GridLayoutManager.VERTICAL, false));
        RVBaseAdapter<EvaluateImageBean> adapter = new RVBaseAdapter<>();
        recyclerView.setAdapter(adapter);
        adapter.refreshData(images);
    }

    /**
     * One slot in the review image grid: either the add button (isAdd true, the default) or an
     * uploaded picture loaded from location.
     */
    public static class EvaluateImageBean extends Cell {

        private String location;
        private String url;
        /**
         * Position of the owning review in the outer list; it is sent with every event so the
         * receiver knows which review the slot belongs to.
         */
        private int parentPosition;
        public boolean isAdd = true;

        public String getUrl() {
            return url;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public int getParentPosition() {
            return parentPosition;
        }

        public void setParentPosition(int parentPosition) {
            this.parentPosition = parentPosition;
        }

        public void setUrl(String url) {
            this.url = url;
        }



        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_mine_evalute_upload_img, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            ImageView imageView = holder.getImageView(R.id.img_content);
            ImageView delete = holder.getImageView(R.id.img_delete);
            // The delete icon shows only on picture slots, never on the add slot.
            delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            if (isAdd) {
                imageView.setImageResource(R.mipmap.icon_upload_3);
                imageView.setOnClickListener(v -> {
                    // true marks a request to add a picture to review parentPosition.
                    LTBus.getDefault().post("SELECTED_IMAGE_FOR_COMMENT", true, parentPosition);

                });
            } else {
                // Clears any add listener left on a recycled view, so tapping a picture does
                // nothing.
                imageView.setOnClickListener(null);
                Glide.with(holder.getContext()).load(location).error(R.drawable.error_small).placeholder(R.drawable.placeholder_small).into(imageView);
            }
            delete.setOnClickListener(v -> {
                // false marks removal and also sends this slot's grid position, e.g. review 2,
                // slot 1.
                LTBus.getDefault().post("SELECTED_IMAGE_FOR_COMMENT", false, parentPosition, position);

            });
        }
    }
}
