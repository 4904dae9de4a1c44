/*
 * Listens to every global layout of the window's decor view and calls back only when the
 * keyboard's open state flips; release detaches the listener and drops the callback.
 */
package com.lanvilio.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over a screen: the screen's visible height shrinks
 * by more than a fifth of its height while the keyboard is open.
 */
public class KeyboardListener {

    public interface Callback {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private final View root;
    private Callback callback;
    private boolean shown;
    /**
     * Kept in a field so that release removes the same listener instance that was added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayout;

    public KeyboardListener(Activity activity) {
        root = activity == null ? null : activity.getWindow().getDecorView();
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void onLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        int keyboardHeight = height - visible.bottom;
        // Example: height 2000 and visible bottom 1200 give 800, which is above 400, so the
        // keyboard counts as open.
        boolean open = keyboardHeight > height / 5;
        // shown changes only while a callback is set, so a callback set later still hears the
        // current state on the next layout.
        if (open != shown && callback != null) {
            shown = open;
            if (open) {
                callback.onKeyboardShown(keyboardHeight);
            } else {
                callback.onKeyboardHidden(0);
            }
        }
    }

    public void release() {
        callback = null;
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
