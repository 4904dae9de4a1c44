package com.lanvilio.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;

/**
 * Hides the soft keyboard when the user touches the screen outside the focused EditText. Views
 * whose id was added with addIgnoreViewId keep the keyboard open when touched.
 */
public class AutoHideIMEHelper {
    private final Activity mActivity;
    private final Set<Integer> mIgnoreViewIds = new HashSet<>();
    private boolean mEnabled;

    public AutoHideIMEHelper(Activity activity) {
        mActivity = activity;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void addIgnoreViewId(int viewId) {
        mIgnoreViewIds.add(viewId);
    }

    public void removeIgnoreViewId(int viewId) {
        mIgnoreViewIds.remove(viewId);
    }

    /**
     * Hides the keyboard on a touch down outside the focused EditText and the ignored views. The
     * event is never consumed here, so it always goes on to the activity: returns false.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!mEnabled || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View focus = mActivity.getCurrentFocus();
        if (!(focus instanceof EditText) || isTouchInside(focus, ev)) {
            return false;
        }
        for (Integer id : mIgnoreViewIds) {
            View ignored = mActivity.findViewById(id);
            if (ignored != null && isTouchInside(ignored, ev)) {
                return false;
            }
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return false;
    }

    private static boolean isTouchInside(View view, MotionEvent ev) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
