package com.lanvilio.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.AppContext;

/** Files of the app: tests, opening from paths, uris, bytes or resources, and copies. */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** True when the file is there and not empty. */
    public static boolean isFileDownloaded(String path) {
        return isFileExist(path) && new File(path).length() > 0;
    }

    public static InputStream openFile(Context context, Uri uri) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }

    /** A path inside the app (inAppPath) is taken relative to the app's files folder. */
    public static InputStream openFile(Context context, String path, boolean inAppPath) throws FileNotFoundException {
        File file = new File(path);
        if (inAppPath && !file.isAbsolute()) {
            file = new File(context.getFilesDir(), path);
        }
        return new FileInputStream(file);
    }

    public static InputStream openFile(Context context, byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    public static InputStream openFile(Context context, int rawResId) {
        return context.getResources().openRawResource(rawResId);
    }

    /** The file path of a file: uri, or null for content the app can only read as a stream. */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * Copies the file into the folder and returns the copy's path, or null on failure. A copy of
     * the same name that is there already is replaced only when overwrite is set; otherwise the
     * copy gets a free name.
     */
    public static String copyFileDiff(File source, File directory, boolean overwrite) {
        if (source == null || !source.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(source)) {
            return copyInto(in, source.getName(), directory, overwrite);
        } catch (IOException e) {
            return null;
        }
    }

    public static String copyFileDiff(Uri source, File directory, boolean overwrite) {
        Context context = AppContext.getContext();
        String name = displayName(context, source);
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            return in == null ? null : copyInto(in, name, directory, overwrite);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
            // no name from the provider: the last segment below
        }
        String last = uri.getLastPathSegment();
        return TextUtils.isEmpty(last) ? "file_" + System.currentTimeMillis() : new File(last).getName();
    }

    private static String copyInto(InputStream in, String name, File directory, boolean overwrite) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }
        File target = new File(directory, name);
        if (target.exists() && !overwrite) {
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String ext = dot > 0 ? name.substring(dot) : "";
            for (int i = 1; target.exists(); i++) {
                target = new File(directory, base + "(" + i + ")" + ext);
            }
        }
        writeToFile(in, target);
        return target.getAbsolutePath();
    }

    public static void writeToFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }

    /** Makes the directory and its missing parents; true when it stands afterwards. */
    public static boolean mkdirs(String path) {
        return mkdirs(new File(path));
    }

    public static boolean mkdirs(File directory) {
        return directory.isDirectory() || directory.mkdirs();
    }
}
