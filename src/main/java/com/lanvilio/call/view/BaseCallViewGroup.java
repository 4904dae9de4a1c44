package com.lanvilio.call.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.service.phone.model.CallStyle;

import core.talk.call.content.ContentBuilder;

/**
 * The view group of a call screen. The screen hands it its lifecycle through the handle* methods,
 * which call the on* hooks that the call's view group overrides. What the call shows in its phase
 * (joining, connected) is built by a ContentBuilder, which the content switcher puts into the
 * content view in place of the last phase's content.
 */
public abstract class BaseCallViewGroup extends FrameLayout {
    public AppCompatActivity activity;
    /** The state the screen was created with, handed to each content as it is built. */
    public Bundle savedState;
    public final ContentSwitcher contentSwitcher = new ContentSwitcher();

    public BaseCallViewGroup(@NonNull Context context) {
        super(context);
    }

    public BaseCallViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCallViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract ViewGroup getContentView();

    public abstract CallStyle getCallStyle();

    public abstract AudioVideoLayer getVideoLayer();

    public abstract VideoPagerView getVideoPagerView();

    public abstract FrameLayout getOverlayerLayout();

    public abstract View getSharingView();

    public abstract RelativeLayout getTopOfVideoLayer();

    public final void handleCreate(Bundle savedInstanceState, AppCompatActivity activity) {
        onCreate(savedInstanceState, activity);
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
        if (contentSwitcher.current != null) {
            contentSwitcher.current.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void handleRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void handleDestroy() {
        onDestroy();
    }

    /** The call state code the screen was told of, handed to the content shown. */
    public final void handleCallStateChange(int state) {
        if (contentSwitcher.current != null) {
            contentSwitcher.current.onCallStateChange(state);
        }
    }

    /** A touch anywhere on the screen, handed to the content shown (its bars show again). */
    public final void handleTouchEvent(MotionEvent event) {
        if (contentSwitcher.current != null) {
            contentSwitcher.current.onTouch(event);
        }
    }

    public final void handleResume() {
        if (contentSwitcher.current != null) {
            contentSwitcher.current.onResume();
        }
    }

    public final void handlePause() {
        if (contentSwitcher.current != null) {
            contentSwitcher.current.onPause();
        }
    }

    public final void handleSaveInstanceState(Bundle outState) {
        if (contentSwitcher.current != null) {
            contentSwitcher.current.onSaveInstanceState(outState);
        }
    }

    public void onCreate(Bundle savedInstanceState, AppCompatActivity activity) {
        this.activity = activity;
        this.savedState = savedInstanceState;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /** The content shown is released with the screen. */
    public void onDestroy() {
        contentSwitcher.clear();
    }

    /** Keeps one content in the content view: the one for the call's current phase. */
    public final class ContentSwitcher {
        private ContentBuilder current;
        private View currentView;

        /**
         * Shows the builder's content in place of the one shown. A content of the same kind as the
         * one shown stays, so the same phase told again builds nothing new.
         */
        public void switchTo(ContentBuilder builder, Bundle savedState) {
            if (current != null && current.getClass() == builder.getClass()) {
                return;
            }
            clear();
            ViewGroup parent = getContentView();
            currentView = builder.build(parent, savedState);
            parent.addView(currentView);
            current = builder;
        }

        void clear() {
            if (current == null) {
                return;
            }
            current.release();
            getContentView().removeView(currentView);
            current = null;
            currentView = null;
        }
    }
}
