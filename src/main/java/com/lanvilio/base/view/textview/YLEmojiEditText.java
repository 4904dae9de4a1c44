package com.lanvilio.base.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The chat's text input. */
public class YLEmojiEditText extends AppCompatEditText {
    public YLEmojiEditText(Context context) {
        super(context);
    }

    public YLEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Some of the text is left to select. */
    public boolean canSelectAll() {
        return length() > 0 && (getSelectionStart() != 0 || getSelectionEnd() != length());
    }

    /** The selected part of the text; empty when nothing is selected. */
    public CharSequence getSelectText() {
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        return getText() == null ? "" : getText().subSequence(start, end);
    }

    public void selectAllText() {
        selectAll();
    }
}
