/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * Told when the chat connection comes up (login) or goes down (logout).
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
