package ti

import android.content.Intent
import selection.SelectableItem

/**
 * What the opener of a contact picker hands it under a ListenerRegistry key, beside the chosen
 * contacts: the picker reads it back by that key.
 */
open class ContactFilter {
    /** The members already in the meeting: the invite picker shows them chosen, and invites them not again. */
    var members: List<OrgNode>? = null

    /** The contacts invited so far: the invite picker opens with them ticked, and hands them back with the new ones. */
    var invited: List<OrgNode>? = null

    /** Hears the contacts chosen, each with the way it is to be invited (inviteTarget, inviteType). */
    var listener: SelectListener? = null

    /** What the picker hands back to its opener when it closes, as the listener made it. */
    var result: Intent? = null

    fun interface SelectListener {
        fun onSelected(items: MutableSet<SelectableItem>)
    }
}
