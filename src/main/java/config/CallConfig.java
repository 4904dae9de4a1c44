package config;

/**
 * Phone settings of the dial pad: whether the user picks a line (default or alternate) before
 * each call. Off: no setting of this version turns it on.
 */
public class CallConfig {
    private static final CallConfig INSTANCE = new CallConfig();
    private final boolean enabled = false;

    public static CallConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
