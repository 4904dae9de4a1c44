/*
 * A text badge where a single setMsgCount call both writes the count and shows or hides the view.
 */
package com.lanvilio.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The unread badge on a bar button: shows the count, "99+" above 99, and hides at 0.
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMsgCount(int count) {
        // Zero and negative counts clear the text and use GONE, so the badge takes no room in its
        // bar.
        if (count <= 0) {
            setText("");
            setVisibility(View.GONE);
            return;
        }
        setText(count > 99 ? "99+" : String.valueOf(count));
        // The badge is made visible again after an earlier zero count hid it.
        setVisibility(View.VISIBLE);
    }
}
