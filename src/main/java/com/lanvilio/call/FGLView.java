/*
 * A transparent GL surface stacked above other views that shows the cursor drawn by FGLRender. It
 * sizes itself to the aspect ratio of video frames reported through FrameManager. It also forwards
 * cursor frames from the media service to the renderer together with that measured size. Both
 * listeners are registered on attach and removed on detach, and drawing happens only when the
 * renderer calls back render().
 */
package com.lanvilio.call;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.vc.sdk.VideoFramePtr;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.FrameManager;
import com.lanvilio.ylservice.listener.IMediaListener;
import com.lanvilio.ylservice.listener.MediaLsnrAdapter;

import org.webrtc.VideoFrame;

/**
 * @Des OpenGl GlSurfaceView
 **/

public class FGLView extends GLSurfaceView implements FGLRender.IRender, FrameManager.IFrame {
    private FGLRender renderer;

    protected float mFrameRatio;
    private int mMeasureHeight;
    private int mMeasureWidth;

    private int preFrameWidth;
    private int preFrameHeight;
    private int preFrameRotation;

    private final Object layoutLock = new Object();
    private String TAG = "FGLView";
    private IMediaListener mMediaListener = new MediaLsnrAdapter() {
        @Override
        public void onCursorFrame(int monitorIndex, VideoFramePtr frameHanler) {
            // The ratio and size passed along come from the latest measure pass, so cursor
            // positions scale to the view's current size.
            renderer.onFrame(monitorIndex, frameHanler, mFrameRatio, mMeasureWidth, mMeasureHeight);
        }
    };

    public FGLView(Context context) {
        super(context);
        init();
    }

    public FGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a frame ratio is known, the view measures normally. After that it fits the ratio
        // inside the offered size: ratio 1.778 (16:9) in 1000x1000 gives 1000x562. The min calls
        // keep the result within the offered size.
        if (mFrameRatio > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            mMeasureWidth = width;
            mMeasureHeight = height;
            if (mMeasureWidth > 0 && mMeasureHeight > 0) {
                float ratio = (float) mMeasureWidth / mMeasureHeight;
                if (ratio < mFrameRatio) {
                    mMeasureHeight = (int) (mMeasureWidth / mFrameRatio);
                } else if (ratio > mFrameRatio) {
                    mMeasureWidth = (int) (mMeasureHeight * mFrameRatio);
                }
                mMeasureWidth = Math.min(mMeasureWidth, width);//当回差一个像素时，用小的一个
                mMeasureHeight = Math.min(mMeasureHeight, height);
                setMeasuredDimension(mMeasureWidth, mMeasureHeight);
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        super.onLayout(changed, left, top, right, bottom);
    }

    private void init() {
        // Uses GLES 2.0 with an 8-bit RGBA config, 16-bit depth and no stencil. On-top z-order
        // plus a translucent holder format let the renderer's transparent clear show the views
        // underneath. RENDERMODE_WHEN_DIRTY draws only after render() calls requestRender.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        renderer = new FGLRender();
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        renderer.setRender(this);
    }


    private void postOrRun(Runnable runnable) {
        // requestLayout must run on the UI thread, so when a frame arrives on another thread the
        // call is posted there.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (videoFrame == null) {
            return;
        }
        synchronized (layoutLock) {
            int width = videoFrame.getRotatedWidth();
            int height = videoFrame.getRotatedHeight();
            int rotation = videoFrame.getRotation();
            if (preFrameWidth != width || preFrameHeight != height || preFrameRotation != rotation) {
                preFrameRotation = rotation;
                preFrameWidth = width;
                preFrameHeight = height;
                if (getNewRotatedSize()) {//获取最新的旋转尺寸
                    postOrRun(() -> requestLayout());
                }
            }
        }
    }

    /**
     * 当有旋转的时候 宽 高需要进行调换
     */
    private boolean getNewRotatedSize() {
        // Returns false only while both stored sizes are zero. For rotation 0 or 180 the ratio is
        // width / height, so 1280x720 gives 1.778. For other rotations the two are swapped, giving
        // 0.5625.
        if (preFrameWidth != 0 || preFrameHeight != 0) {
            mFrameRatio = (float) (preFrameRotation == 0 || preFrameRotation == 180 ? preFrameWidth : preFrameHeight) / (preFrameRotation == 0 || preFrameRotation == 180 ? preFrameHeight : preFrameWidth);
            return true;
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so a detached view receives neither cursor frames
        // nor video-size updates.
        ServiceManager.getMediaService().addMediaListener(mMediaListener);
        FrameManager.getInsrance().addIFrame(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ServiceManager.getMediaService().removeMeidiaListener(mMediaListener);
        FrameManager.getInsrance().removeIFrame(this);
    }

    @Override
    public void render() {
        // FGLRender.onFrame calls this on the thread delivering cursor frames. requestRender may
        // be called from any thread.
        requestRender();
    }
}
