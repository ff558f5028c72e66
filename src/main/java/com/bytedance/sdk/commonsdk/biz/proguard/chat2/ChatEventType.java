/*
 * Wraps an event name string and predefines the chat stream event names as shared constants.
 * equals and hashCode are not overridden, so instances compare by identity. Two instances built
 * from the same string are therefore unequal, and only the same constant object matches itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat2;

public final class ChatEventType {
    public static final ChatEventType AUDIO_DELTA = new ChatEventType("conversation.audio.delta");
    public static final ChatEventType CHAT_COMPLETED = new ChatEventType("conversation.chat.completed");
    public static final ChatEventType CHAT_CREATED = new ChatEventType("conversation.chat.created");
    public static final ChatEventType CHAT_FAILED = new ChatEventType("conversation.chat.failed");
    public static final ChatEventType CHAT_IN_PROGRESS = new ChatEventType("conversation.chat.in_progress");
    public static final ChatEventType CHAT_REQUIRES_ACTION = new ChatEventType("conversation.chat.requires_action");
    public static final ChatEventType DONE = new ChatEventType("done");
    public static final ChatEventType ERROR = new ChatEventType("error");
    public static final ChatEventType MESSAGE_COMPLETED = new ChatEventType("conversation.message.completed");
    public static final ChatEventType MESSAGE_DELTA = new ChatEventType("conversation.message.delta");
    /**
     * Raw event name string; for example, DONE holds "done".
     */
    public final String value;

    public ChatEventType(String value) {
        this.value = value;
    }
}
