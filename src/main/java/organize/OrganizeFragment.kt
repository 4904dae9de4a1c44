package organize

import baseintent.BaseIntent
import lanvilio.com.contact.R
import lanvilio.com.contact.kotlin.org.state.OrganizeAddGroupMemberState
import lanvilio.com.contact.kotlin.org.state.OrganizeCreateGroupState
import lanvilio.com.contact.kotlin.org.state.OrganizeIdleState
import lanvilio.com.contact.kotlin.org.state.OrganizeShareContentState
import qn.StateHost
import stateability.BaseStateHost

/**
 * The organisation screen's fragment. Browsing the tree (type 1 from the contacts tab, 80, 120
 * and 130 from a contact's member, department and node links) runs in the idle state.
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
            else -> OrganizeIdleState(this)
        }
    }
}
