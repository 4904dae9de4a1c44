package hh;

import miniapp.MiniAppBaseActivity;

/** The running mini apps: they all close at once (at logout, or when their data is cleared). */
public final class MiniAppProcessManager {
    private MiniAppProcessManager() {
    }

    public static void killAll() {
        MiniAppBaseActivity.finishAll();
    }
}
