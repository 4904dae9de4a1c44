/*
 * Receives YUV frames from an ImageReader surface and hands each one to a VideoSink as a
 * VideoFrame wrapping a hardware-backed buffer, working on one dedicated handler thread. create()
 * starts that thread and builds the helper on it, getSurface() makes the reader and gives its
 * Surface to the producer, and startListening() installs the sink. Each image-available event
 * either delivers at once or, under frame-rate control, leaves a timer to post parseFrameData().
 * Images held by sinks are counted in hardwareBufferCount, and dispose() releases the reader and
 * quits the thread only once that count is zero.
 */
package org.lanvilio.webrtc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.Logger2;

/**
 * Helper class for using ImageReader instead of SurfaceTexture.
 * Produces a VideoFrame and returns.
 */
public class ImageReaderHelper implements ISurfaceHelper {

    private static final String TAG = "ImageReaderHelper";

    /**
     *  帧内存池大小为 4
     */
    private static final int HARDWARE_BUFFER_COUNT_MAX = 4;

    /**
     * Creates a helper on a dedicated handler thread. Returns null if construction fails.
     */
    public static ImageReaderHelper create(final String threadName,
            final EglBase.Context sharedContext, boolean alignTimestamps) {
        // The thread started here is quit by release() through its looper, so its life ends with
        // this helper's.
        final HandlerThread thread = new HandlerThread(threadName, 1);
        thread.start();
        final Handler handler = new Handler(thread.getLooper());

        // The helper must be constructed on the |handler| thread.
        return ThreadUtil.invokeAtFrontUninterruptibly(handler, new Callable<ImageReaderHelper>() {
            @Override
            public ImageReaderHelper call() {
                // A RuntimeException from the constructor is logged and becomes a null result, so
                // callers must check for null.
                try {
                    return new ImageReaderHelper(sharedContext, handler, alignTimestamps);
                } catch (RuntimeException e) {
                    Logger2.error(TAG, threadName + " create failure", e);
                    return null;
                }
            }
        });
    }

    /**
     * Overload without timestamp alignment, so frames carry the reader's own image timestamps.
     */
    public static ImageReaderHelper create(String threadName, EglBase.Context sharedContext) {
        return create(threadName, sharedContext, false);
    }

    /**
     * Releases the ImageReader and quits the handler thread. Must run on the handler thread
     * after all frames have been returned.
     */
    private void release() {
        // All three checks must hold: on the handler thread, no images still held by sinks, and
        // dispose() already called; otherwise it throws rather than close a reader whose images
        // are in use.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        if (hardwareBufferCount > 0) {
            throw new IllegalStateException("Unexpected release,by hardwareBufferCount > 0. hardwareBufferCount : " + hardwareBufferCount);
        }
        if (!isQuitting) {
            throw new IllegalStateException("Unexpected release.");
        }
        Logger2.info(TAG,"release");

        if(imageReader != null) {
            imageReader.close();
            imageReader = null;
        }

        // Quitting the looper ends the handler thread, so later posts to this handler are not run.
        handler.getLooper().quit();
        if (timestampAligner != null) {
            timestampAligner.dispose();
        }
    }

    /**
     * Delivers a pending image only when not quitting, a sink is installed and fewer than four
     * images are out; otherwise the pending flag stays set and returnTextureFrame() retries once
     * an image comes back.
     */
    private void tryDeliverTextureFrame() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        if (isQuitting || !hasPendingTexture || listener == null || hardwareBufferCount >= HARDWARE_BUFFER_COUNT_MAX) {
            return;
        }
        // Under frame-rate control the flag is cleared but nothing is read here; the timer pulls
        // the newest image instead.
        hasPendingTexture = false;
        if(!isFrameRateControlled){
            parseFrameData();
        }
    }

    @Override
    public void dispose() {
        Logger2.debug(TAG,"dispose()");
        // Runs on the handler thread and waits; if images are still out, release() is left to
        // returnTextureFrame() when the last one comes back.
        ThreadUtil.invokeAtFrontUninterruptibly(handler, () -> {
            isQuitting = true;
            if (hardwareBufferCount== 0) {
                release();
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void getSurface(GetSurfaceCallback callback) {
        Logger2.info(TAG,"ImageReader newInstance size " + textureWidth + "x" + textureHeight);
        // The usage-flag overload of newInstance needs Android 10; the reader keeps up to four
        // images, the same cap used for held buffers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Uses the size from setTextureSize(); left at the default 0x0, newInstance rejects
            // the dimensions.
            imageReader = ImageReader.newInstance(
                    textureWidth, textureHeight,
                    ImageFormat.YUV_420_888,
                    HARDWARE_BUFFER_COUNT_MAX,
                    HardwareBuffer.USAGE_VIDEO_ENCODE);
        } else {
            throw new IllegalArgumentException("ImageReader.newInstance failed : unexpected android version !");
        }

        // Image-available callbacks run on the handler thread, the same thread that updates the
        // pending flag and the buffer count.
        setOnFrameAvailableListener(imageReader, _imageReader -> {
            hasPendingTexture = true;
            tryDeliverTextureFrame();
        }, handler);

        callback.onSurfaceAvailable(imageReader.getSurface());

        // Every reader created is kept here while the imageReader field points at the newest one,
        // so older readers are closed through this list.
        imageReadersList.add(imageReader);
    }

    @Override
    public void releaseSurfaceTexture() {
        Logger2.info(TAG,"releaseSurfaceTexture");
        List<ImageReader> closedReaders = new ArrayList<>();
        // Closes only readers whose Surface is no longer valid; readers with a valid Surface stay
        // listed.
        for (ImageReader imageReader : imageReadersList) {
            Surface surface = imageReader.getSurface();
            if (surface != null && !surface.isValid()) {
                imageReader.close();
                closedReaders.add(imageReader);
                Logger2.info(TAG,"imageReader close and marked for removal isValid");
            } else {
                Logger2.info(TAG,"imageReader is not closed");
            }
        }
        // Closed readers are removed in one step after the loop; the copy-on-write list is
        // iterated over a snapshot anyway.
        imageReadersList.removeAll(closedReaders);
    }

    @Override
    public void setColorSpaceInfo(int colorSpaceInfo) {
        // Skipping an unchanged value avoids recomputing and logging on every call.
        if (this.colorSpaceInfo == colorSpaceInfo)
            return;
        this.colorSpaceInfo = colorSpaceInfo;
        // Bits are read as flags; for example 0x90000 gives limited range with BT.709, and 0x30000
        // sets both BT.601 and BT.709 and so selects BT.2020.
        boolean isLimitRang = (colorSpaceInfo & 0x80000) > 0;
        boolean isFullRang = (colorSpaceInfo & 0x40000) > 0;
        boolean isBT601 = (colorSpaceInfo & 0x20000) > 0;
        boolean isBT709 = (colorSpaceInfo & 0x10000) > 0;
        boolean isBT2020 = isBT601 && isBT709;

        // Limited wins if both range bits are set, and limited is also used when neither is.
        if (isLimitRang) {
            imgRange = ImgAttrRange.RangeLimited;
        } else if (isFullRang) {
            imgRange = ImgAttrRange.RangeFull;
        } else {
            imgRange = ImgAttrRange.RangeLimited;
        }

        // BT2020 is flagged by both the BT601 and BT709 bits, so it is checked first.
        if (isBT2020) {
            imgPrimaries = ImgAttrPrimaries.PrimariesBT2020;
        } else if (isBT601) {
            imgPrimaries = ImgAttrPrimaries.PrimariesBT6016625;
        } else if (isBT709) {
            imgPrimaries = ImgAttrPrimaries.PrimariesBT7095;
        } else {
            imgPrimaries = ImgAttrPrimaries.PrimariesBT7095;
        }
        Logger2.info(TAG,"ColorSpace isLimitRang " + isLimitRang + ",isFullRang " +
                isFullRang + ",isBT601 " + isBT601 + ",isBT709 " + isBT709 + ",isBT2020 " + isBT2020);
    }

    @Override
    public void setFrameRateControlled(boolean isFrameRateControlled,int framerate) {
        // Only stored: the timer is made in startListening(), so this must be called before it to
        // take effect.
        this.isFrameRateControlled = isFrameRateControlled;
        this.framerate = framerate;
    }

    @Override
    public void setRoiInfoList(List<RoiCaptureKey.RoiInfo> roiInfoList) {
        // Builds a new list and assigns it in one step; each ROI's id and head box become a
        // FaceInfo attached to every later frame.
        ArrayList<FaceInfo> faceInfoList = new ArrayList<>();
        for(RoiCaptureKey.RoiInfo roiInfo : roiInfoList){
            FaceInfo faceInfo = new FaceInfo();
            faceInfo.setFaceId(roiInfo.getId());

            faceInfo.setFaceRoi(new ScreenRect());
            faceInfo.getFaceRoi().setBottom(roiInfo.getHead().getB());
            faceInfo.getFaceRoi().setLeft(roiInfo.getHead().getL());
            faceInfo.getFaceRoi().setRight(roiInfo.getHead().getR());
            faceInfo.getFaceRoi().setTop(roiInfo.getHead().getT());

            faceInfoList.add(faceInfo);
        }
        this.faceInfoList = faceInfoList;
    }

    @Override
    public void setTextureSize(int textureWidth, int textureHeight) {
        // Checked before storing, so a non-positive size never reaches getSurface().
        if (textureWidth <= 0) {
            throw new IllegalArgumentException("Texture width must be positive, but was " + textureWidth);
        }
        if (textureHeight <= 0) {
            throw new IllegalArgumentException("Texture height must be positive, but was " + textureHeight);
        }

        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    /**
     * Pulls the newest image, wraps it in a LanvilioHardwareBuffer and passes a VideoFrame to the
     * sink; the buffer count rises on acquire and falls through returnTextureFrame() when the
     * buffer's release callback runs.
     */
    public void parseFrameData(){
        // Local copy so the null check and onFrame() see the same sink. This runs on the handler
        // thread; timer ticks are posted to it.
        VideoSink listener = this.listener;
        if (listener != null  ) {
            if (textureWidth == 0 || textureHeight == 0) {
                throw new RuntimeException("Texture size has not been set.");
            }
            Image img = null;
            try {
                // acquireLatestImage() drops older queued images, so a slow sink skips frames
                // instead of queueing them.
                img = imageReader.acquireLatestImage();
                if (img == null) {
                    Logger2.warn(TAG, "parseFrameData image is null !");
                    return;
                }
                // Counted only after a non-null image, so a failed or empty acquire leaves the
                // count unchanged.
                hardwareBufferCount++;
            } catch (Exception e) {
                Logger2.warn(TAG, "parseFrameData " + e.getLocalizedMessage());
                return;
            }

            LanvilioHardwareBuffer buffer = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final Image finalImg = img;
                // The callback closes the Image and the buffer, then posts the decrement so the
                // counter changes on the handler thread whichever thread runs the callback.
                buffer = new LanvilioHardwareBuffer(img, imgPrimaries, imgRange,  buffer1 -> {

                    if(finalImg != null){
                        finalImg.close();
                    }

                    if(buffer1 != null) {
                        buffer1.close();
                    } else {
                        Logger2.warn(TAG, "LanvilioHardwareBuffer close when img is null!");
                    }

                    returnTextureFrame();
                });
            } else {
                throw new RuntimeException("HardwareBuffer acquire lower than sdk version 28.");
            }
            // With alignment on, the image timestamp is translated by TimestampAligner; otherwise
            // it is used as is.
            long timestampNs = timestampAligner == null ? img.getTimestamp()
                    : timestampAligner.translateTimestamp(img.getTimestamp());
            VideoFrame frame = new VideoFrame(buffer, frameRotation, timestampNs);
            frame.setImageReaderId(id);
            frame.setFaceInfoList(faceInfoList);
            listener.onFrame(frame);

            // Drops this method's reference once onFrame() has returned.
            frame.release();
        }
    }

    /**
     * When frame rate control is on, frames are pulled by a timer at the configured rate.
     */
    @Override
    public void startListening(final VideoSink listener) {
        // One sink at a time: a set or still-pending sink must be cleared by stopListening()
        // first.
        if (this.listener != null || this.pendingListener != null) {
            throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        }
        this.pendingListener = listener;
        // The sink takes effect only when setListenerRunnable runs on the handler thread.
        handler.post(setListenerRunnable);
        if(isFrameRateControlled){
            // The timer posts parseFrameData() every 1000/framerate ms from the start, e.g. 60 fps
            // gives 16 ms; each tick pulls the newest image whether or not one is pending.
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run(){
                    handler.post(() -> parseFrameData());
                }
            }, 0 ,1000/framerate);
        }
    }

    @Override
    public void stopListening() {
        Logger2.debug(TAG,"stopListening()");
        // Removing the queued runnable first keeps it from installing the sink again after it is
        // cleared.
        handler.removeCallbacks(setListenerRunnable);
        ThreadUtil.invokeAtFrontUninterruptibly(handler, () -> {
            listener = null;
            pendingListener = null;
        });
        // Cancelling stops new ticks; ticks already posted still run but find no sink.
        if(mTimer != null){
            mTimer.cancel();
        }
    }

    /**
     * Must run on the handler thread, as create() arranges; the reader itself is made later in
     * getSurface().
     */
    private ImageReaderHelper(EglBase.Context sharedContext, Handler handler, boolean alignTimestamps) {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");
        }

        this.handler = handler;

        this.timestampAligner = alignTimestamps ? new TimestampAligner() : null;
        this.id = FrameProduct.getProductId();

    }

    /**
     * On the handler thread, the last returned image completes a pending dispose(); otherwise the
     * freed slot lets a pending image be delivered.
     */
    private void returnTextureFrame() {
        handler.post(() -> {
            hardwareBufferCount--;
            if (isQuitting && hardwareBufferCount== 0) {
                release();
            } else {
                tryDeliverTextureFrame();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void setOnFrameAvailableListener(ImageReader imageReader, ImageReader.OnImageAvailableListener listener,
                                                    Handler handler) {
        // The callback runs on the given handler's thread.
        imageReader.setOnImageAvailableListener(listener, handler);
    }

    private final Handler handler;
    private boolean isQuitting;
    private ImageReader imageReader;
    /**
     * Images acquired and not yet returned; isTextureInUse(), release() and dispose() go by it.
     */
    private int hardwareBufferCount = 0;

    /**
     * Set by the image-available callback, cleared when delivery is tried or a new sink is
     * installed.
     */
    private boolean hasPendingTexture;
    private int textureWidth;
    private int textureHeight;
    private int frameRotation;
    /**
     * Product id stamped on each frame through setImageReaderId().
     */
    private int id;
    private ArrayList<FaceInfo> faceInfoList = null;
    private int colorSpaceInfo;
    private Timer mTimer = null;
    private boolean isFrameRateControlled = false;
    /**
     * Rate used for the timer when setFrameRateControlled() was never called.
     */
    private int framerate = 60;

    private @ImgAttrRange int imgRange;
    private @ImgAttrPrimaries int imgPrimaries;

    private final TimestampAligner timestampAligner;
    private VideoSink listener;

    // |pendingListener| is set in startListening() and the runnable is posted to the handler thread.
    // startListening() is not allowed to be called again before stopListening(), so this is thread safe.
    private VideoSink pendingListener;
    public final Runnable setListenerRunnable = new Runnable() {
        @Override
        public void run() {
            Logger2.debug(TAG,"Setting listener to " + pendingListener);
            listener = pendingListener;
            pendingListener = null;
            // May have a pending frame from the previous capture session - drop it.
            if (hasPendingTexture) {
                hasPendingTexture = false;
            }
        }
    };
    /**
     * Copy-on-write, so releaseSurfaceTexture() iterates over a snapshot.
     */
    private List<ImageReader> imageReadersList = new CopyOnWriteArrayList<>();

    @Deprecated
    public VideoFrame.I420Buffer textureToYuv(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer.toI420();
    }

    @Override
    public String getFrameAllocateInfo() {
        // For example two images held out gives "allocate 2/4".
        return "allocate " + hardwareBufferCount + "/" + HARDWARE_BUFFER_COUNT_MAX;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        // Frames come through an ImageReader, so there is no SurfaceTexture to return.
        return null;
    }

    @Override
    public boolean isTextureInUse() {
        return hardwareBufferCount > 0;
    }

    public void setFrameRotation(int rotation){
        // Posted so the rotation changes on the handler thread, where parseFrameData() reads it;
        // frames already built keep the old rotation.
        handler.post( () -> {
            this.frameRotation = rotation;
        });
    }

}
