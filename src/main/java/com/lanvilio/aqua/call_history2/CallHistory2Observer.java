/*
 * Base observer with empty methods, so a subclass overrides only the call-history events it needs.
 */
package com.lanvilio.aqua.call_history2;

import androidx.annotation.Keep;

@Keep
public class CallHistory2Observer {
    @Keep
    public void onCallRecordInfoChanged() {}
    @Keep
    public void onMissedCallRecordAdded(CallRecordInfo2 arg) {}
    @Keep
    public void onUnReadNumChanged(int unReadNum) {}
}
