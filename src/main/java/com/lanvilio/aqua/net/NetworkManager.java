/*
 * Exposes static native methods that set and read network options such as the DNS type, network
 * type, the Gm flag, a MAC address and a list of resolvers. The static block loads the native
 * library "abase" when the class is first used, so that library must be present before any of
 * these methods can run.
 */
package com.lanvilio.aqua.net;

import androidx.annotation.Keep;

import java.util.ArrayList;

public class NetworkManager {

    static {
        // System.loadLibrary throws UnsatisfiedLinkError if the library cannot be found, and that
        // makes initialization of this class fail.
        System.loadLibrary("abase");
    }

    @Keep
    public native static void setDnsType(int type);

    @Keep
    public native static int getDnsType();

    @Keep
    public native static void setNetworkType(int type);

    @Keep
    public native static void setNetworkJitter();

    @Keep
    public native static void setNetworkChange(boolean flag);

    @Keep
    public native static void setSupportGm(boolean gm);

    @Keep
    public native static boolean getSupportGm();

    @Keep
    public native static void setMacAddress(String macAddress);

    @Keep
    public native static void setResolvers(ArrayList<String> resolvers);
}
