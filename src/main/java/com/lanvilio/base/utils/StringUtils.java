package com.lanvilio.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import app.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/** Checks and conversions of strings, numbers, addresses and local file paths. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A null text becomes empty, so the text can be shown and stored as it is. */
    public static String correctString(String text) {
        return text == null ? "" : text;
    }

    /** Whether the text holds the keyword, ignoring case; an empty keyword matches everything. */
    public static boolean match(String keyword, String text) {
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** The number in a text such as "+86"; 0 when it holds no number. */
    public static int getIntValue(String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The dial string of a typed number: the spaces and dashes that format it are dropped. */
    public static String getShortNumberWithStar(String number) {
        return number == null ? null : number.replaceAll("[\\s\\-]", "");
    }

    public static String getServerWithPort(String host, int port) {
        if (TextUtils.isEmpty(host) || port <= 0) {
            return host;
        }
        return host + ":" + port;
    }

    /** An address without a scheme gets "http://" in front. */
    public static String getUrlWithHttp(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url;
        }
        return "http://" + url;
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static String getStackTraceDetail(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return isFileExist(path);
    }

    public static boolean isLocalFileExist(String path) {
        return isFileExist(path);
    }

    public static boolean isValid(String path) {
        return isFileExist(path) && new File(path).isFile();
    }

    public static boolean isValidPath(String path) {
        return isValid(path);
    }

    /** A local file that is there, can be read and is not empty. */
    public static boolean isLocalFileAvailable(String path) {
        if (!isFileExist(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead() && file.length() > 0;
    }

    public static boolean ensureDir(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    /** The file path behind a file: or content: address, or null when it has none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if ("content".equals(scheme) && context != null) {
            String[] columns = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        return null;
    }

    public static String getRealFilePathFromUri(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /**
     * Copies a folder of the app's assets, with its subfolders, to a folder on the device; files
     * already there are overwritten. Returns false when a file could not be copied.
     */
    public static boolean copyAssets(String assetDir, String destDir) {
        android.content.res.AssetManager assets = AppContext.getContext().getAssets();
        try {
            String[] names = assets.list(assetDir);
            if (names == null || names.length == 0) {
                File dest = new File(destDir);
                ensureDir(dest.getParent());
                try (InputStream in = assets.open(assetDir); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                return true;
            }
            ensureDir(destDir);
            boolean copied = true;
            for (String name : names) {
                copied &= copyAssets(assetDir + "/" + name, destDir + "/" + name);
            }
            return copied;
        } catch (IOException e) {
            Log.e("StringUtils", "copyAssets " + assetDir + " failed", e);
            return false;
        }
    }
}
