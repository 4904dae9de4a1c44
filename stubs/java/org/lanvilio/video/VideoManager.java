// Stand-in for the engine's video module (its native binding is not in the first commit): the
// phone service starts it once; there is no camera or renderer to start here.
package org.lanvilio.video;

public class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();
    private boolean initialized;

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
