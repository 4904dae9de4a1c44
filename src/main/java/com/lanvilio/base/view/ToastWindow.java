/*
 * Shows a text message or a custom layout for a set number of milliseconds. With an Activity it
 * uses a PopupWindow centred over that Activity's content, and otherwise it uses a Toast. Each
 * constructor inflates the view, then lets checkNotificationsEnabled replace the context with the
 * top activity when the app's notifications are disabled, and only after that picks the popup or
 * Toast path from the final context. show displays the view and posts cancel after mDuration.
 * cancel and isShowing use the popup only while no Toast has been created.
 */
package com.lanvilio.base.view;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.core.app.NotificationManagerCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvilio.base.R;
import com.lanvilio.base.framework.delegate.YlActivityDelegate;

/**
 * 如果Context为Activity ，就会使用PopWindow实现
 * 不是就使用Toast
 */
public class ToastWindow {
    /**
     * checkNotificationsEnabled may replace this with the top activity, so it is not always the
     * context passed in.
     */
    private Context mContext;
    /**
     * Non-null only when the final context is an Activity; it selects the popup path in show and
     * cancel.
     */
    private Activity mActivity;
    private View mView;
    private long mDuration;
    /**
     * Vertical offset in pixels. The popup adds it to the content view's top, and the Toast takes
     * it as its y offset.
     */
    private int mYOffset;

    private PopupWindow mWindow;
    private Toast mToast;

    private static final boolean ENABLE_OVERRIDE_TOAST = true;

    /**
     * Tracks the Toast path only. It follows calls to show and cancel, not the Toast hiding itself
     * on its own timeout.
     */
    private boolean isShowing = false;

    public ToastWindow(Context context, String message, long duration, int yOffset) {
        mContext = context;
        mDuration = duration;
        mYOffset = yOffset;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        mView = inflater.inflate(R.layout.bs_yl_toast, null);
        TextView textView = mView.findViewById(R.id.textView);
        textView.setText(message);
        mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Must run before the instanceof check below: when notifications are disabled, a
        // non-Activity context becomes the top activity, so the popup path is taken instead of a
        // Toast.
        checkNotificationsEnabled();

        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
            mWindow = new PopupWindow(mView);
            mWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mWindow.setAnimationStyle(R.style.bs_anim_pop_window);
        } else {
            mToast = newToast(context);
        }
    }

    /**
     * Same setup as the message constructor, but it inflates the caller's layout and sets no text.
     */
    public ToastWindow(Context context, @LayoutRes int resLayout, long duration, int yOffset) {
        mContext = context;
        mDuration = duration;
        mYOffset = yOffset;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        mView = inflater.inflate(resLayout, null);
        mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        checkNotificationsEnabled();

        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
            mWindow = new PopupWindow(mView);
            mWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mWindow.setAnimationStyle(R.style.bs_anim_pop_window);
        } else {
            mToast = newToast(context);
        }
    }

    private Toast newToast(Context context) {
        Toast toast = new Toast(context);
        // The Toast hides itself after LENGTH_LONG at most; the cancel posted by show hides it
        // sooner when mDuration is shorter.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(mView);
        toast.setGravity(Gravity.CENTER, 0, mYOffset);
        return toast;
    }

    private void checkNotificationsEnabled() {
        if (ENABLE_OVERRIDE_TOAST) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
            boolean enabled = notificationManager.areNotificationsEnabled();
            if (!enabled) {
                if (YlActivityDelegate.getTopActivity() != null) {
                    mContext = YlActivityDelegate.getTopActivity();
                }
            }
        }
    }

    public void cancel() {
        // The popup branch runs only while no Toast exists. Once show has fallen back to a Toast
        // because the activity was finishing, cancel cancels that Toast instead.
        if (mActivity != null && mToast == null) {
            try {
                mWindow.dismiss();
            } catch (Exception ignored) {
            }
        } else {
            isShowing = false;
            mToast.cancel();
        }
    }

    public void show() {
        try {
            // With no activity, or one that is finishing, a Toast is used. It is created here from
            // the application context when the constructor took the popup path.
            if (mActivity == null || mActivity.isFinishing()) {
                if (mToast == null) {
                    mToast = newToast(mContext.getApplicationContext());
                }
                isShowing = true;
                mToast.show();
            } else {
                Window window = mActivity.getWindow();
                View view = window.getDecorView().findViewById(android.R.id.content);
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // Shifts the popup from centre by the content view's top in the window plus
                // mYOffset; for example, a content top of 80 and an offset of 200 give 280.
                mWindow.showAtLocation(view, Gravity.CENTER, 0, location[1] + mYOffset);
            }
            // Each show posts its own delayed cancel, so if show is called again before the
            // earlier delay ends, that earlier cancel hides the new display.
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cancel();
                }
            }, mDuration);
        } catch (Exception ignored) {
        }
    }

    public boolean isShowing() {
        return mToast == null ? mWindow.isShowing() : isShowing;
    }
}
