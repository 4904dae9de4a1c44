/*
 * Reports the free bytes on the partition returned by Environment.getDataDirectory, as the StatFs
 * block size times the count of blocks available to applications, and logs both the start and the
 * result. Loading the class also loads the abase native library once, through its static block.
 */
package com.lanvilio.aqua.system;

import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.Keep;

import com.lanvilio.aqua.log.Log;

import java.io.File;

@Keep
public class StorageUtil {
    static {
        System.loadLibrary("abase");
    }

    @Keep
    public static long getAvailableInternalStorageSpace() {
        Log.info("", "base.StorageUtil", "getAvailableInternalStorageSpace start");
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        // Both factors are longs, so 4096-byte blocks times 2,000,000 blocks gives 8,192,000,000
        // bytes without int overflow.
        long availableSize = blockSize * availableBlocks;
        Log.info("", "base.StorageUtil", "getAvailableInternalStorageSpace get available size: " + availableSize);
        return availableSize;
    }
}
