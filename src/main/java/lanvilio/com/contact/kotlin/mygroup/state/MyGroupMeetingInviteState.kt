/*
 * Group picker for meeting invites: it binds a MeetingInviteViewModel, hides the tab bar, and lets
 * the user confirm the selection or continue it in a search screen.
 */
package lanvilio.com.contact.kotlin.mygroup.state

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.ViewModelFactory
import lanvilio.com.contact.kotlin.mygroup.MyGroupFragment
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MeetingInviteViewModel

/**
 * 我的群邀请选择状态
 */
class MyGroupMeetingInviteState(host: MyGroupFragment) :
    MyGroupSelectableState<MeetingInviteViewModel>(host) {
    override fun initViewModel(arguments: Bundle?): MeetingInviteViewModel {
        val fragment = targetFragment
        return ViewModelFactory.getInstance(fragment.requireActivity().application)
            .getViewModel(MeetingInviteViewModel::class.java, fragment, arguments)
    }

    init {
        tabLayout?.visibility = View.GONE
    }

    override val isSelectable: Boolean
        get() = true

    /**
     * The activity closes with RESULT_OK only from the callback that confirmSelection runs.
     */
    override fun onSure() {
        viewModel.confirmSelection({
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        })
    }

    /**
     * Passes the current limit and selection cache to the meeting invite search; nothing opens
     * when the router is null.
     */
    override fun onSearchSelect() {
        val searchUiRouter = ContactServiceOf10WManager.getInstance().searchRouter
        searchUiRouter?.meetingInviteSelect(
            targetFragment,
            maxSelectCount,
            viewModel.selectionCache,
            0
        )
    }
}
