/*
 * Chat payload with no fields, so its equality, hash and text output are all constants.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat2;

public final class Chat {

    public Chat() {
    }

    // no field values remain, so all instances compare equal
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Chat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every Chat as equal.
        return 651853658;
    }

    @Override
    public final String toString() {
        // Fixed text; each listed field prints as null for every instance.
        return "Chat(id=null, conversationID=null, botID=null, createdAt=null, completedAt=null, failedAt=null, metaData=null, lastError=null, status=null, requiredAction=null, usage=null)";
    }
}
