package lib.common.module.router;

import routing.RouterHelper;

/** Finds the modules' routers and services by their ARouter path ("/yltalk/router", ...); null for none. */
public final class Router {
    private Router() {
    }

    public static <T> T getService(String path) {
        return RouterHelper.getService(path);
    }

    public static <T> T getRouter(String path) {
        return RouterHelper.getService(path);
    }

    public static <T> T get(String path) {
        return RouterHelper.getService(path);
    }

    public static <T> T getProvider(String path) {
        return RouterHelper.getService(path);
    }
}
