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
}
