/*
 * Right-button handler of the single-entry delete dialog: it deletes through the list fragment's
 * view model, passing the id of the entry's callLog record converted to Int.
 */
package com.lanvilio.mobile.phone.ui.calllog

import com.lanvilio.mobile.phone.ui.viewmodel.AbsCallLogListViewModel
import dialog.DialogButtonListener
import entry.CallLogEntry

/**
 * 删除单个通话记录弹窗
 */
class DeleteCallLogConfirmListener(private val fragment: AbsCallLogListFragment<*>, private val callLogGroup: CallLogEntry) : DialogButtonListener.Adapter() {
    override fun onRightBtnClick(str: String) {
        (fragment.mViewModel as AbsCallLogListViewModel).deleteCallLog(callLogGroup.callLog.id.toInt())
    }
}
