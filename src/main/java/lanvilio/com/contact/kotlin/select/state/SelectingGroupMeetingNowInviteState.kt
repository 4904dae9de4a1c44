/*
 * Runs the contact picker for inviting people into an instant meeting. observerUI reads a meeting
 * session id and a JSON candidate list from the launching intent, stores both in the view model,
 * and then loads data. The organize and local-contact pickers open for a result and receive the
 * current selection. An explicit confirm, or any successful result from a picker, reaches
 * confirmSelection, which converts the selection, closes the host screen and creates the meeting.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lanvilio.base.utils.JsonConverter
import com.lanvilio.router.IContactUIRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory

import member.AttendeeModel
import modelset.DefaultModelSet
import routing.UIRouterRegistry
import selection.ModelSet
import com.lanvilio.ylservice.model.SelectableModel
import settings.MeetingMediaSettings

import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.LocalContactActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingMeetingNowInviteViewModel

class SelectingGroupMeetingNowInviteState(fragment: SelectingFragment) : BaseSelectingState<SelectingMeetingNowInviteViewModel>(fragment) {

    override fun openOrganizeForMeeting() {
        // Each organize picker gets the current selection and a mode flag, and all three use
        // request code 1; onActivityResult does not check the request code.
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 8)
                .startForResult(targetFragment, 1)
    }

    override fun openLocalContacts() {
        LocalContactActivity.Starter(context, getViewModel().getSelectedModels(), getLocalContactFlag()).startForResult(targetFragment, SelectingMeetingInviteState.SELECT_FROM_LOCAL_CONTACT)
    }

    override fun openOrganizeForGroup() {
        OrganizeActivity.Starter(context, getViewModel().getSelectedModels(), 6)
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
        // A missing activity, intent or extra gives session id 0, which confirmSelection later
        // passes to createMeeting.
        val sessionId = targetFragment.activity?.intent?.getLongExtra("key_meeting_session_id", 0L) ?: 0L
        viewModel.setMeetingSessionId(sessionId)

        // A null or empty list skips preselection entirely.
        val data = JsonConverter.getInstance().fromJson((targetFragment.activity?.intent?.getStringExtra("key_meeting_now_invite_data"))) as List<SelectableModel>?
        if (!data.isNullOrEmpty()) {
            val models: ModelSet<SelectableModel> = DefaultModelSet()
            val localUserId = ContactServiceOf10WManager.getInstance().getAccountManager().curUserId
            val max = getMaxCount()

            // Preselects attendees with role 1 or 2; every entry other than the current user counts towards the max
            var count = 0
            for (model in data) {
                if (model.getUserId() != localUserId) {
                    if (model is AttendeeModel) {
                        val member = model
                        if (member.getRole() == 1 || member.getRole() == 2) {
                            models.add(model)
                        }
                    }
                    count++
                }

                // The local user never advances count, but every other entry does, attendee or
                // not. With max 100 and 150 other entries the loop stops after the 100th, so role
                // 1 or 2 attendees further down are never preselected.
                if (count >= max)
                    break
            }

            viewModel.setInitialSelection(models)
        }
        (targetFragment as SelectingFragment?)?.showLoadingDelay(500, false)
        viewModel.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Any OK result confirms at once, whatever the request code, so finishing a child
            // picker also creates the meeting and closes this screen.
            confirmSelection()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getSelectMode(): Int = 0

    override fun getMaxCount(): Int = 100

    override fun getRequestCode(): Int = 1002

    override fun openMeetingNowInviteSearch() {
        val router = ContactServiceOf10WManager.getInstance().getGroupSearchRouter()

        // Uses the group search router; when it is null, no search opens.
        router?.meetingNowInviteSelect(targetFragment, getMaxCount(), getViewModel().getSelectedModels(), 0)
    }

    override fun confirmSelection() {
        getViewModel().collectSelected { models ->
            val router = UIRouterRegistry.find("/uicontact/ui") as IContactUIRouter?
            val list = router?.getInvitedContactModels(models)

            val meetingRouter = ContactServiceOf10WManager.getInstance().getMeetingRouter()
            val isOpenCamera = MeetingMediaSettings.isCameraOn()
            val isOpenMicro = MeetingMediaSettings.isMicrophoneOn()
            // The host activity is finished before createMeeting is called with the stored session
            // id.
            getHostActivity()?.finish()
            meetingRouter?.createMeeting(context, isOpenCamera, isOpenMicro, getViewModel().getMeetingSessionId(), list)
        }
    }
}
