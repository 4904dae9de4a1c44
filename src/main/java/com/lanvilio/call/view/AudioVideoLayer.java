/*
 * A RelativeLayout that turns single taps on its own area into performClick, while registered
 * clickable views keep their own touches. Those views are held through weak references.
 * onInterceptTouchEvent hit-tests each event's raw screen point against them and reports a hit to
 * the listener. Outside them, interceptEnabled makes the layout take the whole gesture; otherwise
 * the event feeds the gesture detector unless the TouchEventFilter claims it. Configuration
 * changes update the stored orientation.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import logging.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AudioVideoLayer extends RelativeLayout {

    /**
     * Stays 0 until the first configuration change that differs from it.
     */
    public int orientation;
    public boolean interceptEnabled = false;
    public GestureDetector.OnGestureListener gestureListener;
    public GestureDetector gestureDetector;
    public TouchEventFilter touchEventFilter;
    /**
     * Weak entries do not keep views reachable; cleared entries are pruned on the next
     * addClickableView call.
     */
    public List<WeakReference<View>> clickableViews = new ArrayList<>();
    public ClickableViewListener clickableViewListener;

    public interface TouchEventFilter {
        boolean intercept(MotionEvent event);
    }

    public interface ClickableViewListener {
        void onClickableView(View view);
    }

    public AudioVideoLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures();
    }

    /**
     * Keeps at most one entry per view id. The loop drops every cleared reference and stops at the
     * first id match.
     */
    public void addClickableView(View view) {
        if (view == null) {
            return;
        }
        List<WeakReference<View>> removeList = new ArrayList<>();
        for (WeakReference<View> ref : this.clickableViews) {
            View v = ref.get();
            if (v == null) {
                removeList.add(ref);
                continue;
            }
            // Views without an id all share View.NO_ID, so adding a second such view replaces the
            // first one.
            if (view.getId() == v.getId()) {
                removeList.add(ref);
                break;
            }
        }
        this.clickableViews.removeAll(removeList);
        this.clickableViews.add(new WeakReference<>(view));
    }

    public final void initGestures() {
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Logger2.e("AudioVideoLayer", "onSingleTapConfirmed");
                // Runs the layout's own click listener once the detector rules out a double tap.
                performClick();
                return false;
            }
        };
        this.gestureDetector = new GestureDetector(getContext(), this
                .gestureListener);
        // The default filter claims nothing, so every event outside clickable views reaches the
        // detector until setTouchEventFilter replaces it.
        this.touchEventFilter = new TouchEventFilter() {
            @Override
            public boolean intercept(MotionEvent event) {
                return false;
            }
        };
    }


    /**
     * Compares raw screen coordinates with each view's on-screen rectangle from its measured size,
     * so nesting depth does not matter. The listener fires on every hit.
     */
    public boolean isInClickableView(MotionEvent event) {
        for (WeakReference<View> viewWeak : this.clickableViews) {
            View view = viewWeak.get();
            if (view != null) {
                int[] xy = new int[2];
                view.getLocationOnScreen(xy);
                // Uses the measured size and ignores scale. A view at screen point (100, 200)
                // measuring 50 by 40 covers x 100 to 149 and y 200 to 239, because Rect.contains
                // excludes the right and bottom edges.
                Rect rect = new Rect(xy[0], xy[1], xy[0] + view
                        .getMeasuredWidth(), xy[1] + view.getMeasuredHeight ());
                if (rect.contains((int) event.getRawX(), (int) event.getRawY
                        ())) {
                    Logger2.e("AudioVideoLayer", "click isInOtherClickableViewRect");
                    if (clickableViewListener != null) {
                        clickableViewListener.onClickableView(view);
                    }
                    // Stops at the first match in registration order, so with overlapping views
                    // only the earliest added one is reported.
                    return true;
        }
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.orientation != newConfig.orientation) {
            this.orientation = newConfig.orientation;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (this.isInEditMode()) {
            return;
        }
        // Keeps the layout from taking focus.
        setFocusable(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This runs for each event the children receive, so the listener may fire more than once
        // per gesture.
        boolean inClickableView = isInClickableView(event);
        if (!inClickableView && interceptEnabled) {
            // Returning true takes the rest of the gesture from the children and sends it to
            // onTouchEvent.
            return true;
        }

        if (!touchEventFilter.intercept(event) && !inClickableView) {
            Logger2.e("AudioVideoLayer", "isDragTargetTouchDown");
            // Feeding the detector here lets it see taps even when a child consumes them. The
            // super call normally returns false, so children still get the events.
            this.gestureDetector.onTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        // Claiming every event keeps the rest of the gesture coming after the down event, which
        // the detector needs to confirm a tap.
        return true;
    }

    public void setOnTouchClickableView(ClickableViewListener listener) {
        this.clickableViewListener = listener;
    }

    /**
     * Must not be null, because onInterceptTouchEvent calls it without a check.
     */
    public void setTouchEventFilter(TouchEventFilter touchEventFilter) {
        this.touchEventFilter = touchEventFilter;
    }

}
