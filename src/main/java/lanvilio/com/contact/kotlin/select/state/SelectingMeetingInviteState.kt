package lanvilio.com.contact.kotlin.select.state

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import res.StringRes
import lanvilio.com.contact.kotlin.mygroup.MyGroupActivity
import lanvilio.com.contact.kotlin.org.OrganizeActivity
import lanvilio.com.contact.kotlin.select.LocalContactActivity
import lanvilio.com.contact.kotlin.select.SelectingFragment
import lanvilio.com.contact.kotlin.select.viewmodel.SelectingMeetingInviteViewModel

/**
 * Meeting invite selection: contacts picked on sub-screens are submitted as soon as any of them
 * returns RESULT_OK.
 */
class SelectingMeetingInviteState(f: SelectingFragment) : SelectingBaseState2<SelectingMeetingInviteViewModel>(f) {
    companion object {
        /**
         * Every entrance in this class uses this one request code. onActivityResult branches on
         * resultCode, not on the request.
         */
        val requestCode = 1010
    }

    override fun openMemberSelect() {
        // Uses request code 0 rather than requestCode. An OK result still submits, because
        // onActivityResult ignores the request.
        ContactServiceOf10WManager.getInstance().getSearchUiRouterAlt()?.meetingInviteSelect(targetFragment, maxSelectCount, viewModel.selectedData, 0)
    }

    override fun openOrgSelectType4() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                4,
                filterIds
        ).startForResult(targetFragment, requestCode)
    }

    override fun openOrgSelectType8() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                8,
                filterIds
        ).startForResult(targetFragment, requestCode)
    }

    override fun openLocalContacts() {
        LocalContactActivity.ExtensionEmptyLaunchBuilder(
                context,
                viewModel.selectedData,
                isCheckable)
                .startForResult(targetFragment, requestCode)
    }

    /**
     * The activity sets RESULT_OK and finishes only when submit reports true. Otherwise the screen
     * stays open.
     */
    override fun onSelectDone() {
        targetFragment.showLoading()
        viewModel.submit {
            if (it) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    override fun openOrgSelectType6() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                6,
                filterIds)
                .startForResult(targetFragment, requestCode)
    }

    override fun openMyGroups() {
        MyGroupActivity.PickBuilder(
                context, viewModel.limit, viewModel.selectedData, maxSelectCount)
                .startForResult(targetFragment, requestCode)

    }

    override fun openOrgSelectType11() {
        // Unlike the other organization entrances, type 11 passes no filterIds.
        OrganizeActivity.SimpleIntent(
                context,
                viewModel.selectedData,
                11)
                .startForResult(targetFragment, requestCode)
    }

    override fun openOrgSelectType2() {
        OrganizeActivity.ContactFilterIntent(
                context,
                viewModel.selectedData,
                2,
                filterIds)
                .startForResult(targetFragment, requestCode)
    }

    override val selectMode: Int
        get() = 1
    /**
     * Invites are capped at 100 selected contacts.
     */
    override val maxSelectCount: Int
        get() = 100

    override fun initViewModel(bundle: Bundle?): SelectingMeetingInviteViewModel {
        return ViewModelFactory.getFactory(targetFragment.requireActivity().application)
                .createViewModel(SelectingMeetingInviteViewModel::class.java, targetFragment, bundle)
    }

    override fun observerUI(viewModel: SelectingMeetingInviteViewModel) {
        super.observerUI(viewModel)
        viewModel.loadCurrentUser()
        // Every contact from contactsLiveData is both selected and marked, and then the adapter
        // and the whole view are refreshed. The observer is attached before loadContacts is
        // called.
        viewModel.contactsLiveData.observe(targetFragment) { list ->
            list?.forEach {
                this.viewModel.selectedData?.run {
                    select(it)
                    mark(it)
                }
            }
            adapter.refresh()
            refreshAll()
        }
        viewModel.loadContacts()
    }

    override val hintText: CharSequence
        get() = resources.getString(StringRes.meetingInviteHint)

    override fun onActivityResult(request: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(request, resultCode, data)
        // Any RESULT_OK, whatever the request code, goes straight to onSelectDone and submits the
        // current selection.
        when (resultCode) {
            Activity.RESULT_OK -> {
                onSelectDone()
            }
        }
    }

    /**
     * 1001 is kept separate from requestCode (1010), which the picker entrances use.
     */
    override fun getLoadRequestCode(): Int {
        return 1001
    }
}
