/*
 * Buffers a reader's images and pushes them to one VideoSink, keeping the mutable state on a
 * single handler thread. The expected order is create, setTextureSize, optionally
 * setFrameRateControlled, getSurface, then startListening. Frames move either through the
 * image-available callback, which sets hasPendingTexture and calls tryDeliverTextureFrame, or,
 * under frame-rate control, through a Timer that posts parseFrameData at a fixed period. Each
 * newly wrapped image raises hardwareBufferCount, and its release callback lowers it through
 * returnTextureFrame, which also retries delivery and completes a deferred release after dispose.
 */
package org.lanvilio.webrtc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import logging.Logger2;

/**
 * Reads frames from an ImageReader on a dedicated handler thread and delivers them as hardware
 * buffer backed VideoFrames to a VideoSink. At most HARDWARE_BUFFER_COUNT_MAX buffers can be in
 * flight at once. Call stopListening() to stop receiving new frames and dispose() to release all
 * resources once the outstanding buffers are returned.
 */
public class ScreenImageReaderHelper implements ISurfaceHelper {
    private static final String TAG = "ScreenImageReaderHelper";
    private static final int HARDWARE_BUFFER_COUNT_MAX = 4;
    private int format = ImageFormat.YUV_420_888;
    /**
     * Images acquired whose wrapper has not yet run its release callback; changed only on the
     * handler thread and checked against HARDWARE_BUFFER_COUNT_MAX in tryDeliverTextureFrame.
     */
    private int hardwareBufferCount = 0;
    private final Handler handler;
    private boolean isQuitting;
    private VideoSink pendingListener;
    /**
     * Set when the reader reports a new image and cleared once delivery is attempted.
     */
    private boolean hasPendingTexture;
    private VideoSink listener;
    private final TimestampAligner timestampAligner;
    private int frameRotation;
    private int colorSpaceInfo;

    private @ImgAttrRange
    int imgRange;

    private @ImgAttrPrimaries
    int imgPrimaries;
    /**
     * This helper's own reference to the wrapper of mImage, kept so the timer can resend it;
     * released when a newer image arrives, or on stop and dispose.
     */
    private VideoFrame.Buffer mBuffer;
    /**
     * Last acquired image; its wrapper is sent again when no newer image is available.
     */
    private Image mImage;
    private Timer mTimer = null;
    private int textureWidth;
    private int textureHeight;
    /**
     * Created in getSurface; null before that.
     */
    private ImageReader surfaceTexture;
    private boolean isFrameRateControlled = false;
    private int framerate = 30;

    public static ScreenImageReaderHelper create(final String threadName,
                                                 final EglBase.Context sharedContext) {
        return create(threadName, sharedContext, false, ImageFormat.YUV_420_888);
    }

    public static ScreenImageReaderHelper create(final String threadName,
                                                 final EglBase.Context sharedContext, int format) {
        return create(threadName, sharedContext, false, format);
    }

    public static ScreenImageReaderHelper create(final String threadName,
                                                 final EglBase.Context sharedContext,
                                                 final boolean alignTimestamps,
                                                 final int format) {
        final HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        final Handler handler = new Handler(thread.getLooper());
        // Blocks until the constructor has run on the new handler thread, as the constructor
        // requires; a RuntimeException there is logged and null is returned.
        return ThreadUtil.invokeAtFrontUninterruptibly(handler, new Callable<ScreenImageReaderHelper>() {
            @Override
            public ScreenImageReaderHelper call() {
                try {
                    return new ScreenImageReaderHelper(sharedContext, handler, alignTimestamps, format);
                } catch (RuntimeException e) {
                    Logger2.error(TAG, threadName + " create failure", e);
                    return null;
                }
            }
        });
    }

    private ScreenImageReaderHelper(
            EglBase.Context sharedContext, Handler handler, boolean alignTimestamps, int format) {
        // Every later access assumes this thread, so creation from any other thread is refused.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");
        }
        this.handler = handler;
        this.timestampAligner = alignTimestamps ? new TimestampAligner() : null;
        this.format = format;
    }

    private void release() {
        // Final teardown; callable only on the handler thread after dispose has set isQuitting and
        // once every wrapper has come back, otherwise it throws.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        if (hardwareBufferCount > 0) {
            throw new IllegalStateException("Unexpected release,by hardwareBufferCount > 0. hardwareBufferCount : " + hardwareBufferCount);
        }
        if (!isQuitting) {
            throw new IllegalStateException("Unexpected release.");
        }
        Logger2.info(TAG, "release");
        if (surfaceTexture != null) {
            surfaceTexture.close();
        }
        // Quitting the looper ends the handler thread, so nothing posted to it afterwards runs.
        handler.getLooper().quit();
        if (timestampAligner != null) {
            timestampAligner.dispose();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        releaseBufferAndImage();
    }

    private void releaseBufferAndImage() {
        if (mBuffer != null) {
            mBuffer.release();
            mBuffer = null;
        }
        if (mImage != null) {
            mImage.close();
            mImage = null;
        }
    }

    private void tryDeliverTextureFrame() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        // Hitting the buffer limit leaves hasPendingTexture set, so returnTextureFrame retries
        // delivery once a wrapper comes back.
        if (isQuitting || !hasPendingTexture || listener == null || hardwareBufferCount >= HARDWARE_BUFFER_COUNT_MAX) {
            return;
        }
        hasPendingTexture = false;
        // With frame rate control the timer pulls frames instead.
        if (!isFrameRateControlled) {
            parseFrameData();
        }
    }

    @Override
    public void dispose() {
        Logger2.info(TAG, "dispose()");
        // Setting isQuitting stops further delivery, and dropping the helper's own buffer
        // reference lets the count reach zero. If wrappers are still held downstream, release runs
        // later from returnTextureFrame when the last one returns.
        ThreadUtil.invokeAtFrontUninterruptibly(handler, () -> {
            isQuitting = true;
            releaseBufferAndImage();
            if (hardwareBufferCount == 0) {
                release();
            }

        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void getSurface(GetSurfaceCallback callback) {
        Logger2.info(TAG, "ImageReader newInstance size " + textureWidth + "x" + textureHeight);
        // setTextureSize must have been called first. The newInstance overload taking a usage flag
        // needs API 29, hence the version check. Capping the reader at HARDWARE_BUFFER_COUNT_MAX
        // images matches the in-flight limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            surfaceTexture = ImageReader.newInstance(textureWidth, textureHeight, format, HARDWARE_BUFFER_COUNT_MAX, 65536L);
        } else {
            throw new IllegalArgumentException("ImageReader.newInstance failed : unexpected android version !");
        }
        // The callback runs on the handler thread, so hasPendingTexture and the count stay
        // single-threaded.
        setOnFrameAvailableListener(surfaceTexture, imageReader -> {
            hasPendingTexture = true;
            tryDeliverTextureFrame();
        }, handler);
        callback.onSurfaceAvailable(surfaceTexture.getSurface());

    }

    /**
     * Called on the handler thread; the Timer posts it there when frame-rate control is on.
     */
    public void parseFrameData() {
        VideoSink listenerCurrent = listener;
        if (listenerCurrent != null) {
            // Thrown before the try block, so it reaches the caller instead of being logged.
            if (textureWidth == 0 || textureHeight == 0) {
                throw new RuntimeException("Texture size has not been set.");
            }
            try {
                final Image img1 = surfaceTexture.acquireLatestImage();
                // The count rises only for a newly acquired image; without one, the previous
                // image's wrapper is sent again, so the timer repeats the last frame.
                if (img1 != null) {
                    // Drops only this helper's hold on the previous wrapper; the previous image is
                    // closed when its last holder releases it.
                    if (mBuffer != null) {
                        mBuffer.release();
                    }
                    mImage = img1;
                    hardwareBufferCount++;
                }
                Image img = mImage;
                if (img == null) {
                    Logger2.warn(TAG, "parseFrameData image is null !");
                    return;
                }
                if (img1 == null) {
                    // One wrapper per image, so the image is closed and counted back only once.
                    mBuffer.retain();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The release callback closes the image and its hardware buffer, then lowers
                    // the count on the handler thread.
                    mBuffer = new LanvilioHardwareBuffer(img, (buffer) -> {
                        if (img != null) {
                            img.close();
                        }
                        if (buffer != null) {
                            buffer.close();
                        } else {
                            Logger2.warn(TAG, "LanvilioHardwareBuffer close when img is null!");
                        }
                        returnTextureFrame();
                    });
                    // The extra retain balances frame.release() below, so mBuffer is still held by
                    // this helper after delivery; a sink that keeps the frame longer must retain
                    // it itself.
                    mBuffer.retain();
                } else {
                    throw new RuntimeException("HardwareBuffer acquire lower than sdk version 28.");
                }
                // With alignTimestamps the image timestamp is mapped through TimestampAligner;
                // otherwise it is passed on unchanged, in nanoseconds.
                long timestampNs = timestampAligner == null ? img.getTimestamp()
                        : timestampAligner.translateTimestamp(img.getTimestamp());
                final VideoFrame frame = new VideoFrame(mBuffer, frameRotation, timestampNs);

                listenerCurrent.onFrame(frame);
                frame.release();
            } catch (Exception e) {
                Logger2.warn(TAG, "parseFrameData " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void setColorSpaceInfo(int hardwareColorSpace) {
        // Repeating the same value skips the recomputation and the log line.
        if (this.colorSpaceInfo == hardwareColorSpace) {
            return;
        }
        this.colorSpaceInfo = hardwareColorSpace;
        // The flag bits are tested independently. For range, the limited flag or no range flag
        // gives 2, and the full flag alone gives 1. For primaries, both BT601 and BT709 bits give
        // 6, BT601 alone gives 3, and anything else gives 1. For example, 0x30000 gives range 2
        // and primaries 6.
        boolean isLimitRang = (hardwareColorSpace & 0x80000) > 0;
        boolean isFullRang = (hardwareColorSpace & 0x40000) > 0;
        boolean isBT601 = (hardwareColorSpace & 0x20000) > 0;
        boolean isBT709 = (hardwareColorSpace & 0x10000) > 0;
        boolean isBT2020 = isBT601 && isBT709;
        if (isLimitRang) {
            imgRange = 2;
        } else if (isFullRang) {
            imgRange = 1;
        } else {
            imgRange = 2;
        }

        if (isBT2020) {
            imgPrimaries = 6;
        } else if (isBT601) {
            imgPrimaries = 3;
        } else if (isBT709) {
            imgPrimaries = 1;
        } else {
            imgPrimaries = 1;
        }
        Logger2.info(TAG, "ColorSpace isLimitRang " + isLimitRang + ",isFullRang " + isFullRang
                + ",isBT601 " + isBT601 + ",isBT709 " + isBT709 + ",isBT2020 " + isBT2020);
    }

    @Override
    public void setFrameRateControlled(boolean isFrameRateControlled, int fps) {
        // Takes effect only if set before startListening, which is where the timer is created; fps
        // must then be positive because the period is 1000 / fps.
        this.isFrameRateControlled = isFrameRateControlled;
        this.framerate = fps;
    }


    @Override
    public void setTextureSize(int textureWidth, int textureHeight) {
        if (textureWidth <= 0) {
            throw new IllegalArgumentException("Texture width must be positive, but was " + textureWidth);
        }
        if (textureHeight <= 0) {
            throw new IllegalArgumentException("Texture height must be positive, but was " + textureHeight);
        }
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    @Override
    public void startListening(final VideoSink listener) {
        if (this.listener != null || this.pendingListener != null) {
            throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        }
        this.pendingListener = listener;
        // The listener is assigned on the handler thread by setListenerRunnable; the pending check
        // above keeps a second sink from being queued meanwhile.
        handler.post(setListenerRunnable);
        if (isFrameRateControlled) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> parseFrameData());
                }
            }, 0, 1000 / framerate);
        }
    }

    @Override
    public void stopListening() {
        Logger2.info(TAG, "stopListening()");
        // Removing the queued runnable keeps a listener not yet applied from being set after
        // stopping.
        handler.removeCallbacks(setListenerRunnable);
        // Cleared on the handler thread and waited for, so no later frame reaches the old sink
        // once this returns.
        ThreadUtil.invokeAtFrontUninterruptibly(handler, () -> {
            listener = null;
            pendingListener = null;
        });
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        releaseBufferAndImage();
    }

    public final Runnable setListenerRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.debug(TAG, "Setting listener to " + pendingListener);
            listener = pendingListener;
            pendingListener = null;
            // An image that arrived before a listener existed is not delivered; the next
            // image-available callback sets the flag again.
            if (hasPendingTexture) {
                hasPendingTexture = false;
            }
        }
    };

    private void returnTextureFrame() {
        // Posted because the release callback may run on whichever thread drops the last
        // reference. After the decrement, a quitting helper finishes release at zero; otherwise a
        // frame held back by the buffer limit is retried.
        handler.post(() -> {
            hardwareBufferCount--;
            if (isQuitting && hardwareBufferCount == 0) {
                release();
            } else {
                tryDeliverTextureFrame();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void setOnFrameAvailableListener(ImageReader surfaceTexture,
                                                    ImageReader.OnImageAvailableListener listener, Handler handler) {
        surfaceTexture.setOnImageAvailableListener(listener, handler);
    }

    @Deprecated
    public VideoFrame.I420Buffer textureToYuv(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer.toI420();
    }

    @Override
    public String getFrameAllocateInfo() {
        // For example, two outstanding wrappers read "allocate 2/4".
        return "allocate " + hardwareBufferCount + "/" + HARDWARE_BUFFER_COUNT_MAX;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void releaseSurfaceTexture() {

    }

    @Override
    public void setRoiInfoList(List<RoiCaptureKey.RoiInfo> list) {

    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return null;
    }

    @Override
    public boolean isTextureInUse() {
        // True while any wrapper has not yet run its release callback.
        return hardwareBufferCount > 0;
    }

    public void setFrameRotation(int rotation) {
        // Posted so the new rotation is applied on the handler thread, between frames.
        handler.post(() -> this.frameRotation = rotation);
    }
}
