package lanvilio.com.contact.kotlin.org.state

import android.app.Activity
import android.os.Bundle
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import organize.OrganizeFragment
import lanvilio.com.contact.kotlin.org.viewmodel.OrganizeMeetingNowInviteViewModel

/**
 * Selection state for a meeting invite (the meeting invite's and the schedule members'
 * organisation entrances): the ticks go into the opener's selection, confirming hands them back.
 * It uses pages of 100; its request code, menu and group types were the other version's base's,
 * and nothing here reads them.
 */
class OrganizeMeetingNowInviteState(f: OrganizeFragment) : OrganizeSelectableState<OrganizeMeetingNowInviteViewModel>(f) {

    override fun initViewModel(bundle: Bundle?): OrganizeMeetingNowInviteViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application).create(OrganizeMeetingNowInviteViewModel::class.java, targetFragment, bundle)
    }

    override fun onConfirmSelection() {
        // The result is set and the activity closed only from the doSure callback.
        viewModel.doSure {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    fun getRequestCode(): Int {
        return 1002
    }

    fun getMenuRes(): Int {
        return 0
    }

    fun getSupportedGroupTypes(): ArrayList<Int> {
        return arrayListOf(2, 3)
    }

    override fun openSearch() {
        // If there is no search router, nothing opens. It is passed the page size and the current
        // selection cache.
        val searchUiRouterAlt = ContactServiceOf10WManager.getInstance().searchUiRouterAlt
        searchUiRouterAlt?.meetingNowInviteSelect(targetFragment, pageSize, viewModel.cache, 0)
    }

    override val pageSize: Int
        get() = 100

}
