/*
 * RecyclerView that keeps its normal constructors and layout but turns down every touch event in
 * onTouchEvent, so the parent's dispatch can carry touches on to the views it covers.
 */
package com.lanvilio.call.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PenetrateRecyclerView extends RecyclerView {
    public PenetrateRecyclerView(Context context) {
        super(context);
    }

    public PenetrateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PenetrateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Never consumes touches, so they pass through to the views below
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
