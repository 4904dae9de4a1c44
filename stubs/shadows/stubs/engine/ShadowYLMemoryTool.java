// Stand-in for the native memory tool (libylmemorytool, which is not part of this tree): a
// Robolectric shadow of the binding class YLMemoryTool. It hooks no allocations: it keeps which
// tools run and the arguments each was started with, and the report folder set, and answers a
// report request with the newest report in that folder's tool subfolder, or null when it has none.
package stubs.engine;

import com.lanvilio.ylmemorytool.YLMemoryTool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;

@Implements(YLMemoryTool.class)
public class ShadowYLMemoryTool {
    /** The arguments the running leak tool was started with, or null when it is stopped. */
    public static volatile Object[] leakToolArgs;
    /** The arguments the running GWP-ASan was started with, or null when it is stopped. */
    public static volatile int[] gwpArgs;
    public static volatile boolean fdToolRunning;
    private static volatile String reportRoot;

    @Implementation
    protected static int nstartmemoryleak(int threshold, int limitMax, int poolSize, boolean initMemory, int stackDepth) {
        leakToolArgs = new Object[] {threshold, limitMax, poolSize, initMemory, stackDepth};
        return 0;
    }

    @Implementation
    protected static int nstopmemoryleak() {
        leakToolArgs = null;
        return 0;
    }

    @Implementation
    protected static int nstartfdleak() {
        fdToolRunning = true;
        return 0;
    }

    @Implementation
    protected static int nstopfdleak() {
        fdToolRunning = false;
        return 0;
    }

    @Implementation
    protected static int nstartgwpasan(int slots, int randOrPercent) {
        gwpArgs = new int[] {slots, randOrPercent};
        return 0;
    }

    @Implementation
    protected static int nstopgwpasan() {
        gwpArgs = null;
        return 0;
    }

    @Implementation
    protected static int nsetreportpath(String rootPath) {
        reportRoot = rootPath;
        return 0;
    }

    @Implementation
    protected static String ngetlastestspecialreport(int type) {
        File[] reports = reportRoot == null ? null : new File(reportRoot, String.valueOf(type)).listFiles();
        File newest = null;
        for (File report : reports != null ? reports : new File[0]) {
            if (newest == null || report.lastModified() > newest.lastModified()) {
                newest = report;
            }
        }
        return newest == null ? null : newest.getPath();
    }

    @Implementation
    protected static String nprintleakreport() {
        return reportRoot;
    }

    @Resetter
    public static void reset() {
        leakToolArgs = null;
        gwpArgs = null;
        fdToolRunning = false;
        reportRoot = null;
    }
}
