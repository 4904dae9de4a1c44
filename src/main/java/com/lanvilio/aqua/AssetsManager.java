/*
 * Copies the bundled "aqua" asset tree into a destination directory, at most once per app version
 * code for each destination. startSyncAssets compares a version stored in default shared
 * preferences with the current one, resets mCopyFailed, then walks the assets with copyAssetsDir,
 * which recurses and hands leaf entries to copyAssetsFile. Both copy methods record I/O errors in
 * the shared mCopyFailed flag rather than throwing, and the version is saved only when that flag
 * stays false.
 */
package com.lanvilio.aqua;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.annotation.Keep;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Keep
public class AssetsManager {
    public static final String lastSyncVersionKey = "aqua.last_sync_version_code";
    public static final String separator = File.separator;
    public Context mContext;
    private boolean mCopyFailed;

    @Keep
    public AssetsManager(Context context) {
        mContext = context;
    }

    private boolean checkNeedSyncAssets(String assetDestPath) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The key appends the destination path, so each destination is tracked separately; a
        // missing key yields -1, which makes a first run copy.
        return sharedPreferences.getInt(lastSyncVersionKey + assetDestPath, -1) != getVersionCode();
    }

    private int getVersionCode() {
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            return pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, so 0 is stored and compared in that case.
        return 0;
    }

    @Keep
    public void copyAssetsDir(String assetsPath, String destPath) {
        try {
            String[] files = mContext.getResources().getAssets().list(assetsPath);
            // An empty listing is taken to mean a file: listing "aqua/a.txt" returns no entries,
            // so that path goes to copyAssetsFile.
            if (files.length > 0) {
                File targetDir = new File(destPath);
                // If the directory cannot be created, the whole subtree is skipped and marked
                // failed.
                if (targetDir.exists() || targetDir.mkdirs()) {
                    for (String newFileName : files) {
                        // For example, "aqua" with child "js" recurses on "aqua/js" into
                        // destPath/js.
                        copyAssetsDir(assetsPath + separator + newFileName, destPath + separator + newFileName);
                    }
                } else {
                    mCopyFailed = true;
                    return;
                }
            } else {
                copyAssetsFile(assetsPath, destPath);
            }
        } catch (IOException e) {
            mCopyFailed = true;
            e.printStackTrace();
        }
    }

    @Keep
    public void copyAssetsFile(String assetsFilePath, String destFilePath) {
        InputStream input = null;
        OutputStream output = null;
        File file = new File(destFilePath);
        // The mkdirs result is ignored; if the parent is still missing, FileOutputStream throws
        // and the catch marks the failure.
        file.getParentFile().mkdirs();
        try {
            input = new BufferedInputStream(mContext.getAssets().open(assetsFilePath));
            output = new BufferedOutputStream(new FileOutputStream(file));
            int len;
            byte[] buffer = new byte[4 * 1024];
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } catch (IOException e) {
            mCopyFailed = true;
            e.printStackTrace();
        } finally {
            try {
                if (null != output) {
                    // Closing the buffered output flushes its last bytes, so a close error counts
                    // as a failed copy, while an input close error is only logged.
                    output.close();
                }
            } catch (IOException e) {
                mCopyFailed = true;
                e.printStackTrace();
            }
            try {
                if (null != input) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Keep
    public boolean startSyncAssets(String assetDestPath) {
        if (!checkNeedSyncAssets(assetDestPath)) {
            return false;
        }

        // The flag keeps its value between calls, so it is cleared before each copy.
        mCopyFailed = false;
        copyAssetsDir("aqua", assetDestPath + separator + "aqua");
        if (mCopyFailed) {
            // Returns before storing the version, so the next call copies again.
            return true;
        }

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        sharedPreferences.edit().putInt(lastSyncVersionKey + assetDestPath, getVersionCode()).apply();

        return true;
    }
}
