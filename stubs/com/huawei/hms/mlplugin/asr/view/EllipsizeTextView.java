// Stand-in for HMS ML Kit's capture-screen text line: one line that keeps the end of a long text.
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class EllipsizeTextView extends TextView {
    public EllipsizeTextView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.START);
    }

    public void setEllipsizeText(String text) {
        setText(text);
    }
}
