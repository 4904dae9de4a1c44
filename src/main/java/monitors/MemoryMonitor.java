/*
 * Builds a one-line memory report from the runtime, the native heap and the activity manager, in
 * whole megabytes rounded down.
 */
package monitors;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

/**
 * One line of the app's memory use: Java heap, native heap and the device's free memory.
 */
public class MemoryMonitor {
    private static final long MB = 1024 * 1024;

    public MemoryMonitor(Context context) {
    }

    public static String capture(Context context) {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is allocated minus free: 64 MB allocated with 16 MB free and a 256 MB limit
        // gives "java 48/256 MB".
        long javaUsed = (runtime.totalMemory() - runtime.freeMemory()) / MB;
        long javaMax = runtime.maxMemory() / MB;
        long nativeUsed = Debug.getNativeHeapAllocatedSize() / MB;
        StringBuilder sb = new StringBuilder();
        sb.append("java ").append(javaUsed).append('/').append(javaMax).append(" MB, native ")
                .append(nativeUsed).append(" MB");
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity manager the line ends after the native heap.
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            sb.append(", device free ").append(info.availMem / MB).append('/').append(info.totalMem / MB)
                    .append(" MB").append(info.lowMemory ? " (low)" : "");
        }
        return sb.toString();
    }
}
