package ti;

import android.text.TextUtils;

import app.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the display name of a root node: the directory reports a root by a key such as
 * "phone.book.staff.root.name", which maps to a string resource. Other names stay as they are.
 */
public final class RootNameTranslator {
    private static final Map<String, Integer> NAME_MAP = new HashMap<>();

    private RootNameTranslator() {
    }

    public static synchronized void setNameMap(Map<String, Integer> map) {
        NAME_MAP.clear();
        NAME_MAP.putAll(map);
    }

    /** The display name of name; defaultName when name is empty. */
    public static synchronized String translate(String name, String defaultName) {
        if (TextUtils.isEmpty(name)) {
            return defaultName;
        }
        Integer resId = NAME_MAP.get(name);
        return resId == null ? name : AppContext.getString(resId);
    }
}
