/*
 * Draws a plain border along the four edges of a view with one Paint, set at construction to 2dp
 * wide in the border_default color. The width and color setters update that paint and invalidate,
 * so the next draw uses the new value.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvilio.base.utils.DensityUtils;
import com.lanvilio.ylmodulemeetinglayout.R;

public class BorderView extends View {
    public Paint borderPaint;
    public int boarderWidth;
    public int corners = 0;

    public BorderView(Context context) {
        super(context);
        initView();
    }

    public BorderView(Context context, AttributeSet set) {
        super(context, set);
        initView();
    }

    public final void initView() {
        boarderWidth = DensityUtils.dp2px(getContext(), 2.0f);
        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.border_default));
        borderPaint.setStrokeWidth(boarderWidth);

        // Without this, a View with no background may skip onDraw, and the border would never
        // appear.
        setWillNotDraw(false);
    }

    public int getBoarderWidth() {
        return boarderWidth;
    }

    public int getBorderColor() {
        if (borderPaint != null) {
            return borderPaint.getColor();
        }
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Each line is stroked centered on the view edge, so about half of the stroke width falls
        // outside the bounds and is clipped.
        super.onDraw(canvas);
        //上
        canvas.drawLine(0, 0, getWidth(), 0, borderPaint);
        //下
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), borderPaint);
        //左
        canvas.drawLine(0, 0, 0, getHeight(), borderPaint);
        //右
        canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), borderPaint);
    }

    /**
     * Takes pixels, not dp, and keeps the field and the paint's stroke width in step.
     */
    public void setBoarderWidth(int width) {
        boarderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }


    /**
     * The argument is a color resource id resolved through getResources, not a color value.
     */
    public void setBorderColor(int color) {
        if (borderPaint != null) {
            borderPaint.setColor(getResources().getColor(color));
            invalidate();
        }
    }


    public void setPaint(Paint paint) {
        borderPaint = paint;
    }

    public int getCorners() {
        return corners;
    }

    public void setCorners(int corners) {
        this.corners = corners;
        invalidate();
    }
}
