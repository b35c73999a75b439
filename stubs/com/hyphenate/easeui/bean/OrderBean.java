/*
 * Small working replacement for EaseUI's OrderBean (the chat UI kit, not served): the
 * order card that a custom chat message carries as JSON; the app reads its uuid.
 */
package com.hyphenate.easeui.bean;

public class OrderBean {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
