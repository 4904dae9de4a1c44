package com.lanvilio.module.core.utils;

/**
 * The session shared by the modules for the signed-in account. Logout clears it; this version
 * stores nothing in it yet, so clear has nothing to drop.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
