/*
 * Describes one merchant balance entry: amounts and the running balance as text, type codes as
 * ints, times as strings, and an optional nested WithdrawBean that itself nests BankInfoBean.
 * Every member is a plain accessor with no logic, so the object only mirrors what a setter or a
 * mapper placed in it. Reads run from record to withdraw to bank_info, and each step can be null.
 * A call such as getWithdraw().getBank_info().getCard_no() therefore needs a null check at every
 * level.
 */
package com.telvinex.jiuzw.module.seller.bean;

/**
 * Field names follow the sample keys above. payment_amount, is_withdraw, withdraw, details_uuid,
 * jump_type and withdrawal_type have no sample entry and keep their defaults when not supplied.
 */
public class MerchantBalanceRecordBean {
    /**
     * uuid : string
     * merchant_uuid : string
     * number : string
     * withdraw_uuid : string
     * comment : string
     * type : 0
     * in_ex_type : 0
     * trade_type : 0
     * current_balance : string
     * balance_type : 0
     * order_amount : string
     * platform_subsidy : string
     * platform_commission : string
     * create_time : string
     * update_time : string
     */

    private String uuid;
    private String merchant_uuid;
    private String number;
    private String withdraw_uuid;
    private String comment;
    /**
     * type, in_ex_type, trade_type and balance_type are int codes not defined here. The sample
     * shows 0 for each, which is the same value an unset int holds, so a missing key reads as code
     * 0.
     */
    private int type;
    private int in_ex_type;
    private int trade_type;
    /**
     * current_balance, order_amount, platform_subsidy, payment_amount and platform_commission are
     * decimal amounts kept as text. Sum or compare them only after parsing, e.g. with BigDecimal,
     * since string order puts "10.00" before "9.00".
     */
    private String current_balance;
    private int balance_type;
    private String order_amount;
    private String platform_subsidy;
    private String payment_amount;
    private String platform_commission;
    private String create_time;
    private String update_time;
    /**
     * A plain boolean, so a missing key reads as false. Its getter is isIs_withdraw because the
     * is_ prefix is part of the field name.
     */
    private boolean is_withdraw;

    private WithdrawBean withdraw;

    /**
     * details_uuid pairs with the int code jump_type, and a jump_type of 0 is also the value left
     * when the key is missing.
     */
    private String details_uuid;
    private int jump_type;

    private int withdrawal_type;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMerchant_uuid() {
        return merchant_uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWithdraw_uuid() {
        return withdraw_uuid;
    }

    public void setWithdraw_uuid(String withdraw_uuid) {
        this.withdraw_uuid = withdraw_uuid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIn_ex_type() {
        return in_ex_type;
    }

    public void setIn_ex_type(int in_ex_type) {
        this.in_ex_type = in_ex_type;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public int getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(int balance_type) {
        this.balance_type = balance_type;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getPlatform_subsidy() {
        return platform_subsidy;
    }

    public void setPlatform_subsidy(String platform_subsidy) {
        this.platform_subsidy = platform_subsidy;
    }

    public String getPlatform_commission() {
        return platform_commission;
    }

    public void setPlatform_commission(String platform_commission) {
        this.platform_commission = platform_commission;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public boolean isIs_withdraw() {
        return is_withdraw;
    }

    public void setIs_withdraw(boolean is_withdraw) {
        this.is_withdraw = is_withdraw;
    }

    public WithdrawBean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(WithdrawBean withdraw) {
        this.withdraw = withdraw;
    }

    public String getDetails_uuid() {
        return details_uuid;
    }

    public void setDetails_uuid(String details_uuid) {
        this.details_uuid = details_uuid;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getWithdrawal_type() {
        return withdrawal_type;
    }

    public void setWithdrawal_type(int withdrawal_type) {
        this.withdrawal_type = withdrawal_type;
    }

    public String getPayment_amount() {


        return payment_amount;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }

    /**
     * Withdrawal detail nested under a record: number, time, amount as text, poundage as an int, a
     * status code, a refusal reason, and bank_info.
     */
    public static class WithdrawBean {
        /**
         * uuid : string
         * number : string
         * create_time : string
         * bank_info : {}
         * amount : string
         * poundage : 0
         * status : 0
         * reasons_refusal : string
         */

        private String uuid;
        private String number;
        private String create_time;
        private BankInfoBean bank_info;
        private String amount;
        /**
         * poundage is an int, unlike the text amount, so combining the two requires parsing amount
         * first. For example, new BigDecimal("100.00").subtract(BigDecimal.valueOf(2)) gives
         * 98.00.
         */
        private int poundage;
        private int status;
        /**
         * Refusal reason as free text. It stays null when the key is absent, whatever the status.
         */
        private String reasons_refusal;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public BankInfoBean getBank_info() {
            return bank_info;
        }

        public void setBank_info(BankInfoBean bank_info) {
            this.bank_info = bank_info;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getPoundage() {
            return poundage;
        }

        public void setPoundage(int poundage) {
            this.poundage = poundage;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReasons_refusal() {
            return reasons_refusal;
        }

        public void setReasons_refusal(String reasons_refusal) {
            this.reasons_refusal = reasons_refusal;
        }

        /**
         * Bank details for the withdrawal, all strings. The sample gives bank_info as an empty
         * object, which supplies no keys, so every field here stays null; check each field before
         * display, not only the object.
         */
        public static class BankInfoBean {
            private String mobile;
            private String card_no;
            private String id_card;
            private String username;
            private String bank_name;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCard_no() {
                return card_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }
        }
    }
}
