package com.lanvilio.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import app.AppContext;

/** Image sizes, EXIF rotation and down-sampling for images compressed before they are sent. */
public final class PhotoUtils {

    private PhotoUtils() {
    }

    public static Point getImageBounds(Context context, Uri uri) {
        try {
            return bounds(FileUtils.openFile(context, uri));
        } catch (IOException e) {
            return null;
        }
    }

    public static Point getImageBounds(Context context, String path, boolean inAppPath) {
        try {
            return bounds(FileUtils.openFile(context, path, inAppPath));
        } catch (IOException e) {
            return null;
        }
    }

    public static Point getImageBounds(Context context, byte[] bytes) {
        return bounds(FileUtils.openFile(context, bytes));
    }

    public static Point getImageBounds(Context context, int resId) {
        return bounds(FileUtils.openFile(context, resId));
    }

    /** The image's width and height read from its header, or null when it is no image. */
    private static Point bounds(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            return options.outWidth > 0 && options.outHeight > 0 ? new Point(options.outWidth, options.outHeight) : null;
        } finally {
            FileUtils.closeSilently(in);
        }
    }

    /** The clockwise rotation, in degrees, that the image's EXIF orientation asks for; 0 without one. */
    public static int readDegree(Uri uri) {
        InputStream in = null;
        try {
            in = AppContext.getContext().getContentResolver().openInputStream(uri);
            return in == null ? 0 : degree(new ExifInterface(in));
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            FileUtils.closeSilently(in);
        }
    }

    public static int readDegree(String path) {
        try {
            return degree(new ExifInterface(path));
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static int degree(ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The largest power of two that still leaves the image at least as large as the screen, side for side. */
    public static int calculatedInSampleSize(Point image, Point screen) {
        if (image == null || screen == null) {
            return 1;
        }
        int imageLong = Math.max(image.x, image.y);
        int imageShort = Math.min(image.x, image.y);
        int screenLong = Math.max(screen.x, screen.y);
        int screenShort = Math.min(screen.x, screen.y);
        int sample = 1;
        while (imageLong / (sample * 2) >= screenLong && imageShort / (sample * 2) >= screenShort) {
            sample *= 2;
        }
        return sample;
    }

    /** The bitmap turned clockwise by degree; the source is recycled when a new one is made. */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
