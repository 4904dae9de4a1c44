package com.lanvilio.mobile.phone.ui.viewmodel

import android.app.Application
import com.lanvilio.mobile.phone.calllog.repository.CallLogRep
import entry.CallLogEntry

/**
 * The Missed tab: it loads the whole history; CallLogMissCallListFragment keeps the missed and
 * refused incoming calls of it.
 */
class CallLogMissCallListViewModel(application: Application) : AbsCallLogListViewModel(application) {
    override suspend fun loadCallLogs(): List<CallLogEntry> = CallLogRep.getAllHistories() ?: emptyList()
}
