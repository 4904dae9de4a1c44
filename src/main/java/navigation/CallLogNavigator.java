package navigation;

import android.content.Context;

import calling.CallHelper;
import record.CallRecord;

/** Where a tap on a call-log row leads: a call back to the row's number. */
public class CallLogNavigator {
    public static void navigate(Context context, CallRecord record, boolean isMissCall) {
        if (record != null) {
            CallHelper.call(context, record.getNumber(), true, false);
        }
    }
}
