/*
 * Routes the final, native-facing OnEntryStartCallback to a lower-case hook with the same result
 * and sessionId, which subclasses override.
 */
package com.lanvilio.aqua.entry.callbacks;

import com.lanvilio.aqua.entry.types.EntryStartCallbackClass;

public class EntryStartCallback extends EntryStartCallbackClass
{
    @Override
    public final void OnEntryStartCallback(int result, String sessionId) { onEntryStartCallback(result, sessionId); }

    // Override to receive the result.
    public void onEntryStartCallback(int result, String sessionId){}
}
