package display;

/**
 * One display the meeting can be laid out on: the id the layout uses for it, the system's id of
 * the screen, and which kind of device drives it (0 the master device, 1 a slave).
 */
public class DisplayData {

    private final int displayId;
    private final int realDisplayId;
    private final int deviceType;

    public DisplayData(int displayId, int realDisplayId, int deviceType) {
        this.displayId = displayId;
        this.realDisplayId = realDisplayId;
        this.deviceType = deviceType;
    }

    public int getDisplayId() {
        return displayId;
    }

    public int displayId() {
        return displayId;
    }

    public int getRealDisplayId() {
        return realDisplayId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        return "DisplayData(displayId=" + displayId + ", realDisplayId=" + realDisplayId
                + ", deviceType=" + deviceType + ")";
    }
}
