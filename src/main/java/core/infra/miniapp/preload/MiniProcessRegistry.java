/*
 * Keeps one process-wide registry whose pool lists the mini app slots by index, each slot naming
 * the service class that is started ahead to preload it. The pool built here holds a single entry,
 * so index 0 is the only valid slot and getLastIndex returns 0.
 */
package core.infra.miniapp.preload;

import android.app.Service;

import com.lanvilio.uc.workbench.miniapp.MiniAppService0;

import java.util.Collections;
import java.util.List;

/** The mini app slots: each one's service, which is started ahead to preload the slot. */
public final class MiniProcessRegistry {
    public static final MiniProcessRegistry shared = new MiniProcessRegistry();

    /**
     * The singletonList cannot be changed, so the pool's slots stay fixed for the life of the
     * registry.
     */
    private final Pool pool = new Pool(Collections.singletonList(new Entry(MiniAppService0.class)));

    private MiniProcessRegistry() {
    }

    public Pool getPool() {
        return pool;
    }

    public static final class Pool {
        private final List<Entry> entries;

        Pool(List<Entry> entries) {
            this.entries = entries;
        }

        public Entry getEntry(int index) {
            return entries.get(index);
        }

        public int getLastIndex() {
            return entries.size() - 1;
        }
    }

    public static final class Entry {
        private final Class<? extends Service> serviceClass;

        Entry(Class<? extends Service> serviceClass) {
            this.serviceClass = serviceClass;
        }

        public Class<? extends Service> getServiceClass() {
            return serviceClass;
        }
    }
}
