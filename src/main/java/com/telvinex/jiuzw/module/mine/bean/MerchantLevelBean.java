/*
 * Describes a merchant level: an id, a name, introduce text, a merchant_type int, and a
 * QualificationBean that groups three lists of StoreTypeChildItem under industry, brand and base.
 * Each StoreTypeChildItem is a list cell that builds its holder from a fixed layout. On bind it
 * shows either the uploaded image from src or a placeholder chosen from its name and is_need, and
 * it toggles a required tag. Because src is read at bind time, calling setSrc and then rebinding
 * switches a cell from placeholder to image.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.util.List;

public class MerchantLevelBean {

    private String introduce;
    private int id;
    private int merchant_type;
    private String name;
    private QualificationBean qualification;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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

    public QualificationBean getQualification() {
        return qualification;
    }

    public void setQualification(QualificationBean qualification) {
        this.qualification = qualification;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    /**
     * The three lists may be null until set, and each getter returns the stored list itself.
     */
    public static class QualificationBean {
        private List<StoreTypeChildItem> industry;
        private List<StoreTypeChildItem> brand;
        private List<StoreTypeChildItem> base;

        public List<StoreTypeChildItem> getBase() {
            return base;
        }

        public void setBase(List<StoreTypeChildItem> base) {
            this.base = base;
        }

        public List<StoreTypeChildItem> getBrand() {
            return brand;
        }

        public void setBrand(List<StoreTypeChildItem> brand) {
            this.brand = brand;
        }

        public List<StoreTypeChildItem> getIndustry() {
            return industry;
        }

        public void setIndustry(List<StoreTypeChildItem> industry) {
            this.industry = industry;
        }

        /**
         * getItemType returns 0 for every instance, so all entries share one view type. Unlike
         * ApplyStoreParm.Item, setSrc here stores null as given, and the bind step treats null as
         * no upload.
         */
        public static class StoreTypeChildItem extends Cell {
            private int id_back;
            private int is_need;
            private int is_required;
            private String name;
            private String src;//上传之后的图片链接

            @Override
            public int getItemType() {
                return 0;
            }

            @Override
            public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RVBaseViewHolder(R.layout.item_store_type_biaodan_child, parent);
            }

            @Override
            public void onBindViewHolder(RVBaseViewHolder holder, int position) {
                ImageView imageUpload = holder.getImageView(R.id.imageUpload);
                ImageView is_required_tag = holder.getImageView(R.id.is_required);
                holder.setText(R.id.name, name);
                // Any non-null src, including an empty string, takes the upload branch. It is
                // handed to ImageUtils, and the required tag is hidden whatever is_required holds.
                if (src != null) {//判断服务器返回是否有图片的url，有的话就直接显示图片
                    ImageUtils.with(holder.getContext(), src, imageUpload);
                    is_required_tag.setVisibility(View.GONE);
                } else {
                    // With no src, the tag shows only when is_required is 1, and any other value
                    // hides it.
                    is_required_tag.setVisibility(is_required == 1 ? View.VISIBLE : View.GONE);

                    // Placeholders are picked by exact match on name, except the last branch,
                    // which matches by prefix. For example, src null, is_required 1, name "法人身份证"
                    // and is_need 1 give a visible tag and pic_my_mall_shenfen_left_two, while
                    // is_need 0 gives pic_my_mall_shenfen_left.
                    if (name.equals("营业执照")) {
                        imageUpload.setImageResource(R.mipmap.pic_my_mall_yingye);
                    } else if (name.equals("法人身份证")) {
                        // is_need chooses between two placeholder variants only for the two names
                        // starting with "法人身份证", and it has no effect for any other name.
                        if (is_need == 1) {
                            imageUpload.setImageResource(R.mipmap.pic_my_mall_shenfen_left_two);
                        } else {
                            imageUpload.setImageResource(R.mipmap.pic_my_mall_shenfen_left);
                        }
                    } else if (name.equals("法人身份证反面")) {
                        if (is_need == 1) {
                            imageUpload.setImageResource(R.mipmap.pic_my_mall_shenfen_right_two);
                        } else {
                            imageUpload.setImageResource(R.mipmap.pic_my_mall_shenfen_right);
                        }
                    } else if (name.equals("银行开户许可证")) {
                        imageUpload.setImageResource(R.mipmap.pic_my_mall_bank);
                    } else if (name.equals("一般纳税人资格证")) {
                        imageUpload.setImageResource(R.mipmap.pic_my_mall_nashuiren);
                    } else if (name.equals("商标注册证(R)/商标受理通知书(TM)")) {
                        imageUpload.setImageResource(R.mipmap.pic_my_mall_rtm);
                    } else if (name.equals("销售授权书/商标权人授权书")) {
                        imageUpload.setImageResource(R.mipmap.pic_my_mall_xiaoshou);
                    } else if (name.equals("质检报告")) {
                        imageUpload.setImageResource(R.mipmap.pic_my_mall_zhijian);
                    }else if (name.equals("食品经营许可证")) {
                        // Two names share icon_shipin_xukezheng. One is matched exactly here, and
                        // the other is matched by prefix in the next branch, so names that extend
                        // that second one also get the icon.
                        imageUpload.setImageResource(R.mipmap.icon_shipin_xukezheng);
                    }else if (name.startsWith("食品流通许可证")) {
                        imageUpload.setImageResource(R.mipmap.icon_shipin_xukezheng);
                    }

                }
            }

            public String getName() {
                return name;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIs_need() {
                return is_need;
            }

            public void setIs_need(int is_need) {
                this.is_need = is_need;
            }

            public int getIs_required() {
                return is_required;
            }

            public void setIs_required(int is_required) {
                this.is_required = is_required;
            }


        }
    }
}
