/*
 * Carries a recognition error as a numeric code, a message and an optional Bundle of extras, and
 * formats them as a bracketed code followed by the message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.asr;

import android.os.Bundle;

public final class AsrError {
    public final int code;
    /**
     * Declared as Object, but the constructor only ever stores a Bundle here, which is why
     * getSubErrorCode checks the type before reading it.
     */
    public final Object extras;
    public final String message;

    public AsrError(int code, String message, Bundle bundle) {
        this.code = code;
        this.message = message;
        this.extras = bundle;
    }

    public Integer getSubErrorCode() {
        Object obj = this.extras;
        // Bundle.getInt returns 0 for an absent key, so any Bundle gives a number, 0 if
        // subErrorCode is missing; null comes only when there are no extras.
        if (obj != null && (obj instanceof Bundle)) {
            return Integer.valueOf(((Bundle) obj).getInt("subErrorCode"));
        }
        return null;
    }

    @Override
    public String toString() {
        Integer subErrorCode = getSubErrorCode();
        if (subErrorCode == null) {
            StringBuilder builder = com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils.newBuilder("[");
            builder.append(this.code);
            builder.append("]");
            builder.append(this.message);
            return builder.toString();
        }
        // Code and sub-code are appended with no separator, so code 40 with sub-code 7 and message
        // "x" prints as [407]x, while without extras it would be [40]x.
        StringBuilder builder = com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils.newBuilder("[");
        builder.append(this.code);
        builder.append(getSubErrorCode());
        builder.append("]");
        builder.append(this.message);
        return builder.toString();
    }
}
