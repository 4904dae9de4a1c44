/*
 * ScrollView that measures normally and then caps the reported height at maxHeight, keeping the
 * measured width.
 */
package com.lanvilio.mobile.phone.p2p.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero or any negative value, including the default -1, means no cap.
     */
    public int maxHeight = -1;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();
        // With maxHeight 400, a measured height of 650 is reported as 400. A measured height of
        // 300 is left unchanged.
        if (maxHeight > 0 && h > maxHeight){
            h = maxHeight;
            setMeasuredDimension(w,h);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
