/*
 * A ListView that lets an InterceptListener take over whole touch gestures. At ACTION_DOWN the
 * listener is asked, and if it agrees, that down and the moves and up that follow are consumed
 * before the list handles them. The decision is stored in intercepting, and both touch entry
 * points consult it through handleTouchEvent.
 */
package com.lanvilio.mobile.phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class InterceptedListView extends ListView {
    public InterceptListener interceptListener;
    public boolean intercepting;

    public InterceptedListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    public final void setup() {
    }

    public void setInterceptListener(InterceptListener listener) {
        interceptListener = listener;
    }

    /**
     * Returning true means the event is consumed. Any other action, ACTION_CANCEL included,
     * returns false and reaches the list even while intercepting. With no listener, no gesture is
     * intercepted.
     */
    public final boolean handleTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (interceptListener != null && interceptListener.shouldIntercept()) {
                    intercepting = true;
                    return true;
                }

                intercepting = false;
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                return intercepting;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (handleTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (handleTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface InterceptListener {
        boolean shouldIntercept();
    }
}
