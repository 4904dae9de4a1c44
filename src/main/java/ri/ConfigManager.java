package ri;

/**
 * Which contact types show their presence on an avatar: a person (type 1); the other kinds
 * (rooms, devices, third parties) do not.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(int contactType) {
        return contactType == 1;
    }
}
