package tabs;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the global search, in order: each the fragment class that searches one kind of
 * result and the name its tab shows. The search module registers them when it starts.
 */
public final class TabRegister {

    /** One tab: the fragment class, its name and whether it is shown. */
    public static final class Tab {
        public final Class<?> clz;
        public final int nameRes;
        public final boolean enable;

        public Tab(Class<?> clz, int nameRes, boolean enable) {
            this.clz = clz;
            this.nameRes = nameRes;
            this.enable = enable;
        }
    }

    private static final TabRegister INSTANCE = new TabRegister();

    private final List<Tab> data = new ArrayList<>();

    public static TabRegister getInstance() {
        return INSTANCE;
    }

    public List<Tab> getData() {
        return data;
    }

    /** Adds the tab after the others. */
    public void register(Class<?> clz, int nameRes, boolean enable) {
        data.add(new Tab(clz, nameRes, enable));
    }
}
