package monitor;

/**
 * The time zone the meeting tab shows its times in; screens that show times hear when it changes.
 */
public final class ZoneManager {

    private ZoneManager() {
    }

    /** Hears that the time zone changed. */
    public interface OnZoneChangedListener {
        void onZoneChanged();
    }
}
