/*
 * Layout that wraps a full-size pager and leaves paging rules to a PagerController attached later
 * through setPagerController. Configuration, detach, visibility and indicator-bar updates go to
 * the controller once it is set. The inner pager intercepts a touch only when the controller
 * reports several pages, no drag target touched, a single finger, a touch inside, and annotation
 * not open. Its onTouchEvent feeds the pager a cancel instead of the real action when the
 * controller does not report a single finger.
 */
package com.lanvilio.mobile.phone.p2p.view.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import video.DoubleVideoView;

import pager.IndicatorBar;
import pager.PagerController;
import pager.PagerViewGroup;

import logging.Logger2;

public class VideoPagerView extends RelativeLayout {
    public PageContainerView pagerView;

    public PagerController pagerController;
    public IndicatorBar indicatorBar;

    public VideoPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode no pager is created or added, and pagerView stays null.
        if (this.isInEditMode()) return;
        if (pagerView == null) {
            pagerView = new PageContainerView(getContext(), null);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(pagerView, params);
        pagerView.setFocusable(false);
    }

    /**
     * This returns the controller's single-finger state, or false when there is no controller.
     */
    public boolean isPageLocked() {
        if (pagerController != null) {
            return pagerController.isSingleFinger();
        }
        return false;
    }

    public void releaseController() {
        if (pagerController != null) {
            pagerController.release();
        }
    }

    public DoubleVideoView getDoubleVideoView() {
        if (pagerController != null) {
            return pagerController.getDoubleVideoView();
        }
        return null;
    }

    /**
     * It returns -1 for every call.
     */
    public int getCurrentPageType() {
        return -1;
    }

    /**
     * This has no null check, so setPagerController must have been called first.
     */
    public boolean getIsBackgroundTransparent() {
        return pagerController.isBackgroundTransparent();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (pagerController != null) {
            pagerController.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pagerController != null) {
            pagerController.onDetachedFromWindow();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (pagerController != null) {
            pagerController.onVisibilityChanged(changedView, visibility);
        }
    }

    public void setIndicatorBar(IndicatorBar indicatorBar) {
        this.indicatorBar = indicatorBar;
        if (pagerController != null) {
            pagerController.setIndicatorBar(indicatorBar);
        }
    }

    /**
     * 设置控制器
     * @param pagerController
     */
    public void setPagerController(PagerController pagerController){
        // The controller is attached to both this layout and the inner pager, so the argument must
        // not be null. An indicator bar set earlier is not passed to this new controller here.
        this.pagerController = pagerController;
        this.pagerController.attach(this,this.pagerView);
    }

    /**
     * 获取控制器
     * @param pagerController
     */
    public static PagerController getPagerController(VideoPagerView pagerController){
        // The inner pager uses this static accessor to read the current controller of its outer
        // layout.
        return pagerController.pagerController;
    }

    public PagerViewGroup getViewPager(){
        return pagerView;
    }

    public class PageContainerView extends PagerViewGroup {

        public PageContainerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Children's drawing cache is turned off before every draw.
            setChildrenDrawingCacheEnabled(false);
            super.onDraw(canvas);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // The checks run in order, and the first one that fails returns false, leaving the
            // touch to the children. The finally block logs the closing bracket on every exit,
            // including early returns. When every check passes, the base pager decides.
            boolean shouldInterceptTouchEvent = false;
            try {
                if (getPagerController(VideoPagerView.this) == null) return false;
                Logger2.e("VideoPagerView", "onInterceptTouchEvent[ ");
                if(!getPagerController(VideoPagerView.this).isMultiPage()) {
                    Logger2.e("VideoPagerView", "isMultiPage ");
                    shouldInterceptTouchEvent = false;
                    return shouldInterceptTouchEvent;
                }

                if (getPagerController(VideoPagerView.this).isDragTargetTouchDown()) {
                    Logger2.e("VideoPagerView", "isDragTargetTouchDown ");
                    shouldInterceptTouchEvent = false;
                    return shouldInterceptTouchEvent;
                }

                if (!getPagerController(VideoPagerView.this).isSingleFinger()) {
                    Logger2.e("VideoPagerView", "isSingleFinger ");
                    shouldInterceptTouchEvent = false;
                    return shouldInterceptTouchEvent;
                }

                if (!getPagerController(VideoPagerView.this).isInSide()) {
                    Logger2.e("VideoPagerView", "isInSide ");
                    shouldInterceptTouchEvent = false;
                    return shouldInterceptTouchEvent;
                }

                if(getPagerController(VideoPagerView.this).isAnnotateOpen(ev)) {
                    Logger2.e("VideoPagerView", "isAnnotateOpen ");
                    shouldInterceptTouchEvent = false;
                    return shouldInterceptTouchEvent;
                }
            } finally {
                Logger2.e("VideoPagerView", "]");
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Without a controller, touches are not consumed.
            if (getPagerController(VideoPagerView.this) == null) return false;
            try {
                if(!getPagerController(VideoPagerView.this).isMultiPage()) {
                    return false;
                }
                // isPageLocked reports the single-finger state, so this branch runs for
                // multi-finger touches. For example, an ACTION_UP arriving here reaches the pager
                // as ACTION_CANCEL. The original action is then restored on the shared event
                // before returning false.
                if (!VideoPagerView.this.isPageLocked()) {
                    // Feed a cancel to the pager so the gesture is dropped instead of ending as a click
                    int k = event.getAction();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(event);
                    event.setAction(k);
                    return false;
                }
            }catch (Exception e){
                // An exception is logged, and the event falls through to the base pager's
                // handling.
                e.printStackTrace();
            }
            return super.onTouchEvent(event);
        }
    }
}
