package ri;

import java.util.HashSet;
import java.util.Set;

/**
 * Which contact types show their presence on an avatar. A person (type 1) does; the other kinds
 * (rooms, devices, third parties) do not unless enabled.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final Set<Integer> enabledTypes = new HashSet<>();

    private ConfigManager() {
        enabledTypes.add(1);
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(int contactType) {
        return enabledTypes.contains(contactType);
    }
}
