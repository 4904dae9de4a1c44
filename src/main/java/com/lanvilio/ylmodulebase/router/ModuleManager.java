package com.lanvilio.ylmodulebase.router;

import routing.RouterHelper;

/** Hands out the modules' services by their ARouter path ("/yltalk/service", ...); null for none. */
public final class ModuleManager {
    private ModuleManager() {
    }

    public static <T> T getService(String path) {
        return RouterHelper.getService(path);
    }
}
