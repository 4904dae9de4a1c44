/*
 * Builds its rows when the dialog is created, from the active meeting's live-stream status,
 * pairing each label with a Runnable at the same index so that a tapped row runs the matching
 * meeting call; the menu is always shown under its one fixed tag.
 */
package com.lanvilio.call.pop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.yltalk.R;

/**
 * The live stream's (rtmp) choices for the host, following the meeting's live state: start while
 * it is stopped, pause and finish while it streams, resume and finish while it is paused. Each
 * choice goes to the meeting.
 */
public class RtmpPopMenu extends DialogFragment {
    public static final String TAG = "RtmpPopMenu";

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The handler is looked up once, when the dialog is built, and the lambdas below capture
        // it, so a choice acts on the meeting that was active at that moment.
        final IMeetingHandler meeting = ServiceManager.getCallService().getActiveCall().getMeeting();
        MeetingRtmpStatus status = meeting.getRtmpStatus();
        final Runnable[] actions;
        final String[] labels;
        // Any status other than START or PAUSE, null included, falls through to the start-only
        // menu.
        if (MeetingRtmpStatus.START.equals(status)) {
            labels = new String[]{getString(R.string.tk_rtmp_menu_pause), getString(R.string.tk_rtmp_menu_stop)};
            actions = new Runnable[]{() -> meeting.rtmpPause(null), () -> meeting.rtmpFinish(null)};
        } else if (MeetingRtmpStatus.PAUSE.equals(status)) {
            labels = new String[]{getString(R.string.tk_rtmp_menu_resume), getString(R.string.tk_rtmp_menu_stop)};
            actions = new Runnable[]{() -> meeting.rtmpResume(null), () -> meeting.rtmpFinish(null)};
        } else {
            labels = new String[]{getString(R.string.tk_rtmp_menu_start)};
            actions = new Runnable[]{() -> meeting.rtmpStart(null)};
        }
        // The listener gets the tapped row's index into labels and runs the action at that index,
        // so both arrays must keep the same length and order; Cancel only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tk_submenu_direct_broadcast)
                .setItems(labels, (dialog, which) -> actions[which].run())
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
