/*
 * Provides a container that the user resizes with a pinch, keeping its center where possible and
 * staying inside the parent's padded area. Touch events feed a ScaleGestureDetector and a
 * GestureDetector, and a single tap becomes performClick. onScaleBegin records the current size
 * and the margins on the sides named by gravity. Each onScale then passes the detector's factor to
 * setScale, which sizes and repositions the view from that baseline. An optional listener hears
 * each scale step before this view handles it.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvilio.base.utils.BrowserUtils;

import logging.Logger2;

/**
 * 视频缩放布局容器
 */

public class ScalableLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public static final String TAG = ScalableLayout.class.getSimpleName();

    /**
     * Margin captured at scale start on the horizontal side set by gravity: left if gravity has
     * LEFT, otherwise right.
     */
    public int startXMargin;

    public int startYMargin;

    /**
     * Base width and height captured at scale start; setScale divides by them, so they must be set
     * first.
     */
    public int width;
    public int height;

    public ScaleGestureDetector.OnScaleGestureListener scaleListener;

    /**
     * Decides which pair of margins is read and written. Change it through setMarginMode between
     * gestures, since a change after onScaleBegin makes setScale write margins on sides whose
     * start value was not recorded.
     */
    public int gravity = Gravity.RIGHT | Gravity.BOTTOM;


    public GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initGestureDetector uses it.
     */
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger2.e(getLogTag(), "onSingleTapUp");
            performClick();
            return false;
        }
    };

    public ScalableLayout(Context context, AttributeSet set) {
        super(context, set);
        initGestureDetector();
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        scaleGestureDetector = new ScaleGestureDetector(getContext(), this);
    }

    // 保存初始尺寸
    public void recordBaseSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Casts without a check, so the view's layout params must be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (BrowserUtils.hasFlag(gravity, Gravity.LEFT)) {
            startXMargin = layoutParams.leftMargin;
        } else {
            startXMargin = layoutParams.rightMargin;
        }
        if (BrowserUtils.hasFlag(gravity, Gravity.TOP)) {
            startYMargin = layoutParams.topMargin;
        } else {
            startYMargin = layoutParams.bottomMargin;
        }
    }

    /**
     * 缩放
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        Logger2.e(TAG, "onScale " + detector.getScaleFactor() + " mStartXMargin:" + startXMargin + " mStartYMargin:" + startYMargin);
        if (scaleListener != null) {
            scaleListener.onScale(detector);
        }
        setScale(detector.getScaleFactor());
        // Returning false leaves the detector's baseline at the gesture start, so each factor is
        // measured from the span at onScaleBegin and matches the size recorded there.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Logger2.e(TAG, "onScaleBegin " + detector.getScaleFactor());
        if (scaleListener != null) {
            scaleListener.onScaleBegin(detector);
        }
        // Takes a fresh baseline each gesture, so a second pinch starts from whatever size the
        // first one left.
        recordBaseSize(getWidth(), getHeight());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Logger2.e(TAG, "onScaleEnd " + detector.getScaleFactor());
        if (scaleListener != null) {
            scaleListener.onScaleEnd(detector);
        }
    }

    public void setOnScaleLsnr(ScaleGestureDetector.OnScaleGestureListener onScaleLsnr) {
        scaleListener = onScaleLsnr;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Logger2.e(TAG, "resetSmallVideoContainer width:" + getWidth() + ",height:" + getHeight());
    }

    // 设置基准布局模式（水平，垂直）
    public void setMarginMode(int gravity) {
        this.gravity = gravity;
        if (!Gravity.isVertical(gravity)) {
            throw new IllegalArgumentException("vertical gravity not found!");
        }
        if (!Gravity.isHorizontal(gravity)) {
            throw new IllegalArgumentException("horizontal gravity not found!");
        }
    }

    // 根据缩放比例，更新当前缩放视频窗参数
    public void setScale(float scale) {

        // 获取父容器
        View parent = (View) getParent();

        // 获取父容器可用尺寸
        int parentAvailableWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int parentAvailableHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();

        // 修正缩放比例，限定在最小值以上，父容器可用尺寸以下
        float newScale = Math.min(scale,
                Math.min(
                        parentAvailableWidth * 1.0f / width,
                        parentAvailableHeight * 1.0f / height
                )
        );
        // The minimum-size bound is applied last, so if it conflicts with the parent bound the
        // minimum wins. Example with no minimum size: base 200x100 in an 800x400 parent with scale
        // 5 gives min(5, 4, 4) = 4, so 800x400.
        newScale = Math.max(newScale, Math.max(getMinimumWidth() * 1.0f / width, getMinimumHeight() * 1.0f / height));

        // 设置尺寸
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.width = (int) (width * newScale);
        layoutParams.height = (int) (height * newScale);

        if (BrowserUtils.hasFlag(gravity, Gravity.LEFT)) {
            // Shifts the margin by half the growth to keep the center: left margin 50 with width
            // growing from 200 to 300 gives 50 - 50 = 0.
            layoutParams.leftMargin = startXMargin - (layoutParams.width - width) / 2;
            // Keeps the far edge inside the available width; the floor at 0 below then keeps the
            // near edge inside too.
            if (layoutParams.leftMargin + layoutParams.width > parentAvailableWidth) {
                layoutParams.leftMargin = parentAvailableWidth - layoutParams.width;
            }
            if (layoutParams.leftMargin < 0) {
                layoutParams.leftMargin = 0;
            }
            Logger2.e(TAG, "leftMargin " + layoutParams.leftMargin);
        } else {
            // Same centering and clamping as the left branch, applied to the right margin; any
            // gravity without LEFT lands here.
            layoutParams.rightMargin = startXMargin - (layoutParams.width - width) / 2;
            if (layoutParams.rightMargin + layoutParams.width > parentAvailableWidth) {
                layoutParams.rightMargin = parentAvailableWidth - layoutParams.width;
            }
            if (layoutParams.rightMargin < 0) {
                layoutParams.rightMargin = 0;
            }
            Logger2.e(TAG, "rightMargin " + layoutParams.rightMargin);
        }

        // The vertical branch mirrors the horizontal one, using the top margin when gravity has
        // TOP and the bottom margin otherwise.
        if (BrowserUtils.hasFlag(gravity, Gravity.TOP)) {
            layoutParams.topMargin = startYMargin - (layoutParams.height - height) / 2;
            if (layoutParams.topMargin + layoutParams.height > parentAvailableHeight) {
                layoutParams.topMargin = parentAvailableHeight - layoutParams.height;
            }
            if (layoutParams.topMargin < 0) {
                layoutParams.topMargin = 0;
            }
            Logger2.e(TAG, "topMargin " + layoutParams.topMargin);
        } else {
            layoutParams.bottomMargin = startYMargin - (layoutParams.height - height) / 2;
            if (layoutParams.bottomMargin + layoutParams.height > parentAvailableHeight) {
                layoutParams.bottomMargin = parentAvailableHeight - layoutParams.height;
            }
            if (layoutParams.bottomMargin < 0) {
                layoutParams.bottomMargin = 0;
            }
            Logger2.e(TAG, "bottomMargin " + layoutParams.bottomMargin);
        }
        // Reassigning the params requests a new layout so the size and margin changes take effect.
        setLayoutParams(layoutParams);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event first, then the gesture detector; returning true
        // claims the whole touch stream, so these touches are not passed on to the parent's
        // onTouchEvent.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public static String getLogTag() {
        return TAG;
    }
}
