/*
 * Lets the user pick contacts for an invite and hands the selection back to the calling activity
 * as two groups, without inviting anyone. The limit is 100 minus the preset models. `exceedsLimit`
 * checks the current selection plus the incoming count against that limit. `updateView` redraws
 * the header and binds host item 2 to `confirmClickListener`. On confirm, meeting-room contacts go
 * into an account group and all other contacts into a subject-id group, and both are returned in
 * the result intent.
 */
package ui.meetinginvite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.AppContext;
import com.lanvilio.base.utils.ToastUtil;

import com.vc.sdk.CloudContactNodeType;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.SelectableModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.contact.crumb.CrumbDelegate;
import lanvilio.com.ylcontact.R;

public class InviteResultCrumbDelegate extends CrumbDelegate {

    @Override
    public boolean exceedsLimit(int incomingMember) {
        // For example, with 3 preset models the limit is 97: 95 selected plus 3 incoming is 98, so
        // a toast is shown and true is returned. Adding 2 gives 97, which passes because the
        // comparison is strict.
        if ((selector.getSelectedCount() + incomingMember) > getMemberLimit()) {
            ToastUtil.showText(host.getHostActivity(), AppContext.getFormattedString(R.string.toast_invite_user_limit_msg, getMemberLimit()));
            return true;
        }
        return false;
    }

    @Override
    public int getMemberLimit() {
        // Preset models take slots out of a fixed total of 100. With 100 or more presets the limit
        // is zero or negative, so any addition is rejected.
        return 100 - selector.getPresetModels().size();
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
        // Runs the base refresh first, then redraws the title, count and badge to match the new
        // selection.
        updateView();
    }

    @Override
    public void updateView() {
        super.updateView();
        titleView.setText(R.string.select_user);
        int count = selector.getSelectedCount();
        countView.setText(AppContext.getFormattedString(R.string.select_user_count, count));
        badgeView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);

        // Host item 2 is relabelled and rebound on every update so the confirm action stays
        // attached to it.
        host.setItemText(2, AppContext.getString(R.string.conference_invite_title_right));
        host.setItemClickListener(2, confirmClickListener);
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
    }

    @Override
    public void attachView(ViewGroup container) {
        super.attachView(container);
    }

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<SelectableModel> contacts = selector.getSelectedModels();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> numbers = new ArrayList<>();
            ArrayList<String> nodeIds = new ArrayList<>();
            for (SelectableModel model : contacts) {
                // Models that are not `Contact` are skipped and end up in neither group.
                if (model instanceof Contact) {
                    Contact contact = (Contact) model;
                    if (contact.getType() == CloudContactNodeType.MEETING_ROOM) {
                        // Meeting rooms are added by number, with their node id at the same index
                        // in a parallel list.
                        numbers.add(contact.getInfo().getNumber());
                        nodeIds.add(contact.getInfo().getNodeId());
                    } else {
                        ids.add(contact.getInfo().getNodeId());
                    }
                }
            }
            // Both models are always created and put in the intent. A group with no members keeps
            // its default fields and no invite type, so the caller must check what each one holds.
            InviteInfoModel subjectIdBizModel = new InviteInfoModel();
            if (!ids.isEmpty()) {
                subjectIdBizModel.setContacts(ids);
                subjectIdBizModel.setInviteType(MeetingInviteType.SUBJECTID);
            }
            InviteInfoModel accountBizModel = new InviteInfoModel();
            if (!numbers.isEmpty()) {
                accountBizModel.setContactIds(nodeIds);
                accountBizModel.setContacts(numbers);
                accountBizModel.setInviteType(MeetingInviteType.ACCOUNT);
            }
            // hand both invite groups back to the caller instead of inviting here
            Intent data = new Intent();
            data.putExtra("extra_arg1", subjectIdBizModel);
            data.putExtra("extra_arg2", accountBizModel);
            host.getHostActivity().setResult(Activity.RESULT_OK, data);
            host.getHostActivity().finish();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result of 200 from a child screen is passed on to this activity's caller, and the
        // picker closes as well.
        if (requestCode == 200) {
            host.getHostActivity().setResult(200);
            host.finish();
        }
    }
}
