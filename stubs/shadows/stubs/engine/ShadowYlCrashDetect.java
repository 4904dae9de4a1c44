// Stand-in for the native crash detector (libylcrashdetect, which is not part of this tree): a
// Robolectric shadow of the binding class YlCrashDetect. It installs no signal handlers: it keeps
// the file that crash reports would go to and the thresholds it was started with.
package stubs.engine;

import com.lanvilio.ylcrashdetect.YlCrashDetect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(YlCrashDetect.class)
public class ShadowYlCrashDetect {
    /** The file crash reports go to, or null before the detector is started. */
    public static volatile String outputFile;

    @Implementation
    protected static void nStart(String file, int thresholdSecond, int thresholdLines) {
        outputFile = file;
    }

    @Resetter
    public static void reset() {
        outputFile = null;
    }
}
