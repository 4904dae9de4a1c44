package helper;

/** Hands back the value that a lookup holds; a plain value, as the search's session maps keep, comes back as it is. */
public final class ValueHelper {

    private ValueHelper() {
    }

    public static Object unwrap(Object value) {
        return value;
    }
}
