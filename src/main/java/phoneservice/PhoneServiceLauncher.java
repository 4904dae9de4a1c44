package phoneservice;

import callhandler.PhoneCallHandler;
import manager.CallManager;

/**
 * Starts the phone service once: the call manager follows the engine's phone line from then on,
 * and the call handler hears its call events.
 */
public class PhoneServiceLauncher {
    private static final PhoneServiceLauncher INSTANCE = new PhoneServiceLauncher();
    private PhoneCallHandler callHandler;
    private PhoneCallHandler startedHandler;

    public static PhoneServiceLauncher getInstance() {
        return INSTANCE;
    }

    public PhoneServiceLauncher setCallHandler(PhoneCallHandler callHandler) {
        this.callHandler = callHandler;
        return this;
    }

    /** Starting again hands the calls to the handler set last. */
    public void start() {
        CallManager.getInstance().start();
        EventBus.getInstance().unregister(startedHandler);
        EventBus.getInstance().register(callHandler);
        startedHandler = callHandler;
    }
}
