package p9;

/**
 * Hears the answer of the one-key login page: the token the carrier gives for the phone number,
 * or the failure, both as the JSON text of a TokenRet.
 */
public interface TokenListener {

    void onTokenSuccess(String token);

    void onTokenFailed(String token);
}
