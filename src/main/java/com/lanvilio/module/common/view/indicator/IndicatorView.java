/*
 * Draws its page dots itself: 3dp dots with 8dp between them. setNum changes the count and asks
 * for a new measure and a redraw, while setSelected only redraws. onMeasure asks for the dots'
 * width plus padding, and onDraw centres the row in whatever width the parent gave.
 */
package com.lanvilio.module.common.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The dots under a pager: one per page, the current page's dot filled in. */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int num;
    private int selected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    /** The number of pages; the current page goes back to the first when it is out of range. */
    public void setNum(int num) {
        // A negative count becomes zero, which measures to the padding alone and draws no dots.
        this.num = Math.max(num, 0);
        if (selected >= this.num) {
            selected = 0;
        }
        requestLayout();
        invalidate();
    }

    /** The current page. */
    public void setSelected(int index) {
        // The index is used as given. One outside 0 to num-1 leaves every dot light grey.
        selected = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at density 2 the radius is 6 px and the gap 16 px, so 3 dots need 3*12 +
        // 2*16 = 68 px plus padding.
        int width = (int) (num * 2 * radius + Math.max(num - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = num * 2 * radius + Math.max(num - 1, 0) * gap;
        // x starts at the first dot's centre. The row is centred over the full width, not the
        // padded area.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < num; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
