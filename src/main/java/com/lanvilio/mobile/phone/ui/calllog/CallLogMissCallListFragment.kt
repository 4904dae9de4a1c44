/*
 * Shows only missed or refused incoming calls. The fragment builds its view model through the
 * factory, observes the view model's call-log LiveData, filters each update and hands the result
 * to the adapter inherited from the base fragment.
 */
package com.lanvilio.mobile.phone.ui.calllog

import android.os.Bundle
import entry.CallLogEntry
import com.lanvilio.mobile.phone.ui.viewmodel.CallLogMissCallListViewModel
import com.lanvilio.ylkotlin.ViewModelFactory
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus
import com.lanvilio.service.meeting.ylservice.model.PhoneDirection

/**
 * 未接来电列表
 */
class CallLogMissCallListFragment : AbsCallLogListFragment<CallLogMissCallListViewModel>() {
    override fun initViewModel(bundle: Bundle?): CallLogMissCallListViewModel {
        return ViewModelFactory.getInstance(requireActivity().application)
            .create(CallLogMissCallListViewModel::class.java, this, bundle)
    }

    override fun observerUI(viewModel: CallLogMissCallListViewModel) {
        super.observerUI(viewModel)
        // Every emission is filtered again from scratch, so the adapter always gets a fresh list,
        // never an incremental change.
        viewModel.getCallLogList().observe(this) {
            if (it == null) {
                return@observe
            }
            val logList = ArrayList<CallLogEntry>()
            for (entry in it) {
                // An entry is kept only if it has a callLog, its direction is INCOMING and its
                // status is REFUSED or MISSED.
                if (entry.callLog != null
                    && entry.callLog.direction == PhoneDirection.INCOMING
                    && (entry.callLog.status == PhoneCallStatus.REFUSED || entry.callLog.status == PhoneCallStatus.MISSED)
                ) {
                    logList.add(entry)
                }
            }
            // If the adapter is null, this filtered update is dropped.
            callLogAdapter?.setData(logList)
        }
    }
}
