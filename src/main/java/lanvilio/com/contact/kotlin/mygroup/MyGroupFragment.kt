/*
 * Hosts a group-picking screen whose behaviour comes from a state object chosen by entrance type
 * once the view is built. initView sets the search text, maps the entrance number to one of
 * thirteen state classes, passes this fragment to that state and hands it to transitTo. The layout
 * is the same meeting_fragment whichever state is active.
 */
package lanvilio.com.contact.kotlin.mygroup

import android.view.View
import android.widget.TextView
import contact.R
import mvvm.BaseMvvmFragment
import lanvilio.com.contact.kotlin.mygroup.state.AddGroupMemberSelectState
import lanvilio.com.contact.kotlin.mygroup.state.CreateGroupSelectGroupState
import lanvilio.com.contact.kotlin.mygroup.state.MeetingNowInGroupState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupBaseState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupEntranceFiveState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupEntranceTwentyOneState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupEntranceTwentySevenState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupEntranceTwentyState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupMeetingInviteState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupMeetingNowState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupMeetingState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupOrgState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupRecentState
import lanvilio.com.contact.kotlin.mygroup.state.MyGroupShareContentState
import lanvilio.com.contact.kotlin.mygroup.viewmodel.MyGroupBaseViewModel

/**
 * The type argument Any gives the base fragment no specific view model; each state below builds
 * its own in initViewModel.
 */
class MyGroupFragment : BaseMvvmFragment<Any>() {

    /**
     * Holds the active state. It stays null when the entrance type matches no case, so any code
     * reading it must handle null.
     */
    var state: MyGroupBaseState<out MyGroupBaseViewModel>? = null

    /**
     * Looked up in the current view on each access, so a rebuilt view is the one reached. The
     * nullable cast lets a missing view give null instead of throwing.
     */
    val searchTextView: TextView?
        get() = findViewById(R.id.searchTextView) as TextView?

    override fun initView(rootView: View) {
        // This runs before the state is built, so a state constructor that changes this text would
        // override the recent label.
        searchTextView?.text = getString(R.string.recent)
        // Pick the state that matches how this screen was entered
        state = when (entranceType) {
            1 -> MyGroupMeetingState(this)
            2 -> MyGroupShareContentState(this)
            3 -> MyGroupOrgState(this)
            4 -> MyGroupRecentState(this)
            5 -> MyGroupEntranceFiveState(this)
            20 -> MyGroupEntranceTwentyState(this)
            21 -> MyGroupEntranceTwentyOneState(this)
            22 -> CreateGroupSelectGroupState(this)
            23 -> AddGroupMemberSelectState(this)
            24 -> MyGroupMeetingNowState(this)
            25 -> MyGroupMeetingInviteState(this)
            26 -> MeetingNowInGroupState(this)
            27 -> MyGroupEntranceTwentySevenState(this)
            else -> null
        }
        // Runs even when state is null, so an unknown entrance type reaches transitTo as null.
        transitTo(state)
    }

    override fun getLayoutResID(): Int {
        return R.layout.meeting_fragment
    }
}
