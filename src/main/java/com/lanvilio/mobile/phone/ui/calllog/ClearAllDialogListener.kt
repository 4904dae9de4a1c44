/*
 * Right-button handler of the clear-all dialog; it asks the call-log service to clear all records.
 */
package com.lanvilio.mobile.phone.ui.calllog

import dialog.DialogButtonListener
import service.PhoneServices

class ClearAllDialogListener : DialogButtonListener.Adapter() {
    override fun onRightBtnClick(str: String) {
        PhoneServices.getCallLogService().clearAll(ClearAllCallback())
    }

}
