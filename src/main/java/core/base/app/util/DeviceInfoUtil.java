package core.base.app.util;

import android.content.Context;
import android.os.Build;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes what the device is (model, system, app version and the given features) to a text file for the logs. */
public class DeviceInfoUtil {
    public static boolean writeDeviceInfo(Context context, Map<String, String> features, String path) {
        try (Writer out = new FileWriter(path)) {
            out.write("Manufacturer: " + Build.MANUFACTURER + "\n");
            out.write("Model: " + Build.MODEL + "\n");
            out.write("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n");
            out.write("Package: " + context.getPackageName() + "\n");
            for (Map.Entry<String, String> feature : features.entrySet()) {
                out.write(feature.getKey() + ": " + feature.getValue() + "\n");
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
