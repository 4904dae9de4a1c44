/*
 * Runs the contact picker that edits an instant-meeting invite list and hands it back to the
 * caller instead of creating a meeting. observerUI restores a selection serialized under
 * key_meeting_now_invite_data and then loads data. confirmSelection returns the selection as JSON
 * under that same key, so the caller can feed it back in to reopen the picker with it.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lanvilio.base.utils.JsonConverter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory

import com.lanvilio.ylservice.model.SelectableModel
import selection.SelectedModels

import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.LocalContactActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingMeetingNowInviteViewModel

class SelectingMeetingNowInviteState(fragment: SelectingFragment) : BaseSelectingState<SelectingMeetingNowInviteViewModel>(fragment) {

    override fun openOrganizeForMeetingMember() {
        // The base implementation runs first, then the organize picker opens with flag 4 and
        // request code 1; openOrganizeForSelection follows the same pattern with flag 11.
        super.openOrganizeForMeetingMember()
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 4)
                .startForResult(targetFragment, 1)
    }

    override fun openOrganizeForMeeting() {
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 8)
                .startForResult(targetFragment, 1)
    }

    override fun openLocalContacts() {
        // Uses SelectingMeetingInviteState.requestCode rather than the local-contact constant used
        // by the group variant; onActivityResult ignores the request code either way.
        LocalContactActivity.Starter(context, getViewModel().getSelectedModels(), getLocalContactFlag()).startForResult(targetFragment, SelectingMeetingInviteState.requestCode)
    }

    override fun openOrganizeForGroup() {
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 6)
                .startForResult(targetFragment, 1)
    }


    override fun openOrganizeForSelection() {
        super.openOrganizeForSelection()
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 11)
                .startForResult(targetFragment, 1)
    }

    override fun openOrganizeForDepartment() {
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 2)
                .startForResult(targetFragment, 1)
    }

    override fun initViewModel(bundle: Bundle?): SelectingMeetingNowInviteViewModel {
        val fragment = targetFragment
        return ViewModelFactory.getInstance(fragment.activity!!.application).create(SelectingMeetingNowInviteViewModel::class.java, fragment.activity!!, bundle)
    }

    override fun observerUI(viewModel: SelectingMeetingNowInviteViewModel) {
        super.observerUI(viewModel)
        // Unlike the group variant, this reads the JSON as a SelectedModels set and applies it as
        // is, with no cap or role filter; only null skips it, and an empty set is still applied.
        val data = JsonConverter.getInstance().fromJson((targetFragment.activity?.intent?.getStringExtra("key_meeting_now_invite_data"))) as SelectedModels<SelectableModel>?
        if (data != null) {
            viewModel.setInitialSelection(data)
        }
        (targetFragment as SelectingFragment?)?.showLoadingDelay(500, false)
        viewModel.loadData()
    }

    override fun getSelectMode(): Int = 1

    override fun getMaxCount(): Int = 100

    override fun getRequestCode(): Int = 1002

    override fun openMeetingNowInviteSearch() {
        val router = ContactServiceOf10WManager.getInstance().getSearchRouter()

        // Uses the general search router rather than the group one; when it is null, nothing
        // opens.
        router?.meetingNowInviteSelect(targetFragment, getMaxCount(), getViewModel().getSelectedModels(), 0)
    }

    override fun confirmSelection() {
        (targetFragment as SelectingFragment?)?.showLoadingDelay(200)
        getViewModel().collectSelected { models ->
            (targetFragment as SelectingFragment?)?.dismissLoading()
            val intent = Intent()
            intent.putExtra("key_meeting_now_invite_data", JsonConverter.getInstance().toJson(models))
            // RESULT_OK and the serialized models are set before finish so the caller receives
            // them.
            getHostActivity().setResult(Activity.RESULT_OK, intent)
            getHostActivity().finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            confirmSelection()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
