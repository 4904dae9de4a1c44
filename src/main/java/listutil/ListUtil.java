package listutil;

import java.util.Collection;

/**
 * Checks on lists that may be null.
 */
public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
