/*
 * Streaming chat event that Jackson maps from JSON into a base response plus an event type, a chat
 * snapshot and a message. Instances come from the no-argument constructor, which Jackson fills
 * through the public fields, or from a builder. With a builder, the superclass constructor copies
 * the base part before the three fields here are copied. Equality and hashing follow the canEqual
 * pattern: the base response first, then each field in turn.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat2;

import com.coze.openapi.client.connversations.message.model.Message;
import com.coze.openapi.client.common.BaseResp;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ChatEvent extends BaseResp {
    @JsonProperty("chat")
    public Chat chat;
    @JsonProperty("event")
    public ChatEventType event;
    @JsonProperty("message")
    public Message message;

    /**
     * Self-typed generic builder: C is the built type and B the concrete builder, so chained
     * base-builder calls can keep returning B through self().
     */
    public static abstract class ChatEventBuilder<C extends ChatEvent, B extends ChatEventBuilder<C, B>> extends BaseResp.BaseRespBuilder<C, B> {
        public ChatEventType event;
        public Chat chat;
        public Message message;

        public abstract C build();

        @Override
        public final String toString() {
            return "ChatEvent.ChatEventBuilder(super=" + super.toString() + ", event=" + this.event + ", chat=" + this.chat + ", message=" + this.message + ")";
        }
    }

    public static final class ChatEventBuilderImpl extends ChatEventBuilder<ChatEvent, ChatEventBuilderImpl> {
        @Override
        protected final ChatEventBuilderImpl self() {
            return this;
        }

        @Override
        public final ChatEvent build() {
            return new ChatEvent(this);
        }
    }

    @Override
    public final boolean canEqual(Object obj) {
        return obj instanceof ChatEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatEvent)) {
            return false;
        }
        ChatEvent chatEvent = (ChatEvent) obj;
        // Both objects must accept each other through canEqual, and the base-response fields must
        // also match, before the fields here are compared.
        if (!chatEvent.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        ChatEventType chatEventType = this.event;
        ChatEventType chatEventType2 = chatEvent.event;
        // Null-safe compare: two nulls match, but one null does not. ChatEventType does not
        // override equals, so two distinct instances with the same value are unequal.
        if (chatEventType != null ? !chatEventType.equals(chatEventType2) : chatEventType2 != null) {
            return false;
        }
        Chat chat = this.chat;
        Chat chat2 = chatEvent.chat;
        if (chat != null ? !chat.equals(chat2) : chat2 != null) {
            return false;
        }
        Message messageOrigin = this.message;
        Message messageOrigin2 = chatEvent.message;
        return messageOrigin != null ? messageOrigin.equals(messageOrigin2) : messageOrigin2 == null;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 59 and uses 43 for each null field; for example, a null
        // event adds 43 before the next multiply.
        int hashCode = super.hashCode() * 59;
        ChatEventType chatEventType = this.event;
        int i = 43;
        int hashCode2 = (hashCode + (chatEventType == null ? 43 : chatEventType.hashCode())) * 59;
        Chat chat = this.chat;
        int hashCode3 = (hashCode2 + (chat == null ? 43 : chat.hashCode())) * 59;
        Message messageOrigin = this.message;
        // i still holds 43 here, so a null message adds 43.
        if (messageOrigin != null) {
            i = messageOrigin.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "ChatEvent(super=" + super.toString() + ", event=" + this.event + ", chat=" + this.chat + ", message=" + this.message + ")";
    }

    public ChatEvent(ChatEventBuilder<?, ?> chatEventBuilder) {
        // The superclass copies its own builder fields first.
        super(chatEventBuilder);
        this.event = chatEventBuilder.event;
        this.chat = chatEventBuilder.chat;
        this.message = chatEventBuilder.message;
    }

    public ChatEvent() {
    }
}
