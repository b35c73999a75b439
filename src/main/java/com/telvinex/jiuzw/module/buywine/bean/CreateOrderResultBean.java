package com.telvinex.jiuzw.module.buywine.bean;

/**
 * Result of creating a goods order: the master order to pay, the payment countdown in seconds and
 * the account to pay into by transfer.
 */
public class CreateOrderResultBean {
    /**
     * Payment is made against this master uuid, not against a single order.
     */
    private String master_order_uuid;
    /**
     * This is a number of seconds, so 1800 means thirty minutes left to pay.
     */
    private int countdown;
    private TransferBean transfer;

    public String getMaster_order_uuid() {
        return master_order_uuid;
    }

    public int getCountdown() {
        return countdown;
    }

    public TransferBean getTransfer() {
        return transfer;
    }

    /**
     * It has the same shape as the auction result's TransferBean, but the two classes are not
     * interchangeable.
     */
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
