/*
 * Exposes an Android ImageReader surface as a screen-projection capture target and turns each
 * acquired YUV image into a VideoFrame backed by a LanvilioHardwareBuffer for a VideoSink. Most
 * state is read and written on one handler thread shared by every instance. setTextureSize must
 * come before getSurface, and startListening installs the sink through a runnable posted to that
 * thread. Frames arrive either from the ImageReader's image-available callback through
 * tryDeliverTextureFrame, or from a Timer that posts parseFrameData at a fixed period. A count of
 * outstanding buffers, capped at four, throttles delivery and decides when dispose may close the
 * reader.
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

import y4.LogUtil;

public class ProjectionImageReaderHelper implements ISurfaceHelper {
    private static final String TAG = "ProjectionImageReaderHelper";
    private final Handler handler;

    private boolean isFrameRateControlled = false;
    private int framerate = 30;
    private Timer mTimer = null;

    /**
     * Serves both as the ImageReader's maxImages and as the cap on buffers handed to sinks, so
     * acquisition never exceeds what the reader allows.
     */
    private static final int HARDWARE_BUFFER_COUNT_MAX = 4;
    /**
     * Static, so every helper posts to the same looper, and frames from separate instances are
     * handled one after another.
     */
    private static final HandlerThread mSingleHandlerThread = new HandlerThread("Projection");

    static {
        mSingleHandlerThread.start();
    }

    public static ProjectionImageReaderHelper create(final String threadName, final EglBase.Context sharedContext) {
        return create(threadName, sharedContext, false);
    }

    public static ProjectionImageReaderHelper create(final String threadName, final EglBase.Context sharedContext,
                                                     final boolean alignTimestamps) {
        // The constructor rejects any other thread, so the instance is built synchronously on the
        // shared thread, and a RuntimeException there yields null to the caller.
        final Handler handler = new Handler(mSingleHandlerThread.getLooper());
        return ThreadUtils.invokeAtFrontUninterruptibly(handler, new Callable<ProjectionImageReaderHelper>() {
            @Override
            public ProjectionImageReaderHelper call() {
                try {
                    return new ProjectionImageReaderHelper(sharedContext, handler, alignTimestamps);
                } catch (RuntimeException e) {
                    Logging.e(TAG, threadName + " create failure", e);
                    return null;
                }
            }
        });
    }

    private final TimestampAligner timestampAligner;

    private ImageReader surfaceTexture;
    private int frameRotation;

    private boolean hasPendingTexture;
    private int textureWidth;
    private int textureHeight;
    /**
     * Starts at -1 so that the first setColorSpaceInfo call with a real value is not skipped by
     * the equality check. imgPrimaries and imgRange stay 0 until then.
     */
    private int colorSpaceInfo = -1;
    private int imgPrimaries;
    private int imgRange;


    private VideoSink listener;
    // Set once dispose() has been called.
    private boolean isQuitting;
    // The number of hardware buffers currently handed out.
    private int hardwareBufferCount = 0;
    // Releases the ImageReader; only valid while quitting and once all buffers have been returned.
    private void tryRelease() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        // Closing the reader while buffers are still out would invalidate images a sink may hold.
        // So release requires quitting and a count of zero, on the handler thread.
        if (hardwareBufferCount > 0  ) {
            throw new IllegalStateException("Unexpected release,by hardwareBufferCount > 0. hardwareBufferCount : " + hardwareBufferCount);
        }
        if (!isQuitting) {
            throw new IllegalStateException("Unexpected release.");
        }
        if (surfaceTexture != null) {
            Logging.e(TAG, "release when ImageReader is null!");
            surfaceTexture.close();
        }
        if (timestampAligner != null) {
            timestampAligner.dispose();
        }
    }

    private void tryDeliverTextureFrame() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        if (isQuitting || !hasPendingTexture || listener == null) {
            return;
        }
        // With four buffers out, hasPendingTexture stays true, and the tryDeliverTextureFrame call
        // in returnTextureFrame retries once a buffer comes back.
        if (hardwareBufferCount >= HARDWARE_BUFFER_COUNT_MAX) {
            return;
        }
        hasPendingTexture = false;

        // In frame-rate-controlled mode the flag is cleared but the image stays in the reader. The
        // timer later pulls the newest one.
        if (!isFrameRateControlled){
            parseFrameData();
        }
    }

    /**
     * Stops receiving frames.
     * The ImageReader is released if there are no outstanding hardware buffers.
     **/
    @Override
    public void dispose() {
        Logging.d(TAG, "dispose()");
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // The timer is cancelled first so that no more parseFrameData posts arrive. If buffers are
        // outstanding, returnTextureFrame closes the reader when the count reaches zero.
        ThreadUtils.invokeAtFrontUninterruptibly(handler, new Runnable() {
            @Override
            public void run() {
                isQuitting = true;
                if (hardwareBufferCount == 0) {
                    tryRelease();
                }
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void getSurface(GetSurfaceCallback callback) {
        Logging.i(TAG, "ImageReader newInstance size " + textureWidth + "x" + textureHeight);
        // Requires API 29 for the newInstance overload that takes a usage value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            throw new IllegalArgumentException("ImageReader.newInstance failed : unexpected android version !");
        }
        // Uses the size from setTextureSize, so that call must come first.
        surfaceTexture = ImageReader.newInstance(textureWidth, textureHeight, ImageFormat.YUV_420_888,
                HARDWARE_BUFFER_COUNT_MAX, 65536L);
        setOnFrameAvailableListener(surfaceTexture, new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                // Registered with the handler, so this callback runs on the handler thread and may
                // touch state directly.
                hasPendingTexture = true;
                tryDeliverTextureFrame();
            }
        }, handler);
        callback.onSurfaceAvailable(surfaceTexture.getSurface());
    }

    /**
     * Runs on the handler thread when called from tryDeliverTextureFrame, or when posted there by the
     * Timer when frame-rate controlled. It returns without a frame when there is no listener or no image
     * is ready.
     */
    public void parseFrameData() {
        VideoSink listener = this.listener;
        if (listener != null) {

            if (textureWidth == 0 || textureHeight == 0) {
                throw new RuntimeException("Texture size has not been set.");
            }

            Image image = null;
            try {
                // acquireLatestImage returns the newest image and drops older queued ones. An
                // exception here, such as having too many images acquired, is logged and the frame
                // skipped.
                image = surfaceTexture.acquireLatestImage();
                if (image == null) {
                    Logging.e(TAG, "parseFrameData image is null !");
                    return;
                }
                // Counted only after a non-null image. The callback passed to
                // LanvilioHardwareBuffer is what brings the count back down.
                hardwareBufferCount++;
            } catch (Exception exception) {
                Logging.e(TAG, "parseFrameData " + exception.getLocalizedMessage());
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
                throw new RuntimeException("HardwareBuffer acquire lower than sdk version 28.");
            }

            // The buffer wraps the image, and its callback runs returnTextureFrame, which is the
            // only place the count goes back down.
            LanvilioHardwareBuffer i420Buffer = new LanvilioHardwareBuffer(image, imgPrimaries, imgRange, () -> returnTextureFrame());

            // With alignment enabled, the image timestamp is translated by the TimestampAligner
            // rather than passed through raw.
            long timestampNs = timestampAligner == null ? image.getTimestamp()
                    : timestampAligner.translateTimestamp(image.getTimestamp());
            VideoFrame textureFrame = new VideoFrame(i420Buffer, frameRotation, timestampNs);
            listener.onFrame(textureFrame);
            // Drops this method's reference once onFrame returns. The count then falls only when
            // the buffer's return callback fires.
            textureFrame.release();
        }
    }

    private void returnTextureFrame() {
        // The callback may come from any thread, so the decrement and any release are posted to
        // the handler thread, which tryRelease insists on.
        handler.post(() -> {
            hardwareBufferCount--;
            if (isQuitting && hardwareBufferCount == 0) {
                tryRelease();
            } else {
                tryDeliverTextureFrame();
            }
        });
    }

    @Override
    public String getFrameAllocateInfo() {
        return "allocate " + hardwareBufferCount + "/" + HARDWARE_BUFFER_COUNT_MAX;
    }

    @Override
    public void setRoiInfoList(List<RoiCaptureKey.RoiInfo> roiInfoList) {

    }

    @Override
    public void setColorSpaceInfo(int colorSpaceInfo) {
        if (this.colorSpaceInfo == colorSpaceInfo) {
            return;
        }
        this.colorSpaceInfo = colorSpaceInfo;
        // The input is a bit mask. For example, 0x30000 sets both the BT601 and BT709 bits, which
        // the code treats as BT2020, giving imgPrimaries 6. With no range bit set, imgRange is 2.
        boolean isLimitRang = (colorSpaceInfo & 0x80000) > 0;
        boolean isFullRang = (colorSpaceInfo & 0x40000) > 0;
        boolean isBt601 = (colorSpaceInfo & 0x20000) > 0;
        boolean isBt709 = (colorSpaceInfo & 0x10000) > 0;

        boolean isBt2020 = isBt709 && isBt601;


        // Limited range wins when both range bits are set, and it is also the fallback when
        // neither is.
        if (isLimitRang) {
            imgRange = 2;
        } else if (isFullRang) {
            imgRange = 1;
        } else {
            imgRange = 2;
        }

        if (isBt2020) {
            imgPrimaries = 6;
        } else if (isBt601) {
            imgPrimaries = 4;
        } else if (isBt709) {
            imgPrimaries = 1;
        } else {
            imgPrimaries = 1;
        }

        LogUtil.e(TAG, "ColorSpace isLimitRang " + isLimitRang + ",isFullRang " + isFullRang + ",isBT601 "
                + isBt601 + ",isBT709 " + isBt709 + ",isBT2020 " + isBt2020);
    }

    @Override
    public void setFrameRateControlled(boolean isFrameRateControlled, int framerate) {
        // Read only when startListening schedules its timer, so the mode must be set before
        // listening starts.
        this.isFrameRateControlled = isFrameRateControlled;
        this.framerate = framerate;
    }

    @Override
    public void setTextureSize(int textureWidth, int textureHeight) {
        // Rejects zero and negative sizes here, so parseFrameData's zero check only fires if this
        // was never called.
        if (textureWidth <= 0) {
            throw new IllegalArgumentException("Texture width must be positive, but was " + textureWidth);
        }
        if (textureHeight <= 0) {
            throw new IllegalArgumentException("Texture height must be positive, but was " + textureHeight);
        }
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    private ProjectionImageReaderHelper(EglBase.Context sharedContext, Handler handler, boolean alignTimestamps) {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");
        }
        this.handler = handler;
        this.timestampAligner = alignTimestamps ? new TimestampAligner() : null;
    }


    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        // No SurfaceTexture exists, because frames come from the ImageReader instead.
        return null;
    }

    @Override
    public boolean isTextureInUse() {
        // True while any sink still holds a buffer from this helper.
        return hardwareBufferCount > 0;
    }

    public void setFrameRotation(int rotation) {
        // Posted so that frameRotation is written only on the handler thread that reads it in
        // parseFrameData.
        handler.post(() -> frameRotation = rotation);
    }


    @TargetApi(Build.VERSION_CODES.O)
    private static void setOnFrameAvailableListener(ImageReader surfaceTexture, ImageReader.OnImageAvailableListener listener,
                                                    Handler handler) {
        surfaceTexture.setOnImageAvailableListener(listener, handler);
    }

    @Override
    public void startListening(final VideoSink listener) {
        // Only one sink is allowed at a time. stopListening clears both fields before another may
        // be set.
        if (this.listener != null || this.pendingListener != null) {
            throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        }
        this.pendingListener = listener;
        handler.post(setListenerRunnable);

        // The period is 1000/framerate ms in integer division, so 30 fps gives 33 ms, about 30.3
        // fps. Each tick is posted to the handler and skipped while four buffers are out.
        if (isFrameRateControlled){
            mTimer = new Timer();

            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        if (hardwareBufferCount < HARDWARE_BUFFER_COUNT_MAX) {
                            parseFrameData();
                        }
                    });
                }
            },0,1000/framerate);
        }
    }

    @Override
    public void stopListening() {
        Logging.d(TAG, "stopListening()");
        // Removing an unrun setListenerRunnable keeps it from reinstalling the sink after the
        // synchronous clear below.
        handler.removeCallbacks(setListenerRunnable);
        ThreadUtils.invokeAtFrontUninterruptibly(handler, new Runnable() {
            @Override
            public void run() {
                listener = null;
                pendingListener = null;
            }
        });

        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Deprecated
    public VideoFrame.I420Buffer textureToYuv(VideoFrame.TextureBuffer textureBuffer) {
        // Delegates entirely to the buffer's own toI420 conversion.
        return textureBuffer.toI420();
    }

    // Runs on the handler thread to install the pending listener.
    public final Runnable setListenerRunnable = new Runnable() {
        @Override
        public void run() {
            Logging.d(TAG, "Setting listener to " + pendingListener);
            listener = pendingListener;
            pendingListener = null;
            // May have a pending frame from the previous capture session - drop it.
            if (hasPendingTexture) {
                hasPendingTexture = false;
            }
        }
    };
    /**
     * Holds the sink between startListening on the caller's thread and setListenerRunnable on the
     * handler thread.
     */
    private VideoSink pendingListener;
}
