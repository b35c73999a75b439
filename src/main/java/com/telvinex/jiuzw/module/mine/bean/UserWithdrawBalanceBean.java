/*
 * Holds what a withdrawal step reads: the bound bank card, the withdrawable amount, a limit, a fee
 * value, the mobile number, and flags for whether a password is set, whether identity is certified
 * and whether the record is complete. All members are plain getters and setters.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class UserWithdrawBalanceBean {

    private BanksBean banks;
    private String cashable;
    /**
     * limited is a double while cashable and poundage are Strings, so comparing a withdrawable
     * amount with the limit first means parsing cashable.
     */
    private double limited;
    private String mobile;
    private String poundage;
    /**
     * The boolean getters add the is-prefix to the field name as it stands, which gives
     * isHas_password and isIs_complete.
     */
    private boolean has_password;
    private boolean certified;//是否实名验证
    private boolean is_complete;

    public double getLimited() {
        return limited;
    }

    public void setLimited(double limited) {
        this.limited = limited;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public boolean isHas_password() {
        return has_password;
    }

    public void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    public String getCashable() {
        return cashable;
    }

    public void setCashable(String cashable) {
        this.cashable = cashable;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isIs_complete() {
        return is_complete;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public BanksBean getBanks() {
        return banks;
    }

    public void setBanks(BanksBean banks) {
        this.banks = banks;
    }

    public boolean isCertified() {
        return certified;
    }

    public void setCertified(boolean certified) {
        this.certified = certified;
    }

    /**
     * banks stays null until set; card_no and bank_name are kept exactly as given, with no masking
     * or formatting here.
     */
    public static class BanksBean {

        private String bank_name;
        private String card_no;
        private String uuid;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
