/*
 * ScrollView that caps its own measured height at maxHeight after the normal pass, e.g. a measured
 * 800 with max 500 becomes 500. Width is unchanged, and a maxHeight of zero or below leaves the
 * height as measured.
 */
package com.lanvilio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

    public int maxHeight = -1;

    public MaxHeightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        if (maxHeight > 0 && measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight);
        }
    }

    public void setMaxHeight(int max) {
        this.maxHeight = max;
    }
}
