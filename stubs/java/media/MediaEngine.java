// Stand-in for the engine's media module (audio and video devices; not in the first commit): the
// phone service starts it once; there are no devices to open here.
package media;

public class MediaEngine {
    private static final MediaEngine INSTANCE = new MediaEngine();
    private boolean initialized;

    public static MediaEngine getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
