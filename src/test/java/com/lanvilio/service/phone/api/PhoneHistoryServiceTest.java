/*
 * Tests the call-history service over a shadowed engine history: querying the log, keeping ended
 * calls only, ordering them, and delivering delete and clear events. Each test starts from an
 * empty history. Records are added through the shadow with a number, a name, a direction, a status
 * and three times. query reads its result right after getCallRecords returns, so it relies on the
 * success callback arriving before then. Listener events are only checked after idling the main
 * looper.
 */
package com.lanvilio.service.phone.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import entry.CallLogEntry;
import lib.common.base.callback.ApiCallback;
import record.CallRecord;
import rk.PhoneHistoryListener;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCallHistory.class, instrumentedPackages = "com.lanvilio.aqua.call_history")
public class PhoneHistoryServiceTest {

    @Before
    public void emptyHistory() {
        ShadowCallHistory.reset();
    }

    /**
     * Only onSuccess adds to the result, so a failure or a late answer shows up as an empty list.
     */
    private static List<CallLogEntry> query(PhoneHistoryService service) {
        List<CallLogEntry> result = new ArrayList<>();
        service.getCallRecords(new ApiCallback<List<CallLogEntry>, ErrorInfo>() {
            @Override
            public void onSuccess(List<CallLogEntry> entries) {
                result.addAll(entries);
            }
        });
        return result;
    }

    @Test
    public void callLogShowsEndedCallsNewestFirstWithTheirDirectionAndStatus() {
        // Start times of 1000, 10000 and 20000 rise with insertion, so the newest-first order puts
        // the refused call first and the answered one last.
        ShadowCallHistory.addRecord("1001", "Ann", ShadowCallHistory.OUTGOING, ShadowCallHistory.ANSWERED, 1000, 2000, 9000);
        ShadowCallHistory.addRecord("1002", "", ShadowCallHistory.INCOMING, ShadowCallHistory.MISSED, 10000, 0, 15000);
        ShadowCallHistory.addRecord("1003", "", ShadowCallHistory.INCOMING, ShadowCallHistory.REFUSED, 20000, 0, 21000);

        List<CallLogEntry> entries = query(new PhoneHistoryService());

        assertEquals(3, entries.size());
        CallRecord refused = entries.get(0).getCallLog();
        assertEquals("1003", refused.getNumber());
        assertEquals(PhoneDirection.INCOMING, refused.getDirection());
        assertEquals(PhoneCallStatus.REFUSED, refused.getStatus());
        assertEquals(PhoneCallStatus.MISSED, entries.get(1).getCallLog().getStatus());
        CallRecord answered = entries.get(2).getCallLog();
        assertEquals(PhoneDirection.OUTGOING, answered.getDirection());
        assertEquals(PhoneCallStatus.ANSWERED, answered.getStatus());
        // The entry's time is the first of the three times given to addRecord.
        assertEquals(1000, answered.getTime());
    }

    @Test
    public void aCallStillTalkingIsNotInTheLog() {
        // A record with status 1 and a final time of 0 is left out, so the log comes back empty.
        ShadowCallHistory.addRecord("1001", "", ShadowCallHistory.OUTGOING, 1, 1000, 2000, 0);

        assertEquals(0, query(new PhoneHistoryService()).size());
    }

    @Test
    public void deletingAndClearingReachTheListenersOnTheMainThread() {
        PhoneHistoryService service = new PhoneHistoryService();
        List<String> events = new ArrayList<>();
        service.addListener(new PhoneHistoryListener() {
            @Override
            public void onRecordDeleted(int id) {
                events.add("deleted " + id);
            }

            @Override
            public void onRecordsCleared() {
                events.add("cleared");
            }
        });
        // The listener is added and the service initialised before any record exists; the second
        // record keeps the log non-empty after the delete.
        service.initialize();
        int id = ShadowCallHistory.addRecord("1001", "", ShadowCallHistory.OUTGOING, ShadowCallHistory.ANSWERED, 1, 2, 3).getRecordId();
        ShadowCallHistory.addRecord("1002", "", ShadowCallHistory.OUTGOING, ShadowCallHistory.ANSWERED, 4, 5, 6);

        List<String> failures = new ArrayList<>();
        ApiCallback<Void, ErrorInfo> callback = new ApiCallback<Void, ErrorInfo>() {
            @Override
            public void onFailure(ErrorInfo error) {
                failures.add(String.valueOf(error));
            }
        };
        service.deleteCallRecord(id, callback);
        // A query sees the delete at once, before the looper is idled.
        assertEquals(1, query(service).size());
        service.clearCallRecords(callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, query(service).size());
        assertEquals(List.of("deleted " + id, "cleared"), events);
        // The shared callback only records failures, so an empty list shows that neither the
        // delete nor the clear reported one.
        assertEquals(0, failures.size());
    }

    @Test
    public void deletingAnUnknownRecordReportsTheEngineError() {
        PhoneHistoryService service = new PhoneHistoryService();
        ErrorInfo[] failure = new ErrorInfo[1];
        // Id 42 does not exist in the empty history, so the delete fails with the engine's code
        // 404. The failure is read straight after the call, so it must arrive before
        // deleteCallRecord returns.
        service.deleteCallRecord(42, new ApiCallback<Void, ErrorInfo>() {
            @Override
            public void onFailure(ErrorInfo error) {
                failure[0] = error;
            }
        });
        assertEquals(404, failure[0].getCode());
    }
}
