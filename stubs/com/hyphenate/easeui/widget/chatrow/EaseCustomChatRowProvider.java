/*
 * Plain stand-in for EaseUI's EaseCustomChatRowProvider (the chat UI kit, not served): what a chat
 * screen may hand to EaseChatFragment to draw its own kinds of rows. The app hands none, and the
 * stand-in EaseChatFragment draws every row itself.
 */
package com.hyphenate.easeui.widget.chatrow;

/**
 * Empty here; EaseUI's interface declares the row type count, row type and row methods.
 */
public interface EaseCustomChatRowProvider {
}
