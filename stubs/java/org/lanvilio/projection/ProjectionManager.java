// Stand-in for the media library's screen projection (its capture runs in the native engine, not
// in the first commit): it keeps whether the screen is being captured (0 no, 1 yes) and the
// listeners the layout registers; nothing here starts a capture, so the state stays 0.
package org.lanvilio.projection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProjectionManager {
    private static final ProjectionManager INSTANCE = new ProjectionManager();
    private final List<ProjectionListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int captureState;

    public static ProjectionManager getInstance() {
        return INSTANCE;
    }

    public int getCaptureState() {
        return captureState;
    }

    public void addListener(ProjectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ProjectionListener listener) {
        listeners.remove(listener);
    }
}
