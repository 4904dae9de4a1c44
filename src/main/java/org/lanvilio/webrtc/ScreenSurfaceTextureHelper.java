/*
 * Turns frames that a producer draws into a SurfaceTexture into WebRTC VideoFrames for one
 * VideoSink, with all GL and state work kept on a single handler thread that owns an EGL context
 * and the texture. create starts a HandlerThread and builds the helper on it. The producer draws
 * into the Surface handed out by getSurface. The frame-available callback marks a pending frame,
 * and tryDeliverTextureFrame latches it and hands it to parseFrameData. isTextureInUse is set
 * while a delivered buffer is held and cleared by returnTextureFrame, which then delivers the next
 * pending frame or finishes a deferred release. An optional Timer re-sends the latched texture at
 * a fixed rate, and dispose releases everything once no frame is out.
 */
package org.lanvilio.webrtc;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import logging.Logger2;

public class ScreenSurfaceTextureHelper implements ISurfaceHelper {
    private static final String TAG = "SurfaceTextureHelper";

    /**
     * Builds the helper on a fresh HandlerThread; invokeAtFrontUninterruptibly blocks the caller
     * until the constructor has run there, and a RuntimeException from it is logged and turned
     * into a null return.
     */
    public static ScreenSurfaceTextureHelper create(String threadName, EglBase.Context sharedContext, boolean alignTimestamps, YuvConverter yuvConverter) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        final Handler handler;
        return ThreadUtils.invokeAtFrontUninterruptibly(handler = new Handler(thread.getLooper()), new Callable<ScreenSurfaceTextureHelper>() {
            @Override
            public ScreenSurfaceTextureHelper call() {
                try {
                    return new ScreenSurfaceTextureHelper(sharedContext, handler, alignTimestamps, yuvConverter);
                } catch (RuntimeException e) {
                    Logger2.exception("SurfaceTextureHelper", threadName + " create failure", e);
                    return null;
                }
            }
        });
    }

    private final Handler handler;
    private final EglBase eglBase;
    private final SurfaceTexture surfaceTexture;
    private final int oesTextureId;
    private final YuvConverter yuvConverter;
    private final TimestampAligner timestampAligner;
    /**
     * True between a frame-available callback and the latch that consumes it; read and written
     * only on the handler thread.
     */
    private boolean hasPendingTexture;
    /**
     * Volatile because isTextureInUse() may be called from other threads; true from delivery until
     * the posted body of returnTextureFrame runs.
     */
    private volatile boolean isTextureInUse;
    private boolean isQuitting;
    /**
     * Rotation and size are only written from runnables posted to the handler, so parseFrameData
     * reads them on the thread that writes them.
     */
    private int frameRotation;
    private int textureWidth;
    private int textureHeight;
    private Timer mTimer;
    private boolean isFrameRateControlled;
    private int framerate;
    /**
     * Posted by startListening and removed again by stopListening, so a listener that was never
     * installed can be cancelled.
     */
    public final Runnable setListenerRunnable;
    private VideoSink listener;
    private VideoSink pendingListener;

    public static ScreenSurfaceTextureHelper create(String threadName,
            EglBase.Context sharedContext) {
        return create(threadName, sharedContext, false, new YuvConverter());
    }

    public static ScreenSurfaceTextureHelper create(
            String threadName, EglBase.Context sharedContext, boolean alignTimestamps) {
        return create(threadName, sharedContext, alignTimestamps, new YuvConverter());
    }

    private ScreenSurfaceTextureHelper(EglBase.Context sharedContext, Handler handler,
                                       boolean alignTimestamps, YuvConverter yuvConverter) {
        this.mTimer = null;
        this.isFrameRateControlled = false;
        this.framerate = 30;
        // Installs the pending listener on the handler thread; a frame that arrived before any
        // listener existed is latched here but not delivered.
        this.setListenerRunnable = new Runnable() {
            public void run() {
                Logger2.info("SurfaceTextureHelper", "Setting listener to " + String.valueOf(pendingListener));
                listener = pendingListener;
                pendingListener = null;
                if (hasPendingTexture) {
                    updateTexImage();
                    hasPendingTexture = false;
                }

            }
        };
        // The EGL context is made current to the calling thread, and the texture and
        // SurfaceTexture callback are tied to it, so construction must happen on the handler
        // thread.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");
        } else {
            this.handler = handler;
            this.timestampAligner = alignTimestamps ? new TimestampAligner() : null;
            this.yuvConverter = yuvConverter;
            this.eglBase = EglBase.create(sharedContext, EglBase.CONFIG_PIXEL_BUFFER);

            // If the pbuffer surface cannot be made current, the EGL objects are released and the
            // looper quit so the thread started in create ends, and the rethrown error makes
            // create return null.
            try {
                this.eglBase.createDummyPbufferSurface();
                this.eglBase.makeCurrent();
            } catch (RuntimeException e) {
                this.eglBase.release();
                handler.getLooper().quit();
                throw e;
            }

            this.oesTextureId = GlUtil.generateTexture(36197);
            this.surfaceTexture = new SurfaceTexture(this.oesTextureId);
            // The handler argument makes the callback run on the handler thread, where the checks
            // in tryDeliverTextureFrame pass.
            setOnFrameAvailableListener(this.surfaceTexture, (surfaceTexturex) -> {
                this.hasPendingTexture = true;
                this.tryDeliverTextureFrame();
            }, handler);
        }
    }

    /**
     * Holds EglBase.lock so the latch does not overlap other code that takes the same lock.
     */
    private void updateTexImage() {
        synchronized (EglBase.lock) {
            this.surfaceTexture.updateTexImage();
        }
    }

    /**
     * Allowed only on the handler thread, after dispose has set isQuitting and while no frame is
     * out; any other call throws. The looper is quit after the GL objects are freed, so they are
     * deleted while the context is still current.
     */
    private void release() {
        if (this.handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        } else if (!this.isTextureInUse && this.isQuitting) {
            Logger2.debug("SurfaceTextureHelper", "release");
            this.yuvConverter.release();
            GLES20.glDeleteTextures(1, new int[]{this.oesTextureId}, 0);
            this.surfaceTexture.release();
            this.eglBase.release();
            this.handler.getLooper().quit();
            if (this.timestampAligner != null) {
                this.timestampAligner.dispose();
            }

        } else {
            throw new IllegalStateException("Unexpected release.");
        }
    }

    /**
     * Passed as the release callback of every delivered buffer, which may be released on any
     * thread, so the state change is posted back to the handler thread.
     */
    private void returnTextureFrame() {
        this.handler.post(() -> {
            this.isTextureInUse = false;
            if (this.isQuitting) {
                this.release();
            } else {
                this.tryDeliverTextureFrame();
            }

        });
    }

    /**
     * A frame that cannot be delivered yet stays pending and is retried when returnTextureFrame
     * runs. isTextureInUse is set before the latch so no second delivery starts while this buffer
     * is out.
     */
    private void tryDeliverTextureFrame() {
        if (this.handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        } else if (!this.isQuitting && this.hasPendingTexture && !this.isTextureInUse && this.listener != null) {
            this.isTextureInUse = true;
            this.hasPendingTexture = false;
            updateTexImage();
            parseFrameData();
        }
    }

    /**
     * Runs at the front of the handler queue and blocks the caller; if a frame is still out,
     * release is deferred to returnTextureFrame.
     */
    public void dispose() {
        Logger2.info("SurfaceTextureHelper", "dispose()");
        ThreadUtils.invokeAtFrontUninterruptibly(this.handler, () -> {
            this.isQuitting = true;
            if (!this.isTextureInUse) {
                this.release();
            }

        });
    }

    @Deprecated
    public VideoFrame.I420Buffer textureToYuv(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer.toI420();
    }

    /**
     * Builds a frame from the currently latched image, with its transform and timestamp,
     * optionally aligned to the system clock. The frame's own reference is dropped right after
     * onFrame, so returnTextureFrame runs once the sink has released any references it retained.
     */
    public void parseFrameData() {
        VideoSink listener = this.listener;
        if (listener != null) {
            float[] transformMatrix = new float[16];
            surfaceTexture.getTransformMatrix(transformMatrix);
            long timestampNs = this.surfaceTexture.getTimestamp();
            if (this.timestampAligner != null) {
                timestampNs = this.timestampAligner.translateTimestamp(timestampNs);
            }

            // setTextureSize must be called, and its posted update must run, before the first
            // frame arrives.
            if (this.textureWidth != 0 && this.textureHeight != 0) {
                TextureBufferImpl buffer = new TextureBufferImpl(this.textureWidth, this.textureHeight, VideoFrame.TextureBuffer.Type.OES, this.oesTextureId, RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix), this.handler, this.yuvConverter, this::returnTextureFrame);
                VideoFrame videoFrame = new VideoFrame(buffer, this.frameRotation, timestampNs);
                listener.onFrame(videoFrame);
                videoFrame.release();
            } else {
                throw new RuntimeException("Texture size has not been set.");
            }
        }
    }

    /**
     * Read only by startListening when it schedules the timer, so it has to be called before
     * startListening to take effect.
     */
    public void setFrameRateControlled(boolean isFrameRateControlled, int framerate) {
        this.isFrameRateControlled = isFrameRateControlled;
        this.framerate = framerate;
    }

    /**
     * The buffer size is applied to the SurfaceTexture right away, but the size stamped on frames
     * changes only when the posted update runs on the handler thread.
     */
    public void setTextureSize(int textureWidth, int textureHeight) {
        if (textureWidth <= 0) {
            throw new IllegalArgumentException("Texture width must be positive, but was " + textureWidth);
        } else if (textureHeight <= 0) {
            throw new IllegalArgumentException("Texture height must be positive, but was " + textureHeight);
        } else {
            this.surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
            this.handler.post(() -> {
                this.textureWidth = textureWidth;
                this.textureHeight = textureHeight;
            });
        }
    }

    public void setFrameRotation(int rotation) {
        this.handler.post(() -> {
            this.frameRotation = rotation;
        });
    }

    /**
     * Only one listener at a time: a second call throws until stopListening clears both the active
     * and the pending listener. The listener becomes active asynchronously through
     * setListenerRunnable.
     */
    public void startListening(VideoSink listener) {
        if (this.listener == null && this.pendingListener == null) {
            this.pendingListener = listener;
            this.handler.post(this.setListenerRunnable);
            // Uses the delivery checks of tryDeliverTextureFrame except the pending-frame check,
            // and does not latch, so it may repeat the last latched image.
            if (this.isFrameRateControlled) {
                this.mTimer = new Timer();
                TimerTask task = new TimerTask() {
                    public void run() {
                        ScreenSurfaceTextureHelper.this.handler.post(() -> {
                            if (!ScreenSurfaceTextureHelper.this.isQuitting && !ScreenSurfaceTextureHelper.this.isTextureInUse && ScreenSurfaceTextureHelper.this.listener != null) {
                                ScreenSurfaceTextureHelper.this.isTextureInUse = true;
                                ScreenSurfaceTextureHelper.this.parseFrameData();
                            }
                        });
                    }
                };
                // The period is in whole milliseconds: 30 fps gives 1000 / 30 = 33 ms. The task
                // posts parseFrameData to the handler thread when no frame is out and resends the
                // current texture whether or not a new frame arrived.
                this.mTimer.schedule(task, 0L, (long)(1000 / this.framerate));
            }

        } else {
            throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        }
    }

    /**
     * Removes a queued listener install, then clears both listeners synchronously on the handler
     * thread, so once this returns no new frame reaches the old sink.
     */
    public void stopListening() {
        Logger2.info("SurfaceTextureHelper", "stopListening()");
        this.handler.removeCallbacks(this.setListenerRunnable);
        ThreadUtils.invokeAtFrontUninterruptibly(this.handler, () -> {
            this.listener = null;
            this.pendingListener = null;
        });
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }

    }

    public SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    public Handler getHandler() {
        return this.handler;
    }

    /**
     * Passes the handler so the frame-available callback is dispatched on the handler thread.
     */
    @TargetApi(21)
    private static void setOnFrameAvailableListener(SurfaceTexture surfaceTexture, SurfaceTexture.OnFrameAvailableListener listener, Handler handler) {
        surfaceTexture.setOnFrameAvailableListener(listener, handler);
    }

    @Override
    public boolean isTextureInUse() {
        return isTextureInUse;
    }

    /**
     * Each call wraps the same SurfaceTexture in a new Surface and passes it to the callback on
     * the calling thread.
     */
    @Override
    public void getSurface(GetSurfaceCallback callback) {
        callback.onSurfaceAvailable(new Surface(getSurfaceTexture()));
    }

    @Override
    public void releaseSurfaceTexture() {
        //don't need do anything
    }


    @Override
    public void setColorSpaceInfo(int colorSpaceInfo) {

    }

    @Override
    public void setRoiInfoList(List<RoiCaptureKey.RoiInfo> roiInfoList) {

    }

    @Override
    public String getFrameAllocateInfo() {
        return "";
    }
}
