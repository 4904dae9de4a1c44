package routing;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the routers and services that the modules register with ARouter under a path
 * ("/yltalk/router", "/account/service", ...). The caller casts the answer to the interface it
 * needs; a path that no module registers gives null.
 */
public final class RouterHelper {
    private RouterHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(String path) {
        return (T) ARouter.getInstance().build(path).navigation();
    }

    public static Object getRouter(String path) {
        return getService(path);
    }

    public static <T> T findRouter(String path) {
        return getService(path);
    }

    public static <T> T find(String path) {
        return getService(path);
    }

    public static <T> T get(String path) {
        return getService(path);
    }

    public static <T> T c(String path) {
        return getService(path);
    }
}
