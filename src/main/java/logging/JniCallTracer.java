package logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Logs how long a named call into the engine took, from start to stop. */
public final class JniCallTracer {
    private static final String TAG = "JniCall";
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    private JniCallTracer() {
    }

    public static void start(String name) {
        STARTS.put(name, System.currentTimeMillis());
    }

    public static void stop(String name) {
        Long start = STARTS.remove(name);
        Logger2.debug(TAG, name + (start == null ? "" : " took " + (System.currentTimeMillis() - start) + " ms"));
    }
}
