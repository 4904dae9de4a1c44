/*
 * Adapts contact search results into the same row layout as the plain contact list, and highlights
 * the matched text in the name or in the detail line. For each row, bind first picks a detail-line
 * kind from the mode and the first match entry, and stores it in the adapter's matchType. It then
 * binds the avatar, the highlighted name, the checkbox and the more button, and finally calls
 * bindContent, which reads that matchType back. Selection, filtering and clicks work as in the
 * plain contact list and are reported through SearchListener.
 */
package lanvilio.com.contact.kotlin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.ylkotlin.KtBaseAdapter
import holder.BaseViewHolder
import jl.MatchContent as MatchContentEntity
import searchresult.SearchResultItem
import oh.AvatarDefaults
import res.ColorRes
import db.LayoutIds
import oh.IdRes
import sn.SelectionCounter
import selection.SelectableItem
import selection.SelectionCache
import xk.ContactInfo2

/**
 *Desc: 本地联系人搜索的适配器
 */
open class LocalContactSearchAdapter(context: Context) : KtBaseAdapter<SearchResultItem<ContactInfo2>>(context) {

    /**
     * When null, no row shows checked or can be checked.
     */
    var selector: SelectionCache<SelectableItem>? = null

    var selectable = false

    private var mode = 0

    /**
     * A single value shared by all holders. Each bind overwrites it just before bindContent reads
     * it, so the two calls must stay in that order within one bind.
     */
    private var matchType = 0

    fun setMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }

    var moreEnabled = false

    var listener: SearchListener? = null

    /**
     * Binds SearchResultItem rows but tags views with the contained ContactInfo2, so the click and
     * check handlers work with contacts.
     */
    open class SearchViewHolder(parent: ViewGroup, layoutRes: Int, val adapter: LocalContactSearchAdapter) :
        BaseViewHolder<SearchResultItem<ContactInfo2>>(parent, layoutRes), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        override fun bind(item: SearchResultItem<ContactInfo2>?, position: Int) {
            super.bind(item, position)
            val list: List<MatchContentEntity>? =
                item?.let {
                    item.matchContentEntity
                }
            // 根据首个匹配字段决定内容行的显示类型
            adapter.matchType = if (adapter.mode == 1) 1 else 3
            // Only the first match entry counts. Field type 5 gives the email line (1), 4 the
            // mobile line (3), 17 the signature line (4), and any other type the mobile line.
            // Field type 1 keeps the default taken from mode. Example: mode 3 with a first match
            // of type 5 gives matchType 1, so the row shows an email.
            if (list != null && list.isNotEmpty()) {
                when (list[0].fieldType) {
                    1 -> when {
                        adapter.mode == 3 -> adapter.matchType = 3
                        adapter.mode == 1 -> adapter.matchType = 1
                    }
                    5 -> adapter.matchType = 1
                    4 -> adapter.matchType = 3
                    17 -> adapter.matchType = 4
                    else -> adapter.matchType = 3
                }
            }
            item?.data?.apply {
                itemView.findViewById<AvatarView>(IdRes.avatar)?.setUri(AvatarDefaults.defaultAvatar)
                var nameString: String = this.displayName ?: ""
                var spBuilder = SpannableStringBuilder(nameString)
                // The name is highlighted only when the first match is of field type 1. The
                // highlight indices are computed on displayName, which is the same text the
                // builder was made from.
                if (item.matchContentEntity != null && item.matchContentEntity.size > 0 && item.matchContentEntity[0].fieldType == 1) {
                    spBuilder = highlightMatch(
                        item.matchContentEntity[0].sourceContent,
                        item.data.displayName,
                        spBuilder
                    )
                }
                itemView.findViewById<TextView>(IdRes.name)?.text = spBuilder
                val hint = itemView.findViewById<TextView>(IdRes.content)!!
                val box = itemView.findViewById<CheckBox>(IdRes.checkbox)!!
                val ifvMore: View = itemView.findViewById(IdRes.more)!!
                val tvMorer = itemView.findViewById<YLIconFontView>(IdRes.moreIcon)
                // Detaching first keeps the programmatic isChecked below from reporting a
                // selection change for a recycled row.
                box.setOnCheckedChangeListener(null)
                if (adapter.selectable) {
                    box.visibility = View.VISIBLE
                    box.isChecked = isSelected(this)
                    box.isEnabled = isCheckable(this) && matchesFilter(this)
                    box.setOnCheckedChangeListener(this@SearchViewHolder)
                } else {
                    box.visibility = View.GONE
                }
                bindMore(ifvMore, tvMorer, this)
                // onCheckedChanged recovers the contact from this tag.
                box.setTag(IdRes.checkbox, this)
                bindContent(item, hint)
            }
            // The data is stored rather than the search item, because onClick casts the tag to
            // ContactInfo2.
            itemView.setTag(IdRes.itemTag, item?.data)
            itemView.setOnClickListener(this)
        }

        /**
         * Shows the kind of detail line chosen by matchType. For the mobile and email kinds, it
         * prefers the value that contains the matched text. It highlights that value only when the
         * first match's field type is that column's own type (4 for mobile, 5 for email);
         * otherwise the value is shown plain.
         */
        open fun bindContent(it: SearchResultItem<ContactInfo2>, content: TextView) {
            when (adapter.matchType) {
                3 -> {
                    if (it.data.hasMobile()) {
                        if (it.matchContentEntity != null && it.matchContentEntity.size > 0) {
                            var shownMobile = it.data.mobile ?: ""
                            // Scans every mobile, and the last one containing the matched text
                            // wins. Example: mobiles ["111", "12345"] with match "23" shows
                            // "12345". If none contains it, the primary mobile stays.
                            for (s in it.data.mobiles) {
                                if (s.contains(it.matchContentEntity[0].sourceContent)) {
                                    shownMobile = s
                                }
                            }
                            var spBuilder = SpannableStringBuilder(shownMobile)
                            if (it.matchContentEntity[0].fieldType == 4) {
                                spBuilder = highlightMatch(
                                    it.matchContentEntity[0].sourceContent,
                                    shownMobile,
                                    spBuilder
                                )
                            }
                            content.text = spBuilder
                            content.visibility = View.VISIBLE
                        } else {
                            content.text = it.data.mobile ?: ""
                            content.visibility = View.VISIBLE
                        }
                    } else {
                        content.visibility = View.GONE
                    }
                }
                1 -> {
                    if (it.data.hasEmail()) {
                        if (it.matchContentEntity != null && it.matchContentEntity.size > 0) {
                            // Uses the first email as the fallback, then switches to the last
                            // email that contains the matched text.
                            var shownEmail = it.data.emails[0] ?: ""
                            for (s in it.data.emails) {
                                if (s.contains(it.matchContentEntity[0].sourceContent)) {
                                    shownEmail = s
                                }
                            }
                            var spBuilder = SpannableStringBuilder(shownEmail)
                            if (it.matchContentEntity[0].fieldType == 5) {
                                spBuilder = highlightMatch(
                                    it.matchContentEntity[0].sourceContent,
                                    shownEmail,
                                    spBuilder
                                )
                            }
                            content.text = spBuilder
                            content.visibility = View.VISIBLE
                        } else {
                            content.text = it.data.emails[0] ?: ""
                            content.visibility = View.VISIBLE
                        }
                    } else {
                        content.visibility = View.GONE
                    }
                }
                4 -> {
                    // For the signature kind, the whole signature is shown, and the first match's
                    // text is highlighted whatever its field type.
                    if (TextUtils.isEmpty(it.data.signature).not()) {
                        var spBuilder = SpannableStringBuilder(it.data.signature ?: "")
                        if (it.matchContentEntity != null && it.matchContentEntity.size > 0) {
                            spBuilder = highlightMatch(
                                it.matchContentEntity[0].sourceContent,
                                it.data.signature,
                                spBuilder
                            )
                        }
                        content.text = spBuilder
                        content.visibility = View.VISIBLE
                    } else {
                        content.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * The more button appears only when moreEnabled is set and the contact has the field for
         * mode 1 (email) or mode 3 (mobile). It depends on mode, not on matchType.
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
                val type = adapter.selector?.let { it.getSelection(contact)?.type }
                    ?: if (adapter.mode == 1) 1004 else 1003
                // The icon comes from the contact's selection type when one is recorded, and
                // otherwise from the mode default set above.
                tvMorer?.text = SelectionCounter.getIcon(type)
            } else {
                ifvMore.visibility = View.GONE
            }
        }

        /**
         * Colors only the first case-sensitive occurrence of match in highLightStr, using the same
         * indices in spBuilder, so both must hold the same text. Example: match "an" in "Dan"
         * starts at 1, so characters 1 to 3 are colored. A null string or no occurrence returns
         * the builder unchanged.
         */
        fun highlightMatch(
            match: String,
            highLightStr: String?,
            spBuilder: SpannableStringBuilder
        ): SpannableStringBuilder {
            val start = highLightStr?.indexOf(match, 0, false)
            if (start != null && start != -1) {
                spBuilder.setSpan(
                    ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, ColorRes.highlight)),
                    start,
                    start + match.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spBuilder
        }

        fun isSelected(contact: ContactInfo2): Boolean {
            return adapter.selector?.isSelected(contact) ?: false
        }

        fun isCheckable(contact: ContactInfo2): Boolean {
            // Requires a selector; when it is null, no contact is checkable.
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
            // A missing or non-contact tag ends the click with no callback.
            val contact = view?.getTag(IdRes.itemTag) as? ContactInfo2 ?: return
            if (adapter.selectable) {
                if (isCheckable(contact) && matchesFilter(contact)) {
                    // Only requests the inverted state; the listener is expected to update the
                    // selector and rebind.
                    adapter.listener?.onSelectionChanged(contact, !isSelected(contact))
                }
            } else {
                adapter.listener?.onItemClick(contact)
            }
        }

        /**
         * Any listed type the contact satisfies is enough: 1 needs an email and 3 a mobile.
         * Unknown types never match, and an empty list accepts everyone.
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

    /**
     * The callbacks carry the plain contact, not the search result that wraps it.
     */
    interface SearchListener {
        fun onItemClick(contact: ContactInfo2)

        fun onMoreClick(contact: ContactInfo2)

        fun onSelectionChanged(contact: ContactInfo2, selected: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultItem<ContactInfo2>> {
        return SearchViewHolder(parent, LayoutIds.contactItem, this)
    }

    val filterTypes = mutableListOf<Int>()

    /**
     * The given types are copied, not kept by reference, and all rows are rebound so their
     * checkbox enabled states are recomputed.
     */
    fun setFilterTypes(filterTypes: List<Int>) {
        this.filterTypes.clear()
        this.filterTypes.addAll(filterTypes)
        notifyDataSetChanged()
    }
}
