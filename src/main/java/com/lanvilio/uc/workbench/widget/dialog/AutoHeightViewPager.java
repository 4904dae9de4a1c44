/*
 * ViewPager whose height follows the measured height of the child at the current item index,
 * within the limits the parent allows.
 */
package com.lanvilio.uc.workbench.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 动态设置ViewPager的高度，期望是高度随着页面的变化而变化
 */
public class AutoHeightViewPager extends ViewPager {

    /**
     * EXACTLY keeps the size from the spec. AT_MOST clamps the child height to that size: with a
     * spec of 500, a child of 320 gives 320 and a child of 800 gives 500. UNSPECIFIED takes the
     * child height as is, and a null child counts as 0.
     */
    public final int resolveAutoHeight(int measureSpec, View child) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int newSize = size;
        if (mode != MeasureSpec.EXACTLY) {
            int childHeight = child != null ? child.getMeasuredHeight() : 0;
            if (mode == MeasureSpec.AT_MOST) {
                newSize = Math.min(childHeight, size);
            } else {
                newSize = childHeight;
            }
        }
        return newSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The child is measured again with the pager's own specs, so its measured height is up to
        // date before it is read.
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int newHeight = resolveAutoHeight(heightMeasureSpec, child);
        setMeasuredDimension(getMeasuredWidth(), newHeight);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
