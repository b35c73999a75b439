/*
 * Mutable result record for a withdrawal or coin exchange. It holds only int and String fields, so
 * standard Java serialization covers the whole object when it is passed between screens.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.io.Serializable;

/**
 * @Describe 提现/兑换结果信息，经 Intent 传给结果页
 */
public class WithdrawInfo implements Serializable {

    /**
     * Which fields matter depends on type. bank_name, card_no, money and poundage describe a
     * withdrawal (1), and coin and balance describe an exchange (2). Unused fields stay null
     * unless set.
     */
    private int type;   //1余额提现 2浪币兑换
    private String bank_name;
    private String card_no;
    private String money;
    /**
     * Amounts and the fee are strings as given; no arithmetic happens here.
     */
    private String poundage;   //手续费
    private String coin;   //兑换浪币
    private String balance;   //兑换到账余额

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
