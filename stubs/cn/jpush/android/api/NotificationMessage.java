/*
 * Plain stand-in for the JPush push SDK (cn.jpush, a push service that is not rebuilt).
 * A notification: its title, text and the extras (JSON) the app reads.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
