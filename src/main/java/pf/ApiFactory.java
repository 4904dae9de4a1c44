/*
 * Gives out the phone history API as one lazily made shared service, and the record API as the
 * call record manager's instance.
 */
package pf;

import com.lanvilio.service.phone.api.PhoneHistoryService;

import qf.PhoneHistoryApi;
import qf.PhoneHistoryRecordApi;
import recordservice.CallRecordManager;

/** Hands out the one instance of each phone-module API. */
public class ApiFactory {
    private static PhoneHistoryService phoneHistoryService;

    /**
     * Synchronized so that concurrent first calls create only one service.
     */
    public static synchronized PhoneHistoryApi getPhoneHistoryApi() {
        if (phoneHistoryService == null) {
            phoneHistoryService = new PhoneHistoryService();
        }
        return phoneHistoryService;
    }

    public static PhoneHistoryRecordApi getPhoneHistoryRecordApi() {
        return CallRecordManager.getInstance();
    }
}
