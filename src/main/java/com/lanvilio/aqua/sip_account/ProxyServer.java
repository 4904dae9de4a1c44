/*
 * Holds a proxy server's address and port as a mutable pair with chaining setters.
 */
package com.lanvilio.aqua.sip_account;

import androidx.annotation.Keep;

/** Proxy server */
@Keep
public final class ProxyServer {
        /** Address of the proxy server */
        @Keep private String mAddrProxy;

        /** Port number of the proxy server */
        @Keep private int mProxyPort;

        /**
         * Starts with an empty address and port 0.
         */
        public ProxyServer() {
                this.mAddrProxy = "";
                this.mProxyPort = 0;
        }

        /**
         * Stores both values as given, and the address is not parsed or validated here.
         */
        @Keep
        public ProxyServer(String addrProxy, int proxyPort) {
                this.mAddrProxy = addrProxy;
                this.mProxyPort = proxyPort;
        }

        public String getAddrProxy() {
                return this.mAddrProxy;
        }

        public int getProxyPort() {
                return this.mProxyPort;
        }

        public ProxyServer setAddrProxy(String addrProxy) {
                this.mAddrProxy = addrProxy;
                return this;
        }

        /**
         * Any int is stored, including values outside 0 to 65535, and this is returned for
         * chaining.
         */
        public ProxyServer setProxyPort(int proxyPort) {
                this.mProxyPort = proxyPort;
                return this;
        }

        @Override
        public String toString() {
                // A default instance prints ProxyServer{addrProxy=,proxyPort=0,}, with fields in
                // order and a trailing comma after each.
                return "ProxyServer{"
                        + "addrProxy="
                        + this.mAddrProxy
                        + ","
                        + "proxyPort="
                        + this.mProxyPort
                        + ","
                        + "}";
        }

    }
