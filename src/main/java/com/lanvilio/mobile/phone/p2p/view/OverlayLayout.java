/*
 * Overlay layout that turns a single tap on its own area into performClick, while touches landing
 * on registered clickable views go to a listener instead. Views are registered by weak reference
 * and matched by their on-screen rectangle. onInterceptTouchEvent passes an event to the gesture
 * detector only when it falls outside every registered view. onTouchEvent passes every event to
 * the detector and consumes it, so the detector can confirm single taps.
 */
package com.lanvilio.mobile.phone.p2p.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public class OverlayLayout extends RelativeLayout {

    /**
     * Weak references keep registration from holding views alive. Cleared entries are removed only
     * when addClickableView scans past them.
     */
    public final List<WeakReference<View>> clickableViews = new ArrayList<>();
    public OnTouchClickableViewListener clickListener;
    public GestureDetector gestureDetector;

    public OverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    /**
     * The scan stops at the first entry that is either cleared or has the same id as the new view.
     * So each call removes at most one old entry before adding the new one.
     */
    public void addClickableView(View view) {
        if (view == null) {
            return;
        }
        List<WeakReference<View>> removeList = new ArrayList<>();
        WeakReference<View> tempRef;
        View tempV;
        for (int i = 0, len = clickableViews.size(); i < len; i++) {
            tempRef = clickableViews.get(i);
            tempV = tempRef.get();
            if (tempV == null) {
                removeList.add(tempRef);
                break;
            }
            if (view.getId() == tempV.getId()) {
                removeList.add(tempRef);
                break;
            }
        }
        clickableViews.removeAll(removeList);
        clickableViews.add(new WeakReference<>(view));
    }

    /**
     * Raw event coordinates and getLocationOnScreen are both in screen space, so nesting does not
     * affect the test. For example, a view at (100,200) sized 50x40 covers x 100..150 and y
     * 200..240, so a raw touch at (120,220) hits it. The first hit notifies the listener and
     * returns true, and this repeats for each intercepted event.
     */
    public boolean isTouchInClickableView(MotionEvent event) {
        for (WeakReference<View> clickableView : clickableViews) {
            View dragTarget = clickableView.get();
            if (dragTarget != null) {
                boolean ret = false;
                int[] location = new int[2];
                dragTarget.getLocationOnScreen(location);
                Rect targetRect = new Rect(location[0], location[1], location[0] + dragTarget.getMeasuredWidth(), location[1] + dragTarget.getMeasuredHeight());
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();
                ret = targetRect.contains(x, y);
                if (ret) {
                    Logger2.e("SupernatantLayer", "click isInOtherClickableViewRect");
                    if (clickListener != null) {
                        clickListener.onClickableViewTouched(dragTarget);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (this.isInEditMode())
            return;

        this.setFocusable(false);
    }

    /**
     * It returns whatever the base layout decides, so children still receive events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isTouchInClickableView(event)) {
            Logger2.e("SupernatantLayer", "isDragTargetTouchDown");
            gestureDetector.onTouchEvent(event);
        }

        return super.onInterceptTouchEvent(event);
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    /**
     * A confirmed single tap calls performClick on the overlay, which runs any OnClickListener set
     * on it.
     */
    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Logger2.e("SupernatantLayer", "onSingleTapConfirmed");
            OverlayLayout.this.performClick();
            return false;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setOnTouchClickableView(OnTouchClickableViewListener listener) {
        this.clickListener = listener;
    }

    public interface OnTouchClickableViewListener {
        void onClickableViewTouched(View clickableView);
    }
}
