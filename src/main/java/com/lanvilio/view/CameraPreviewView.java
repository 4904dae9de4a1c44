/*
 * Camera preview widget: after inflation it holds a sub video view and a mute placeholder inflated
 * into itself, and it forwards preview settings to that video view. Attaching to a window or
 * becoming visible resets the video view with the same fixed type and id arguments. Muting swaps
 * rendering for a placeholder overlay.
 */
package com.lanvilio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bk.CameraPreview;

import com.lanvilio.ylrender.view.SubVideoView;

import logging.Logger2;

import res.IdRes;
import res.LayoutRes;

import wj.RenderCallback;

public class CameraPreviewView extends FrameLayout implements CameraPreview {
    public final String tag = "CameraPreviewView";

    /**
     * Null until onFinishInflate. The attach and visibility callbacks check for that, but
     * setCameraViewBgRes, setMute and setVideoQuality do not, so those must be called only after
     * inflation.
     */
    public SubVideoView subVideoView;
    public RelativeLayout subMuteLayout = null;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.debug(tag, "onAttachedToWindow");
        // Same reset call that onVisibilityChanged makes when the view becomes visible.
        if (subVideoView != null) {
            subVideoView.setVideoTypeAndId(0, -1, -1);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.CAMERA_PREVIEW, this, true);
        subVideoView = view.findViewById(IdRes.SUB_VIDEO_VIEW);
        subMuteLayout = view.findViewById(IdRes.MUTE_PLACEHOLDER);
        Logger2.debug(tag, "onFinishInflate.");
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger2.debug(tag, "onVisibilityChanged " + visibility);
        if (visibility == View.VISIBLE) {
            Logger2.debug(tag, "initialize");
            if (subVideoView != null) {
                subVideoView.setVideoTypeAndId(0, -1, -1);
            }
        } else {
            Logger2.debug(tag, "unInitialize");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCameraViewBgRes(int resId) {
        subVideoView.setBackgroundResource(resId);
    }

    public void setOnTop(boolean onTop) {
        if (subVideoView != null) {
            subVideoView.setOnTop(onTop);
        }
    }

    /**
     * Muted: the placeholder overlay is shown and the video view's render callback is set to the
     * placeholder one. Unmuted: rendering restarts first, then the overlay becomes INVISIBLE,
     * which hides it but keeps its layout space.
     */
    @Override
    public void setMute(boolean isMute) {
        Logger2.debug(tag, "setCameraMute " + isMute);
        if (isMute) {
            subMuteLayout.setVisibility(VISIBLE);
            subVideoView.setRenderCallback(RenderCallback.PLACEHOLDER);
        } else {
            subVideoView.startRender();
            subMuteLayout.setVisibility(INVISIBLE);
        }
    }

    public void setVideoQuality(int videoQuality) {
        subVideoView.setQualityMode(videoQuality);
    }
}
