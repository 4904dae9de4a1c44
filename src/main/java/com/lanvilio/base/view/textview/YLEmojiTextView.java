/*
 * Makes each web address in the shown text a tappable span whose tap goes to the set
 * SpanClickListener instead of opening anything. setText stores a spannable copy, lets Linkify
 * mark the addresses, then swaps each URLSpan it made for one that forwards the address.
 */
package com.lanvilio.base.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose links answer taps: each web address in its text is a link that hands the
 * address to its span listener instead of opening it.
 */
public class YLEmojiTextView extends AppCompatTextView {
    private SpanClickListener spanClickListener;

    public YLEmojiTextView(Context context) {
        super(context);
    }

    public YLEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Long text ends in an ellipsis, and its links stay tappable. */
    public void setAiteClickableWithEllipsis(boolean clickable) {
        setEllipsize(TextUtils.TruncateAt.END);
        // Taps reach the spans only through LinkMovementMethod; passing false removes it, so links
        // still show but ignore taps.
        setMovementMethod(clickable ? LinkMovementMethod.getInstance() : null);
    }

    public void setSpanClickListener(SpanClickListener listener) {
        this.spanClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The given buffer type is overridden: SPANNABLE lets getText be cast to Spannable below.
        super.setText(text, BufferType.SPANNABLE);
        if (text == null || getText() == null) {
            return;
        }
        android.text.Spannable spannable = (android.text.Spannable) getText();
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // The span is removed before its forwarding copy is set on the same range, so each
            // address ends with one span.
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(@NonNull View widget) {
                    // With no listener set, a tap does nothing.
                    if (spanClickListener != null) {
                        spanClickListener.onUrlClick(getURL());
                    }
                }
            }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
