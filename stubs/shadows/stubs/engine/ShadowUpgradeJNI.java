// Engine stand-in (not the engine): a Robolectric shadow of the SWIG binding upgradeJNI, whose
// natives run the engine's upgrade check against the device-management server. It keeps the
// upgrade observers, and offerNewVersion plays the engine having downloaded a new version's
// package: a PackageInfo handle whose fields live in a map, handed to each observer as the engine
// hands it on.
package stubs.engine;

import com.lanvilio.aqua.upgrade.types.PackageInfo;
import com.lanvilio.aqua.upgrade.types.UpgradeObserver;
import com.lanvilio.aqua.upgrade.types.upgradeJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(upgradeJNI.class)
public class ShadowUpgradeJNI {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> packages = new ConcurrentHashMap<>();
    private static final List<UpgradeObserver> observers = new ArrayList<>();

    /** The engine has downloaded a new version to apkPath: each observer hears it. */
    public static void offerNewVersion(String version, String notes, boolean force, boolean prompt, String apkPath) {
        long handle = nextHandle.getAndIncrement();
        Map<String, Object> fields = new HashMap<>();
        fields.put("clientVersion", version);
        fields.put("releaseNote", notes);
        fields.put("forceUpdate", force);
        fields.put("prompt", prompt);
        fields.put("downloadedFilePath", apkPath);
        packages.put(handle, fields);
        for (UpgradeObserver observer : new ArrayList<>(observers)) {
            upgradeJNI.SwigDirector_UpgradeObserver_OnNewVersion(observer, handle);
        }
    }

    @Implementation
    protected static long upgrade_addObserver(long ptr, UpgradeObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        return 0;
    }

    @Implementation
    protected static String PackageInfo_clientVersion_get(long handle, PackageInfo info) {
        return (String) field(handle, "clientVersion", "");
    }

    @Implementation
    protected static String PackageInfo_releaseNote_get(long handle, PackageInfo info) {
        return (String) field(handle, "releaseNote", "");
    }

    @Implementation
    protected static String PackageInfo_downloadedFilePath_get(long handle, PackageInfo info) {
        return (String) field(handle, "downloadedFilePath", "");
    }

    @Implementation
    protected static boolean PackageInfo_forceUpdate_get(long handle, PackageInfo info) {
        return (Boolean) field(handle, "forceUpdate", false);
    }

    @Implementation
    protected static boolean PackageInfo_prompt_get(long handle, PackageInfo info) {
        return (Boolean) field(handle, "prompt", false);
    }

    private static Object field(long handle, String name, Object unset) {
        Map<String, Object> fields = packages.get(handle);
        return fields == null || !fields.containsKey(name) ? unset : fields.get(name);
    }

    /** The observers stay: the app's managers that added them live on between tests of one run. */
    @Resetter
    public static void reset() {
        packages.clear();
    }
}
