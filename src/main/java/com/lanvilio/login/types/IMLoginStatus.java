package com.lanvilio.login.types;

/** The chat server connection state. */
public enum IMLoginStatus {
    IM_LOGIN_DISCONNECTED, IM_LOGIN_CONNECTING, IM_LOGIN_CONNECTED
}
