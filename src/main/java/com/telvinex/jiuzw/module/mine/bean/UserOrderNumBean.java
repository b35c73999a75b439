/*
 * Holds three order counts for the user, each an int keyed like the sample JSON in the comment
 * below: orders waiting for a comment, for payment and for receipt.
 */
package com.telvinex.jiuzw.module.mine.bean;

public class UserOrderNumBean {

    /**
     * wait_comment_num : 1
     * wait_payment_num : 3
     * wait_receiving_num : 2
     */

    private int wait_comment_num;
    /**
     * There are only plain getters and setters, so a count that is never set stays 0, Java's
     * default for int, and reads the same as a real zero.
     */
    private int wait_payment_num;
    private int wait_receiving_num;

    public int getWait_payment_num() {
        return wait_payment_num;
    }

    public void setWait_payment_num(int wait_payment_num) {
        this.wait_payment_num = wait_payment_num;
    }

    public int getWait_receiving_num() {
        return wait_receiving_num;
    }

    public void setWait_receiving_num(int wait_receiving_num) {
        this.wait_receiving_num = wait_receiving_num;
    }

    public int getWait_comment_num() {
        return wait_comment_num;
    }

    public void setWait_comment_num(int wait_comment_num) {
        this.wait_comment_num = wait_comment_num;
    }
}
