package organize

import baseintent.BaseIntent
import lanvilio.com.contact.R
import lanvilio.com.contact.kotlin.org.state.OrganizeAddGroupMemberState
import lanvilio.com.contact.kotlin.org.state.OrganizeCreateGroupState
import lanvilio.com.contact.kotlin.org.state.OrganizeIdleState
import lanvilio.com.contact.kotlin.org.state.OrganizeMeetingNowInviteState
import lanvilio.com.contact.kotlin.org.state.OrganizePersonalContactState
import lanvilio.com.contact.kotlin.org.state.OrganizeShareContentState
import qn.StateHost
import stateability.BaseStateHost

/**
 * The organisation screen's fragment. Browsing the tree (type 1 from the contacts tab, 110, 120
 * and 130 from its service-account, meeting-room and external entries) runs in the idle state;
 * the personal contacts (type 80, group type 9: the tab's personal entry and a personal contact's
 * group link) have their own page.
 */
class OrganizeFragment : StateHost() {

    override fun getLayoutId(): Int = R.layout.contacts_fragment_organize

    override fun createState(): BaseStateHost<*> {
        val type = activity?.intent?.getIntExtra(BaseIntent.KEY_TYPE, 1) ?: 1
        return when (type) {
            // Picking for a new group, for a group's new members and for sharing (the pickers'
            // organisation entrances).
            2 -> OrganizeCreateGroupState(this)
            3 -> OrganizeAddGroupMemberState(this)
            50 -> OrganizeShareContentState(this)
            // Picking whom a meeting invites (the invite's entrances, 4 and 5) or books (the
            // schedule members' entrances, 6): the ticks go back in the opener's selection.
            4, 5, 6 -> OrganizeMeetingNowInviteState(this)
            // The personal contacts' page, with its menu to add, rename and delete; the pickers'
            // Personal contacts entrance (90) opens the same page.
            80, 90 -> OrganizePersonalContactState(this)
            else -> OrganizeIdleState(this)
        }
    }
}
