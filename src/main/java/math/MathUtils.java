package math;

/** Small number helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value, capped at the limit. */
    public static int limit(int value, int max) {
        return Math.min(value, max);
    }
}
