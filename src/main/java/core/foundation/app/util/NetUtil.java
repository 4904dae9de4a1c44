package core.foundation.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import app.AppContext;

/** The device's network as the screens read it: the type of the active network, kept current. */
public class NetUtil {
    /** The type of no network. */
    public static final int TYPE_NONE = -1;

    /** A network state: the ConnectivityManager type of the active network, or TYPE_NONE. */
    public static class NetworkState {
        public volatile int type = TYPE_NONE;

        /** Reads the active network again. */
        void refresh(ConnectivityManager manager) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            type = info != null && info.isConnected() ? info.getType() : TYPE_NONE;
        }
    }

    /** The device's network state, followed from the first read on. */
    public static class Holder {
        public static final NetworkState STATE = new NetworkState();

        static {
            Context context = AppContext.getContext();
            ConnectivityManager manager = context == null ? null : context.getSystemService(ConnectivityManager.class);
            if (manager != null) {
                STATE.refresh(manager);
                manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        STATE.refresh(manager);
                    }

                    @Override
                    public void onLost(Network network) {
                        STATE.refresh(manager);
                    }
                });
            }
        }
    }

    public static boolean isConnected(int type) {
        return type != TYPE_NONE;
    }
}
