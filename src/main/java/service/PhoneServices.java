package service;

import api.MemberView;
import manager.CallManager;
import recordservice.CallRecordManager;

/** Where the phone screens find the phone module's services. */
public class PhoneServices {
    /** The call log: its rows, its changes, deleting and clearing. */
    public static CallRecordManager getCallLogService() {
        return CallRecordManager.getInstance();
    }

    /** The call log under the phone service's name. */
    public static CallRecordManager getCallRecordApi() {
        return CallRecordManager.getInstance();
    }

    /** The calls on the phone line. */
    public static CallManager getCallManager() {
        return CallManager.getInstance();
    }

    /** Who takes part in the phone calls. */
    public static MemberView getMemberView() {
        return CallManager.getInstance();
    }
}
