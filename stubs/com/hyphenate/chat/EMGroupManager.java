/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * Groups: the app only asks to load them, and it has none.
 */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
