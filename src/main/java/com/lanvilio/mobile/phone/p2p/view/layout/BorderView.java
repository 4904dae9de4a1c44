/*
 * View that strokes a rounded rectangle just inside its bounds. It starts with a 1dp stroke in the
 * border color and square corners, and each setter updates the paint or radius and redraws.
 */
package com.lanvilio.mobile.phone.p2p.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.base.utils.DensityUtils;

import res.ColorRes;

public class BorderView extends View {
    public Paint borderPaint;
    public int corners;
    public int borderWidth;

    public BorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        corners = 0;
        initPaint();
    }

    public final void initPaint() {
        borderWidth = DensityUtils.dpToPx(getContext(), 1.0F);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(getResources().getColor(ColorRes.BORDER_COLOR));
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    public int getBorderColor(){
        return borderPaint != null ? borderPaint.getColor() : 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The stroke is centered on the path, so the rectangle is inset by half the width to keep
        // the stroke inside the view. For example, a 3px stroke on a 100px-wide view gives left
        // 1.5 and right 98.5.
        float left = 0 + borderWidth / 2f;
        float top = 0 + borderWidth / 2f;
        float right = width - borderWidth / 2f;
        float bottom = height - borderWidth / 2f;

        // corners serves as both the x and y radius, in pixels.
        canvas.drawRoundRect(left, top, right, bottom, corners, corners, borderPaint);
    }

    public void setBoarderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public int getBoarderWidth() {
        return borderWidth;
    }

    /**
     * This takes a color resource id and resolves it, while getBorderColor returns the resolved
     * color int.
     */
    public void setBorderColor(int colorResId) {
        if (borderPaint != null) {
            borderPaint.setColor(getResources().getColor(colorResId));
            invalidate();
        }
    }

    public void setCorners(int corners) {
        this.corners = corners;
        invalidate();
    }

    public int getCorners() {
        return corners;
    }
}
