/*
 * A constructor fills the order, type, amount and deadline; the cashier later sets the payment
 * method, balance use, deduction, password and transfer details through setters, and these stay
 * null or 0 until then. The class and the nested Transfer both implement Serializable, so the
 * object serializes whole. countdown holds seconds and becomes milliseconds only for display.
 */
package com.telvinex.jiuzw.pay;

import com.telvinex.jiuzw.utils.TimeUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 一次支付的参数，由下单页交给收银台：订单、支付类型（commodity、auction、platform、
 * security_fund、purchaser_deposit、add_paipin、coin_recharge）、金额、截止时间，及收银台中选定的
 * 支付方式、余额抵扣、支付密码和转账信息。
 */
public class PayParames implements Serializable {

    /** 支付场景：本应用 */
    private static final String SCENE_APP = "app";

    private String order_uuid;
    /**
     * Only the setter assigns this; both constructors leave it null.
     */
    private String master_order_uuid;
    private String type;
    private String amount;
    /** 支付截止时间（秒级时间戳），0 表示不限 */
    private long countdown;
    private String payment_type;
    /** 是否使用余额：1 使用，0 不使用 */
    private int balance;
    private String password;
    /** 已用余额抵扣的金额 */
    private String deduction;
    private Transfer transfer;
    /**
     * Java serialization needs the runtime list to be serializable too, such as an ArrayList.
     */
    private List<String> transfer_record;

    public PayParames(String order_uuid, String type, String amount, long countdown) {
        this.order_uuid = order_uuid;
        this.type = type;
        this.amount = amount;
        this.countdown = countdown;
    }

    /**
     * countdown 为截止时间 "yyyy-MM-dd HH:mm:ss"
     */
    public PayParames(String order_uuid, String type, String amount, String countdown) {
        // The parsed timestamp is divided by 1000 so this constructor stores seconds like the
        // other one. The long literal keeps the arithmetic in long.
        this(order_uuid, type, amount, TimeUtil.getTimestamp(countdown) / 1000L);
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public String getMaster_order_uuid() {
        return master_order_uuid;
    }

    public void setMaster_order_uuid(String master_order_uuid) {
        this.master_order_uuid = master_order_uuid;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public long getCountdown() {
        return countdown;
    }

    /**
     * 剩余支付时间
     */
    public String getCountdownstr() {
        // Multiplies back to milliseconds before TimeUtil.getLastTimer; for example, a countdown
        // of 90 becomes 90000.
        return TimeUtil.secToTimeStr(TimeUtil.getLastTimer(countdown * 1000L));
    }

    /**
     * The same constant for every instance; it is held in no field, so it is never serialized.
     */
    public String getScene() {
        return SCENE_APP;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public Transfer getTransfer() {
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
    }

    public List<String> getTransfer_record() {
        return transfer_record;
    }

    public void setTransfer_record(List<String> transfer_record) {
        this.transfer_record = transfer_record;
    }

    /**
     * 对公转账的收款账户
     */
    public static class Transfer implements Serializable {
        private String account;
        private String bank;
        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
