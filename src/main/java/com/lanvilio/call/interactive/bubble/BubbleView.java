/*
 * A vertical layout used as a capped queue of one-line bubbles. addMessage appends at the bottom
 * and drops the top child once the cap is reached. Each bubble carries its message's tag, so
 * removeMessages can delete by kind. init sets the vertical orientation and clears old children.
 */
package com.lanvilio.call.interactive.bubble;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.call.model.MessageModel;

/**
 * The meeting's bubbles: the latest messages (at most MAX_BUBBLES), each "name: text", the oldest
 * at the top; removeMessages takes away those of one kind.
 */
public class BubbleView extends LinearLayout {
    private static final int MAX_BUBBLES = 3;

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setOrientation(VERTICAL);
        removeAllViews();
    }

    public void addMessage(MessageModel message) {
        // With three bubbles shown, a fourth message removes index 0, the oldest, so the count
        // stays at three.
        if (getChildCount() >= MAX_BUBBLES) {
            removeViewAt(0);
        }
        TextView bubble = new TextView(getContext());
        bubble.setText(message.getName() + ": " + message.getContent());
        bubble.setTextColor(0xFFFFFFFF);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bubble.setBackgroundColor(0x99000000);
        bubble.setMaxLines(1);
        bubble.setEllipsize(TextUtils.TruncateAt.END);
        bubble.setTag(message.getTag());
        addView(bubble);
    }

    public void removeMessages(MessageModel.TAG tag) {
        // Walks from the end so that removing a child does not shift the indices still to visit.
        // Tags are compared with ==, which matches for the same enum constant.
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View bubble = getChildAt(index);
            if (tag == bubble.getTag()) {
                removeViewAt(index);
            }
        }
    }
}
