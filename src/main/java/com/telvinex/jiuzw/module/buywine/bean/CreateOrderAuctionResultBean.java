package com.telvinex.jiuzw.module.buywine.bean;

/**
 * Result of creating an auction order: the order to pay, its sums, the payment countdown in
 * seconds and the account to pay into by transfer.
 */
public class CreateOrderAuctionResultBean {
    private String order_uuid;
    /**
     * This is a number of seconds, so 900 means fifteen minutes left to pay.
     */
    private int countdown;
    private CountBean count;
    /**
     * This is the account details for paying by transfer.
     */
    private TransferBean transfer;

    public String getOrder_uuid() {
        return order_uuid;
    }

    public int getCountdown() {
        return countdown;
    }

    public CountBean getCount() {
        return count;
    }

    public TransferBean getTransfer() {
        return transfer;
    }

    public static class CountBean {
        /**
         * The payable sum arrives as text, so parse it before doing any arithmetic.
         */
        private String actual;

        public String getActual() {
            return actual;
        }
    }

    public static class TransferBean {
        private String name;
        private String account;
        private String bank;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }
    }
}
