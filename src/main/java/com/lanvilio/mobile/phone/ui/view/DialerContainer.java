/*
 * A RelativeLayout that tells an optional TouchListener when each touch gesture starts. Its
 * children still receive every event.
 */
package com.lanvilio.mobile.phone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DialerContainer extends RelativeLayout {
    public TouchListener touchListener;

    public DialerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIHandleTouchEvent(TouchListener handler) {
        touchListener = handler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a plain ACTION_DOWN matches, so a second finger's pointer-down is not reported. The
        // event always goes on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchListener != null) {
                touchListener.onTouchDown();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchListener {
        void onTouchDown();
    }
}
