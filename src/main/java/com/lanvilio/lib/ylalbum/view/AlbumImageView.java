package com.lanvilio.lib.ylalbum.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AlbumImageView extends AppCompatImageView {
    private OnFlingListener flingListener;
    private GestureDetector gestureDetector;

    // 最小手势距离
    private int minDistance = 20;

    // 最小滑动速度
    private int minVelocity = 0;

    // 本次手势是否已回调过 onFling
    private boolean flung = false;


    public AlbumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initGestureDetector();
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on the down event is what keeps later events of the same gesture
            // coming, since onTouchEvent passes this result back; without it, scrolls and taps
            // would never be seen.
            flung = false;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Real flings are ignored; swipes are reported from onScroll instead.
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // a horizontal swipe in either direction is reported as a fling
            boolean result = false;
            // && binds tighter than ||, so each direction is paired with its own speed test.
            // distanceX is the change since the last scroll event, so with minVelocity 0 any
            // movement passes. Example: dragging from x=100 to x=75 gives 25 > 20, which counts as
            // a swipe. onScroll repeats during a drag, so only the first passing event of a swipe
            // calls onFling.
            if (e1.getX() - e2.getX() > minDistance
                    && Math.abs(distanceX) > minVelocity|| e2.getX() - e1.getX() > minDistance
                    && Math.abs(distanceX) > minVelocity) {
                result = true;
            }

            if (result && !flung && flingListener != null){
                flung = true;
                flingListener.onFling(AlbumImageView.this);
            }
            return true;
        }

        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (flingListener != null){
                flingListener.onSingleTapUp(AlbumImageView.this);
            }
            return true;
        }
    };

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    public boolean onTouchEvent(MotionEvent e) {
        return gestureDetector.onTouchEvent(e);
    }

    public void setOnFlingListener(OnFlingListener listener) {
        flingListener = listener;
    }

    public interface OnFlingListener{
        void onFling(View v);
        void onSingleTapUp(View v);
    }
}
