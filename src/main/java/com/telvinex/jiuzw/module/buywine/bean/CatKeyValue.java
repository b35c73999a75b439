package com.telvinex.jiuzw.module.buywine.bean;

/**
 * A cart entry handed to the order screen: key is the commodity uuid, value the cart uuid.
 */
public class CatKeyValue {
    private String key;
    private String value;

    /**
     * The commodity uuid comes first and the cart uuid second. Swapping them still compiles but
     * hands over the wrong ids.
     */
    public CatKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
