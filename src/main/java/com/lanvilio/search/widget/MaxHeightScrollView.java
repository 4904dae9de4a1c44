/*
 * Measures like a normal ScrollView, then lowers the measured height to maxHeight when the content
 * is taller.
 */
package com.lanvilio.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

    public int maxHeight = -1;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // The default -1, or zero, turns the cap off. With maxHeight 300, a 500 measurement
        // becomes 300 and a 200 one stays 200.
        if (maxHeight > 0 && measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight);
        }
    }

    /**
     * The new value applies at the next measure pass; this setter does not request one.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
