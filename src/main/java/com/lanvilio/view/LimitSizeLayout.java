/*
 * LinearLayout whose measured size is held to optional maximums, read from XML attributes or set
 * in code. getLimitedWidth and getLimitedHeight clamp a size between the view's minimum and
 * maximum. onMeasure applies them after the normal pass, then re-measures the children inside that
 * bound.
 */
package com.lanvilio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import res.StyleableRes;

public class LimitSizeLayout extends LinearLayout {

    /**
     * Sentinel for "no maximum", also used as the default when an attribute is absent.
     */
    public final int noLimit = -1;
    /**
     * Pixel limits stored as floats because getDimension returns floats; -1 disables each one.
     */
    public float maxWidth = -1;
    public float maxHeight = -1;

    public LimitSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Clamps to the minimum and maximum, with the maximum winning: with max 300 and min 50, 400
     * gives 300, 20 gives 50 and 120 stays 120. Without a maximum only the minimum applies.
     */
    public final int getLimitedHeight(int height) {
        int minHeight = getMinimumHeight();
        if (maxHeight == noLimit) {
            return Math.max(minHeight, height);
        } else if (height >= maxHeight) {
            return (int) maxHeight;
        } else {
            return Math.max(minHeight, height);
        }
    }

    public final int getLimitedWidth(int width) {
        int minWidth = getMinimumWidth();
        if (maxWidth == noLimit) {
            return Math.max(minWidth, width);
        } else if (width >= maxWidth) {
            return (int) maxWidth;
        } else {
            return Math.max(minWidth, width);
        }
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, StyleableRes.LIMIT_SIZE_LAYOUT);
        maxWidth = ta.getDimension(StyleableRes.MAX_WIDTH, noLimit);
        maxHeight = ta.getDimension(StyleableRes.MAX_HEIGHT, noLimit);
        ta.recycle();
    }

    /**
     * After LinearLayout's own pass, each visible child is measured against the whole limited area
     * with AT_MOST specs, and only the widest and tallest child sizes are kept. When a maximum is
     * set and the largest child is below it, the result grows to fit that child: limited height
     * 200, tallest child 250 and max 300 give 250. Otherwise the limited size is used.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int limitedWidth = getLimitedWidth(measuredWidth);
        int limitedHeight = getLimitedHeight(measuredHeight);
        int widthSpec = MeasureSpec.makeMeasureSpec(limitedWidth, MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(limitedHeight, MeasureSpec.AT_MOST);

        int maxChildWidth = 0;
        int maxChildHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            measureChild(childView, widthSpec, heightSpec);
            maxChildWidth = Math.max(maxChildWidth, childView.getMeasuredWidth());
            maxChildHeight = Math.max(maxChildHeight, childView.getMeasuredHeight());
        }

        int finalWidth = limitedWidth;
        if (maxWidth != noLimit) {
            if (maxChildWidth < maxWidth) {
                finalWidth = Math.max(limitedWidth, maxChildWidth);
            }
        }

        int finalHeight = limitedHeight;
        if (maxHeight != noLimit) {
            if (maxChildHeight < maxHeight) {
                finalHeight = Math.max(limitedHeight, maxChildHeight);
            }
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
    }

    public void setMaxWidth(int width) {
        maxWidth = width;
    }
}
