/*
 * Has the same shape as UserOrderPayment: balance, paid and pending amounts, countdown, order
 * uuid, transfer details and a transferable flag, each reached only through a getter and setter.
 * It differs in two ways: countdown is an int here, and this TransferBean is not Serializable, so
 * it cannot be passed where Java serialization is required.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class UserOrderPaymentBean {
    /**
     * info : {"payed_balance":"1564.51","pending_amount":"644.16"}
     * countdown : 0
     * order_uuid : 7cec3c19340932a71700d0bba5571b56
     */

    private String balance;
    private InfoBean info;
    /**
     * As an int, the countdown holds values up to 2147483647, a narrower range than the long in
     * UserOrderPayment.
     */
    private int countdown;
    private String order_uuid;
    /**
     * transfer stays null until set and transferable defaults to false, so a fresh instance
     * reports neither transfer details nor permission to transfer.
     */
    private TransferBean transfer;
    private boolean transferable;

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    public TransferBean getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferBean transfer) {
        this.transfer = transfer;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    /**
     * Amounts are kept as the strings the sample shows, such as "644.16"; this class does no
     * parsing or rounding.
     */
    public static class InfoBean {
        /**
         * payed_balance : 1564.51
         * pending_amount : 644.16
         */

        private String payed_balance;
        private String pending_amount;

        public String getPending_amount() {
            return pending_amount;
        }

        public void setPending_amount(String pending_amount) {
            this.pending_amount = pending_amount;
        }

        public String getPayed_balance() {
            return payed_balance;
        }

        public void setPayed_balance(String payed_balance) {
            this.payed_balance = payed_balance;
        }
    }


    public static class TransferBean {

        private String name;
        private String account;
        private String bank;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }
    }
}
