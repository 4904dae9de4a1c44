package upgrade;

/**
 * A new version offered to the app: its version name and description, whether the update is
 * forced (no cancel, back ignored) and whether it is to be prompted at all.
 */
public class UpgradeInfo {
    private final String version;
    private final String description;
    private final boolean force;
    private final boolean prompt;

    public UpgradeInfo(String version, String description, boolean force, boolean prompt) {
        this.version = version;
        this.description = description;
        this.force = force;
        this.prompt = prompt;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isPrompt() {
        return prompt;
    }
}
