/*
 * Models an after-sales case and implements Serializable, so the whole tree can be written with
 * Java serialization, for example into an Intent extra. The top level carries the case uuid, int
 * codes, limits and three permission flags. Four nested parts hold the rest: info with its
 * merchant and commodity, explain with text and images, express for the return shipment, and
 * receiver for the return address. No setters exist, so the object is read-only once parsed.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后单详情：refund_type 1 仅退款、2 退货退款、3 换货；info 为订单与商品，explain 为申请说明，
 * express 为退货物流，receiver 为商家的退货地址
 */
public class OrderAfterSaleBean implements Serializable {
    private String uuid;
    private int status;
    private int refund_type;
    /**
     * These are primitive ints (along with status, refund_type and is_again), so a key missing
     * from the response reads as 0, not null. A zero therefore cannot be told apart from an absent
     * value.
     */
    private int max_num;
    private int is_again;
    private String refuse_reason;
    /**
     * The server sends these three flags, so the revoke, intervene and modify actions can be shown
     * from them without working them out from status on the client.
     */
    private boolean revocable;
    private boolean interveneable;
    private boolean modifiable;
    /**
     * Every nested class also implements Serializable, because serializing this object writes its
     * nested beans too. A nested bean without it would make writing throw
     * NotSerializableException.
     */
    private InfoBean info;
    private ExplainBean explain;
    /**
     * Inside this class, ExpressBean means the nested class below, not the package's top-level
     * ExpressBean, because a member class shadows a same-package type of the same name.
     */
    private ExpressBean express;
    private ReceiverBean receiver;

    public String getUuid() {
        return uuid;
    }

    public int getStatus() {
        return status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public int getMax_num() {
        return max_num;
    }

    public int getIs_again() {
        return is_again;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public boolean isRevocable() {
        return revocable;
    }

    public boolean isInterveneable() {
        return interveneable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public InfoBean getInfo() {
        return info;
    }

    public ExplainBean getExplain() {
        return explain;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public static class InfoBean implements Serializable {
        private String number;
        private int num;
        private String reason;
        private String create_time;
        /**
         * The amount applied for is a string; parse it before comparing it with commodity_amount.
         */
        private String apply_refund_amount;
        private MerchantBean merchant;
        private CommodityBean commodity;

        public String getNumber() {
            return number;
        }

        public int getNum() {
            return num;
        }

        public String getReason() {
            return reason;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getApply_refund_amount() {
            return apply_refund_amount;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }

        public CommodityBean getCommodity() {
            return commodity;
        }

        public static class MerchantBean implements Serializable {
            private String uuid;
            private String icon;
            private String name;
            private int merchant_type;

            public String getUuid() {
                return uuid;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public int getMerchant_type() {
                return merchant_type;
            }
        }

        public static class CommodityBean implements Serializable {
            private String uuid;
            private String image;
            private String name;
            private String commodity_amount;

            public String getUuid() {
                return uuid;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getCommodity_amount() {
                return commodity_amount;
            }
        }
    }

    public static class ExplainBean implements Serializable {
        private String content;
        /**
         * This may be null when the applicant attached no images.
         */
        private List<String> images;

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }

    public static class ExpressBean implements Serializable {
        private String company;
        private String number;

        public String getCompany() {
            return company;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * The address comes in separate parts, so a single-line address has to be assembled by the
     * caller.
     */
    public static class ReceiverBean implements Serializable {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
