package server;

/** Hears the server address that the user saved in the server address dialog. */
public interface ServerAddressListener {
    void onAddressChanged(String addr);
}
