/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * An image message's body; the stand-in "uploads" by using the local file as the remote address.
 */
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;
    private String remoteUrl;

    public EMImageMessageBody(File image) {
        this.localUrl = image.getAbsolutePath();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    void upload() {
        if (remoteUrl == null) {
            remoteUrl = new File(localUrl).toURI().toString();
        }
    }
}
