package account;

/** Account display rules of the phone screens. */
public class AccountUtils {
    /** Whether the dial pad shows the line's current account. */
    public static class Display {
        private static final boolean visible = true;

        public static boolean isVisible() {
            return visible;
        }
    }
}
