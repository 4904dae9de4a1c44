/*
 * Collects contacts for a meeting that is being prepared and hands them back to the calling screen
 * instead of sending any invitation. The launching intent supplies earlier picks to restore and
 * node ids to exclude, and restoreContacts resolves both off the main thread. On confirm, the
 * selection is split into meeting rooms and other contacts. Each group is packed into its own
 * InviteInfoModel and returned under "extra_arg1" and "extra_arg2" with RESULT_OK. A child
 * screen's OK result is forwarded the same way.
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

import com.vc.sdk.CloudContactNodeType;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.ui.delegate.BaseInviteDelegate;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.ylcontact.R;

public class MeetingNowInviteDelegate extends BaseInviteDelegate {
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            List<SelectableModel> models = MeetingNowInviteDelegate.this.contactSelector.getSelectionManager().getSelectedModels();
            List<String> roomIds = new ArrayList();
            List<String> numbers = new ArrayList();
            // For each meeting room, the node id is kept next to the room number, in the same
            // order, so both can be returned together.
            List<String> roomNodeids = new ArrayList<>();
            for (SelectableModel model : models) {
                if (model instanceof Contact) {
                    Contact contactModel = (Contact) model;
                    if (contactModel.getType() == CloudContactNodeType.MEETING_ROOM) {
                        numbers.add(contactModel.getInfo().getNumber());
                        roomNodeids.add(contactModel.getInfo().getNodeId());
                    } else {
                        roomIds.add(contactModel.getInfo().getNodeId());
                    }
                }
            }
            // Both models are always put into the result, even when their lists are empty. In that
            // case the model is new with nothing set, so the caller must check its contents rather
            // than whether the extra is present.
            InviteInfoModel inviteInfo = new InviteInfoModel();
            if (!roomIds.isEmpty()) {
                inviteInfo.setContacts(roomIds);
                inviteInfo.setInviteType(MeetingInviteType.SUBJECTID);
            }
            // Rooms are invited by number (ACCOUNT), with their node ids attached as contactIds.
            // Other contacts are invited by node id (SUBJECTID).
            InviteInfoModel inviteRoomInfo = new InviteInfoModel();
            if (!numbers.isEmpty()) {
                inviteRoomInfo.setContactIds(roomNodeids);
                inviteRoomInfo.setContacts(numbers);
                inviteRoomInfo.setInviteType(MeetingInviteType.ACCOUNT);
            }
            Intent intent = new Intent();
            intent.putExtra("extra_arg1", inviteInfo);
            intent.putExtra("extra_arg2", inviteRoomInfo);
            MeetingNowInviteDelegate.this.hostActivity.getHostActivity().setResult(Activity.RESULT_OK, intent);
            MeetingNowInviteDelegate.this.hostActivity.getHostActivity().finish();
        }
    };

    public void configureFlags() {
        this.enableMultiSelect = true;
        this.enableSearch = true;
    }

    public void loadData() {
        refreshAll();
        Intent intent = this.hostActivity.getHostActivity().getIntent();
        if (intent == null) {
            this.contactSelector.notifyDataSetChanged();
            return;
        }
        // On input, "extra_arg1" is an earlier InviteInfoModel whose contacts are re-selected,
        // while "extra_arg2" is a plain list of node ids to exclude. This differs from what the
        // click handler returns under the same keys.
        InviteInfoModel inviteInfoModel = (InviteInfoModel) intent.getParcelableExtra("extra_arg1");
        ArrayList<String> nodeIdsList = intent.getStringArrayListExtra("extra_arg2");
        ArrayList<String> roomIds = new ArrayList();
        // A missing model or an empty contact list leaves roomIds empty, so nothing is
        // pre-selected.
        if (!(inviteInfoModel == null || inviteInfoModel.getContacts().size() <= 0)) {
            roomIds.addAll(inviteInfoModel.getContacts());
        }
        restoreContacts(roomIds, nodeIdsList);
    }

    public void refreshAll() {
        super.refreshAll();
        updateTitleBar();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void updateTitleBar() {
        super.updateTitleBar();
        this.titleView.setText(R.string.select_user);
        int count = this.contactSelector.getSelectionManager().getSelectedCount();
        this.countView.setText(AppContext.formatString(R.string.select_user_count, Integer.valueOf(count)));
        this.countBadge.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        this.hostActivity.setItemText(2, AppContext.getString(R.string.conference_invite_title_right));
        this.hostActivity.setItemClickListener(2, this.confirmClickListener);
    }

    /**
     * The 100-slot cap is reduced by the number of excluded contacts. With 5 excluded the limit is
     * 95.
     */
    public int getMemberLimit() {
        return 100 - getSelectionManager().getExcludedModels().size();
    }

    public void attachView(ViewGroup container) {
        super.attachView(container);
    }

    // Result index 0 holds the previously selected contacts, index 1 the excluded ones
    public final void restoreContacts(final ArrayList<String> selectedNodeIds, final ArrayList<String> excludeNodeIds) {
        // Both lookups run in one background job. The returned array keeps the selected contacts
        // at index 0 and the excluded ones at index 1.
        JobExecutor.execute(new Job<List<Contact>[]>("restoreContact") {
            public List<Contact>[] run() {
                return new List[]{ServiceManager.getContactService().syncFindNodeByIds(selectedNodeIds), ServiceManager.getContactService().syncFindNodeByIds(excludeNodeIds)};
            }

            public void finish(List<Contact>[] resultData) {
                // The exclusions are applied before the selection. Each step sits in its own try
                // block, so an error in one is only logged and the other still runs.
                try {
                    List<SelectableModel> excludes = new ArrayList();
                    excludes.addAll(resultData[1]);

                    MeetingNowInviteDelegate.this.contactSelector.getSelectionManager().putExcludeModelList(excludes);
                } catch (Exception e) {
                    Logger.errorWithCause("MeetingNowInviteDelegate", "putExcludeModelList", e);
                }
                try {
                    List<SelectableModel> selected = new ArrayList();
                    selected.addAll(resultData[0]);
                    // The selection is applied asynchronously. Success refreshes the title count
                    // and then redraws, while failure only hides the loading state and redraws.
                    MeetingNowInviteDelegate.this.contactSelector.getSelectionManager().putSelectedModelList(selected, new ApiCallback<Boolean, Void>() {
                        public void onSuccess(Boolean aBoolean) {
                            MeetingNowInviteDelegate.this.refreshAll();
                            MeetingNowInviteDelegate.this.hideLoading();
                            MeetingNowInviteDelegate.this.contactSelector.notifyDataSetChanged();
                        }

                        public void onFailure(Void error) {
                            MeetingNowInviteDelegate.this.hideLoading();
                            MeetingNowInviteDelegate.this.contactSelector.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e2) {
                    Logger.errorWithCause("MeetingNowInviteDelegate", "putSelectedModelList", e2);
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Each model from the child is copied across only if it is present. The result is set
            // only when at least one model is present, but the page closes on any OK result.
            InviteInfoModel inviteInfo = (InviteInfoModel) data.getParcelableExtra("extra_arg1");
            InviteInfoModel inviteRoomInfo = (InviteInfoModel) data.getParcelableExtra("extra_arg2");
            Intent intent = new Intent();
            if (inviteInfo != null) {
                intent.putExtra("extra_arg1", inviteInfo);
            }
            if (inviteRoomInfo != null) {
                intent.putExtra("extra_arg2", inviteRoomInfo);
            }
            if (!(inviteInfo == null && inviteRoomInfo == null)) {
                this.hostActivity.getHostActivity().setResult(Activity.RESULT_OK, intent);
            }
            this.hostActivity.finish();
        }
    }

    @Override
    public boolean exceedsLimit(int count) {
        // This uses the reduced limit. With 5 excluded and 94 selected, adding 2 gives 96 > 95, so
        // a toast names 95 and true blocks the addition.
        if(this.getSelectionManager().getSelectedCount() + count > this.getMemberLimit()) {
            ToastUtil.show(this.hostActivity.getHostActivity(), AppContext.formatString(R.string.toast_invite_user_limit_msg, Integer.valueOf(this.getMemberLimit())));
            return true;
        }

        return false;
    }
}
