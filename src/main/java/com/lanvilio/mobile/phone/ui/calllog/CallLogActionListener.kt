/*
 * Handles the two actions of the long-press sheet for one entry. Delete opens a non-cancelable
 * confirmation whose right button is handled by DeleteCallLogConfirmListener, and detail opens the
 * cloud detail screen. Each action dismisses the sheet afterwards, whether or not anything was
 * launched.
 */
package com.lanvilio.mobile.phone.ui.calllog

import com.lanvilio.base.dialog.DialogType
import com.lanvilio.mobile.phone.ui.CalllogCloudDetailActivity
import sheet.ActionSheet
import app.AppContext
import dialog.CommonDialog
import resource.R
import entry.CallLogEntry

class CallLogActionListener(private val callLogGroup: CallLogEntry, private val fragment: AbsCallLogListFragment<*>,private val sheet:ActionSheet):ActionSheet.Listener {

    override fun onDeleteClick() {
        CommonDialog.Builder(fragment.activity)
            .setType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
            .setContent(AppContext.getString(R.string.delete_call_log_confirm))
            .setCancelable(false)
            .setRightButtonText(AppContext.getString(R.string.delete))
            .setRightButtonColor(AppContext.getContext().getColor(R.color.color_dialog_confirm))
            .setListener(DeleteCallLogConfirmListener(fragment, callLogGroup))
            .build().show()
        sheet.dismiss()
    }

    override fun onDetailClick() {
        // Detail opens only when the entry groups at least one record; otherwise the sheet just
        // closes.
        if (callLogGroup.callLogList != null && !callLogGroup.callLogList.isEmpty()) {
            CalllogCloudDetailActivity.launch(fragment.activity, callLogGroup)
        }
        sheet.dismiss()
    }
}
