/*
 * Wraps an Android HardwareBuffer, optionally taken from an Image, as a reference-counted video
 * frame buffer along with its size and color attributes. retain and release forward to a
 * RefCountDelegate, whose release callback closes the CloseGuard, hands the buffer to the optional
 * ReleaseBufferTask and removes the frame from BufferManager by its id. On API 30 and above, a
 * CloseGuard makes finalization warn if that release path never ran.
 */
package org.lanvilio.webrtc;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.os.Build;
import android.util.CloseGuard;

import logging.Logger2;

public class LanvilioHardwareBuffer implements VideoFrame.Buffer {

    private static final String TAG = "LanvilioHardwareBuffer";

    private HardwareBuffer data;
    private final int width;
    private final int height;

    /**
     * Both default to 0 when a constructor doesn't supply them.
     */
    private @ImgAttrPrimaries int imgPrimaries;
    private @ImgAttrRange int imgRange;

    private CloseGuard mCloseGuard;

    private Image image;

    final private RefCountDelegate refCountDelegate;

    /**
     * Frame id set through setFrameId; the release callback reads it at release time to pick the
     * BufferManager entry to remove.
     */
    private long index;

    public LanvilioHardwareBuffer(Image image, ReleaseBufferTask task) {
        // The buffer and its size come from the image, and the image itself is kept so getImage
        // can return it.
        this(image.getHardwareBuffer(), image.getWidth(), image.getHeight(), 0, 0, task);
        this.image = image;
    }

    public LanvilioHardwareBuffer(Image image, @ImgAttrPrimaries int imgPrimaries, @ImgAttrRange int imgRange,
                                 ReleaseBufferTask task) {
        this(image.getHardwareBuffer(), image.getWidth(), image.getHeight(), imgPrimaries, imgRange, task);
        this.image = image;
    }

    public LanvilioHardwareBuffer(HardwareBuffer data, int w, int h, ReleaseBufferTask task) {
        this(data, w, h, 0, 0, task);
    }

    public LanvilioHardwareBuffer(HardwareBuffer data, int width, int height, @ImgAttrPrimaries int imgPrimaries,
                                 @ImgAttrRange int imgRange, ReleaseBufferTask task) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.imgPrimaries = imgPrimaries;
        this.imgRange = imgRange;
        // The callback captures task and data at construction, so the same buffer instance reaches
        // the task even though the data field is not final.
        this.refCountDelegate = new RefCountDelegate(() -> {
            Logger2.debug(TAG, "release frame " + this.index);
            if (mCloseGuard != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mCloseGuard.close();
            }
            // The task is optional; a null task skips only the hand-off, and the frame is still
            // removed from BufferManager.
            if (null != task) {
                task.releaseBuffer(data);
            }
            BufferManager.removeFrame(this.index);
        });
        // CloseGuard is a public API only from Android R (API 30), so older devices have no leak
        // warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mCloseGuard = new CloseGuard();
            mCloseGuard.open("LanvilioHardwareBuffer[" + this.index + "].Close");
        }
    }

    public void setFrameId(long id) {
        this.index = id;
    }

    public long getFrameId() {
        return this.index;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Warns only when the guard is still open, meaning the release callback never closed it
        // before this object was collected.
        if (mCloseGuard != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            mCloseGuard.warnIfOpen();
        }
    }

    public HardwareBuffer getHardwareBuffer(){
        // A null buffer is logged but still returned, so callers must handle null.
        if (data == null) {
            Logger2.info(TAG, "HardwareBuffer is null!");
        }
        return data;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public @ImgAttrPrimaries
    int getImgPrimaries() {
        return imgPrimaries;
    }

    public @ImgAttrRange
    int getImgRange() {
        return imgRange;
    }

    @Override
    public void retain() {
        refCountDelegate.retain();
    }

    @Override
    public void release() {
        refCountDelegate.release();
    }

    @Override
    public VideoFrame.Buffer cropAndScale(
            int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        JavaI420BufferImpl buffer = JavaI420BufferImpl.allocate(scaleWidth, scaleHeight);
        Logger2.info(TAG,"not support cropAndScale");
        return buffer;
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        Logger2.info(TAG,"not support convert toI420()");
        return null;
    }

    /**
     * Receives the wrapped HardwareBuffer from the release callback so its owner can recycle or
     * close it.
     */
    public interface ReleaseBufferTask {
        void releaseBuffer(HardwareBuffer data);
    }
}
