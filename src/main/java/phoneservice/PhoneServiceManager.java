package phoneservice;

import manager.CallManager;

/** Where the phone UI finds the phone service's parts. */
public class PhoneServiceManager {
    private static final PhoneServiceManager INSTANCE = new PhoneServiceManager();

    public static PhoneServiceManager getInstance() {
        return INSTANCE;
    }

    public CallManager getCallManager() {
        return CallManager.getInstance();
    }
}
