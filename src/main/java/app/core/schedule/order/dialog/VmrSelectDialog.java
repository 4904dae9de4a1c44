package app.core.schedule.order.dialog;

import android.content.Context;

import app.core.module.ui.widget.picker.RadioListDialog;

/**
 * The booking screen's list of the account's meeting rooms (VMRs): one is picked for the meeting.
 */
public class VmrSelectDialog extends RadioListDialog {

    public VmrSelectDialog(Context context) {
        super(context);
    }
}
