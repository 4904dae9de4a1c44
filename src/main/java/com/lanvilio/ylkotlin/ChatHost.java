package com.lanvilio.ylkotlin;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import permission.PermissionResultListener;

/**
 * The base of the chat screens: a view-model screen that keeps its content clear of the system
 * bars, takes its status bar colour from getStatusBarColor, turns as its rows ask, and tells the
 * listeners in its helper's registry when the user has granted every permission it asked for.
 */
public abstract class ChatHost<VM extends BaseViewModel> extends BaseActivity<VM> {

    /** The listeners of the screen's events. */
    public static final class ListenerRegistry {
        private final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void addListener(Object listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(Object listener) {
            listeners.remove(listener);
        }

        void onAllPermissionsGranted() {
            for (Object listener : listeners) {
                if (listener instanceof PermissionResultListener) {
                    ((PermissionResultListener) listener).onAllPermissionsGranted();
                }
            }
        }
    }

    /** The screen's helpers. */
    public static final class Helper {
        private final ListenerRegistry listenerRegistry = new ListenerRegistry();

        public ListenerRegistry getListenerRegistry() {
            return listenerRegistry;
        }
    }

    private final Helper helper = new Helper();

    public Helper getHelper() {
        return helper;
    }

    /** The status bar's colour (a colour, not a resource); 0 keeps the theme's. */
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreateContent(android.os.Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        int color = getStatusBarColor();
        if (color != 0) {
            getWindow().setStatusBarColor(color);
        }
    }

    /** Pads the view by the system bars' insets, so its content is not drawn under them. */
    public void fitInsets(int viewId) {
        View view = findViewById(viewId);
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom);
            return windowInsets;
        });
    }

    /** Turns the screen to the orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public void changeOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        helper.getListenerRegistry().onAllPermissionsGranted();
    }
}
