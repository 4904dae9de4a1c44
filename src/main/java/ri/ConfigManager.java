package ri;

/**
 * Which contact types show their presence on an avatar: a staff member (node type 3, the contact
 * service's type for the directory's staff); the other kinds (groups, rooms, devices, third parties) do not.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(int contactType) {
        return contactType == 3;
    }
}
