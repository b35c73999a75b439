/*
 * Model of the coin top-up page: the current coin balance and the list of packages on offer. Each
 * package is also a recycler Cell. Every package row binds itself as the coin count followed by
 * 酒滴, with the price prefixed by ¥.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

/**
 * @Describe 酒滴首页：当前酒滴与可购买的充值套餐
 */
public class UserLangCoinIndexBean {

    private String current;     //当前酒滴
    private List<PackageBean> packages;

    public String getCurrent() {
        return current;
    }

    public List<PackageBean> getPackages() {
        return packages;
    }

    /**
     * 充值套餐，服务端按 name 识别
     */
    public static class PackageBean extends Cell {
        private String name;
        private String coin;    //酒滴数
        private String price;   //价格（元）

        public String getName() {
            return name;
        }

        public String getCoin() {
            return coin;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Every package uses the same single item type, 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_mine_langbi_package_layout, parent);
        }

        /**
         * Text is built by plain concatenation with no formatting. For example, coin "100" and
         * price "6" show as "100酒滴" and "¥6", and a null value prints as "null".
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.name, coin + "酒滴");
            holder.setText(R.id.price, "¥" + price);
        }
    }
}
