/*
 * Extends the org-crumb number adapter so item type 1 uses a department holder whose selectability
 * follows the adapter flag, item type 4 uses a contact holder driven by a list of contact-value
 * type codes, and other types fall back to the parent. For a contact row the type list decides
 * three things. It decides whether the row is selectable or clickable in select mode, which is
 * when some value of those types exists. It decides which value shows under the name: the cached
 * selection, or else the first type that yields one, which is then cached. It also decides whether
 * the "more" button appears, and that button hands the node to the adapter listener.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import ti.ContactNodeEntity
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import holder.BaseViewHolder
import res.Layouts
import oh.IdRes
import selection.SelectionResult
import sn.SelectionCounter

class OrgCrumbPersonalContactMoreAdapter(context: Context) : OrgCrumbNumberMoreAdapter(context) {
    /**
     * Copied into each DepartmentHolder when the holder is created, so changing it later affects
     * only holders made afterwards.
     */
    var selectable: Boolean = true
    /**
     * Type codes checked in order (1 email, 2 account, 3 phone lists); the list reference is
     * handed to each contact holder at creation, so reassigning this property does not reach
     * holders already made.
     */
    var selectableItemTypes: List<Int> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): holder.BaseViewHolder<OrgNode> {
        return when (itemType) {
            1 -> DepartmentHolder(parent, this, selectable)
            4 -> SelectableContactHolder(parent, Layouts.item_org_crumb_contact_more, selectableItemTypes, this)
            else -> super.onCreateViewHolder(parent, itemType)
        }
    }

    class DepartmentHolder(parent: ViewGroup, adapter: OrgCrumbAdapter, val showPosition: Boolean) : AddViewHolder(parent, Layouts.item_org_crumb_department, adapter) {
        override fun isSelectable(): Boolean {
            return showPosition
        }
    }

    inner class SelectableContactHolder(parent: ViewGroup, layoutId: Int, val selectableItemTypes: List<Int>, adapter: OrgCrumbAdapter) : NameViewHolder(parent, layoutId, adapter) {

        /**
         * Requires item to be a non-null ContactNodeEntity; selectable when any configured type
         * yields a value, e.g. types [1] with an empty email gives false.
         */
        override fun isSelectableItem(item: OrgNode?): Boolean {
            return collectContactValues(selectableItemTypes, item as ContactNodeEntity).isNotEmpty()
        }

        override fun canClick(item: OrgNode?): Boolean {
            // Outside select mode every contact is clickable; in select mode only contacts with at
            // least one value for the configured types.
            return !isSelectMode || collectContactValues(selectableItemTypes, item as ContactNodeEntity).isNotEmpty()
        }

        override fun bind(item: OrgNode?, position: Int) {
            super.bind(item, position)
            if (item != null) {
                val entity = item as ContactNodeEntity
                // A selection already in the cache wins over the computed default, so a value
                // picked earlier survives rebinding.
                var tip = this@OrgCrumbPersonalContactMoreAdapter.selectionCache?.getSelection(entity)
                if (null == tip) {
                    tip = findFirstTip(selectableItemTypes, entity)
                }
                if (null != tip) {
                    // Storing the default makes later binds and the icon lookup below read the
                    // same value.
                    this@OrgCrumbPersonalContactMoreAdapter.selectionCache?.putSelection(entity, tip)
                }
                val tvSelect = getView<TextView>(IdRes.department_and_position)
                tvSelect?.run {
                    text = tip?.getValue()
                    visibility = if (null == tip) View.GONE else View.VISIBLE
                }
                val tvSelectCount = getView<YLIconFontView>(IdRes.select_type_icon)
                //显示更多
                val layoutMore = getView<View>(IdRes.layout_more)
                layoutMore?.run {
                    // Visible only when a value exists and the cache reports the node as not
                    // disabled; a null cache yields null and hides the button.
                    val isShowMore = collectContactValues(selectableItemTypes, entity).size >= 1
                    val hasSelected = adapter.selectionCache?.isDisabled(item)
                    visibility = if (isShowMore && hasSelected == false) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    setOnClickListener {
                        onMoreClick(this@SelectableContactHolder, item, it)
                    }
                }
                tvSelectCount?.run {
                    // Read after the put above, so the icon code matches the tip just shown.
                    val code = this@OrgCrumbPersonalContactMoreAdapter.selectionCache?.getSelection(item)?.getType()
                    text = SelectionCounter.getIconText(code)
                }
            }
        }

        /**
         * Maps a type code to a ContactSelectionEntity carrying its own code; any type besides 1
         * and 2, including 3, reads phoneNumber, and the result is null when the chosen field is
         * null or empty.
         */
        fun getTipByType(type: Int, item: ContactNodeEntity): ContactSelectionEntity? {
            return when (type) {
                1 -> {
                    if (!item.email.isNullOrEmpty()) {
                        ContactSelectionEntity(1004, item.email)
                    } else {
                        null
                    }
                }
                2 -> {
                    if (!item.account.isNullOrEmpty()) {
                        return ContactSelectionEntity(1002, item.account)
                    } else {
                        null
                    }
                }
                else -> {
                    if (!item.phoneNumber.isNullOrEmpty()) {
                        ContactSelectionEntity(1003, item.phoneNumber)
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * Gathers every non-empty value for the listed types in list order; unknown codes add
         * nothing and repeated codes add the values again. Example: types [1, 3] for a contact
         * with an email and two mobiles gives [email, mobile1, mobile2].
         */
        fun collectContactValues(types: List<Int>, item: ContactNodeEntity): List<String> {
            val values = ArrayList<String>()
            for (type in types) {
                when (type) {
                    1 -> {
                        val email = item.email
                        if (!TextUtils.isEmpty(email)) {
                            values.add(email)
                        }
                    }
                    2 -> {
                        val account = item.account
                        if (!TextUtils.isEmpty(account)) {
                            values.add(account)
                        }
                    }
                    3 -> {
                        if (item.hasWorkPhones()) {
                            values.addAll(item.workPhones)
                        }
                        if (item.hasMobiles()) {
                            values.addAll(item.mobiles)
                        }
                        if (item.hasFamilyPhones()) {
                            values.addAll(item.familyPhones)
                        }
                        if (item.hasFaxes()) {
                            values.addAll(item.faxes)
                        }
                    }
                    else -> {
                    }
                }
            }
            return values
        }

        fun findFirstTip(types: List<Int>, item: ContactNodeEntity): SelectionResult? {
            // Returns the first non-null tip, but at the last index returns whatever was found,
            // even null. Example: types [2, 1] with an empty account and an email set: index 0
            // gives null and is not last, index 1 returns the email entity. An empty list skips
            // the loop and returns null.
            val max = types.size - 1
            for (i in types.indices) {
                val tip = getTipByType(types[i], item)
                if (null != tip || i == max) {
                    return tip
                }
            }
            return null
        }

        private fun onMoreClick(holder: SelectableContactHolder, item: OrgNode, view: View) {
            holder.adapter.listener?.onMoreClick(item)
        }
    }
}
