/*
 * Selects users to add to a chat group and sends the invitation in a single request. loadData
 * takes the group id from the launching intent and uses the cached group data, or fetches it when
 * nothing is cached. initSelectedMembers then sets the member limit from the group and excludes
 * the current owner, managers and members. The title bar's item 2, handled by this object's
 * onClick, calls inviteMembers. That method checks the total against the limit and reports failure
 * in a single reused dialog, or closes the page on success.
 */
package app.contact.invite;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.AppContext;
import lib.common.base.callback.ApiCallback;
import lib.sdk.base.dialog.MessageDialog;
import app.core.base.util.ChatPrefs;
import com.lanvilio.base.utils.ToastUtil;
import lib.sdk.module.business.error.ErrorHelper;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.ui.delegate.BaseInviteDelegate;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.ylcontact.R;

public class GroupMemberInviteDelegate extends BaseInviteDelegate implements View.OnClickListener {
    public GroupData groupData;
    public MessageDialog dialog;
    public String groupId;
    /**
     * The group's own limit replaces this value once the data is known; 200 is used until then and
     * whenever the group reports no positive limit.
     */
    public int maxMemberCount = 200;

    @Override
    public void configureFlags() {
        this.enableMultiSelect = true;
        this.enableSearch = true;
        this.enableBottomBar = true;
    }

    @Override
    public void loadData() {
        Intent intent = this.hostActivity.getHostActivity().getIntent();
        if (intent != null) {
            // The "key_data" extra holds the group id, which is used as the key for the cached
            // GroupData. With no intent, no group is loaded and the limit stays at 200.
            this.groupId = intent.getStringExtra("key_data");
            this.groupData = (GroupData) ChatPrefs.getInstance().get(this.groupId);
            if (this.groupData == null) {
                // This is a cache miss. Only onSuccess is overridden, so the list is filled in
                // only after the fetch returns, and the shown code reacts to no failure.
                GroupManager.getGroupData(this.groupId, false, new ApiCallback<GroupData, Void>(getCallbackOwner()) {
                    @Override
                    public void onSuccess(GroupData groupData) {
                        GroupMemberInviteDelegate.this.groupData = groupData;
                        initSelectedMembers();
                        GroupMemberInviteDelegate.this.contactSelector.notifyDataSetChanged();
                        GroupMemberInviteDelegate.this.refreshAll();
                    }
                });
            } else {
                initSelectedMembers();
                this.contactSelector.notifyDataSetChanged();
                refreshAll();
            }
        }
    }

    // Current group members are excluded from the selection
    public final void initSelectedMembers() {
        // Requires groupData to be set, which both paths of loadData ensure before calling. A
        // limit of 0 or less, for example 0, is replaced by 200.
        this.maxMemberCount = this.groupData.getMemberCountLimit();
        if (this.maxMemberCount <= 0) {
            this.maxMemberCount = 200;
        }
        List<SelectableModel> models = new ArrayList<>();
        models.addAll(this.groupData.getManagerDatas());
        // The owner is added as a single model, between the managers and the ordinary members, so
        // the whole current membership is excluded.
        models.add(this.groupData.getOwner());
        models.addAll(this.groupData.getUserDatas());
        this.contactSelector.getSelectionManager().putExcludeModelList(models);
    }

    @Override
    public void refreshAll() {
        super.refreshAll();
        updateTitleBar();
    }

    @Override
    public int getMemberLimit() {
        return this.maxMemberCount;
    }

    @Override
    public void onDestroy() {
        // The failure dialog is created only on demand, so it may be null here. Dismissing it
        // keeps it from outliving the page.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void updateTitleBar() {
        super.updateTitleBar();
        int count = this.contactSelector.getSelectionManager().getSelectedCount();
        this.countView.setText(AppContext.formatString(R.string.select_user_count, Integer.valueOf(count)));
        this.countBadge.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        // Item 2 is restyled and wired to this object on every refresh. Its checked state follows
        // whether at least one user is selected.
        this.hostActivity.setItemTextResource(2, R.drawable.nav_right_btn_text_color);
        this.hostActivity.setItemChecked(2, count > 0);
        this.hostActivity.setItemClickListener(2, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 200 with RESULT_OK re-runs the invite.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            inviteMembers();
        }
    }

    public final void inviteMembers() {
        SelectableModel model;
        // The selected model ids are sent as the user ids for the group invitation.
        List<SelectableModel> list = this.contactSelector.getSelectionManager().getSelectedModels();
        List<String> userIdList = new ArrayList<>();
        for (SelectableModel selectableModel : list) {
            model = selectableModel;
            userIdList.add(model.getId());
        }
        // The excluded count stands for the current membership, so the check is on the group's
        // size after the invite. With a limit of 200, 190 excluded and 11 selected, the total is
        // 201 > 200, so only the toast is shown and no request is sent.
        if (userIdList.size() + this.contactSelector.getSelectionManager().getExcludedModels().size() > getMemberLimit()) {
            ToastUtil.show(this.hostActivity.getHostActivity(), this.hostActivity.getHostActivity().getString(R.string.invite_member_max_limit, Integer.valueOf(getMemberLimit())));
        } else {
            GroupManager.inviteUsersJoinGroup(this.groupData.getId(), userIdList, new ApiCallback<Void, Integer>(getCallbackOwner()) {
                @Override
                public void onFailure(Integer error) {
                    // The callback may arrive after the page is gone, so nothing is shown unless
                    // the delegate's host activity still exists.
                    if (!(GroupMemberInviteDelegate.this.hostActivity == null || GroupMemberInviteDelegate.this.hostActivity.getHostActivity() == null)) {
                        String errorStr = ErrorHelper.getErrorMessage(error);
                        if (GroupMemberInviteDelegate.this.dialog == null) {
                            GroupMemberInviteDelegate.this.dialog = new MessageDialog(GroupMemberInviteDelegate.this.hostActivity.getHostActivity());
                        }
                        // With no mapped error text, the generic failure text becomes the message.
                        // Otherwise it becomes the title and the mapped text becomes the message.
                        if (TextUtils.isEmpty(errorStr)) {
                            GroupMemberInviteDelegate.this.dialog.setMessage(GroupMemberInviteDelegate.this.hostActivity.getHostActivity().getString(R.string.invited_user_failed));
                        } else {
                            GroupMemberInviteDelegate.this.dialog.setTitle(GroupMemberInviteDelegate.this.hostActivity.getHostActivity().getString(R.string.invited_user_failed));
                            GroupMemberInviteDelegate.this.dialog.setMessage(errorStr);
                        }
                        // A null cancel text leaves only the confirm button. The isShowing check
                        // keeps a repeated failure from showing the same dialog twice.
                        GroupMemberInviteDelegate.this.dialog.setCancelText(null);
                        GroupMemberInviteDelegate.this.dialog.setConfirmText(GroupMemberInviteDelegate.this.hostActivity.getHostActivity().getString(R.string.dialog_iknow_title));
                        if (!GroupMemberInviteDelegate.this.dialog.isShowing()) {
                            GroupMemberInviteDelegate.this.dialog.show();
                        }
                    }
                }

                @Override
                public void onSuccess(Void v) {
                    if (GroupMemberInviteDelegate.this.hostActivity.getHostActivity() != null) {
                        ToastUtil.show(GroupMemberInviteDelegate.this.hostActivity.getHostActivity(), GroupMemberInviteDelegate.this.hostActivity.getHostActivity().getString(R.string.invited_user_success));
                        GroupMemberInviteDelegate.this.hostActivity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Only the view with id title_rl_right starts the invite.
        if (view.getId() == R.id.title_rl_right) {
            inviteMembers();
        }
    }
}
