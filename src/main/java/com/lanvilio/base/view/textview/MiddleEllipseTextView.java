package com.lanvilio.base.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that shortens with an ellipsis where it is told to. */
public class MiddleEllipseTextView extends AppCompatTextView {
    public MiddleEllipseTextView(Context context) {
        super(context);
    }

    public MiddleEllipseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextWithEllipsize(CharSequence text, TextUtils.TruncateAt where) {
        setSingleLine(true);
        setEllipsize(where);
        setText(text);
    }
}
