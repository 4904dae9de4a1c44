package popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanvilio.module.common.view.menu.PopWindow
import contactdata.ContactDataManager
import ti.ContactCallWay
import ti.OrgNode

/**
 * The menu of the ways a chosen contact can be reached (its numbers and e-mails): each entry is
 * the way's value with its type; the listener hears the one picked. Without ways handed in, the
 * contact's own ways of the default types are listed.
 */
class ContactMenuPopup(val node: OrgNode?, val selectedKey: String?, private val needOptionalContact: Boolean = false) : PopWindow() {
    private var callWays: List<ContactCallWay>? = null
    private var defaultTypes: List<Int>? = null
    private var menuIds: List<Int>? = null
    var isMultiSelect = false

    val contact: OrgNode?
        get() = node

    fun setCallWays(ways: List<ContactCallWay>) {
        callWays = ways
    }

    fun setDefaultTypes(types: List<Int>?) {
        defaultTypes = types
    }

    /** The kinds of ways a picker wants listed, in setMenuIds' groups. */
    fun setChoseNumberTypes(types: List<Int>?) {
        setMenuIds(types)
    }

    fun show(manager: FragmentManager?) {
        manager?.let { showWindow(it) }
    }

    /** Shows the menu over the screen that holds the view. */
    fun show(anchor: View) {
        show((anchor.context as? FragmentActivity)?.supportFragmentManager)
    }

    /** The groups of ways listed: 1 the numbers, 2 the e-mail addresses; none set: all. */
    fun setMenuIds(ids: List<Int>?) {
        menuIds = ids
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        menuItems.clear()
        val ways = callWays ?: ContactDataManager.getInstance().getContactCallWays(node, needOptionalContact, defaultTypes)
        ways?.filter { menuIds.isNullOrEmpty() || menuIds!!.contains(if (it.type == 1004) 2 else 1) }?.forEachIndexed { index, way ->
            addItem(Item(way.value, index).apply { type = way.type })
        }
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }
}
