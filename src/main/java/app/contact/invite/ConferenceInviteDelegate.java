/*
 * Lets the user pick contacts to invite into the meeting of the current active call, and keeps the
 * page tied to that call's life. attachView registers a call listener and a meeting listener, and
 * onDestroy removes them. The page closes when the call finishes, when the user is moved into the
 * lobby, or at attach time if the talk router is absent or not busy. loadData excludes the people
 * already in the meeting. The title bar's item 2 sends the invites and closes the page once every
 * request it sent has succeeded.
 */
package app.contact.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import lib.common.base.thread.JobExecutor;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.router.Router;

import com.vc.sdk.CloudContactNodeType;
import com.lanvilio.base.thread.Job;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.ui.delegate.BaseInviteDelegate;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.ylcontact.R;

public class ConferenceInviteDelegate extends BaseInviteDelegate {
    /**
     * Any end of the call, whatever the reason, closes the invite page because there is no meeting
     * left to invite into.
     */
    public ICallListener callListener = new CallLsnrAdapter() {
        public void onFinish(int reason, BizCodeModel bizCode) {
            ConferenceInviteDelegate.this.hostActivity.finish();
        }
    };
    public int completedInviteCount = 0;
    public int expectedInviteCount = 0;
    /**
     * Only the move into the lobby (inLobby true) closes the host activity; leaving the lobby is
     * ignored.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        public void onSelfLobbyChange(int reason, boolean inLobby) {
            if (inLobby) {
                ConferenceInviteDelegate.this.hostActivity.getHostActivity().finish();
            }
        }
    };
    public View.OnClickListener inviteClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Meeting rooms are invited by number, other contacts by node id; the page closes once every request has answered
            ConferenceInviteDelegate.this.expectedInviteCount = 0;
            ConferenceInviteDelegate.this.completedInviteCount = 0;
            List<SelectableModel> models = ConferenceInviteDelegate.this.contactSelector.getSelectionManager().getSelectedModels();
            List<String> roomIds = new ArrayList();
            List<String> numbers = new ArrayList();
            for (SelectableModel model : models) {
                // Selected models that are not a Contact are skipped and are not invited.
                if (model instanceof Contact) {
                    Contact contactModel = (Contact) model;
                    if (contactModel.getType() == CloudContactNodeType.MEETING_ROOM) {
                        numbers.add(contactModel.getInfo().getNumber());
                    } else {
                        roomIds.add(contactModel.getInfo().getNodeId());
                    }
                }
            }
            // Each non-empty list costs exactly one request, so expectedInviteCount ends at 0, 1
            // or 2. For example, one meeting room and two people give two requests and an expected
            // count of 2.
            if (!numbers.isEmpty()) {
                ConferenceInviteDelegate.this.expectedInviteCount = ConferenceInviteDelegate.this.expectedInviteCount + 1;
                ServiceManager.getActiveCall().getMeeting().invite(numbers, MeetingInviteType.ACCOUNT, new ApiCallback<Void, BizCodeModel>(ConferenceInviteDelegate.this.getCallbackOwner()) {
                    public void onSuccess(Void aVoid) {
                        ConferenceInviteDelegate.this.completedInviteCount = ConferenceInviteDelegate.this.completedInviteCount + 1;
                        // With two requests, the first success gives 1 >= 2, which is false, so
                        // nothing happens; the second gives 2 >= 2, which shows the toast, sets
                        // result 200 and closes. Only a success closes the page, and only when it
                        // is the last answer to arrive.
                        if (ConferenceInviteDelegate.this.completedInviteCount >= ConferenceInviteDelegate.this.expectedInviteCount) {
                            ToastUtil.showRes(AppContext.getContext(), R.string.conference_invite_success);
                            ConferenceInviteDelegate.this.hostActivity.getHostActivity().setResult(200);
                            ConferenceInviteDelegate.this.hostActivity.finish();
                        }
                    }

                    public void onFailure(BizCodeModel bizCode) {
                        // A failure still counts as an answer, so a later success can reach the
                        // expected count, but the failure itself never closes the page.
                        ConferenceInviteDelegate.this.completedInviteCount = ConferenceInviteDelegate.this.completedInviteCount + 1;
                        ToastUtil.showRes(AppContext.getContext(), R.string.conference_invite_failed);
                    }
                });
            }
            if (!roomIds.isEmpty()) {
                ConferenceInviteDelegate.this.expectedInviteCount = ConferenceInviteDelegate.this.expectedInviteCount + 1;
                ServiceManager.getActiveCall().getMeeting().invite(roomIds, MeetingInviteType.SUBJECTID, new ApiCallback<Void, BizCodeModel>(ConferenceInviteDelegate.this.getCallbackOwner()) {
                    public void onSuccess(Void aVoid) {
                        ConferenceInviteDelegate.this.completedInviteCount = ConferenceInviteDelegate.this.completedInviteCount + 1;
                        if (ConferenceInviteDelegate.this.completedInviteCount >= ConferenceInviteDelegate.this.expectedInviteCount) {
                            ToastUtil.showRes(AppContext.getContext(), R.string.conference_invite_success);
                            ConferenceInviteDelegate.this.hostActivity.getHostActivity().setResult(200);
                            ConferenceInviteDelegate.this.hostActivity.finish();
                        }
                    }

                    public void onFailure(BizCodeModel bizCode) {
                        ConferenceInviteDelegate.this.completedInviteCount = ConferenceInviteDelegate.this.completedInviteCount + 1;
                        ToastUtil.showRes(AppContext.getContext(), R.string.conference_invite_failed);
                    }
                });
            }
        }
    };

    public void configureFlags() {
        this.enableMultiSelect = true;
        this.enableSearch = true;
    }

    /**
     * The title is refreshed first. Then the subject ids of every current member are resolved to
     * contacts off the main thread and marked as excluded.
     */
    public void loadData() {
        refreshAll();
        List<MeetingMemberInfo> meetingMemberInfos = ServiceManager.getActiveCall().getMeeting().getAllMembers();
        ArrayList<String> memberIds = new ArrayList();
        for (MeetingMemberInfo meetingMemberInfo : meetingMemberInfos) {
            memberIds.add(meetingMemberInfo.getSubjectId());
        }
        loadExcludedContacts(memberIds);
    }

    public void refreshAll() {
        super.refreshAll();
        updateTitleBar();
    }

    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeCallListener(this.callListener);
        ServiceManager.getCallService().removeMeetingListener(this.meetingListener);
    }

    /**
     * Re-run by refreshAll. The badge is hidden rather than removed at zero, and item 2 is enabled
     * only when at least one contact is selected. Its click listener is re-attached on every
     * refresh.
     */
    public void updateTitleBar() {
        super.updateTitleBar();
        this.titleView.setText(R.string.select_user);
        int count = this.contactSelector.getSelectionManager().getSelectedCount();
        this.countView.setText(AppContext.formatString(R.string.select_user_count, Integer.valueOf(count)));
        this.countBadge.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        this.hostActivity.setItemChecked(2, count > 0);
        this.hostActivity.setItemClickListener(2, this.inviteClickListener);
    }

    public int getMemberLimit() {
        return 100;
    }

    /**
     * The listeners are registered before the busy check. When that check closes the page,
     * onDestroy can still remove them, and super.attachView still runs afterwards.
     */
    public void attachView(ViewGroup container) {
        ServiceManager.getCallService().addCallListener(this.callListener);
        ServiceManager.getCallService().addMeetingListener(this.meetingListener);
        ITalkRouter talkRouter = (ITalkRouter) Router.getService("/yltalk/router");
        if (talkRouter == null || !talkRouter.isBusy()) {
            Logger.error("ConferenceInviteMainDelegate", "finish when not talking!");
            this.hostActivity.finish();
        }
        super.attachView(container);
    }

    /**
     * Any child screen that returns RESULT_OK closes this page as well, whatever the request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            this.hostActivity.finish();
        }
    }

    // Contacts already in the meeting cannot be selected again
    public final void loadExcludedContacts(final ArrayList<String> memberIds) {
        // syncFindNodeByIds runs inside the job's run(), off the caller. finish() then applies the
        // result, hides the loading state and redraws the list, so the current members appear as
        // excluded only after the lookup returns.
        JobExecutor.execute(new Job<List<Contact>>("addExcludeContact") {
            public List<Contact> run() {
                return ServiceManager.getContactService().syncFindNodeByIds(memberIds);
            }

            public void finish(List<Contact> resultData) {
                List<SelectableModel> models = new ArrayList();
                models.addAll(resultData);
                ConferenceInviteDelegate.this.contactSelector.getSelectionManager().putExcludeModelList(models);
                ConferenceInviteDelegate.this.hideLoading();
                ConferenceInviteDelegate.this.contactSelector.notifyDataSetChanged();
            }
        });
    }

    /**
     * count is the number about to be added. With 99 selected, adding 2 gives 101 > 100, so a
     * toast naming the limit of 100 is shown and true blocks the addition.
     */
    @Override
    public boolean exceedsLimit(int count) {
        if(this.getSelectionManager().getSelectedCount() + count > this.getMemberLimit()) {
            ToastUtil.show(this.hostActivity.getHostActivity(), AppContext.formatString(R.string.toast_invite_user_limit_msg, Integer.valueOf(this.getMemberLimit())));
            return true;
        }

        return false;
    }
}
