/*
 * A list cell that shows one thumbnail for a plaza post. It picks an image URL from type,
 * video_thumb and file_url, loads it into thumbImage, and shows the tv_gif marker only for type 2
 * posts. The fields are filled through the setters before the cell is bound, and onBindViewHolder
 * reads them again every time the row is bound.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

public class PlazaImagerBean extends Cell {
    private String uuid;
    private int type;
    private String video_thumb;
    private List<String> file_url;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_plaza_image_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageView thumbImage = holder.getImageView(R.id.thumbImage);
        // Type 1 uses the first file_url entry. With a null or empty list no load call is made for
        // this row, and types other than 1 and 2 load nothing either.
        if (type == 1 && !ListUtil.isEmpty(file_url)) {
            ImageUtils.with(holder.getContext(), file_url.get(0), thumbImage);
        } else if (type == 2) {
            if (TextUtils.isEmpty(video_thumb)) {
                // Type 2 without video_thumb falls back to the first file_url entry when that
                // list has at least one item.
                if (!ListUtil.isEmpty(file_url)) {
                    ImageUtils.with(holder.getContext(), file_url.get(0), thumbImage);
                }
            } else {
                ImageUtils.with(holder.getContext(), video_thumb, thumbImage);
            }
        }
        // This runs on every bind and for every type, so a row reused from a type 2 item does not
        // keep the marker when it shows another type.
        holder.getImageView(R.id.tv_gif).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }

    public List<String> getFile_url() {
        return file_url;
    }

    public void setFile_url(List<String> file_url) {
        this.file_url = file_url;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
