/*
 * Shows a panel over an activity by adding a layer to its window's decor view. show inflates
 * tk_frame_layer, puts a title bar at index 0 with the theme's actionBarSize height, then appends
 * the view returned by the subclass's createContentView. mInit makes repeated show calls do
 * nothing; hide removes the layer and clears mInit, so the next show builds everything again.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvilio.base.AppWrapper;
import com.lanvilio.base.debug.YLog;
import com.lanvilio.yltalk.R;

public abstract class BasePanel {
    private static final String TAG = "BasePanel";
    protected Activity mActivity;
    protected ViewGroup mWindowView;
    protected ViewGroup mContentView;
    protected View mCustomerView;
    protected boolean mInit = false;

    public BasePanel(Activity activity) {
        this.mActivity = activity;
        mWindowView = (ViewGroup) mActivity.getWindow().getDecorView();
    }

    public synchronized void show() {
        if (mWindowView == null) {
            return;
        }
        YLog.i(TAG, "show " + this);
        onCreate();
    }

    public synchronized void hide() {
        if (mWindowView == null) {
            return;
        }
        YLog.i(TAG, "hide " + this);
        mWindowView.removeView(mContentView);
        mInit = false;
    }

    private void onCreate() {
        if (mInit) {
            return;
        }
        YLog.i(TAG, "create " + this);

        mContentView = (ViewGroup) LayoutInflater.from(mActivity).inflate(R.layout.tk_frame_layer, mWindowView, false);
        mWindowView.addView(mContentView);
        // An empty click listener makes the layer clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        mContentView.setOnClickListener(mListenerAdapter);
        inflatTitleBar();
        mCustomerView = createContentView(mWindowView);
        mContentView.addView(mCustomerView);
        mInit = true;
    }

    protected void inflatTitleBar() {
        if(mContentView != null){
            View titleBarView = LayoutInflater.from(mActivity).inflate(com.lanvilio.base.R.layout.bs_title_bar, null, false);
            TypedValue typedValue = new TypedValue();
            mActivity.getTheme().resolveAttribute(com.lanvilio.base.R.attr.actionBarSize, typedValue, true);
            // Converts the theme dimension to pixels with the app's display metrics, giving the
            // title bar height.
            int actionBarSize = (int) typedValue.getDimension(AppWrapper.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarSize);
            mContentView.addView(titleBarView, 0, layoutParams);
        }
    }

    private ListenerAdapter mListenerAdapter = new ListenerAdapter();

    private class ListenerAdapter implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Subclasses return the panel body; it is added after the title bar each time the layer is
     * built.
     */
    protected abstract View createContentView(ViewGroup parent);

}
