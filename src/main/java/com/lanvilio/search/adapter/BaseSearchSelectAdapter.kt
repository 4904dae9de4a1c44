/*
 * Turns search results into rows and lets the user pick contacts from them, one at a time or by
 * checkbox. Each row's view type comes from its item's `type`, and `onCreateViewHolder` maps that
 * to a holder class. Both contact-row and header holders extend `SelectableViewHolder`, which
 * reads the base adapter's `callback` for selected and disabled state and reports the user's
 * choices through `selectionListener`. `selectableItemTypes` decides whether a contact can be
 * picked at all: a contact qualifies only if it has at least one account, email or phone value of
 * a listed kind.
 */
package com.lanvilio.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import ek.ContactListItem
import ek.SearchItem
import holder.BaseViewHolder
import jl.MatchContent
import nd.R
import selection.SelectableItem
import ti.ContactNodeEntity
import ti.OrgNode

class BaseSearchSelectAdapter(context: Context) : SearchBaseAdapter<SearchItem>(context) {

    /**
     * Kinds of value that make a contact pickable, read by `collectSelectableValues`: 1 collects
     * the email, 2 the account and 3 every phone list. Any other number adds nothing.
     */
    var selectableItemTypes: List<Int> = ArrayList()

    /**
     * When true, rows show checkboxes and a row tap toggles selection. When false, checkboxes are
     * hidden and a tap reports `onItemClicked`.
     */
    var multiSelect: Boolean = false
    var selectable = false
    var extraTypes: ArrayList<Int>? = null
    var selectionListener: SelectionListener? = null

    override fun getItemViewType(position: Int): Int {
        val list = data
        // With no data loaded, -1 falls through to the `else` branch of `onCreateViewHolder` and
        // produces a `DefaultViewHolder`.
        return if (list != null) {
            list[position].type
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchItem> {
        return when (viewType) {
            1 -> {
                ContactItemViewHolder(parent, R.layout.item_search_contact, selectableItemTypes)
            }
            // View types 11 and 12 share the header holder; `ContactHeaderViewHolder.bind` picks
            // the avatar from the node's own type instead.
            11 -> {
                ContactHeaderViewHolder(parent, R.layout.item_search_header)
            }
            12 -> {
                ContactHeaderViewHolder(parent, R.layout.item_search_header)
            }
            10 -> {
                DefaultViewHolder(parent, R.layout.item_search_default)
            }
            else -> {
                DefaultViewHolder(parent, R.layout.item_search_default)
            }
        }
    }

    /**
     * Base holder for rows that carry a `SelectableItem`; the adapter is passed in explicitly so
     * the class can be open and non-inner.
     */
    open class SelectableViewHolder(parent: ViewGroup, layoutId: Int, val selectAdapter: BaseSearchSelectAdapter) : BaseViewHolder<SearchItem>(parent, layoutId),
            View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        override fun bind(item: SearchItem?, position: Int) {
            super.bind(item, position)
            // Rows whose item is not a `ContactListItem` wrapping a `SelectableItem` get no
            // checkbox or click wiring. For a recycled view, any listeners and tags from a
            // previous bind then stay in place.
            if (item is ContactListItem) {
                val contactEntity = item.searchResult?.item
                if (contactEntity is SelectableItem) {
                    getView<CheckBox>(R.id.cb_select)?.apply {
                        // Detaching the listener first means setting `isChecked` for a recycled
                        // row does not fire `onItemChecked` for a change the user never made.
                        setOnCheckedChangeListener(null)
                        if (selectAdapter.multiSelect) {
                            visibility = View.VISIBLE
                            isChecked = selectAdapter.callback?.isSelected(contactEntity) ?: false
                            isEnabled = if (contactEntity is ContactNodeEntity) {
                                // With no `callback`, `isDisabled` defaults to true, so the
                                // checkbox is disabled. A `ContactNodeEntity` that has no value of
                                // any type in `selectableItemTypes` is disabled regardless.
                                if (!isSelectable(contactEntity)) false else !(selectAdapter.callback?.isDisabled(contactEntity) ?: true)
                            } else !(selectAdapter.callback?.isDisabled(contactEntity) ?: true)
                        } else {
                            visibility = View.GONE
                        }
                        setOnCheckedChangeListener(this@SelectableViewHolder)
                        // The entity is stored on the checkbox itself so `onCheckedChanged` can
                        // recover it without knowing the adapter position.
                        setTag(R.id.cb_select, contactEntity)
                    }
                    if (contactEntity is ContactNodeEntity) {
                        // In multi-select, a contact with nothing pickable gets no row click at
                        // all. In single-select, `isClickable` is always true.
                        if (isClickable(contactEntity)) {
                            itemView.setOnClickListener(this)
                        } else {
                            itemView.setOnClickListener(null)
                        }
                    } else {
                        itemView.setOnClickListener(this)
                    }
                    itemView.setTag(R.id.tag_contact, contactEntity)
                }
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // A checkbox with no tag is ignored; `isChecked` is the new state and goes straight to
            // the listener.
            val selectableItem = buttonView?.getTag(R.id.cb_select) as SelectableItem?
            if (selectableItem != null) {
                selectAdapter.selectionListener?.onItemChecked(selectableItem, isChecked)
            }
        }

        override fun onClick(v: View?) {
            val selectableItem = v?.getTag(R.id.tag_contact) as SelectableItem?
            if (selectableItem != null) {
                // In multi-select, a row tap asks the listener for the opposite of the current
                // `isSelected` state. The listener, not this holder, is expected to update the
                // selection and rebind.
                if (selectAdapter.multiSelect) {
                    if (!(selectAdapter.callback?.isDisabled(selectableItem) ?: false)) {
                        val selected = selectAdapter.callback?.isSelected(selectableItem) ?: false
                        selectAdapter.selectionListener?.onItemChecked(selectableItem, !selected)
                    }
                } else {
                    selectAdapter.selectionListener?.onItemClicked(selectableItem)
                }
            }
        }

        open fun isClickable(contactEntity: ContactNodeEntity?): Boolean {
            if (selectAdapter.multiSelect) {
                val selectableValues = collectSelectableValues(selectAdapter.selectableItemTypes, contactEntity)
                return !selectableValues.isEmpty()
            }
            return true
        }

        open fun isSelectable(contactEntity: ContactNodeEntity?): Boolean {
            val selectableValues = collectSelectableValues(selectAdapter.selectableItemTypes, contactEntity)
            return !selectableValues.isEmpty()
        }

        /**
         * Gathers pickable values in the order of `selectableItemType`. Example: types [1, 3] on a
         * contact with an empty email and one mobile number give a one-item list, so the contact
         * is pickable. Types [2] with an empty account give an empty list. A repeated type adds
         * its values twice, which does not change the emptiness test.
         */
        fun collectSelectableValues(selectableItemType: List<Int>, contactEntity: ContactNodeEntity?): List<String> {
            val values: ArrayList<String> = ArrayList<String>()
            if (contactEntity == null) {
                return values
            }
            for (selectableItemTy in selectableItemType) {
                when (selectableItemTy) {
                    2 -> {
                        if (!TextUtils.isEmpty(contactEntity.getAccount())) {
                            values.add(contactEntity.getAccount())
                        }
                    }
                    1 -> {
                        if (!TextUtils.isEmpty(contactEntity.getEmail())) {
                            values.add(contactEntity.email)
                        }
                    }
                    3 -> {
                        if (contactEntity.hasWorkPhones()) {
                            values.addAll(contactEntity.getWorkPhones())
                        }
                        if (contactEntity.hasMobiles()) {
                            values.addAll(contactEntity.getMobiles())
                        }
                        if (contactEntity.hasFamilyPhones()) {
                            values.addAll(contactEntity.getFamilyPhones())
                        }
                        if (contactEntity.hasFaxes()) {
                            values.addAll(contactEntity.getFaxes())
                        }
                    }
                }
            }
            return values
        }
    }

    inner class DefaultViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder<SearchItem>(parent, layoutId)

    inner class ContactItemViewHolder internal constructor(parent: ViewGroup, layoutId: Int,
                                                           val selectableItemTypes: List<Int>)
        : SelectableViewHolder(parent, layoutId, this@BaseSearchSelectAdapter) {

        override fun bind(item: SearchItem?, position: Int) {
            super.bind(item, position)
            if (item is ContactListItem) {
                // The cast assumes every contact row wraps an `OrgNode`; a result of another type
                // throws here.
                val contactEntity = item.searchResult?.item as OrgNode

                val contactIcon = getView<AvatarView>(R.id.contact_icon)
                val iconArrow = getView<YLIconFontView>(R.id.icon_arrow)

                // Avatar priority: locked nodes get the special avatar, nodes with an empty id get
                // the default one, and only the rest load their own image.
                if (contactEntity.isLocked) {
                    contactIcon.setUri(R.drawable.avatar_special)
                } else if (TextUtils.isEmpty(contactEntity.id)) {
                    contactIcon.setUri(R.drawable.avatar_default)
                } else {
                    contactIcon?.setUri(contactEntity)
                }

                getView<YLIconFontView>(R.id.icon_more).apply {
                    // Only node types 1, 5, 3 and 6 that are not hidden show the `icon_more`
                    // button. Tapping it asks the adapter to load the node's parent chain by id.
                    if (contactEntity.type == 1
                            || contactEntity.type == 5
                            || contactEntity.type == 3
                            || contactEntity.type == 6) {
                        if (!contactEntity.isHidden) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                this@BaseSearchSelectAdapter.loadParentChainContacts(contactEntity.id, contactEntity)
                            }
                        } else {
                            visibility = View.GONE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

                val nameView = getView<TextView>(R.id.tv_name)
                val rawTexts = buildSearchItems(contactEntity)
                // Only match contents of types 1 and 14 highlight the name; the message line gets
                // the unfiltered list.
                val matchContents: List<MatchContent>? = item.searchResult?.matchContents?.filter { it.type == 1 || it.type == 14 }
                setHighlightTitle(nameView, rawTexts, matchContents)

                val messageView = getView<TextView>(R.id.tv_message)
                getView<YLIconFontView>(R.id.icon_hint)?.visibility = View.GONE

                setMessageTitle(messageView, contactEntity, item.searchResult?.matchContents)
                // The message line is collapsed whenever `setMessageTitle` leaves it empty, so
                // rows without secondary text shrink.
                if (TextUtils.isEmpty(messageView.text.toString())) {
                    messageView.visibility = View.GONE
                } else {
                    messageView.visibility = View.VISIBLE
                }

                iconArrow.visibility = View.GONE
            }
        }
    }

    inner class ContactHeaderViewHolder(parent: ViewGroup, layoutId: Int) : SelectableViewHolder(parent, layoutId, this@BaseSearchSelectAdapter) {

        override fun bind(item: SearchItem?, position: Int) {
            super.bind(item, position)
            if (item is ContactListItem) {
                val avatar: AvatarView = getView<AvatarView>(R.id.av_contact_header)
                val keyView: TextView = getView<TextView>(R.id.tv_key)
                val orgNode: OrgNode = item.searchResult?.item as OrgNode
                // Node type 11 gets the group avatar and every other type the contact avatar; the
                // node's title becomes the header text.
                if (orgNode.type == 11) {
                    avatar.setUri(R.drawable.avatar_group)
                } else {
                    avatar.setUri(R.drawable.avatar_contact)
                }
                keyView.text = orgNode.title
            }
        }
    }

    /**
     * Receives user choices. `onItemChecked` gets the state the user asked for, and
     * `onItemClicked` fires only in single-select row taps.
     */
    interface SelectionListener {
        fun onItemChecked(contactEntity: SelectableItem, isChecked: Boolean)
        fun onItemClicked(contactEntity: SelectableItem)
    }
}
