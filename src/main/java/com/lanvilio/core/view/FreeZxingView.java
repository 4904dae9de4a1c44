package com.lanvilio.core.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.cameraview.R;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.lanvilio.core.ScanResult;

import core.foundation.qrcode.QrDecoder;
import decode.BarcodeResult;
import lib.common.base.thread.JobExecutor;

/**
 * A camera scan view: its layout (getLayoutId) holds the preview, the finder's light switch, the
 * moving scan bar and the mark shown where a code was found. While scanning, each camera frame is
 * decoded with zxing off the main thread; the first code found stops the scan, is marked, then
 * handed to handleResult and the delegate. A picture file is decoded with decodeImage and handed
 * to handleDecodeResult.
 */
public abstract class FreeZxingView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /** Hears what the scan view finds: a code's text, the picture turning dark, a camera error. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraStateChanged(boolean isDark);

        void onOpenCameraError();
    }

    /** An average frame luminance below this counts as dark: the light switch shows. */
    private static final int DARK_LUMINANCE = 60;

    private Camera camera;
    private Delegate delegate;
    private boolean scanning;
    private boolean decoding;
    private boolean dark;
    private boolean surfaceReady;

    public FreeZxingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeZxingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        View preview = getPreviewView();
        if (preview instanceof SurfaceView) {
            ((SurfaceView) preview).getHolder().addCallback(this);
        }
        FinderView finder = getFinderView();
        if (finder != null) {
            finder.setCallbacks(() -> setTorch(true), () -> setTorch(false));
        }
        ScanBarDisplay scanBar = getScanBar();
        if (scanBar != null) {
            scanBar.setScanResource(R.drawable.zxing_scan_bar);
        }
    }

    public abstract View getPreviewView();

    public abstract FinderView getFinderView();

    public abstract ScanBarDisplay getScanBar();

    public abstract LocationDisplay getLocationView();

    public abstract int getLayoutId();

    /** A code found by the camera, after its mark has shown. */
    public abstract void handleResult(ScanResult content);

    /** The code decoded from a picture by decodeImage, or null when it holds none. */
    public void handleDecodeResult(BarcodeResult result) {
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public View getCameraPreview() {
        return getPreviewView();
    }

    /** Scans while the owner is resumed and frees the camera when it pauses or is destroyed. */
    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                startScan();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                release();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                release();
            }
        });
    }

    /** Opens the camera if needed and decodes its frames until a code is found or stopScan. */
    public void startScan() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
            if (camera == null) {
                if (delegate != null) {
                    delegate.onOpenCameraError();
                }
                return;
            }
        }
        scanning = true;
        LocationDisplay location = getLocationView();
        if (location != null) {
            location.prepare();
        }
        ScanBarDisplay scanBar = getScanBar();
        if (scanBar != null) {
            scanBar.start();
        }
        showPreview();
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public void stopScan() {
        scanning = false;
        ScanBarDisplay scanBar = getScanBar();
        if (scanBar != null) {
            scanBar.stop();
        }
        FinderView finder = getFinderView();
        if (finder != null) {
            finder.close();
        }
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public void release() {
        stopScan();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /** Decodes the picture file off the main thread; the result comes to handleDecodeResult. */
    public void decodeImage(String path) {
        JobExecutor.getExecutor().execute(() -> {
            Result result = QrDecoder.decodeBitmap(BitmapFactory.decodeFile(path));
            post(() -> handleDecodeResult(result == null ? null : new BarcodeResult(result)));
        });
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!scanning || decoding || data == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        if (data.length < width * height) {
            return;
        }
        checkDark(data, width * height);
        decoding = true;
        byte[] frame = data.clone();
        JobExecutor.getExecutor().execute(() -> {
            Result result = QrDecoder.decodeSource(
                    new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false));
            post(() -> {
                decoding = false;
                if (result != null && scanning) {
                    onCodeFound(result, width, height);
                }
            });
        });
    }

    private void onCodeFound(Result result, int frameWidth, int frameHeight) {
        stopScan();
        ScanResult scanResult = locate(result, frameWidth, frameHeight);
        Runnable deliver = () -> {
            handleResult(scanResult);
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(scanResult.getContent());
            }
        };
        LocationDisplay location = getLocationView();
        if (location != null) {
            location.show(scanResult, deliver);
        } else {
            deliver.run();
        }
    }

    /**
     * Where the code stands in this view: the frame's points scaled to the view, the middle of the
     * first and last point as the center, half their distance as the radius, and the rotation of
     * the code's top edge (the second to the third point of a QR code) as the angle.
     */
    private ScanResult locate(Result result, int frameWidth, int frameHeight) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length < 2) {
            return new ScanResult(result.getText());
        }
        float scaleX = getWidth() > 0 ? getWidth() / (float) frameWidth : 1f;
        float scaleY = getHeight() > 0 ? getHeight() / (float) frameHeight : 1f;
        ResultPoint first = points[0];
        ResultPoint last = points.length >= 3 ? points[2] : points[points.length - 1];
        float x1 = first.getX() * scaleX;
        float y1 = first.getY() * scaleY;
        float x2 = last.getX() * scaleX;
        float y2 = last.getY() * scaleY;
        PointF center = new PointF((x1 + x2) / 2f, (y1 + y2) / 2f);
        float radius = (float) Math.hypot(x2 - x1, y2 - y1) / 2f;
        ResultPoint from = points.length >= 3 ? points[1] : first;
        float angle = (float) Math.toDegrees(Math.atan2((last.getY() - from.getY()) * scaleY,
                (last.getX() - from.getX()) * scaleX));
        return new ScanResult(result.getText(), center, radius, angle);
    }

    /** Shows the light switch when the frame turns dark and tells the delegate of each change. */
    private void checkDark(byte[] data, int pixels) {
        long sum = 0;
        int step = Math.max(1, pixels / 1000);
        int count = 0;
        for (int i = 0; i < pixels; i += step) {
            sum += data[i] & 0xff;
            count++;
        }
        boolean nowDark = sum / count < DARK_LUMINANCE;
        if (nowDark == dark) {
            return;
        }
        dark = nowDark;
        FinderView finder = getFinderView();
        if (finder != null) {
            if (dark) {
                finder.show();
            } else {
                finder.hideIfIdle();
            }
        }
        if (delegate != null) {
            delegate.onCameraStateChanged(dark);
        }
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private void showPreview() {
        View preview = getPreviewView();
        if (surfaceReady && preview instanceof SurfaceView) {
            try {
                camera.setPreviewDisplay(((SurfaceView) preview).getHolder());
            } catch (java.io.IOException e) {
                if (delegate != null) {
                    delegate.onOpenCameraError();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null && scanning) {
            showPreview();
            camera.startPreview();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
    }
}
