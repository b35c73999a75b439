/*
 * Wraps a single chain_code string, null until setChain_code is called, with no validation.
 */
package com.telvinex.jiuzw.module.seller.bean;

public class ChainCodeBean {

    private String chain_code;

    public String getChain_code() {
        return chain_code;
    }

    public void setChain_code(String chain_code) {
        this.chain_code = chain_code;
    }
}
