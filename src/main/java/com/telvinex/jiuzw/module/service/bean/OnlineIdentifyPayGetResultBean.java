/*
 * Holds a free identify count as an int and two coin amounts kept as strings.
 */
package com.telvinex.jiuzw.module.service.bean;

public class OnlineIdentifyPayGetResultBean {
    public int free_identify_num;
    public String user_lang_coin;
    public String pay_lang_coin;
}
