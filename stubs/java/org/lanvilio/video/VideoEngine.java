// Stand-in for the media library's video engine (native, not in the first commit): it has no
// renderer, so it draws no grey mask over a paused video.
package org.lanvilio.video;

public class VideoEngine {
    private static final VideoEngine INSTANCE = new VideoEngine();

    public static VideoEngine getInstance() {
        return INSTANCE;
    }

    public boolean isMaskGraySupported() {
        return false;
    }
}
