/*
 * A single shared instance keeps the listener list and a system network callback. The first added
 * listener registers the callback for the default network, and removing the last listener
 * unregisters it. Each callback event is passed to every listener on the thread the system calls
 * back on.
 */
package monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.CopyOnWriteArrayList;

import app.AppContext;

/**
 * Tells its listeners when the device gets or loses a network connection. It watches the system's
 * connectivity while it has listeners.
 */
public final class NetworkMonitor {

    /** Hears whether a network is available after a change. */
    public interface OnNetworkChangedListener {
        void onNetworkChanged(boolean available);
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    /**
     * Copy-on-write lets notifyListeners iterate while listeners are added or removed, each pass
     * seeing the list as it was when the pass began.
     */
    private final CopyOnWriteArrayList<OnNetworkChangedListener> listeners = new CopyOnWriteArrayList<>();
    private ConnectivityManager connectivityManager;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifyListeners(true);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network need not mean being offline, so the answer is the current active
            // network's internet capability rather than plain false.
            notifyListeners(isAvailable());
        }
    };

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(OnNetworkChangedListener listener) {
        // addIfAbsent ignores a repeated listener. Only the change from no listeners to one
        // registers the callback, so it is registered once while listeners exist.
        if (listeners.addIfAbsent(listener) && listeners.size() == 1) {
            Context context = AppContext.getContext();
            connectivityManager = context == null ? null
                    : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(callback);
            }
        }
    }

    public synchronized void removeListener(OnNetworkChangedListener listener) {
        // Unregisters only when this removal empties the list, and clears the manager so that
        // isAvailable reports false afterwards.
        if (listeners.remove(listener) && listeners.isEmpty() && connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(callback);
            connectivityManager = null;
        }
    }

    private boolean isAvailable() {
        ConnectivityManager manager = connectivityManager;
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void notifyListeners(boolean available) {
        for (OnNetworkChangedListener listener : listeners) {
            listener.onNetworkChanged(available);
        }
    }
}
