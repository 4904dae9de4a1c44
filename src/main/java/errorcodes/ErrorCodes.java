package errorcodes;

/** Business codes that screens tell apart. */
public final class ErrorCodes {
    /** The proxy that the server settings name could not be reached (as the other server settings screen reads it). */
    public static final int PROXY_CHECK_FAILED = 900599;

    private ErrorCodes() {
    }
}
