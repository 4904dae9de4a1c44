/*
 * Reports this process's CPU share between two captures as a line such as "cpu 12%". Each capture
 * reads the process's user plus system ticks from the kernel's stat file and compares them with
 * the ticks and elapsed time kept from the previous call, then stores the new pair. So the first
 * call, and the call after a failed read, return "cpu -".
 */
package monitors;

import android.content.Context;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The app's CPU use since the last capture, read from /proc/self/stat.
 */
public class DeviceMonitor {
    private static final String STAT = "/proc/self/stat";
    private static final long CLOCK_TICKS_PER_SECOND = 100;
    private long lastCpuTicks = -1;
    private long lastUptime;

    public DeviceMonitor(Context context) {
    }

    public static boolean isSupported() {
        return new File(STAT).canRead();
    }

    public String capture() {
        long ticks = readCpuTicks();
        long now = SystemClock.elapsedRealtime();
        String result = "cpu -";
        if (ticks >= 0 && lastCpuTicks >= 0 && now > lastUptime) {
            // Ticks become milliseconds at 100 per second, then are shared over elapsed time and
            // cores: 50 ticks over 1000 ms on 4 cores gives 500 ms, and 500 * 100 / 4000 = 12,
            // shown as "cpu 12%".
            long cpuMillis = (ticks - lastCpuTicks) * 1000 / CLOCK_TICKS_PER_SECOND;
            int cores = Runtime.getRuntime().availableProcessors();
            result = "cpu " + (cpuMillis * 100 / ((now - lastUptime) * cores)) + "%";
        }
        lastCpuTicks = ticks;
        lastUptime = now;
        return result;
    }

    /** utime + stime of this process, in clock ticks; -1 when unreadable. */
    private static long readCpuTicks() {
        try (BufferedReader reader = new BufferedReader(new FileReader(STAT))) {
            String line = reader.readLine();
            if (line == null) {
                return -1;
            }
            // Fields after the command name in parentheses: state is field 3, utime 14, stime 15.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            // Indexes 11 and 12 because the cut after the last ')' starts the array at field 3,
            // skipping a command name that may hold spaces or brackets.
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }
}
