package com.lanvilio.module.common.view.wheel.multi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One wheel (column) of a multi-wheel picker such as the date and time picker dialog, which lays
 * the wheels out side by side.
 */
public abstract class MultiWheelView extends FrameLayout {

    public MultiWheelView(Context context) {
        super(context);
    }

    public MultiWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
