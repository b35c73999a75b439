/*
 * A topic row in search results. It shows the topic name with a leading #, the count of posts and
 * the logo, plus a follow button styled by is_follow. When isReleaseSelected is true the follow
 * button is hidden. Binding only sets views; no click listener is attached here.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class SearchTopicBean extends Cell {
    private int id;
    private String name;
    private String logo;
    private int num;
    private String heat;
    private int is_follow;
    /**
     * Public and never changed inside this class. It is read on each bind to hide or show the
     * follow button.
     */
    public boolean isReleaseSelected = false;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_recommend_search_topic_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // A null name shows as "#null", because Java string concatenation turns null into that
        // text.
        holder.setText(R.id.name, "#" + name);
        // The count is followed by 条内容, so num 12 shows as 12条内容.
        holder.setText(R.id.content, num + "条内容");
        ImageView imageView = holder.getImageView(R.id.imageview);
        ImageUtils.with(holder.getItemView(), logo, imageView);

        Button followBtn = holder.getButton(R.id.is_follow);
        // is_follow 0 gets the first drawable with white text. Any other value gets the second
        // drawable with #666666 text.
        if (is_follow == 0) {
            followBtn.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_f2a228_bg);
            followBtn.setTextColor(Color.WHITE);
        } else {
            followBtn.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_f5_bg);
            followBtn.setTextColor(Color.parseColor("#666666"));
        }
        // The text tests for exactly 1 while the colours test for 0, so a value of 2 gets the
        // second drawable's colours with the +关注 text.
        followBtn.setText(is_follow == 1 ? "已关注" : "+关注");
        // Visibility is set on every bind, so a reused row does not keep the button hidden or
        // shown from an earlier item.
        followBtn.setVisibility(isReleaseSelected ? View.GONE : View.VISIBLE);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
