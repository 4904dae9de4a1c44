/*
 * Adapts a list of local contacts into selectable list rows, each with an avatar, a name, an
 * optional detail line, a checkbox and a "more" button. Each row is bound from state held on the
 * adapter: mode, selectable, moreEnabled, filterTypes and the shared selector. The view holder
 * reads that state at bind time and again at click time. User actions go out through
 * ContactListener, and the adapter never changes the selection itself.
 */
package lanvilio.com.contact.kotlin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.ylkotlin.KtBaseAdapter
import holder.BaseViewHolder
import oh.AvatarDefaults
import db.LayoutIds
import oh.IdRes
import sn.SelectionCounter
import selection.SelectableItem
import selection.SelectionCache
import xk.ContactInfo2

/**
 *Desc: 本地联系人的适配器
 */
open class LocalContactAdapter(context: Context) : KtBaseAdapter<ContactInfo2>(context) {

    /**
     * Gives each row its checked state, its disabled state, the detail text and the selection
     * type. When null, every row shows unchecked and cannot be checked.
     */
    var selector: SelectionCache<SelectableItem>? = null

    /**
     * When true, rows show checkboxes and a row click toggles selection instead of calling
     * onItemClick.
     */
    var selectable = false

    /**
     * In mode 1 rows use email data and in mode 3 mobile data. For any other value the more button
     * is hidden and bindContent leaves the detail line as it was.
     */
    private var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
        // Mode is read only during bind, so every visible row must be rebound for the change to
        // show.
        notifyDataSetChanged()
    }

    var moreEnabled = false

    var listener: ContactListener? = null

    /**
     * Holds no state of its own; every decision reads the owning adapter's current fields.
     */
    open class ContactViewHolder(parent: ViewGroup, layoutRes: Int, val adapter: LocalContactAdapter) :
        BaseViewHolder<ContactInfo2>(parent, layoutRes), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        override fun bind(item: ContactInfo2?, position: Int) {
            super.bind(item, position)
            item?.apply {
                itemView.findViewById<AvatarView>(IdRes.avatar)?.setUri(AvatarDefaults.defaultAvatar)
                itemView.findViewById<TextView>(IdRes.name)?.text = item.displayName
                val hint = itemView.findViewById<TextView>(IdRes.content)!!
                val box = itemView.findViewById<CheckBox>(IdRes.checkbox)!!
                val ifvMore: View = itemView.findViewById(IdRes.more)!!
                val tvMorer = itemView.findViewById<YLIconFontView>(IdRes.moreIcon)
                // The listener is detached before isChecked is set, so restoring a recycled row's
                // checked state does not report a spurious selection change.
                box.setOnCheckedChangeListener(null)
                if (adapter.selectable) {
                    box.visibility = View.VISIBLE
                    box.isChecked = isSelected(item)
                    // The checkbox is enabled only if the selector does not disable the contact
                    // and the contact passes filterTypes; a null selector disables it.
                    box.isEnabled = isCheckable(item) && matchesFilter(item)
                    box.setOnCheckedChangeListener(this@ContactViewHolder)
                } else {
                    box.visibility = View.GONE
                }
                bindMore(ifvMore, tvMorer, item)
                // The checkbox is tagged with its contact, because onCheckedChanged has only the
                // button to identify the row.
                box.setTag(IdRes.checkbox, item)
                bindContent(item, hint)
            }
            // onClick reads this tag back; a null item leaves a null tag, and the click is then
            // ignored.
            itemView.setTag(IdRes.itemTag, item)
            itemView.setOnClickListener(this)
        }

        /**
         * Prefers the selector's display text for the contact. When that is null or empty it falls
         * back to the first email in mode 1 or the mobile in mode 3, and it hides the line if the
         * contact lacks that field.
         */
        open fun bindContent(it: ContactInfo2, content: TextView) {
            val count = adapter.selector?.getDisplayText(it)
            var isEmpty = false
            when (adapter.mode) {
                1 -> {
                    if (it.hasEmail()) {
                        isEmpty = count.isNullOrEmpty()
                        if (isEmpty.not()) {
                            content.text = count
                        } else {
                            content.text = it.emails[0]
                        }
                        content.visibility = View.VISIBLE
                    } else {
                        content.visibility = View.GONE
                    }
                }
                3 -> {
                    if (it.hasMobile()) {
                        isEmpty = count.isNullOrEmpty()
                        if (isEmpty.not()) {
                            content.text = count
                        } else {
                            content.text = it.mobile
                        }
                        content.visibility = View.VISIBLE
                    } else {
                        content.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Shows the more button only when moreEnabled is set and the contact has the field the
         * mode needs. The icon text is set whether the button ends up visible or not.
         */
        open fun bindMore(ifvMore: View, tvMorer: YLIconFontView?, contact: ContactInfo2) {
            if (adapter.moreEnabled) {
                when (adapter.mode) {
                    1 -> {
                        if (contact.hasEmail()) {
                            ifvMore.visibility = View.VISIBLE
                            ifvMore.tag = contact
                            ifvMore.setOnClickListener { adapter.listener?.onMoreClick(contact) }
                        } else {
                            ifvMore.visibility = View.GONE
                        }
                    }
                    3 -> {
                        if (contact.hasMobile()) {
                            ifvMore.visibility = View.VISIBLE
                            ifvMore.tag = contact
                            ifvMore.setOnClickListener { adapter.listener?.onMoreClick(contact) }
                        } else {
                            ifvMore.visibility = View.GONE
                        }
                    }
                    else -> {
                        ifvMore.visibility = View.GONE
                    }
                }
                // 未选择时按显示模式给出默认的图标类型
                val type = adapter.selector?.let { it.selectionOf(contact)?.type }
                    ?: if (adapter.mode == 1) 1004 else 1003
                // Example: in mode 3 with no selection recorded for the contact, type falls back
                // to 1003.
                tvMorer?.text = SelectionCounter.getIcon(type)
            } else {
                ifvMore.visibility = View.GONE
            }
        }

        fun isSelected(contact: ContactInfo2): Boolean {
            return adapter.selector?.isSelected(contact) ?: false
        }

        fun isCheckable(contact: ContactInfo2): Boolean {
            // False when the selector is null, so without a selector nothing is checkable.
            return adapter.selector?.isDisabled(contact)?.not() ?: false
        }

        @SuppressLint("ResourceType")
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            val contact = button?.getTag(IdRes.checkbox) as? ContactInfo2
            contact?.apply {
                adapter.listener?.onSelectionChanged(this, isChecked)
            }
        }

        override fun onClick(view: View?) {
            val contact = view?.getTag(IdRes.itemTag) as? ContactInfo2 ?: return
            if (adapter.selectable) {
                if (isCheckable(contact) && matchesFilter(contact)) {
                    // Requests the opposite of the current state; the checkbox is not changed
                    // here, and the listener must update the selector and trigger a rebind.
                    adapter.listener?.onSelectionChanged(contact, !isSelected(contact))
                }
            } else {
                adapter.listener?.onItemClick(contact)
            }
        }

        /**
         * True if filterTypes is empty or any listed type matches. Type 1 needs an email, type 3 a
         * mobile, and other values never match. Example: [1, 3] with a contact that has only a
         * mobile returns true.
         */
        fun matchesFilter(contact: ContactInfo2): Boolean {
            if (adapter.filterTypes.isEmpty()) {
                return true
            } else {
                var match = false
                adapter.filterTypes.forEach {
                    when (it) {
                        1 -> {
                            if (!match) {
                                match = contact.hasEmail()
                            }
                        }
                        3 -> {
                            if (!match) {
                                match = contact.hasMobile()
                            }
                        }
                    }
                }
                return match
            }
        }
    }

    interface ContactListener {

        fun onItemClick(contact: ContactInfo2)

        fun onMoreClick(contact: ContactInfo2)

        fun onSelectionChanged(contact: ContactInfo2, selected: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ContactInfo2> {
        return ContactViewHolder(parent, LayoutIds.contactItem, this)
    }

    val filterTypes = mutableListOf<Int>()

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * have no effect until this is called again.
     */
    fun setFilterTypes(filterTypes: List<Int>) {
        this.filterTypes.clear()
        this.filterTypes.addAll(filterTypes)
        notifyDataSetChanged()
    }
}
