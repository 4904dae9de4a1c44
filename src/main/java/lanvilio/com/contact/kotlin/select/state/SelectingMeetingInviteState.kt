/*
 * Drives the contact picker when people are invited to a meeting, capping the selection at 100.
 * Its entrances open organisation pickers of several types, meeting rooms, devices, my groups and
 * phone contacts, each given the shared selectedData and started with the single request code
 * 1010. Members already in the meeting load from the view model and are selected and marked fixed.
 * Confirming calls inviteUser, and because any OK result from a sub-picker also counts as
 * confirming, finishing a picker sends the invitation.
 */
package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import entrance.EntranceItem
import oh.IconRes
import res.StringRes
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.LocalContactActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingMeetingInviteViewModel
import selection.SelectableItem
import selection.SelectionCache

class SelectingMeetingInviteState(f: SelectingFragment) : SelectingBaseState<SelectingMeetingInviteViewModel>(f) {
    companion object {
        /**
         * One code for every sub-picker, so onActivityResult cannot tell which picker answered and
         * treats all of them alike.
         */
        val requestCode = 1010
    }

    override fun openMemberSelect() {
        ContactServiceOf10WManager.getInstance().getSearchUiRouterAlt()?.meetingInviteSelect(targetFragment, getMaxSelectCount(), viewModel.selectedData, 0)
    }

    fun openOrgSelectType4() {
        // The type number goes to the organisation screen unchanged, together with
        // getChoseNumberTypes.
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                4,
                getChoseNumberTypes()
        ).startForResult(targetFragment, requestCode)
    }

    fun openOrgSelectType8() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                8,
                getChoseNumberTypes()
        ).startForResult(targetFragment, requestCode)
    }

    fun openLocalContacts() {
        // Passes isCheckable() so the phone contact list follows this screen's check mode.
        LocalContactActivity.ExtensionEmptyLaunchBuilder(
                context,
                viewModel.selectedData,
                isCheckable())
                .startForResult(targetFragment, requestCode)
    }

    /**
     * The activity closes only when inviteUser reports success, returning the view model filter's
     * result Intent.
     */
    override fun onSelectDone() {
        targetFragment.showLoading()
        viewModel.inviteUser {
            if (it) {
                activity?.setResult(Activity.RESULT_OK, viewModel.filter?.result)
                activity?.finish()
            }
        }
    }

    fun openOrgSelectType6() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                6,
                getChoseNumberTypes())
                .startForResult(targetFragment, requestCode)
    }

    fun openMyGroups() {
        MyGroupActivity.PickBuilder(
                context, viewModel.limit, viewModel.selectedData as SelectionCache<SelectableItem?>?, getMaxSelectCount())
                .startForResult(targetFragment, requestCode)

    }

    fun openOrgSelectType11() {
        OrganizeActivity.SimpleIntent(
                context,
                viewModel.selectedData,
                11)
                .startForResult(targetFragment, requestCode)
    }

    fun openOrgSelectType2() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                2,
                getChoseNumberTypes())
                .startForResult(targetFragment, requestCode)
    }

    override fun getSelectMode(): Int = 1

    /** A picker that returns here does not close this one: its choice is submitted instead. */
    override fun shouldFinishOnCancel(): Boolean = false
    override fun getMaxSelectCount(): Int = 100

    /** The organisation, its meeting rooms, external contacts and devices, my groups and the phone's contacts, each opening its own picker. */
    override fun getEntranceItems(): List<EntranceItem> = listOf(
        entrance(StringRes.organizeTitle, IconRes.organize) { openOrgSelectType2() },
        entrance(StringRes.organizeType6Title, IconRes.organizeType6) { openOrgSelectType6() },
        entrance(StringRes.organizeType8Title, IconRes.organizeType8) { openOrgSelectType8() },
        entrance(lanvilio.com.contact.R.string.contact_root_meeting, IconRes.meetingRoomIcon) { openOrgSelectType11() },
        entrance(lanvilio.com.contact.R.string.contact_root_device, IconRes.tabletIcon) { openOrgSelectType4() },
        entrance(StringRes.myGroup, IconRes.myGroup) { openMyGroups() },
        entrance(StringRes.local_contact_title, IconRes.personalIcon) { openLocalContacts() },
    )

    /**
     * Wraps a lambda as the click handler and sets an icon resource instead of the icon text and
     * colour the other states use.
     */
    private fun entrance(title: Int, icon: Int, open: () -> Unit): EntranceItem = object : EntranceItem() {
        override fun onClick() = open()
    }.apply {
        setTitle(resources.getString(title))
        setIconRes(icon)
    }

    override fun initViewModel(bundle: Bundle?): SelectingMeetingInviteViewModel {
        return ViewModelFactory.getFactory(targetFragment.requireActivity().application)
                .createViewModel(SelectingMeetingInviteViewModel::class.java, targetFragment, bundle)
    }

    override fun observerUI(viewModel: SelectingMeetingInviteViewModel) {
        super.observerUI(viewModel)
        // The filter is looked up by the "key_data" extra before members load, so the view model
        // knows the meeting first.
        viewModel.setFilterByKey(activity?.intent?.getStringExtra("key_data"))
        viewModel.loadCurrentUser()
        // The observer is attached before loadMeetingMembers starts, so the first member list is
        // handled here.
        viewModel.liveMembers.observe(targetFragment) { list ->
            list?.forEach {
                this.viewModel.selectedData?.run {
                    select(it)
                    // Each existing member is both selected and marked fixed through addFixed in
                    // the shared selection.
                    addFixed(it)
                }
            }
            // Redraws the whole list and the summary once per emission, not once per member.
            adapter.notifyDataSetChanged()
            refreshAll()
        }
        viewModel.loadMeetingMembers()
    }

    override fun getHintText(): CharSequence = resources.getString(StringRes.meetingInviteHint)

    override fun onActivityResult(request: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(request, resultCode, data)
        // The request code is ignored: an OK from any picker submits the invitation, and other
        // codes do nothing here.
        when (resultCode) {
            Activity.RESULT_OK -> {
                onSelectDone()
            }
        }
    }

    /**
     * Returns 1001, which differs from the 1010 that the sub-pickers use.
     */
    fun getLoadRequestCode(): Int {
        return 1001
    }
}
