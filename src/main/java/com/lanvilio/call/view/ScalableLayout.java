/*
 * Pinch-scales this RelativeLayout child inside its parent and turns single taps into clicks.
 * onTouchEvent feeds every event to a scale detector and a tap detector and always claims it. When
 * a pinch begins, the current size and the margins on the anchored sides are saved, and each
 * onScale step rebuilds width, height and margins from that saved base. The factor is clamped
 * between the minimum-size floor and the parent's padded area, and the anchored margins shift by
 * half the size change so the view grows around its centre before being kept inside the parent. An
 * optional outside listener sees each scale callback first.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import lib.common.base.log.Logger;
import app.core.base.util.ClickGuard;

public class ScalableLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public static final String TAG = ScalableLayout.class.getSimpleName();
    /**
     * These hold the margins on the anchored horizontal and vertical sides at gesture start;
     * setScale always offsets from these saved values, never from the current margins.
     */
    public int startXMargin;
    public int startYMargin;
    public int originalWidth, originalHeight;
    /**
     * Must combine one horizontal and one vertical gravity; without LEFT the right margin is used,
     * and without TOP the bottom margin.
     */
    public int marginMode = Gravity.RIGHT | Gravity.BOTTOM;
    public ScaleGestureDetector.OnScaleGestureListener scaleListener;
    public GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Because onTouchEvent never calls super, the view's own click handling never runs, so a
     * completed single tap is reported here through performClick.
     */
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger.info(TAG, "onSingleTapUp");
            performClick();
            return false;
        }
    };

    public ScalableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), this);
    }

    /**
     * Picks the left or right and the top or bottom margin according to marginMode; the layout
     * params must be RelativeLayout params or the cast throws.
     */
    public void saveBaseSize(int width, int height) {
        this.originalWidth = width;
        this.originalHeight = height;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        if (ClickGuard.hasFlag(this.marginMode, Gravity.LEFT)) {
            this.startXMargin = lp.leftMargin;
        } else {
            this.startXMargin = lp.rightMargin;
        }
        if (ClickGuard.hasFlag(this.marginMode, Gravity.TOP)) {
            this.startYMargin = lp.topMargin;
        } else {
            this.startYMargin = lp.bottomMargin;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Logger.info(TAG, "onScale " + detector.getScaleFactor() + " mStartXMargin:" + startXMargin + " mStartYMargin:" + startYMargin);
        if (this.scaleListener != null) {
            this.scaleListener.onScale(detector);
        }
        setScale(detector.getScaleFactor());
        // Returning false leaves the step unhandled, so the detector keeps measuring from the span
        // at gesture start and each factor applies to the base saved in onScaleBegin.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Logger.info(TAG, "onScaleBegin " + detector.getScaleFactor());
        if (this.scaleListener != null) {
            this.scaleListener.onScaleBegin(detector);
        }
        saveBaseSize(getWidth(), getHeight());
        // Returning true accepts the gesture; the base size and margins are saved here, before any
        // onScale step uses them.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Logger.info(TAG, "onScaleEnd " + detector.getScaleFactor());
        if (this.scaleListener != null) {
            this.scaleListener.onScaleEnd(detector);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps this view the target for the
        // rest of the gesture.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setMarginMode(int marginMode) {
        this.marginMode = marginMode;
        // Throws unless both axes are present, e.g. LEFT|TOP passes while LEFT alone fails.
        if (!Gravity.isVertical(marginMode)) {
            throw new IllegalArgumentException("vertical gravity not found!");
        }
        if (!Gravity.isHorizontal(marginMode)) {
            throw new IllegalArgumentException("horizontal gravity not found!");
        }
    }

    public void setOnScaleLsnr(ScaleGestureDetector.OnScaleGestureListener listener) {
        this.scaleListener = listener;
    }


    public void setScale(float scale) {
        // The usable parent size leaves out padding; the parent must be a View that has already
        // been laid out.
        View parent = ((View) getParent());
        int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int parentHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        // Clamp the scale between the minimum size and what fits into the parent
        float cappedScale = Math.min(scale, Math.min((parentWidth * 1f) / originalWidth, (parentHeight * 1f) / originalHeight));
        // The minimum size wins over the fit limit. Example: base 200x100 in an 800x300 parent
        // with scale=4 gives limit 3 and size 600x300. With minimum width 300 and scale=1, the floor 1.5
        // gives 300x150.
        float newScale = Math.max(cappedScale, Math.max((getMinimumWidth() * 1f) / originalWidth, (getMinimumHeight() * 1f) / originalHeight));
        LayoutParams lp = (LayoutParams) getLayoutParams();
        lp.width = (int) (originalWidth * newScale);
        lp.height = (int) (originalHeight * newScale);
        if (ClickGuard.hasFlag(this.marginMode, Gravity.LEFT)) {
            // Moving the anchored margin back by half the growth keeps the centre where it was,
            // then the margin is pulled in so the far edge stays inside the parent.
            lp.leftMargin = this.startXMargin - (lp.width - originalWidth) / 2;
            if (lp.leftMargin + lp.width > parentWidth) {
                lp.leftMargin = parentWidth - lp.width;
            }
            // The zero floor is checked last, so it wins when the view is wider than the parent.
            if (lp.leftMargin < 0) {
                lp.leftMargin = 0;
            }
            Logger.info(TAG, "leftMargin " + lp.leftMargin);
        } else {
            // Example: base width 200, right margin 150 and new width 300 give 150 - 50 = 100; a
            // starting margin of 40 would give -10 and clamp to 0.
            lp.rightMargin = this.startXMargin - (lp.width - originalWidth) / 2;
            if (lp.rightMargin + lp.width > parentWidth) {
                lp.rightMargin = parentWidth - lp.width;
            }
            if (lp.rightMargin < 0) {
                lp.rightMargin = 0;
            }
            Logger.info(TAG, "rightMargin " + lp.rightMargin);
        }
        if (ClickGuard.hasFlag(this.marginMode, Gravity.TOP)) {
            lp.topMargin = this.startYMargin - (lp.height - originalHeight) / 2;
            if (lp.topMargin + lp.height > parentHeight) {
                lp.topMargin = parentHeight - lp.height;
            }
            if (lp.topMargin < 0) {
                lp.topMargin = 0;
            }
            Logger.info(TAG, "topMargin " + lp.topMargin);
        } else {
            lp.bottomMargin = this.startYMargin - (lp.height - originalHeight) / 2;
            if (lp.bottomMargin + lp.height > parentHeight) {
                lp.bottomMargin = parentHeight - lp.height;
            }
            if (lp.bottomMargin < 0) {
                lp.bottomMargin = 0;
            }
            Logger.info(TAG, "bottomMargin " + lp.bottomMargin);
        }
        // Setting the params again triggers a new layout with the new size and margins.
        setLayoutParams(lp);
    }
}
