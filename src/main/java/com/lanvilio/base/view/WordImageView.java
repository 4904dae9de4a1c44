package com.lanvilio.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose art this build lacks: over its plain placeholder it draws its
 * android:contentDescription, centred, as the button's word, in the layout's android:textSize and
 * android:textColor. Hidden with the button, and its taps are the button's own.
 */
public class WordImageView extends AppCompatImageView {

    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorted by attribute id, as obtainStyledAttributes needs.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        wordPaint.setTextSize(ta.getDimension(0, 12 * getResources().getDisplayMetrics().scaledDensity));
        wordPaint.setColor(ta.getColor(1, 0xFF000000));
        ta.recycle();
        wordPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word != null) {
            Paint.FontMetrics fm = wordPaint.getFontMetrics();
            canvas.drawText(word.toString(), getWidth() / 2f, (getHeight() - fm.ascent - fm.descent) / 2f, wordPaint);
        }
    }
}
