/*
 * Shows the entries a user has already picked (org nodes, chats, contacts and contact entities) as
 * rows, each with a remove control and, for some kinds, a "more" control. The adapter picks a
 * holder class from each item's viewType. Every holder extends SelectedViewHolder, whose bind
 * wires the remove button before the subclass fills in the name, avatar and extra labels. Removing
 * a row edits the adapter's items directly, refreshes the whole list and only then tells listener.
 * The shared selectionChecker decides which rows are locked and supplies labels and
 * SelectionResult values, and resolveContact fills it lazily with a contact's first call way.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chat.ChatInfo
import chat.ChatMember
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IAccountServiceRouter
import com.lanvilio.service.contact.ContactServiceOf10WManager
import com.lanvilio.ylkotlin.KtBaseAdapter
import contact.R
import xk.ContactInfo2
import sn.SelectionCounter
import contactdata.ContactDataManager
import listmodel.ListItem
import logging.Logger2
import ti.ContactBase
import ti.ContactNodeEntity
import contactmodel.ContactSelectionEntity
import ti.OrgNode
import selection.SelectableItem
import selection.SelectionCache
import selection.SelectionResult
import holder.BaseViewHolder

class SelectedListAdapter(context: Context)  : KtBaseAdapter<ListItem>(context) {

    /**
     * Receives "more" clicks and removals. When null, both events are dropped after the row has
     * already been updated.
     */
    var listener: OnSelectedListener? = null
    /**
     * Read only in onCreateViewHolder. Any viewType other than 1, 2, 4 or 5 gets MoreViewHolder
     * when this is true and NodeViewHolder when it is false, so changing it later does not affect
     * holders already created.
     */
    var multiSelect = false
    /**
     * When null, there are no locks and no labels. Remove buttons then stay visible, but every
     * "more" button is hidden, because a null isLocked result is not false.
     */
    var selectionChecker: SelectionCache<SelectableItem>? = null
    /**
     * Handed by reference to the entity holders when they are created. Mutating this list reaches
     * those holders, but assigning a new list does not. Its order decides the order of the values
     * that collectContactValues gathers.
     */
    var selectedTypes: ArrayList<Int>? = arrayListOf()
    /**
     * Read at bind time. When true, NodeViewHolder appends the current-user tag to the row whose
     * OrgNode userId equals the signed-in user id.
     */
    var showCurrentUser = false
    /**
     * Read at bind time by MoreViewHolder, both for resolving call ways and for deciding whether
     * to substitute the default search type text.
     */
    var searchMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return when (viewType) {
            1 -> OrgViewHolder(this,parent,R.layout.item_selected_org)
            2 -> ChatInfoViewHolder(this,parent,R.layout.item_selected_chat)
            4 -> NodeEntityViewHolder(this,parent,R.layout.item_selected_entity,selectedTypes)
            5 -> ContactInfoViewHolder(this,parent,R.layout.item_selected_entity,selectedTypes)
            else -> if (multiSelect) MoreViewHolder(this,parent,R.layout.item_selected_more) else NodeViewHolder(this,parent,R.layout.item_selected_contact)
        }

    }

    internal open class SelectedViewHolder(val adapter: SelectedListAdapter, parent: ViewGroup,resId: Int) : BaseViewHolder<ListItem>(parent,resId), View.OnClickListener {
        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            val removeView = getView<View>(R.id.iv_remove)
            removeView?.setOnClickListener(this)
            // The tag stores the item itself, so onClick removes exactly what this row displayed
            // even if positions have shifted since binding.
            removeView?.setTag(R.id.iv_remove,item)
            // items of view type 0 and items held by the selection checker cannot be removed
            if ((item != null && item.viewType == 0)  || adapter.selectionChecker?.isLocked(item?.data) == true) {
                removeView?.visibility = View.INVISIBLE
            } else {
                removeView?.visibility = View.VISIBLE
            }
        }

        override fun onClick(v: View?) {
            if (v == null) return
            when(v.id) {
                R.id.iv_remove -> {
                    val item = v.getTag(R.id.iv_remove) as ListItem?
                    item?.let {
                        // The item is located with indexOf, which compares with equals, and then
                        // the entire list is redrawn. The listener hears about the removal only
                        // after the adapter's list has already changed.
                        val pos = adapter.items.indexOf(item)
                        adapter.items.removeAt(pos)
                        adapter.notifyDataSetChanged()
                        adapter.listener?.onItemRemove(item)
                    }
                }
            }
        }
    }

    internal class ChatInfoViewHolder(adapter: SelectedListAdapter, parent: ViewGroup, resId: Int) : SelectedViewHolder(adapter, parent, resId) {
        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            val any = item?.data as ChatInfo?
            any?.let {
                val tvNum =  getView<View>(R.id.tv_member_num)
                tvNum?.visibility = View.VISIBLE

                val typeExt = getView<YLIconFontView>(R.id.tv_chat_type)
                // Visibility is reset to GONE before the type checks, so a recycled row does not
                // keep a tag from a previous chat.
                typeExt?.visibility = View.GONE
                // Types 3 and 4 both show a tag in tv_chat_type with different strings. Type 4
                // also hides the member count.
                if (it.type == 3) {
                    typeExt?.visibility = View.VISIBLE
                    val typeChat = getView<YLIconFontView>(R.id.tv_chat_type)
                    typeChat?.text = context.getString(R.string.chat_type_broadcast)
                } else if (it.type == 4) {
                    typeExt?.visibility = View.VISIBLE
                    val typeChat = getView<YLIconFontView>(R.id.tv_chat_type)
                    typeChat?.text = context.getString(R.string.chat_type_mobile)
                    tvNum?.visibility = View.GONE
                }

                val tvName = getView<TextView>(R.id.contact_name)
                tvName?.text = it.sessionName
                val tvMemberNum = getView<TextView>(R.id.tv_member_num)
                tvMemberNum?.text = "(${it.memberCount})"
                val avatarView = getView<AvatarView>(R.id.contact_icon)
                // Types 2 and 3 pass a fallback chat avatar icon along with the contact. Other
                // types hand only the contact to AvatarView.
                if (it.type == 2 || it.type == 3) {
                    avatarView?.setUriAndIcon(it.contact, R.drawable.ic_chat_avatar)
                } else {
                    avatarView?.setUri(it.contact)
                }
            }
        }
    }

    internal open class NodeViewHolder(adapter: SelectedListAdapter, parent: ViewGroup, resId: Int) : SelectedViewHolder(adapter, parent, resId) {
        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            // The name starts empty, so for data that is not a ChatMember the empty check below
            // falls back to the contact's own name. A ChatMember with memberType 4 uses
            // displayName and any other member uses name.
            var name:String? = ""
            if (item?.data is ChatMember) {
                val chat = item.data as ChatMember
                name = if (chat.memberType != 4) {
                    chat.name
                } else {
                    chat.displayName
                }
            }
            val contact = item?.data as ContactBase?

            val faxIv = getView<View>(R.id.iv_fax)
            // The fax marker shows only for OrgNode data whose hasFax is true. Every other case
            // sets GONE, which also clears the marker on recycled rows.
            faxIv?.visibility = if (contact != null && (contact as? OrgNode)?.hasFax() == true) View.VISIBLE else View.GONE

            if (TextUtils.isEmpty(name)) {
                name = contact?.name
            }

            if (adapter.showCurrentUser) {
                val router: IAccountServiceRouter? = ContactServiceOf10WManager.getInstance().accountRouter
                val userId = router?.curUserId
                // The tag is added only when a signed-in user id exists and matches the OrgNode's
                // userId. Data that is not an OrgNode compares against null and never matches.
                if(!TextUtils.isEmpty(userId) &&
                        userId.equals((contact as? OrgNode)?.userId)) {
                    name += " (${context.getString(R.string.current_user_tag)})"
                }
            }

            contact?.let{
                val tvName = getView<TextView>(R.id.contact_name)
                tvName?.text = name
                val avatar = getView<AvatarView>(R.id.contact_icon)
                // Types 11 and 12 get fixed group and discussion drawables. Any other type lets
                // AvatarView load from the contact itself.
                when (it.type) {
                    11 -> {
                        avatar.setUri(R.drawable.ic_group_avatar)
                    }
                    12 -> {
                        avatar.setUri(R.drawable.ic_discussion_avatar)
                    }
                    else -> avatar.setUri(it)
                }
            }
        }
    }

    /**
     * Declared inner so that it can call the adapter's resolveContact and read its searchMode. It
     * reuses NodeViewHolder's name, avatar and fax handling before adding the type and count
     * labels.
     */
    internal inner class MoreViewHolder(adapter: SelectedListAdapter, parent: ViewGroup, resId: Int) : NodeViewHolder(adapter, parent, resId) {
        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            val contact = item?.data
            if(contact !is OrgNode) {
                Logger2.e("fixContact", "111")
                return
            }
            // Binding here can store a default result in selectionChecker as a side effect, so the
            // first bind of a contact may change what later binds see.
            val entity = resolveContact(contact, searchMode)
            val tvNumbers = getView<YLIconFontView>(R.id.tv_numbers)
            var quantity = entity?.type
            val tvType = getView<TextView>(R.id.tv_type)
            var entityText = entity?.text

            if (contact.type == 4) {
                if(entityText.isNullOrEmpty()){
                    entityText = contact.description
                }
            } else if (searchMode && quantity == 1000 && TextUtils.isEmpty(entity?.text)){
                entityText = context.getString(R.string.search_default_type)
                quantity = 1002
            }

            tvNumbers?.text = SelectionCounter.format(quantity)
            tvType.text = entityText

            // Types 11 and 12 never show the type label. Other types show it only when the
            // resolved text is non-empty.
            if(contact.type == 12 || contact.type == 11){
                tvType.visibility = View.GONE
            }else if(entityText.isNullOrEmpty()){
                tvType.visibility = View.GONE
            }else{
                tvType.visibility = View.VISIBLE
            }

            val btnMore = getView<View>(R.id.layout_more)
            btnMore?.let {
                // This return leaves bind entirely, so for these four types the button is hidden
                // and no click listener is attached.
                if (contact.type == 4 || contact.type == 3 ||
                    contact.type == 6 || contact.type == 12
                ) {
                    it.visibility = View.GONE
                    return
                }
                val callWays = ContactDataManager.getInstance()
                        .getCallWays(contact, adapter.searchMode)

                // The button is shown only when there is at least one call way and the checker
                // explicitly answers "not locked". For example, two call ways with isLocked false
                // make it visible, while a locked contact or a null checker hides it.
                if ((callWays?.size ?: 0) < 1 || adapter.selectionChecker?.isLocked(contact) != false) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }

                it.setOnClickListener {
                    if (item != null) {
                        adapter.listener?.onItemClick(item)
                    }
                }

            }
        }
    }

    /**
     * Inner, like MoreViewHolder. The types list is the one captured from selectedTypes when the
     * holder was created.
     */
    internal inner class NodeEntityViewHolder(adapter: SelectedListAdapter, parent: ViewGroup, resId: Int, private val types: ArrayList<Int>?)
        : SelectedViewHolder(adapter, parent, resId) {

        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            var name:String? = ""
            if (item?.data is ChatMember) {
                val chat = item.data as ChatMember
                name = if (chat.memberType != 4) {
                    chat.name
                } else {
                    chat.displayName
                }
            }
            val contact = item?.data as ContactBase?

            if (TextUtils.isEmpty(name)) {
                name = contact?.name
            }

            contact?.let{
                val tvName = getView<TextView>(R.id.contact_name)
                tvName?.text = name
                val avatar = getView<AvatarView>(R.id.contact_icon)
                when (it.type) {
                    11 -> {
                        avatar.setUri(R.drawable.ic_group_avatar)
                    }
                    12 -> {
                        avatar.setUri(R.drawable.ic_discussion_avatar)
                    }
                    else -> avatar.setUri(it)
                }
            }

            val tvType = getView<TextView>(R.id.tv_type)
            tvType?.let {
                // The label comes entirely from selectionChecker. With no checker, or no label for
                // this contact, the text view is hidden.
                val entity = adapter.selectionChecker?.getLabel(contact)
                it.text = entity
                if (entity.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
            }

            val tvNumbers =  getView<YLIconFontView>(R.id.tv_numbers)
            val btnMore = getView<View>(R.id.layout_more)
            btnMore?.let {
                // The collected values are used only to decide whether the "more" button appears.
                // Data that is not a ContactNodeEntity counts as having none.
                val emails = if (item?.data is ContactNodeEntity)
                    collectContactValues(types, item?.data as ContactNodeEntity)
                else arrayListOf<String>()

                val selected = adapter.selectionChecker?.isLocked(item?.data)

                // The button appears only for an unlocked entity with at least one value; a null
                // checker counts as locked here.
                it.visibility = if (emails.isEmpty() || selected != false) View.GONE else View.VISIBLE

                it.setOnClickListener {
                    if (item != null) {
                        adapter.listener?.onItemClick(item)
                    }
                }
                // This sits inside the layout_more block, so tv_numbers is updated only when the
                // layout contains layout_more.
                tvNumbers?.let{v ->
                    val entity: SelectionResult? = adapter.selectionChecker?.get(item?.data)
                    v.text = SelectionCounter.format(entity?.type)
                }
            }
        }

        // type 1: email, 2: account, 3: phone numbers
        fun collectContactValues(types: List<Int>?, item: ContactNodeEntity): List<String> {
            // Values are appended in the order of types, and a type listed twice adds its values
            // twice; codes other than 1 to 3 add nothing. Example: types [1, 3] with an email and
            // two mobiles yields three strings, email first.
            val results = mutableListOf<String>()
            types?.run {
                for (type in this) {
                    when (type) {
                        1 -> {
                            if (!TextUtils.isEmpty(item.email))
                                results.add(item.email)
                        }
                        2 -> {
                            if (!TextUtils.isEmpty(item.account))
                                results.add(item.account)
                        }
                        3 -> {
                            if (item.hasWorkPhones()) {
                                results.addAll(item.workPhones)
                            }
                            if (item.hasMobiles()) {
                                results.addAll(item.mobiles)
                            }
                            if (item.hasFamilyPhones()) {
                                results.addAll(item.familyPhones)
                            }
                            if (item.hasFaxes()) {
                                results.addAll(item.faxes)
                            }
                        }
                    }
                }
            }
            return results
        }
    }

    /**
     * Always shows the fixed org icon and the member count in parentheses after the name. Org rows
     * have no "more" button.
     */
    internal class OrgViewHolder(adapter: SelectedListAdapter, parent: ViewGroup, resId: Int) : SelectedViewHolder(adapter, parent, resId) {
        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            val orgNode = item?.data as OrgNode?
            orgNode?.let {
                val tvName =  getView<TextView>(R.id.contact_name)
                tvName?.text = it.name

                val avatar = getView<AvatarView>(R.id.contact_icon)
                avatar?.setIconSrc(R.drawable.ic_org_avatar)

                val tvNum =  getView<TextView>(R.id.tv_member_num)
                tvNum?.text = "(${it.memberCount})"
            }
        }
    }

    internal open class ContactInfoViewHolder(adapter: SelectedListAdapter, parent: ViewGroup, resId: Int, private val types: ArrayList<Int>?)
        : SelectedViewHolder(adapter, parent, resId) {

        override fun bind(item: ListItem?, position: Int) {
            super.bind(item, position)
            // The name starts empty and nothing fills it before the check, so the row always shows
            // contact.name.
            var name:String? = ""
            val contact = item?.data as ContactBase?

            if (TextUtils.isEmpty(name)) {
                name = contact?.name
            }

            contact?.let{
                val tvName = getView<TextView>(R.id.contact_name)
                tvName?.text = name
                val avatar = getView<AvatarView>(R.id.contact_icon)
                    // Every row of this kind uses the same contact-info drawable, whatever the
                    // contact's type.
                    avatar.setUri(R.drawable.ic_contact_info_avatar)
            }

            val tvType = getView<TextView>(R.id.tv_type)
            tvType?.let {
                val entity = adapter.selectionChecker?.getLabel(contact)
                it.text = entity
                if (entity.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
            }

            val tvNumbers =  getView<YLIconFontView>(R.id.tv_numbers)
            val btnMore = getView<View>(R.id.layout_more)
            btnMore?.let {
                // Only ContactInfo2 data is searched for values. Other data yields an empty list,
                // which hides the "more" button.
                val emails = if (item?.data is ContactInfo2)
                    collectContactValues(types, item?.data as ContactInfo2)
                else arrayListOf<String>()

                val selected = adapter.selectionChecker?.isLocked(item?.data)

                it.visibility = if (emails.size < 1 || selected != false) View.GONE else View.VISIBLE

                it.setOnClickListener {
                    if (item != null) {
                        adapter.listener?.onItemClick(item)
                    }
                }
            }
            // Unlike the entity holder, tv_numbers is refreshed here even when the layout has no
            // layout_more.
            tvNumbers?.let{v ->
                val entity: SelectionResult? = adapter.selectionChecker?.get(item?.data)
                v.text = SelectionCounter.format(entity?.type)
            }
        }

        // type 1: emails, 2: account, 3: phone numbers
        fun collectContactValues(types: List<Int>?, item: ContactInfo2): List<String> {
            // Differs from the entity version in code 1, which adds the whole emails list rather
            // than a single email.
            val results = mutableListOf<String>()
            types?.run {
                for (type in this) {
                    when (type) {
                        1 -> {
                            if (item.hasEmails())
                                results.addAll(item.emails)
                        }
                        2 -> {
                            if (!TextUtils.isEmpty(item.account))
                                results.add(item.account)
                        }
                        3 -> {
                            if (item.hasWorkPhones()) {
                                results.addAll(item.workPhones)
                            }
                            if (item.hasMobiles()) {
                                results.addAll(item.mobiles)
                            }
                            if (item.hasFamilyPhones()) {
                                results.addAll(item.familyPhones)
                            }
                            if (item.hasFaxes()) {
                                results.addAll(item.faxes)
                            }
                        }
                    }
                }
            }
            return results
        }
    }

    /**
     * Returns the stored result when selectionChecker has one. Otherwise it builds a
     * ContactSelectionEntity from the first call way and stores it, so later binds reuse that
     * choice. With no call ways it returns null and stores nothing. With a null checker, nothing
     * is stored and the default is rebuilt on every call.
     */
    fun resolveContact(contact: OrgNode, searchMode: Boolean): SelectionResult? {
        val entity: SelectionResult? = selectionChecker?.get(contact) ?: kotlin.run {
            val callWays = ContactDataManager.getInstance().getCallWays(contact, searchMode)

            val default = if (callWays.isNullOrEmpty()) {
                null
            } else {
                ContactSelectionEntity(callWays[0].type, callWays[0].value)
            }
            default?.let {
                selectionChecker?.put(contact, it)
            }
            default
        }

        return entity
    }

    override fun getItemViewType(position: Int): Int {
        // A position inside the list uses the item's own viewType. A null list or an out-of-range
        // position falls back to the base adapter's value.
        if (items != null && position < items.size) {
            val item = items[position]
            return item.viewType
        }
        return super.getItemViewType(position)
    }

    /**
     * onItemClick fires from a row's "more" button. onItemRemove fires after the item has been
     * removed from items and the list refreshed.
     */
    interface OnSelectedListener {
        fun onItemClick(item: ListItem)
        fun onItemRemove(item: ListItem)
    }
}
