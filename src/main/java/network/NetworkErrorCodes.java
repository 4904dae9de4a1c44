package network;

/** Load errors of the app's own, apart from the web view's (-1 to -16) and -100. */
public final class NetworkErrorCodes {
    /** A page asked for with no address. */
    public static final int EMPTY_URL = -101;

    private NetworkErrorCodes() {
    }
}
