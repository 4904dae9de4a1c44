/*
 * Builds an Android AlertDialog for the active call's current vote and fills its list once the
 * meeting answers with the vote's items. The window is tied to one activity: destroy marks it
 * released and dismisses the dialog, and after that show does nothing, so a caller checks
 * isReleased and builds another.
 */
package app.meeting.call.vote;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.yltalk.R;

import java.util.List;

import lib.common.base.callback.ApiCallback;

/**
 * The meeting's running vote over the screen it was opened on: its title and its questions and
 * options as the meeting gives them. Once destroyed it is released and the bar makes a new one.
 */
public class VoteWindow {
    private final Activity activity;
    private AlertDialog dialog;
    /**
     * Set only by destroy and never cleared, so a released window stays released.
     */
    private boolean released;

    public VoteWindow(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        // A finishing activity cannot host a new dialog, so show returns without building one.
        if (released || activity == null || activity.isFinishing()) {
            return;
        }
        IMeetingHandler meeting = ServiceManager.getCallService().getActiveCall().getMeeting();
        VoteMainInfo vote = meeting.getCurrentActiveVote();
        // Starts empty, and the dialog shows it at once; rows appear only as the detail callback
        // adds them.
        final ArrayAdapter<String> items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(vote != null ? vote.getTitle() : activity.getString(R.string.tk_vote_text))
                .setAdapter(items, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // With no active vote the title falls back to the generic vote text and the list stays
        // empty.
        if (vote != null) {
            meeting.getVoteDetailInfo(vote.getVoteId(), new ApiCallback<List<BaseVoteItemEntity>, Void>() {
                @Override
                public void onSuccess(List<BaseVoteItemEntity> result) {
                    for (BaseVoteItemEntity item : result) {
                        items.add(item.getName());
                    }
                }
            });
        }
        dialog.show();
    }

    public void destroy() {
        released = true;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
