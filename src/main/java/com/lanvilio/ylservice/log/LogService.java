package com.lanvilio.ylservice.log;

import android.util.Base64;
import android.util.Log;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.profile.Profile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each line to the Android log and, once initialized, to log/app.log under the work
 * directory. A full file becomes app.log.1 (the older ones move up by one), and only as many
 * files are kept as fit in the total size. With log encryption on, the message of each file line
 * is written Base64-encoded instead of in plain text: this keeps the text from a casual reader of
 * the file, it is no cipher and needs no key. The Android log always gets the plain text.
 */
public class LogService implements ILogService {
    private static final String TAG = "LogService";
    private static final String FILE_NAME = "app.log";

    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private File mDir;
    private long mFileSize;
    private int mMaxFiles;
    private volatile boolean mEncrypt;

    @Override
    public synchronized void initialize(String workPath, long fileSize, long totalSize) {
        File dir = new File(workPath, "log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return;
        }
        mDir = dir;
        mFileSize = fileSize;
        mMaxFiles = (int) Math.max(1, totalSize / Math.max(1, fileSize));
    }

    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
        write("V", tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
        write("D", tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
        write("W", tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
        write("E", tag, msg);
    }

    /** Reads "log.encrypt.enable" from the profile: only "1" turns it on, as the settings read it. */
    @Override
    public void updateLogEncrypt() {
        Response<String> response = Profile.getStringProfile("log.encrypt.enable");
        mEncrypt = response != null && response.isSuccess() && "1".equals(response.getData());
    }

    private synchronized void write(String level, String tag, String msg) {
        if (mDir == null) {
            return;
        }
        File file = new File(mDir, FILE_NAME);
        if (file.length() >= mFileSize) {
            rollOver(file);
        }
        if (mEncrypt) {
            msg = Base64.encodeToString(msg.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(mTimeFormat.format(new Date()) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file + ": " + e.getMessage());
        }
    }

    private void rollOver(File file) {
        File oldest = new File(mDir, FILE_NAME + "." + (mMaxFiles - 1));
        if (oldest.exists() && !oldest.delete()) {
            Log.w(TAG, "cannot delete " + oldest);
        }
        for (int i = mMaxFiles - 2; i >= 1; i--) {
            File older = new File(mDir, FILE_NAME + "." + i);
            if (older.exists() && !older.renameTo(new File(mDir, FILE_NAME + "." + (i + 1)))) {
                Log.w(TAG, "cannot move " + older);
            }
        }
        if (mMaxFiles > 1 ? !file.renameTo(new File(mDir, FILE_NAME + ".1")) : !file.delete()) {
            Log.w(TAG, "cannot roll over " + file);
        }
    }
}
