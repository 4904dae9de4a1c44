/*
 * Classifies a single-finger touch gesture as vertical or not, and for a vertical one reports its
 * begin, its movement and its end to a listener. The owner forwards each MotionEvent to
 * onTouchEvent, and the state set on ACTION_DOWN drives the decision on later moves. Once the
 * finger leaves a radius of 1.5 times the system touch slop, the gesture counts as vertical if it
 * moved more in y than in x; otherwise it is ignored until the next ACTION_DOWN. A second finger
 * resets all tracking.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lanvilio.base.debug.YLog;

/**
 * 识别上下滑动手势
 */
public class VerticalScrollDetector {
    private static final String TAG = "VerticalScrollDetector";
    private static final boolean DEBUG = true;
    /**
     * Scaled touch slop times 1.5, truncated to an int; for example, a slop of 8 gives 12 pixels.
     */
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Reference point for the next onVerticalScroll delta. It advances only when the listener
     * consumes a callback, so unconsumed movement adds up into the next delta.
     */
    private float mLastY;
    private boolean mTouchDown;
    private boolean mStartVerticalScroll;
    /**
     * Set once a gesture is judged not vertical; it blocks any further decision until the state is
     * reset.
     */
    private boolean mSkipVerticalScroll;
    private VerticalScrollListener mLsnr;

    public VerticalScrollDetector(Context context) {
        mTouchSlop = (int) (ViewConfiguration.get(context).getScaledTouchSlop() * 1.5);
    }

    public void setListener(VerticalScrollListener lsnr) {
        mLsnr = lsnr;
    }

    public boolean isVerticalScrollStarted() {
        return mStartVerticalScroll;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (DEBUG) {
            YLog.d(TAG, "MotionEvent:" + event.getActionMasked());
        }
        boolean handle = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetState();
                mTouchDown = true;
                mDownX = event.getX();
                mDownY = event.getY();
                mLastY = mDownY;
                handle = true;
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!mTouchDown || mSkipVerticalScroll) {
                    return false;
                }
                if (mStartVerticalScroll) {
                    YLog.i(TAG, "onVerticalScroll");
                    if (mLsnr != null) {
                        // The delta is signed and measured from the last consumed position. With
                        // last 100, an unconsumed move to 105 reports 5, and a following move to
                        // 112 reports 12.
                        int deltaY = (int) (event.getY() - mLastY);
                        boolean consume = mLsnr.onVerticalScroll(deltaY);
                        if (consume) {
                            mLastY = event.getY();
                        }
                    }
                } else {
                    int deltaX = (int) Math.abs(event.getX() - mDownX);
                    int deltaY = (int) Math.abs(event.getY() - mDownY);
                    // Compares squared distance with squared slop to avoid a square root; with
                    // slop 12, a move of dx 5 and dy 11 gives 146 > 144, so it counts.
                    if (deltaX * deltaX + deltaY * deltaY > mTouchSlop * mTouchSlop) {
                        // 上下滑动识别
                        if (deltaY * 1.0F / deltaX > 1) {
                            mStartVerticalScroll = true;
                            YLog.i(TAG, "onVerticalScrollBegin");
                            if (mLsnr != null) {
                                // The begin delta is signed and measured from the down point, not
                                // from mLastY.
                                int dy = (int) (event.getY() - mDownY);
                                boolean consume = mLsnr.onVerticalScrollBegin(dy);
                                if (consume) {
                                    mLastY = event.getY();
                                }
                            }
                        } else {
                            mSkipVerticalScroll = true;
                            YLog.i(TAG, "gesture is not vertical!!");
                        }
                    }
                }
                handle = true;
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                YLog.i(TAG, "onTouchEvent up or cancel, mStartVerticalScroll:" + mStartVerticalScroll);
                // End is reported only if a vertical scroll had begun, so a gesture cleared by a
                // second finger never gets an end callback.
                if (mStartVerticalScroll && mLsnr != null) {
                    mLsnr.onVerticalScrollEnd();
                }
                resetState();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger also clears mTouchDown, so the rest of the gesture is ignored
                // until a new ACTION_DOWN.
                resetState();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mStartVerticalScroll = false;
                break;
        }
        // True for ACTION_DOWN and for moves while tracking; false for the end, cancel and pointer
        // events and for ignored moves.
        return handle;
    }

    private void resetState() {
        mTouchDown = false;
        mStartVerticalScroll = false;
        mSkipVerticalScroll = false;
    }

    public interface VerticalScrollListener {
        // 开始滑动
        boolean onVerticalScrollBegin(int deltaY);

        // 滑动中
        boolean onVerticalScroll(int deltaY);

        // 滑动结束
        void onVerticalScrollEnd();
    }
}
