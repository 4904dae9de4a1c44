package layoutconfig;

/**
 * The page ids a room's layout configuration names for each display (RoomLayoutConfig). The
 * "ALT" ids are other names of the same pages.
 */
public final class LayoutPageConfig {
    public static final int GALLERY = 1;
    public static final int SPEAKER = 2;
    public static final int PIP = 3;
    public static final int LOCAL = 4;
    public static final int INCENTIVE = 5;
    public static final int SINGLE_SHARE = 6;
    public static final int SPEAKER_ALT = 7;
    public static final int PIP_ALT = 8;
    public static final int INCENTIVE_ALT = 9;

    private LayoutPageConfig() {
    }
}
