/*
 * Builds an AlertDialog whose items depend on the cloud record state read at creation. Labels and
 * actions are parallel arrays, so the tapped index picks the matching runnable. Resume is sent as
 * onRecordStart. Any state other than START or PAUSE gets only the start item. A listener must be
 * set before a tap for the choice to do anything.
 */
package com.lanvilio.call.pop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

/**
 * The cloud recording's choices for the host, following the meeting's record state: start while
 * it is stopped, pause and stop while it records, resume (a start) and stop while it is paused.
 * The choice goes to the listener, the bar, which runs it.
 */
public class RecordPopMenu extends DialogFragment {
    public static final String TAG = "RecordPopMenu";

    public interface Listener {
        void onRecordStart();

        void onRecordStop();

        void onRecordPause();
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once per dialog creation; a state change while the dialog is open does not change
        // its items.
        MeetingRecordStatus status = ServiceManager.getCallService().getActiveCall().getMeeting().getCloudRecordState();
        final Runnable[] actions;
        final String[] labels;
        // equals is called on the constant, so a null status falls to the final else and offers
        // start.
        if (MeetingRecordStatus.START.equals(status)) {
            labels = new String[]{getString(R.string.tk_record_menu_pause), getString(R.string.tk_record_menu_stop)};
            actions = new Runnable[]{() -> listener.onRecordPause(), () -> listener.onRecordStop()};
        } else if (MeetingRecordStatus.PAUSE.equals(status)) {
            labels = new String[]{getString(R.string.tk_record_menu_resume), getString(R.string.tk_record_menu_stop)};
            actions = new Runnable[]{() -> listener.onRecordStart(), () -> listener.onRecordStop()};
        } else {
            labels = new String[]{getString(R.string.tk_record_menu_start)};
            actions = new Runnable[]{() -> listener.onRecordStart()};
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tk_submenu_record)
                .setItems(labels, (dialog, which) -> {
                    // Checked at tap time, because the lambdas read the field only when run. With
                    // no listener set, the tap just closes the dialog.
                    if (listener != null) {
                        actions[which].run();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
