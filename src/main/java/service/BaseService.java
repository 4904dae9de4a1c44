package service;

import android.content.Context;

import com.lanvilio.aqua.common.BizCode;
import com.lanvilio.base.utils.ObserverAction;
import com.lanvilio.ylservice.AbsService;

import java.util.List;

/**
 * Base of the app's services that are reached through the router: on AbsService's tag-prefixed
 * logging and main-thread posting, each may set itself up on init and hands its events to its
 * listeners on the main thread.
 */
public abstract class BaseService extends AbsService {
    private boolean initialized;

    public void init(Context context) {
    }

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public void uninitialize() {
        initialized = false;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /** Whether an engine result code says that its logic module has not been set up yet. */
    public boolean isLogicModuleNotInit(int code) {
        return code == BizCode.ModuleNotInit;
    }

    /** Calls the action for each listener of the list, on the main thread. */
    public <L> void postEvent(List<L> listeners, ObserverAction<L> action) {
        if (listeners == null || action == null) {
            return;
        }
        runOnUiThread(() -> {
            for (L listener : listeners) {
                action.call(listener);
            }
        });
    }
}
