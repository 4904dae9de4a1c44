package layouthub;

/**
 * Requests for a new layout that arrive from outside the layout manager (another device that
 * shares the displays).
 */
public final class LayoutRequestHub {
    private LayoutRequestHub() {
    }

    public interface Listener {
        void onRequest();
    }
}
