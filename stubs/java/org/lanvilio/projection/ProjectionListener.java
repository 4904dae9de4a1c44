// Stand-in for the media library's projection listener (see ProjectionManager).
package org.lanvilio.projection;

public interface ProjectionListener {
    void onSharingChanged(String info);

    void onSharingStarted(String info);

    void onProjectionError(int code, String msg);
}
