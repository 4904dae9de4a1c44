/*
 * Streams one still image as video by sending the same frame again on a fixed timer. startCapture
 * starts a Timer that runs CaptureTask on the timer's thread, and each run calls tick. tick asks
 * the reader for a frame, hands it to the observer given to initialize, then releases it. tick and
 * dispose both lock the reader and share the disposed flag, so a tick already running finishes
 * before the reader is closed, and no later tick reads from it. initialize must be called before
 * startCapture, because tick uses capturerObserver without checking it for null.
 */
package org.lanvilio.webrtc;

import android.content.Context;
import android.hardware.HardwareBuffer;
import android.os.Build;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.lanvilio.camera.MediaHelper;

import v4.AppContextProvider;

import y4.LogUtil;

public class HwImageFileCapture implements VideoCapturer {
    private static final String TAG = "HwImageFileCapture";

    public static interface IImageReader {
        public void close();

        public VideoFrame getFrame();
    }

    /**
     * Reads the image once into a hardware buffer and then wraps that same buffer in a new frame
     * on each call, with rotation 0 and a System.nanoTime timestamp.
     */
    public static class HardwareIImageReader implements IImageReader {
        private VideoFrame videoFrame;
        private HardwareBuffer imageHardwareBuffer;
        private int frameHeight;
        private int frameWidth;
        private String imagePath;

        public HardwareIImageReader(int frameWidth, int frameHeight, String imagePath) {
            this.frameHeight = frameHeight;
            this.frameWidth = frameWidth;
            this.imagePath = imagePath;
        }

        @Override
        public void close() {
            if (imageHardwareBuffer != null) {
                imageHardwareBuffer.close();
            }
        }

        @Override
        public VideoFrame getFrame() {
            try {
                // The hardware buffer is created once from the image and reused for every frame
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (imageHardwareBuffer == null) {
                        imageHardwareBuffer = MediaHelper.createHardwareBuffer(imagePath, AppContextProvider.getContext().getAssets(), frameWidth, frameHeight);
                    }
                }

                // Below API 26 the buffer is never made, so the method returns null and tick skips
                // that run. An exception is logged and also gives null.
                if (imageHardwareBuffer != null) {
                    LanvilioHardwareBuffer videoImageBuffer = new LanvilioHardwareBuffer(imageHardwareBuffer, frameWidth, frameHeight);
                    videoFrame = new VideoFrame(videoImageBuffer, 0, System.nanoTime());
                }

                return videoFrame;

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.error(TAG, "getFrame " + e.getLocalizedMessage());
            }
            return null;
        }
    }

    private final IImageReader videoReader;
    private CapturerObserver capturerObserver;
    private Timer timer = new Timer();
    private TimerTask tickTask;
    private boolean disposed;

    public HwImageFileCapture(String inputFile, int frameWidth, int frameHeight) throws IOException {
        tickTask = new HwImageFileCapture.CaptureTask();
        videoReader = new HardwareIImageReader(frameWidth, frameHeight, inputFile);
    }

    /**
     * Cancelling first stops further runs from being scheduled. Taking the reader lock then waits
     * for a tick that is already running.
     */
    public synchronized void dispose() {
        Logging.d(TAG, "FileImageCapture-dispose");
        timer.cancel();
        synchronized (videoReader) {
            disposed = true;
            videoReader.close();
        }
    }

    public synchronized boolean startCapture(int width, int height, int framerate) {
        Logging.d(TAG, "FileImageCapture-startCapture");
        // A cancelled Timer can't take new tasks, so a new Timer and task are made on each start.
        timer.cancel();
        timer = new Timer();
        tickTask = new HwImageFileCapture.CaptureTask();
        // The width and height arguments are ignored, since frame size is fixed by the
        // constructor. The period uses integer division, for example 30 fps gives 1000/30 = 33 ms.
        // The framerate must be 1 to 1000: 0 throws ArithmeticException, and above 1000 the period
        // is 0, which Timer.schedule rejects.
        timer.schedule(this.tickTask, 0L, (long) (1000 / framerate));
        return true;
    }

    public synchronized void stopCapture() throws InterruptedException {
        Logging.d(TAG, "FileImageCapture-stopCapture");
        timer.cancel();
    }

    public void tick() {
        synchronized (videoReader) {
            if (disposed) {
                return;
            }
            VideoFrame videoFrame = videoReader.getFrame();
            if (videoFrame == null) {
                return;
            }
            capturerObserver.onFrameCaptured(videoFrame);
            // Release follows the observer call, so an observer that keeps the frame past
            // onFrameCaptured must retain it itself.
            videoFrame.release();
        }
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    public void initialize(ISurfaceHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    public boolean isScreencast() {
        return false;
    }

    /**
     * Runs on the Timer's background thread. It can only be created inside this class.
     */
    public class CaptureTask extends TimerTask {
        private CaptureTask() {
        }

        public void run() {
            HwImageFileCapture.this.tick();
        }
    }


}
