package device;

import com.lanvilio.core.data.DeviceLevelEntity;

/** Grades this device for the layout by its processor count: how many videos it may decode at once. */
public final class DevicePerformanceHelper {
    private DevicePerformanceHelper() {
    }

    public static DeviceLevelEntity getLevel() {
        int cores = Runtime.getRuntime().availableProcessors();
        if (cores >= 8) {
            return DeviceLevelEntity.High;
        } else if (cores >= 6) {
            return DeviceLevelEntity.Medium;
        } else if (cores >= 4) {
            return DeviceLevelEntity.Low;
        }
        return DeviceLevelEntity.VeryLow;
    }
}
