/*
 * Keeps one UDP socket per transport, Wi-Fi and cellular, each bound to a network obtained through
 * ConnectivityManager.requestNetwork, and hands their file descriptors to native code. setContext
 * must run before openDoubleChanel because it fills the managers that the requests and callbacks
 * use. openDoubleChanel registers both requests once and returns whatever descriptors exist at
 * that moment; each ChannelCallback then reports availability, signal changes and loss to the
 * static native methods as the system calls back. closeDoubleChannel unregisters both callbacks
 * and closes their sockets, after which openDoubleChanel registers again.
 */
package com.lanvilio.aqua.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.Keep;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@Keep
public class Socket {
    // Index in the fd array returned by openDoubleChanel, also used as transport type
    private static final int POS_WIFI = 0;
    private static final int POS_CELLULAR = 1;

    private String TAG = "Socket";
    private ConnectivityManager mConnectivityManager;
    private TelephonyManager mTelephonyManager;
    private Context mContext;
    /**
     * One instance per transport; it owns the socket, its ParcelFileDescriptor and the cellular
     * listener, and only is_available is read and written under lock.
     */
    public class ChannelCallback extends ConnectivityManager.NetworkCallback {
        public int fd;
        public int signalStrength;
        public int transportType;
        public int mChannelId;
        public ParcelFileDescriptor parcelFd;
        public DatagramSocket socket;
        public SignalStrengthListener mSignalStrengthListener;
        public boolean is_available = false;
        public Lock lock = new ReentrantLock();
        /**
         * Stores the cellular level from SignalStrength.getLevel, which runs from 0 to 4, so later
         * notifications to native code carry it.
         */
        public class SignalStrengthListener extends PhoneStateListener {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                ChannelCallback.this.signalStrength = getStrengthLevel(signalStrength);
                Log.d(TAG, "cellular Signal Strength: " + ChannelCallback.this.signalStrength);
            }

            public final int getStrengthLevel(SignalStrength signalStrength) {
                return signalStrength.getLevel();
            }
        }

        /**
         * The flag is cleared first so getFd returns -1 from then on; fd itself keeps its old
         * value.
         */
        public void close()
        {
            is_available = false;
            if (socket != null) {
                socket.disconnect();
                socket.close();
            }
            if (parcelFd != null) {
                try {
                    parcelFd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mSignalStrengthListener != null) {
                mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_NONE);
                mSignalStrengthListener = null;
            }
        }

        /**
         * Returns -1 while no network is bound, otherwise the descriptor set in onAvailable.
         */
        public int getFd() throws InterruptedException {
            lock.lock();
            if (!is_available) {
                Log.i(TAG, "type " + transportType + " network is not available.");
                lock.unlock();
                return -1;
            }
            lock.unlock();
            return fd;
        }

        public ChannelCallback(int channelId) {
            mChannelId = channelId;
        }

        @Override
        public void onAvailable(Network network) {
            try {
                // An already bound socket is reused; only the notification is repeated
                if (!is_available) {
                    // Any socket left from an earlier network is closed before a new one is bound,
                    // since onLost leaves it open.
                    if (socket != null) {
                        socket.disconnect();
                        socket.close();
                    }
                    if (parcelFd != null) {
                        try {
                            parcelFd.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i(TAG, "new socket");
                    socket = new DatagramSocket();
                    network.bindSocket(socket);
                    // The socket and the ParcelFileDescriptor are kept and closed separately.
                    parcelFd = ParcelFileDescriptor.fromDatagramSocket(socket);
                    if (parcelFd == null) {
                        Log.e(TAG, "ParcelFileDescriptor is null");
                        // Leaves is_available false, so the finally block closes the new socket
                        // and native code is not notified.
                        return;
                    }
                    fd = parcelFd.getFd();
                    lock.lock();
                    is_available = true;
                    lock.unlock();
                }
                Log.i(TAG, "onAvailable: " + fd + " mChannelId: " + mChannelId);
                // If capabilities are null or show neither transport, transportType keeps its
                // previous value, 0 (POS_WIFI) on first use.
                NetworkCapabilities nc = mConnectivityManager.getNetworkCapabilities(network);

                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        // getSignalStrength exists only from API 29; below that, Wi-Fi reports
                        // whatever signalStrength already holds.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            signalStrength = nc.getSignalStrength();
                        }
                        transportType = POS_WIFI;
                        Log.d(TAG, "Signal Strength: " + signalStrength);
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        // Any older listener is removed first so only one listener updates this
                        // channel.
                        if (mSignalStrengthListener != null) {
                            mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_NONE);
                            mSignalStrengthListener = null;
                        }
                        mSignalStrengthListener = new SignalStrengthListener();
                        mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

                        // The cellular strength sent below is the last stored listener value, 0
                        // before the first update; new listener values reach native code only
                        // through later capability changes.
                        transportType = POS_CELLULAR;
                    }
                }
                // Also reached when the channel was already available, so native code can get the
                // same fd more than once.
                onNetworkAvailable(fd, signalStrength, transportType, mChannelId
                );
            } catch (SocketException e) {
                Log.e(TAG, "Failed to create DatagramSocket or bind network to socket", e);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                Log.e(TAG, "Unexpected exception", e);
            } finally {
                // Only a failed setup closes the socket here; an available channel keeps it open.
                if (!is_available) {
                    if (socket != null) {
                        socket.disconnect();
                        socket.close();
                    }
                }
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Below API 29 nothing is reported. For Wi-Fi the new strength is stored and sent;
            // cellular sends the stored listener value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    signalStrength = networkCapabilities.getSignalStrength();
                }
                Log.i(TAG, "onCapabilitiesChanged: SignalStrength " + networkCapabilities.getSignalStrength() + " _socket_fd " + fd);
                // Called on every capability change from API 29 on, even when the strength has not
                // changed.
                onNetworkCapabilitiesChanged(fd, signalStrength, transportType, mChannelId);
            }
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            if (mSignalStrengthListener != null) {
                mTelephonyManager.listen(mSignalStrengthListener, PhoneStateListener.LISTEN_NONE);
                mSignalStrengthListener = null;
            }
            Log.i(TAG, "onLost " + fd + " type: " + transportType);
            // The socket stays open until the next onAvailable or close; only the flag and fd
            // change here.
            lock.lock();
            is_available = false;
            lock.unlock();
            fd = -1;
            // fd was just set to -1, so native code always receives -1 as the first argument on
            // loss.
            onNetworkLost(fd, signalStrength, transportType, mChannelId);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            Log.i(TAG, "onUnavailable");
            // Sends the current fd, which is 0 if the channel never became available, since the
            // int field defaults to 0.
            onNetworkLost(fd, signalStrength, transportType, mChannelId);
        }
    }

    /**
     * ChannelCallback passes its fd as the first argument of each of these methods.
     */
    @Keep
    public static native void onNetworkAvailable(int wifi_fd, int wifi_signalStrength, int transportType, int mChannelId);

    @Keep
    public static native void onNetworkLost(int netType, int signalStrength, int transportType, int mChannelId);

    @Keep
    public static native void onNetworkCapabilitiesChanged(int netType, int signalStrength, int transportType, int mChannelId);

    /**
     * Makes openDoubleChanel register each request only once until closeDoubleChannel succeeds; it
     * is read and written only inside synchronized methods.
     */
    private boolean isCallbackRegistered = false;

    /**
     * The application context is taken from the Object returned by native getContext, so the
     * managers do not hold a shorter-lived context.
     */
    public void setContext()
    {
        mContext = ((Context)Socket.getContext()).getApplicationContext();
        mConnectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mTelephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Requests are registered only on the first call after close; callbacks arrive later, so an
     * entry stays -1 until its network becomes available. The flag is set even if a request
     * throws.
     */
    @Keep
    synchronized  public int[] openDoubleChanel() {
        Log.d(TAG, "openDoubleChanel  " + isCallbackRegistered);
        int[] _socket_fd = new int[]{-1, -1};
        if (!isCallbackRegistered) {
            try {
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                mConnectivityManager.requestNetwork(networkRequest, wifi_callback);
                Log.d(TAG, "requestNetwork wifi");
                networkRequest = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                mConnectivityManager.requestNetwork(networkRequest, cellular_callback);
                Log.d(TAG, "requestNetwork cellular");
            } catch (Exception e) {
                e.printStackTrace();
            }
            isCallbackRegistered = true;
        }

        try {
            _socket_fd[POS_WIFI] = wifi_callback.getFd();
            Log.i(TAG, "wifi_callback fd is " + _socket_fd[POS_WIFI]);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {
            _socket_fd[POS_CELLULAR] = cellular_callback.getFd();
            Log.i(TAG, "cellular_callback fd is " + _socket_fd[POS_CELLULAR]);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return _socket_fd;
    }

    /**
     * If any step throws, isCallbackRegistered stays true, so the next openDoubleChanel does not
     * register again.
     */
    @Keep
    synchronized public void closeDoubleChannel() {
        Log.d(TAG, "closeDoubleChannel" + isCallbackRegistered);
        if (isCallbackRegistered) {
            try {
                Log.d(TAG, "unregister_wifi_NetworkCallback");
                mConnectivityManager.unregisterNetworkCallback(wifi_callback);
                wifi_callback.close();
                Log.d(TAG, "unregister_cellular_NetworkCallback");
                mConnectivityManager.unregisterNetworkCallback(cellular_callback);
                cellular_callback.close();
                isCallbackRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ChannelCallback getCellularCallback() {
        return cellular_callback;
    }

    public ChannelCallback getWifiCallback() {
        return wifi_callback;
    }

    /**
     * Both callbacks share the channel id, which every native notification carries; setContext
     * must still be called before use.
     */
    public Socket(int nChannelId) {
        Log.d(TAG, "init Socket, channelId = " + nChannelId);
        wifi_callback = new ChannelCallback(nChannelId);
        cellular_callback = new ChannelCallback(nChannelId);
    }

    @Keep
    public static native Object getContext();

    private ChannelCallback wifi_callback;
    private ChannelCallback cellular_callback;
}
