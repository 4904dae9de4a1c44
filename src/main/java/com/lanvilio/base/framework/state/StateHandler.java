package com.lanvilio.base.framework.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import core.foundation.app.util.NetUtil;

/**
 * Waits, for a screen, until the state it asked for is ready (the network connected), then runs
 * the screen's ready hook once on the main thread.
 */
public class StateHandler {
    private final Context context;
    private final Runnable onReady;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback callback;

    public StateHandler(Context context, Runnable onReady) {
        this.context = context;
        this.onReady = onReady;
    }

    /** Ready at once when the network is connected; else once a network becomes available. */
    public void request(NetUtil.NetworkState state) {
        if (NetUtil.isConnected(state.type)) {
            onReady.run();
            return;
        }
        if (callback != null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handler.post(() -> {
                    if (callback != null) {
                        release();
                        onReady.run();
                    }
                });
            }
        };
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(callback);
    }

    /** Stops waiting; the ready hook is not run. */
    public void release() {
        if (callback != null) {
            context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            callback = null;
        }
    }
}
