/*
 * Checks that clearing the log through the call-log service reaches listeners registered on the
 * record manager. The test seeds one record, takes the call-log service from the service manager,
 * initialises it and registers a listener. The success callback and the listener both append to
 * events. After the main looper is idled, the store is empty and the callback's entry precedes the
 * listener's. The finally block unregisters the listener and uninitialises the shared service, so
 * neither outlives the test.
 */
package com.lanvilio.service.phone.api.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import record.RecordListenerAdapter;
import recordservice.CallRecordManager;
import service.PhoneServices;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCallHistory.class, instrumentedPackages = "com.lanvilio.aqua.call_history")
public class PhoneHistoryServiceImplTest {

    @Test
    public void theCallLogServiceTellsTheCallLogScreensWhenTheLogIsCleared() {
        ShadowCallHistory.reset();
        ShadowCallHistory.addRecord("1002", "", ShadowCallHistory.INCOMING, ShadowCallHistory.MISSED, 10000, 0, 15000);
        PhoneHistoryServiceImpl service = (PhoneHistoryServiceImpl) ServiceManager.getCallogService();
        service.initialize();
        List<String> events = new ArrayList<>();
        RecordListenerAdapter screen = new RecordListenerAdapter() {
            @Override
            public void onRecordsCleared() {
                events.add("cleared");
            }
        };
        CallRecordManager calls = PhoneServices.getCallLogService();
        calls.addListener(screen);
        try {
            calls.clearAll(new ResultCallback<Void, ErrorInfo>() {
                @Override
                public void onSuccess(Void result) {
                    events.add("done");
                }
            });
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, ShadowCallHistory.recordCount());
            // The caller is answered before the screens are told; this order is part of what the
            // test pins down.
            assertEquals(List.of("done", "cleared"), events);
        } finally {
            calls.removeListener(screen);
            service.unInitialize();
        }
    }
}
