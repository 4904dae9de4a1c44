/*
 * Text view that passes every text it is given through BarrageEmojiSpans.apply, using an emoji
 * size, an auto-size flag and a start position held in fields. The constructor reads the size and
 * the flag from XML, with the size defaulting to the text size. It then reassigns the current text
 * so the spans use them. setEmojiSize and setStartPos only store values, which take effect on the
 * next setText.
 */
package com.lanvilio.view.richtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import barrage.BarrageStyleable;

public class BarrageTextView extends AppCompatTextView {

    public int emojiSize;
    public boolean autoSize = false;
    public int startPos = 0;

    public BarrageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        if (attrs == null) {
            emojiSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, BarrageStyleable.barrageTextView);
            try {
                // getDimension yields float px and the cast truncates, e.g. 15.7 becomes 15.
                emojiSize = (int) a.getDimension(BarrageStyleable.emojiSize, getTextSize());
                autoSize = a.getBoolean(BarrageStyleable.autoSize, false);
            } finally {
                a.recycle();
            }
        }
        // Reapply text to update
        setText(getText());
    }

    /**
     * @noinspection NullableProblems
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null becomes empty, so the builder and the superclass always receive text.
        CharSequence localText = (text != null) ? text : "";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(localText);
        BarrageEmojiSpans.apply(getContext(), spannableStringBuilder, this.emojiSize, this.autoSize, this.startPos);
        super.setText(spannableStringBuilder, type);
    }

    public void setEmojiSize(int sizePx) {
        emojiSize = sizePx;
    }

    public void setStartPos(int pos) {
        startPos = pos;
    }
}
