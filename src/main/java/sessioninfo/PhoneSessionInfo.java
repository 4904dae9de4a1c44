package sessioninfo;

/**
 * The phone service's view of a phone call in progress, as other parts read it.
 */
public interface PhoneSessionInfo {
    /** The number at the other end of the call. */
    String getRemoteNumber();
}
