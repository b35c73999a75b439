/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * The body of a message: text, image or custom.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
