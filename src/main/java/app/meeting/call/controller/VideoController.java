package app.meeting.call.controller;

import com.lanvilio.base.callback.CallBack;

/**
 * The meeting page's video work: it lives as long as the page that made it, and releasing it
 * drops the answers still owed to that page.
 */
public class VideoController {
    private final CallBack.Releasable releasable;

    public VideoController(CallBack.Releasable releasable) {
        this.releasable = releasable;
    }

    public void release() {
        releasable.setRelease(true);
    }
}
