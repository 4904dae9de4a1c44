/*
 * Lists recent chats as rows with avatar, name, tags and member count, and reports row clicks,
 * check changes, member choosing and "more" taps to a RecentContactListener. The showMore flag,
 * read when a holder is created, picks between the plain holder and a subclass that adds a
 * call-way icon and a "more" button. A SelectionCache shared with the caller decides whether rows
 * are checked or enabled and remembers which call way was picked for a contact. resolveDisplayName
 * fills that cache with the first call way when nothing is stored. Holders keep the bound item in
 * view tags so click and check callbacks can recover it.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import chat.ChatInfo
import chat.ChatInfoResult
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtBaseAdapter
import contactdata.ContactDataManager
import ti.ContactCallWay
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import holder.BaseViewHolder
import res.Drawables
import res.Layouts
import oh.IdRes
import res.StringRes
import selection.SelectableItem
import selection.SelectionCache
import sn.SelectionCounter

open class RecentContactAdapter(context: Context) : KtBaseAdapter<ChatInfoResult>(context) {
    var listener: RecentContactListener? = null
    /**
     * Read when each holder is created to choose its layout and class, and again at bind to decide
     * the more button.
     */
    var showMore:Boolean = false
    /**
     * When true, rows show a check box and a row tap toggles selection instead of calling
     * onItemClick.
     */
    var checkable: Boolean = false
    /**
     * Selection state shared by all holders; when null, every row reads as unselected and not
     * enabled for checking.
     */
    var cache: SelectionCache<SelectableItem>? = null
    /**
     * Appends the current-user label to the row whose contact id equals the signed-in user id.
     */
    var markCurrentUser:Boolean = false
    var chooseMemberEnabled:Boolean = false
    /**
     * Passed to the call-way lookup and used when choosing the more holder's icon code.
     */
    var showDisplayName:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): BaseViewHolder<ChatInfoResult> {
        return if (showMore) {
            MoreRecentContactHolder(parent, Layouts.item_recent_contact_more, this)
        } else {
            RecentContactHolder(parent, Layouts.item_recent_contact, this)
        }
    }

    /**
     * Returns the cached selection's value for the contact; on a cache miss it takes the first
     * call way from ContactDataManager and stores it, so later calls and icon lookups hit the
     * cache. With no call ways nothing is stored and null is returned.
     */
    open fun resolveDisplayName(contact: OrgNode?, showDisplayName:Boolean):String?{
        val selection = cache?.getSelection(contact)
        var displayName = selection?.getValue()
        if (selection == null) {
            val numbers: List<ContactCallWay>? = ContactDataManager.getInstance().getCallWays(contact,showDisplayName)
            if (!numbers.isNullOrEmpty()) {
                displayName = numbers.get(0).getValue()
                cache?.putSelection(contact, ContactSelectionEntity(numbers[0].getType(), numbers[0].getValue()))
            }
        }
        return displayName
    }

    open class RecentContactHolder(parent: ViewGroup, layoutId: Int, val adapter: RecentContactAdapter) : BaseViewHolder<ChatInfoResult>(parent, layoutId), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

        override fun bind(item: ChatInfoResult?, position: Int) {
            super.bind(item, position)
            if (item != null) {
                val info: ChatInfo? = item.baseInfo

                val cbSelect: CheckBox? = getView(IdRes.contact_check_box)
                cbSelect?.run {
                    // Detaching the listener before setChecked keeps a recycled row's programmatic
                    // state change from reporting onItemChecked for the old binding.
                    setOnCheckedChangeListener(null)
                    if (adapter.checkable) {
                        visibility = View.VISIBLE
                        setChecked(isSelected(info))
                        setEnabled(isEnabledForCheck(info))
                    } else {
                        visibility = View.GONE
                    }
                    setOnCheckedChangeListener(this@RecentContactHolder)
                    // The tag carries the item to onCheckedChanged, since the listener is the
                    // holder itself.
                    setTag(IdRes.contact_check_box, item)
                }

                val tvGroupTag: YLIconFontView? = getView(IdRes.group_tag)
                tvGroupTag?.run {
                    visibility = View.GONE
                }

                // Session name serves types 2, 3 and 5; type 4 and all others replace it with the
                // contact's display name, and an empty result falls back to that name again.
                var description: String = info?.sessionName ?: ""
                val avatarView: AvatarView = getView(IdRes.avatar)
                when (info?.getType()) {
                    2,
                    5 -> {
                        avatarView.setUriAndIcon(info, Drawables.discussion_avatar)
                    }
                    3 -> {
                        avatarView.setUriAndIcon(info, Drawables.group_avatar)
                        tvGroupTag?.run {
                            visibility = View.VISIBLE
                            text = this@RecentContactHolder.context.getString(StringRes.tag_group)
                        }
                    }
                    4 -> {
                        tvGroupTag?.run {
                            visibility = View.VISIBLE
                            text = this@RecentContactHolder.context.getString(StringRes.tag_member)
                        }
                        avatarView.setUri(info?.contact)
                        description = info?.contact?.displayName?:""
                    }
                    else -> {
                        avatarView.setUri(info?.contact)
                        description = info?.contact?.displayName?:""
                    }
                }

                if(TextUtils.isEmpty(description)) {
                    description = info?.contact?.displayName?:""
                }
                val accountRouter: IAccountServiceRouter? = ContactServiceOf10WManager.getInstance().getAccountRouter()
                val userId: String? = accountRouter?.getCurUserId()
                if (adapter.markCurrentUser && !TextUtils.isEmpty(userId)) {
                    val id = info?.contact?.id
                    // Case-sensitive comparison; a null contact id never matches a non-empty user
                    // id.
                    if (userId.equals(id, false)) {
                        description = "$description (" + context.getString(StringRes.current_user) + ")"
                    }
                }

                val tvChooseMember: TextView? = getView(IdRes.tv_chose_member)
                tvChooseMember?.run {
                    val visible = if (adapter.chooseMemberEnabled) View.VISIBLE else View.GONE
                    visibility = visible
                    // A contact's row picks its number (the number menu); a group's opens its members.
                    setText(if (info?.contact != null) lanvilio.com.contact.R.string.selected_way_number else lanvilio.com.contact.R.string.recent_choose_member)
                    // The choose button is disabled once the row is selected.
                    setEnabled(!isSelected(info))
                    setOnClickListener {
                        onChooseMemberClick(this@RecentContactHolder, item, it)
                    }
                }

                val tvDescription: TextView? = getView(IdRes.contact_name)
                tvDescription?.text = description

                val tvCount: TextView? = getView(IdRes.member_count)
                // Count shown as "(n)" only for types 2 and 3 that are not invalid, e.g. 12
                // members gives "(12)".
                if ((info?.getType() == 2 || info?.getType() == 3) && info != null && !info.isInvalid()) {
                    tvCount?.run {
                        visibility = View.VISIBLE
                        text = StringBuilder().append('(').append(info.getMemberCount()).append(')').toString()
                    }
                } else {
                    tvCount?.run {
                        visibility = View.GONE
                    }
                }
            }
            // Set even when item is null; the null tag then makes onClick do nothing.
            itemView.run {
                setOnClickListener(this@RecentContactHolder)
                setTag(IdRes.item_root, item)
            }
        }

        override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
            val item = view?.getTag(IdRes.contact_check_box) as ChatInfoResult?
            item?.run {
                adapter.listener?.onItemChecked(item, isChecked)
            }
        }

        override fun onClick(view: View?) {
            val item = view?.getTag(IdRes.item_root) as ChatInfoResult?
            item?.run {
                // Check mode toggles: a row not enabled for checking is ignored, otherwise the
                // listener gets the opposite of the current selected state.
                if (adapter.checkable) {
                    val enabledForCheck = isEnabledForCheck(item.baseInfo)
                    if (!enabledForCheck) {
                        return
                    }
                    val selected = isSelected(item.baseInfo)
                    adapter.listener?.onItemChecked(item, !selected)
                } else {
                    adapter.listener?.onItemClick(item)
                }
            }
        }

        fun isSelected(info: ChatInfo?): Boolean {
            // For types 1 and 4 either the chat or its contact being selected counts; other types
            // check only the chat, and a null cache gives false.
            return if (info?.getType() == 1 || info?.getType() == 4) {
                adapter.cache?.isSelected(info) ?: false || adapter.cache?.isSelected(info?.contact) ?: false
            } else {
                adapter.cache?.isSelected(info) ?: false
            }
        }

        fun isEnabledForCheck(info: ChatInfo?): Boolean {
            // Both the chat and its contact must be reported not disabled; a null cache gives
            // false, so checking is off.
            return adapter.cache?.isDisabled(info)?.not() ?: false && adapter.cache?.isDisabled(info?.contact)?.not() ?: false
        }

        private fun onChooseMemberClick(holder: RecentContactHolder, item: ChatInfoResult, view: View) {
            holder.adapter.listener?.onChooseMember(item)
        }
    }

    inner class MoreRecentContactHolder(parent: ViewGroup, layoutId: Int, adapter: RecentContactAdapter) : RecentContactHolder(parent, layoutId, adapter) {
        override fun bind(item: ChatInfoResult?, position: Int) {
            super.bind(item, position)
            if (item != null) {
                val info = item.baseInfo
                // Return value is dropped; the call seeds the cache so the icon code read below
                // has a selection.
                this@RecentContactAdapter.resolveDisplayName(info?.contact, this@RecentContactAdapter.showDisplayName)

                val tvCount: YLIconFontView? = getView(IdRes.select_type_icon)
                val layoutMore: View? = getView(IdRes.layout_more)
                layoutMore?.run {
                    // showMore is checked again because it may have changed since this holder was
                    // created.
                    if (adapter.showMore) {
                        // The more button needs at least one call way and a cache that reports the
                        // contact as not disabled.
                        val isShowMore = (ContactDataManager.getInstance().getCallWays(info?.contact,adapter.showDisplayName)?.size ?: 0) >= 1
                        val hasSelected = adapter.cache?.isDisabled(info?.contact)
                        visibility = if (isShowMore && (hasSelected == false)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        setOnClickListener(this@MoreRecentContactHolder)
                        setTag(IdRes.layout_more, item)
                    } else {
                        visibility = View.GONE
                    }
                }

                val selection = adapter.cache?.getSelection(info?.contact)
                var code = selection?.getType()
                // With showDisplayName on, a stored code 1000 with an empty value shows the icon
                // for code 1002 instead.
                if (this@RecentContactAdapter.showDisplayName && code == 1000 && TextUtils.isEmpty(selection?.getValue())) {
                    code = 1002
                }
                tvCount?.text = SelectionCounter.getIconText(code)
            }
        }

        override fun onClick(view: View?) {
            // The more button shares this listener, so the view id tells its tap from a row tap,
            // which goes to the parent handling.
            if(view?.id == IdRes.layout_more) {
                val item = view?.getTag(IdRes.layout_more) as ChatInfoResult?
                if (item != null) {
                    adapter.listener?.onMoreClick(item)
                }
            }else{
                super.onClick(view)
            }
        }
    }

    /**
     * onItemChecked receives the requested new state, not the current one.
     */
    interface RecentContactListener {
        fun onItemClick(item: ChatInfoResult)

        fun onChooseMember(item: ChatInfoResult)

        fun onMoreClick(item: ChatInfoResult)

        fun onItemChecked(item: ChatInfoResult, checked: Boolean)
    }
}
