package com.lanvilio.mobile.phone.ui.viewmodel

import android.app.Application
import com.lanvilio.mobile.phone.calllog.repository.CallLogRep
import entry.CallLogEntry

/**
 * The All tab: every call-log row, as the history gives them. A failed query shows an empty list.
 */
class CallLogAllListViewModel(application: Application) : AbsCallLogListViewModel(application) {
    override suspend fun loadCallLogs(): List<CallLogEntry> = CallLogRep.getAllHistories() ?: emptyList()
}
