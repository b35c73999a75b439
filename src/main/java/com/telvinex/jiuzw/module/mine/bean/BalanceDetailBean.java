/*
 * Describes one ledger entry as read-only data: int type and record_type codes, display text,
 * serial and order numbers, and amount and time strings. Withdrawal entries add a WithdrawBean,
 * which in turn nests the destination card in BankInfoBean, so reading goes from the outer record
 * to the withdrawal and then to the bank info. Nothing in these classes assigns the fields, so
 * each holds whatever the response parser writes, or null or 0 if nothing is written.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 余额/酒滴/保证金记录详情，提现记录带 withdraw
 */
public class BalanceDetailBean {

    private int type;           //记录类型
    private int record_type;    //4 时保留页面自带的时间标题
    private String type_text;
    private String number;      //流水号
    private String order_code;
    /**
     * The amount comes as a string and keeps the server's formatting; parse it before comparing or
     * summing.
     */
    private String amount;
    private String comment;
    private String remarks;
    private String create_time;
    private String withhold_reason;
    private String payment_type;
    /**
     * This is null for entries that are not withdrawals, so check it before reading status or
     * bank_info.
     */
    private WithdrawBean withdraw;

    public int getType() {
        return type;
    }

    public int getRecord_type() {
        return record_type;
    }

    public String getType_text() {
        return type_text;
    }

    public String getNumber() {
        return number;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getAmount() {
        return amount;
    }

    public String getComment() {
        return comment;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getWithhold_reason() {
        return withhold_reason;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public WithdrawBean getWithdraw() {
        return withdraw;
    }

    /**
     * Holds withdrawal details: an int status for branching, plus status_text, amounts, time and
     * refusal text as strings.
     */
    public static class WithdrawBean {
        private int status;         //1待审核 2审核通过 3审核拒绝
        private String status_text;
        private String number;
        private String amount;
        private String poundage;
        private String create_time;
        private String reasons_refusal;
        /**
         * This may be null, so guard before reading bank_name or card_no.
         */
        private BankInfoBean bank_info;

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getPoundage() {
            return poundage;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReasons_refusal() {
            return reasons_refusal;
        }

        public BankInfoBean getBank_info() {
            return bank_info;
        }

        public static class BankInfoBean {
            private String bank_name;
            private String card_no;

            public String getBank_name() {
                return bank_name;
            }

            public String getCard_no() {
                return card_no;
            }
        }
    }
}
