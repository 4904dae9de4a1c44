/*
 * Lets the user pick contacts during a live meeting and sends the invites directly. `attachView`
 * registers call and meeting listeners, then finishes the host if the talk router is absent or not
 * busy; `unregisterListeners` removes both listeners. The host closes when the call ends or when
 * this member is moved into the lobby. On an invite click, the selection is split into
 * meeting-room numbers and other contacts' node ids, and one invite request goes out per non-empty
 * group.
 */
package ui.meetinginvite;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;
import com.lanvilio.base.utils.ToastUtil;
import lib.common.module.router.Router;

import com.vc.sdk.CloudContactNodeType;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.SelectableModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.contact.crumb.CrumbDelegate;
import lanvilio.com.ylcontact.R;

public class MeetingInviteCrumbDelegate extends CrumbDelegate {
    /**
     * `requestCount` holds how many invite requests the latest click sent (0 to 2); `successCount`
     * holds how many of them have answered. Both are reset on each click.
     */
    public int requestCount = 0;
    public int successCount = 0;

    public ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onFinish(int reason, BizCodeModel bizCodeModel) {
            // Closes the picker when the active call finishes, so it does not stay open without a
            // meeting.
            host.finish();
        }
    };

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int absId, boolean isInLobby) {
            // leave the picker once this member is moved into the lobby
            if (isInLobby) {
                host.getHostActivity().finish();
                host.getHostActivity().finish();
            }
        }
    };

    @Override
    public int getMemberLimit() {
        return 100;
    }

    @Override
    public boolean exceedsLimit(int incomingMember) {
        // For example, 99 selected plus 1 incoming is 100, which is not above 100 and is allowed;
        // 99 plus 2 is rejected with a toast.
        if ((selector.getSelectedCount() + incomingMember) > getMemberLimit()) {
            ToastUtil.showText(host.getHostActivity(), AppContext.getFormattedString(R.string.toast_invite_user_limit_msg, getMemberLimit()));
            return true;
        }
        return false;
    }

    @Override
    public void initFlags() {
        selectable = true;
        showAll = false;
        showBottomBar = true;
    }

    @Override
    public void refresh() {
        super.refresh();
        updateView();
    }

    @Override
    public void updateView() {
        super.updateView();
        titleView.setText(R.string.select_user);
        int count = selector.getSelectedCount();
        countView.setText(AppContext.getFormattedString(R.string.select_user_count, count));

        badgeView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        // Item 2 is shown as checked only while at least one member is selected.
        host.setItemChecked(2, count > 0);
        host.setItemClickListener(2, inviteClickListener);
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
    }

    @Override
    public void attachView(ViewGroup container) {
        // The listeners are added before the busy check, so they are registered even when the host
        // is told to finish at once.
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // The router is looked up by its path; a null result is treated the same as not busy.
        ITalkRouter iTalkRouter = (ITalkRouter) Router.getService("/yltalk/router");
        if (iTalkRouter == null || !iTalkRouter.isBusy()) {
            Logger.e("MeetingInviteCrumbDelegate", "finish when not talking!");
            host.finish();
        }
        // The base `attachView` still runs after `host.finish` has been requested.
        super.attachView(container);
    }

    public View.OnClickListener inviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resetting here stops counts from an earlier click from affecting this round.
            requestCount = 0;
            successCount = 0;
            List<SelectableModel> contacts = selector.getSelectedModels();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> numbers = new ArrayList<>();
            for (SelectableModel model : contacts) {
                if (model instanceof Contact) {
                    Contact contact = (Contact) model;
                    if (contact.getType() == CloudContactNodeType.MEETING_ROOM) {
                        numbers.add(contact.getInfo().getNumber());
                    } else {
                        ids.add(contact.getInfo().getNodeId());
                    }
                }
            }
            if (!numbers.isEmpty()) {
                // `requestCount` is raised before the request is sent, so the callback compares
                // against the number of requests sent so far.
                requestCount++;
                ServiceManager.getActiveCall().getMeeting().invite(numbers, MeetingInviteType.ACCOUNT, new ApiCallback<Void, BizCodeModel>(getCallbackOwner()) {
                    @Override
                    public void onSuccess(Void result) {
                        successCount++;
                        // With both groups non-empty, `requestCount` is 2. The first answer makes
                        // `successCount` 1 and nothing closes; the second makes it 2, so the
                        // success toast shows, result 200 is set and the host finishes. With only
                        // one group, the first success finishes.
                        if (successCount >= requestCount) {
                            ToastUtil.show(AppContext.getContext(), R.string.conference_invite_success);
                            host.getHostActivity().setResult(200);
                            host.finish();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel error) {
                        // a failed request still counts as answered
                        successCount++;
                        // The failure path shows a toast but neither sets a result nor finishes,
                        // so the picker stays open.
                        ToastUtil.show(AppContext.getContext(), R.string.conference_invite_failed);
                    }
                });
            }
            if (!ids.isEmpty()) {
                requestCount++;
                // Contacts that are not meeting rooms are invited by node id as a subject-id
                // invite.
                ServiceManager.getActiveCall().getMeeting().invite(ids, MeetingInviteType.SUBJECTID, new ApiCallback<Void, BizCodeModel>(getCallbackOwner()) {
                    @Override
                    public void onSuccess(Void result) {
                        successCount++;
                        if (successCount >= requestCount) {
                            ToastUtil.show(AppContext.getContext(), R.string.conference_invite_success);
                            host.getHostActivity().setResult(200);
                            host.finish();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel error) {
                        // Like the account callback's failure path, this counts the answer and
                        // shows the failure toast without closing.
                        successCount++;
                        ToastUtil.show(AppContext.getContext(), R.string.conference_invite_failed);
                    }
                });
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 200 from a child screen is passed on to the caller, and the picker closes.
        if (requestCode == 200) {
            host.getHostActivity().setResult(200);
            host.finish();
        }
    }

}
