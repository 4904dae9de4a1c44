/*
 * Gathers static helpers: three throttles that each remember when they last let a call through, a
 * browser opener, and an album saver. The album saver copies an image file into the public
 * Pictures folder under a timestamped name and can ask the media scanner to index it. The
 * throttles keep separate timestamps, but all are static synchronized, so they lock the same class
 * and concurrent taps see one consistent value.
 */
package com.lanvilio.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Opens links in the browser, saves images to the album and drops taps that come too fast. */
public final class BrowserUtils {

    private static final String TAG = "BrowserUtils";
    private static final long FAST_CLICK_MS = 500;
    private static final long DOUBLE_CLICK_MS = 300;
    private static final long BUSY_MS = 1000;

    /**
     * Times come from the elapsedRealtime clock and start at 0, so the first call is let through
     * unless the device booted less recently than the window.
     */
    private static long lastClick;
    private static long lastDoubleClick;
    private static long lastBusy;

    private BrowserUtils() {
    }

    /**
     * True only when every bit of flag is set in value; a flag of 0 always gives true.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    /** True when called again within 500 ms of the last call that was let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A blocked call does not move lastClick. With taps at 0, 300 and 600 ms, the one at 300
        // is blocked and the one at 600 passes, since 600 - 0 >= 500.
        if (now - lastClick < FAST_CLICK_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastDoubleClick < DOUBLE_CLICK_MS) {
            return true;
        }
        lastDoubleClick = now;
        return false;
    }

    /** True while a request started less than a second ago is still taken as running. */
    public static synchronized boolean isBusy() {
        long now = SystemClock.elapsedRealtime();
        // Same rule as isFastClick with a one second window, so of two requests started 999 ms
        // apart the second counts as busy.
        if (now - lastBusy < BUSY_MS) {
            return true;
        }
        lastBusy = now;
        return false;
    }

    /** Opens the url in the system browser; false when there is none or the url is empty. */
    public static boolean openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no browser for " + url, e);
            return false;
        }
    }

    public static boolean openInBrowser(Context context, String url) {
        return openUrl(context, url);
    }

    public static boolean saveImageToAlbum(Context context, String imagePath, String directory, boolean scan) {
        return saveToAlbum(context, imagePath, directory, scan, ".jpg");
    }

    public static boolean saveGifToAlbum(Context context, String imagePath, String directory, boolean scan) {
        return saveToAlbum(context, imagePath, directory, scan, ".gif");
    }

    /** Copies the file into the album folder (Pictures/directory) and lets the media scanner see it. */
    private static boolean saveToAlbum(Context context, String imagePath, String directory, boolean scan, String ext) {
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).isFile()) {
            return false;
        }
        // An empty directory name puts the file straight into Pictures.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                TextUtils.isEmpty(directory) ? "" : directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // The millisecond timestamp names the copy, as in IMG_<ms>.jpg, whatever the source file
        // was called; the caller picks the extension.
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + ext);
        try (InputStream in = new FileInputStream(imagePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "saveToAlbum failed", e);
            return false;
        }
        // The copy stands even without a scan; the scan only lets gallery apps list it.
        if (scan && context != null) {
            MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        }
        return true;
    }
}
