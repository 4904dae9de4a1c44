package service;

import recordservice.CallRecordManager;

/** Where the phone screens find the phone module's services. */
public class EventBus {
    /** The call log: its rows, its changes, deleting and clearing. */
    public static CallRecordManager getCallLogService() {
        return CallRecordManager.getInstance();
    }
}
