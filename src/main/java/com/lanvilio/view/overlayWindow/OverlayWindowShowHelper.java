/*
 * Shows one draggable floating OverlayWindowView above other apps through the WindowManager, and
 * forwards its left and right menu events to one registered callback. A lazily built process-wide
 * instance holds the view, its layout params and the touch state. showOverlay adds the view only
 * when none is shown, and hideOverlay removes it. onTouch shifts the window by the raw finger
 * delta on each move, then calls updateOverlay to relayout. On release, a gesture that stays under
 * the touch slop on both axes keeps the child views clickable, and a longer one disables them, so
 * a drag does not count as a tap.
 */
package com.lanvilio.view.overlayWindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lanvilio.base.AppWrapper;

public class OverlayWindowShowHelper implements View.OnTouchListener, OverlayWindowView.OverlayMenuCallback {
    /**
     * The instance keeps only the application context taken from AppWrapper in the constructor.
     */
    @SuppressLint("StaticFieldLeak")
    private static OverlayWindowShowHelper sInstance;

    private Context mContext;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    private OverlayWindowView mOverlayWindowView;

    /**
     * Raw screen position of the previous touch event; each move is measured from here.
     */
    private int mLastX;
    private int mLastY;

    private final int mTouchSlop;
    /**
     * Raw position of ACTION_DOWN, compared with the release point to tell a tap from a drag.
     */
    private int mDownX;
    private int mDownY;

    private OverlayClickEventCallback mCallback;

    /**
     * Creates the instance under the class lock on first call; later calls return the same one.
     */
    public static OverlayWindowShowHelper getInstance() {
        if (sInstance == null) {
            synchronized (OverlayWindowShowHelper.class) {
                if (sInstance == null) {
                    sInstance = new OverlayWindowShowHelper();
                }
            }
        }
        return sInstance;
    }

    private OverlayWindowShowHelper() {
        mContext = AppWrapper.getApp();

        // The slop is scaled to screen density, so the tap threshold is in device pixels.
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
    }

    public void setOverlayMenuCallback(OverlayClickEventCallback callback) {
        mCallback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showOverlay() {
        // A call while a view is already shown does nothing, so at most one overlay is added.
        if (null != mOverlayWindowView)
            return;

        mOverlayWindowView = new OverlayWindowView(mContext);
        mOverlayWindowView.setCallback(this);
        // The helper receives touches on the child views, which is where dragging and tap
        // detection happen.
        mOverlayWindowView.setChildViewsTouchListener(this);

        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the view is built but not added, and no layout params are
        // created.
        if (mWindowManager != null) {

            Point size = new Point();
            mWindowManager.getDefaultDisplay().getSize(size);

            int screenWidth = size.x;
            int screenHeight = size.y;

            mLayoutParams = new WindowManager.LayoutParams();

            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // TYPE_PHONE is deprecated for overlays from O, where TYPE_APPLICATION_OVERLAY is
            // required.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            else
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;

            // NOT_FOCUSABLE leaves key input with the window beneath, and NOT_TOUCH_MODAL lets
            // touches outside the overlay reach the windows behind it.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
            mLayoutParams.gravity = Gravity.TOP | Gravity.START;
            mLayoutParams.format = PixelFormat.TRANSPARENT;

            // With TOP|START gravity, x and y are offsets from the top-left corner, so on a
            // 1080×1920 display the window starts at (1030, 1870).
            mLayoutParams.x = screenWidth - 50;
            mLayoutParams.y = screenHeight - 50;

            mWindowManager.addView(mOverlayWindowView, mLayoutParams);
        }
    }

    public void updateOverlay() {
        if (mWindowManager != null && mLayoutParams != null && mOverlayWindowView != null) {
            mWindowManager.updateViewLayout(mOverlayWindowView, mLayoutParams);
        }
    }

    public void hideOverlay() {
        if (mWindowManager != null && mOverlayWindowView != null) {
            // Clearing the reference lets a later showOverlay add a fresh view.
            mWindowManager.removeView(mOverlayWindowView);
            mOverlayWindowView = null;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are screen-relative, so deltas stay correct while the window itself
        // moves under the finger.
        int mInScreenX = (int) event.getRawX();
        int mInScreenY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                log("down");

                // The last point drives the move deltas, and the down point drives the tap test on
                // release.
                mLastX = mDownX = (int) event.getRawX();
                mLastY = mDownY = (int) event.getRawY();

                // Clicks are enabled again at the start of each gesture, undoing a previous drag's
                // disable.
                if (null != mOverlayWindowView)
                    mOverlayWindowView.setChildViewsClickable(true);

                break;
            case MotionEvent.ACTION_UP:

                log("up");

                final float endX = event.getRawX();
                final float endY = event.getRawY();

                // For example, with slop 24, down at (100,200) and up at (110,230), dy is 30,
                // which is at least 24, so this is not a click and the children lose clickability.
                boolean isClick = Math.abs(endX - mDownX) < mTouchSlop && Math.abs(endY - mDownY) < mTouchSlop;

                if (null != mOverlayWindowView)
                    mOverlayWindowView.setChildViewsClickable(isClick);

                break;
            case MotionEvent.ACTION_MOVE:

                log("move");

                log("mInScreenX-> " + mInScreenX);
                log("mInScreenY-> " + mInScreenY);
                log("mLastX-> " + mLastX);
                log("mLastY-> " + mLastY);
                log("mLayoutParams.x-> " + mLayoutParams.x);
                log("mLayoutParams.y-> " + mLayoutParams.y);

                // For example, with last x 500, raw x 520 and params.x 900, params.x becomes 920
                // and last x advances to 520 for the next delta.
                mLayoutParams.x += mInScreenX - mLastX;
                mLayoutParams.y += mInScreenY - mLastY;

                mLastX = mInScreenX;
                mLastY = mInScreenY;

                log("mLastX-> " + mLastX);
                log("mLastY-> " + mLastY);
                log("mLayoutParams.x-> " + mLayoutParams.x);
                log("mLayoutParams.y-> " + mLayoutParams.y);

                updateOverlay();

                break;
            default:
                break;
        }
        // Returning false leaves the event to the touched child view, so its click handling still
        // runs when it is clickable.
        return false;
    }

    @Override
    public void onLeftEvent() {
        // Events are dropped while no callback is set.
        if (null != mCallback)
            mCallback.onLeftEvent();
    }

    @Override
    public void onRightEvent() {
        if (null != mCallback)
            mCallback.onRightEvent();
    }

    public interface OverlayClickEventCallback {
        void onLeftEvent();

        void onRightEvent();
    }

    /**
     * The body is empty, so every log call produces no output.
     */
    private void log(String msg) {
    }
}
