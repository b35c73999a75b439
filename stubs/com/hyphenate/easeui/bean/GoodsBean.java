/*
 * Small working replacement for EaseUI's GoodsBean (the chat UI kit, not served): the
 * goods card that a custom chat message carries as JSON; the app reads its uuid.
 */
package com.hyphenate.easeui.bean;

public class GoodsBean {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
