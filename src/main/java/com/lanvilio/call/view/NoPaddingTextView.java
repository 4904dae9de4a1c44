package com.lanvilio.call.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import res.StyleableRes;

/**
 * With removeFontPadding, the view is sized exactly to the glyph bounds of its text and draws the
 * text flush at the top left. Font ascent and descent space and the view padding are dropped.
 */
public class NoPaddingTextView extends AppCompatTextView {

    public Paint paint;
    public Rect textBounds = new Rect();
    public boolean removeFontPadding = false;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.paint = this.getPaint();

        readAttributes(context, attrs);
    }

    public void setRemoveFontPadding(boolean removeFontPadding) {
        this.removeFontPadding = removeFontPadding;
    }

    /**
     * Compute the text bounds. <p> Note that this method computes the text
     * bounds, which differ from the view bounds. You can visualize the difference
     * between view and text bounds with the developer options "Show layout
     * bounds" </p>
     */
    public final String measureTextBounds() {
        String txt = this.getText().toString();
        int len = txt.length();
        // Bounds are relative to the baseline origin, so top is negative for glyphs above the
        // baseline.
        this.paint.getTextBounds(txt, 0, len, this.textBounds);

        // For empty text, collapse the bounds to zero width.
        if (len == 0) {
            this.textBounds.right = this.textBounds.left;
        }

        return txt;
    }

    public final void drawTextWithoutPadding(Canvas canvas) {

        String txt = measureTextBounds();
        int left = this.textBounds.left;
        int bottom = this.textBounds.bottom;

        // Draw
        this.textBounds.offset(-left, -this.textBounds.top);   // Move so top left corner is (0,0)
        this.paint.setAntiAlias(true);
        this.paint.setColor(getCurrentTextColor());
        // After the offset, bottom equals the text height, so y lands on the baseline. For
        // example, top -30 and bottom 8 become 0..38, and the baseline is drawn at 38 - 8 = 30.
        canvas.drawText(txt, -left, this.textBounds.bottom - bottom, this
                .paint);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes
                .NoPaddingTextView);
        // Off unless the layout attribute enables it.
        this.removeFontPadding = a.getBoolean(StyleableRes.NoPaddingTextView_removeFontPadding,
                false);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.removeFontPadding) {
            drawTextWithoutPadding(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.removeFontPadding) {
            // Must also measure when padding is removed
            measureTextBounds();
            // This replaces the measured size from super and ignores the measure specs. Width is
            // right - left, and height is bottom - top (for example, -30..8 gives 38).
            setMeasuredDimension(this.textBounds.right - this.textBounds
                    .left, -this.textBounds.top + this.textBounds.bottom);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
