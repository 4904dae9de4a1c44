/*
 * Drop-down edit text for joining a meeting that centres its text and, as the drop-down opens or
 * closes, switches the host activity's input adjustment and the field's background.
 */
package com.lanvilio.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lanvilio.base.utils.InputUtils;
import com.lanvilio.base.view.DropEditText;

import res.DrawableRes;

public class JoinMeetingDropEditText extends DropEditText {
    public Activity activity;

    public JoinMeetingDropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The cast requires the view to be inflated with an Activity context; any other context
        // throws ClassCastException here.
        activity = (Activity) getContext();
        getEditText().setGravity(Gravity.CENTER);
        getEditText().setBackgroundResource(DrawableRes.BG_NORMAL);
    }

    @Override
    public void onDropChanged(boolean dropped) {
        super.onDropChanged(dropped);
        if (dropped) {
            InputUtils.setAdjustResize(activity);
            getEditText().setBackgroundResource(DrawableRes.BG_FOCUSED);
        } else {
            InputUtils.setAdjustPan(activity);
            getEditText().setBackgroundResource(DrawableRes.BG_NORMAL);
        }
    }
}
