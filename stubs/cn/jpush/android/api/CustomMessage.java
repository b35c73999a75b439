/*
 * Plain stand-in for the JPush push SDK (cn.jpush, a push service that is not rebuilt).
 * A custom (in-app) message.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
