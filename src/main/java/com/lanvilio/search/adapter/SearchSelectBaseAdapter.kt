/*
 * Binds search results over org nodes as selectable rows. The view type comes from each item and
 * picks one of three holders. All holders that can select extend SelectViewHolder, which reads the
 * adapter's multiSelect flag on each bind and click. It asks `callback` for checked and locked
 * state and reports user actions through listener3. ContactHeaderNameViewHolder adds name
 * highlighting and selectability from selectableItemTypes, and ContactNumberViewHolder adds an
 * action icon that calls loadParentChainContacts.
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
import holder.BaseViewHolder
import searchresult.SearchResultItem
import resources.R
import ti.ContactNodeEntity
import ti.OrgNode

open class SearchSelectBaseAdapter(context: Context) :
    SearchBaseAdapter<SearchResultItem<OrgNode>>(context) {

    var multiSelect = false
    var selectAll = false
    var listener3: OnNodeSelectListener? = null
    var selectableItemTypes: List<Int> = ArrayList()
    var checkBoxVisible = false
    /**
     * The -99 marker wins; otherwise the entity's type is used, and a null item or entity gives 0.
     * For example, an entity of type 12 yields 12.
     */
    override fun getItemViewType(position: Int): Int {
        val searchResultItem = getItem(position)
        // -99 marks a special row that has its own layout
        return if (searchResultItem != null && searchResultItem.type == -99) {
            -99
        } else searchResultItem?.run { entity?.type } ?: 0
    }

    /**
     * Every view type other than -99 and 12, including 0, gets the contact-number row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultItem<OrgNode>> {
       return if (viewType == -99) {
           SpecialViewHolder(parent, R.layout.item_search_select_special)
       }else when (viewType){
           12->{
               ContactSearchKeyHolder(parent, R.layout.item_search_select_key)
           }
           else-> ContactNumberViewHolder(parent, R.layout.item_search_select_contact_number)
       }
    }

    open inner class ContactSearchKeyHolder(parent: ViewGroup, resId: Int) :
        SelectViewHolder(parent, resId) {

        val avatarView: AvatarView by lazy { findView(R.id.av_contact_header) as AvatarView }
        val keyView: TextView by lazy { findView(R.id.tv_key) as TextView }

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            val entity = item?.entity ?: return
            avatarView.setUri(R.drawable.ic_search_key_avatar)
            keyView.text = entity.keyword
        }
    }

    /**
     * selectableItemTypes is read once, when the holder is built, so later reassignment of the
     * adapter property only reaches holders created afterwards.
     */
    inner class ContactNumberViewHolder(parent: ViewGroup, resourceId: Int) :
        ContactHeaderNameViewHolder(parent, selectableItemTypes, resourceId) {

        val contentText: TextView by lazy { findView(R.id.tv_contact_number) as TextView }
        val moreIcon: YLIconFontView by lazy { findView(R.id.ifv_more) as YLIconFontView }

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            val node = item?.entity ?: return
            // Looked up on every bind rather than cached lazily like the other views.
            val moreView = findView(R.id.ifv_action) as YLIconFontView
            // The action icon appears only for entity types 1, 3, 5 or 6 that are not expandable;
            // for example, type 3 with isExpandable false shows it, and type 2 hides it.
            if ((node.type == 1
                    || node.type == 5
                    || node.type == 3
                    || node.type == 6)
                && !node.isExpandable
            ) {
                moreView.visibility = View.VISIBLE
                moreView.setOnClickListener { view ->
                    onContactNumberClick(this@SearchSelectBaseAdapter, node, view)
                }
            } else {
                moreView.visibility = View.GONE
            }
            setMessageTitle(contentText, node, item.matchList)
            // setMessageTitle may leave the text empty, and then the line is collapsed instead of
            // leaving a blank gap.
            if (TextUtils.isEmpty(contentText.text)) {
                contentText.visibility = View.GONE
            } else {
                contentText.visibility = View.VISIBLE
            }

            moreIcon.visibility = View.GONE
        }

        private fun onContactNumberClick(
            adapter: SearchSelectBaseAdapter,
            node: OrgNode?,
            view: View
        ) {
            // Passes both the node's id and the node itself to the adapter.
            adapter.loadParentChainContacts(node!!.id, node)
        }
    }



    open inner  class ContactHeaderNameViewHolder(
        parent: ViewGroup,
        val selectableItemType: List<Int>, resourceId: Int
    ) :
        SelectViewHolder(parent, resourceId) {

        val avatarView: AvatarView by lazy { findView(R.id.av_contact_header) as AvatarView }
        val nameView: TextView by lazy { findView(R.id.tv_contact_name) as TextView }
        /**
         * The cast to TextView? lets a null lookup through, and the safe calls below then skip the
         * content line.
         */
        val contentView: TextView? by lazy { findView(R.id.tv_contact_content) as TextView? }

        /**
         * A node counts as selectable here only if it has at least one value for the configured
         * types; with types [1] and an empty email, the checkbox is disabled.
         */
        override fun isSelectable(node: ContactNodeEntity?): Boolean {
            return collectContactValues(selectableItemType, node).isNotEmpty()
        }

        override fun isSelectableNode(node: ContactNodeEntity?): Boolean {
            // In single-select mode every node is clickable; in multi-select mode, a node without
            // values is ignored on row click.
            return !(isMultiSelectMode() && collectContactValues(selectableItemType, node).isEmpty())
        }

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            val node = item?.entity ?: return
            setHighlightTitle(
                nameView,
                buildSearchItems(node),
                item.matchList?.filter {
                    // Only matches of type 1 or 14 highlight the name.
                    1 == it.type || 14 == it.type
                }?.toMutableList()
            )
            avatarView.setUri(node)
            setMessageTitle(contentView, node, item.matchList)
            if (TextUtils.isEmpty(contentView?.text)) {
                contentView?.visibility = View.GONE
            } else {
                contentView?.visibility = View.VISIBLE
            }
        }

        /**
         * Values are gathered in the order of `list`, and a repeated type adds its values twice;
         * unknown types are skipped and a null node gives an empty list. For example, [3, 1] on a
         * node with one mobile and an email gives [mobile, email].
         */
        fun collectContactValues(list: List<Int>, node: ContactNodeEntity?): MutableList<String> {
            val result: MutableList<String> = java.util.ArrayList()
            if (node == null) {
                return result
            }
            for (type in list) {
                when (type) {
                    1 -> if (!TextUtils.isEmpty(node.email)) {
                        result.add(node.email)
                    }
                    2 -> if (!TextUtils.isEmpty(node.account)) {
                        result.add(node.account)
                    }
                    3 -> {
                        // Phone kinds are always added in this order: work, mobile, family, fax.
                        if (node.hasWorkPhones) {
                            result.addAll(node.workPhones)
                        }
                        if (node.hasMobiles) {
                            result.addAll(node.mobiles)
                        }
                        if (node.hasFamilyPhones) {
                            result.addAll(node.familyPhones)
                        }
                        if (node.hasFaxes) {
                            result.addAll(node.faxes)
                        }
                    }
                }
            }
            return result
        }
    }

    open inner class SelectViewHolder(parent: ViewGroup, resId: Int) :
        BaseViewHolder<SearchResultItem<OrgNode>>(parent, resId) {

        val checkBox: CheckBox by lazy { findView(R.id.check_box) as CheckBox }

        open fun isMultiSelectMode() = multiSelect

        open fun isSelectable(node: ContactNodeEntity?): Boolean {
            // The default rule uses nodeType, and a null node counts as selectable.
            return !(node != null && node.nodeType == 6 && node.childCount == 0)
        }

        open fun isSelectableNode(node: ContactNodeEntity?): Boolean {
            // The default rule uses type instead, and blocks only in multi-select mode.
            return !(isMultiSelectMode() && node != null && node.type == 6 && node.childCount == 0)
        }

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            val node = item?.entity ?: return
            val adapter = this@SearchSelectBaseAdapter
            // The listener is detached before isChecked is set, so a recycled holder's old
            // listener does not report a change for the previous node.
            checkBox.setOnCheckedChangeListener(null)
            if (isMultiSelectMode()) {
                checkBox.visibility = View.VISIBLE
                // Without a callback, the box shows unchecked and, below, disabled.
                checkBox.isChecked = adapter.callback?.isSelected(node)?:false
                // Only contact entities go through isSelectable; other nodes depend on the lock
                // state alone.
                if (node is ContactNodeEntity) {
                    if (!isSelectable(node)) {
                        checkBox.isEnabled = false
                    } else {
                        checkBox.isEnabled = adapter.callback?.run{!isLocked(node)}?:false
                    }
                } else {
                    checkBox.isEnabled =  adapter.callback?.run{!isLocked(node)}?:false
                }
                checkBox.setOnCheckedChangeListener { view, isChecked ->
                    onCheckedChanged(adapter, node, view, isChecked)
                }
            } else {
                checkBox.visibility = View.GONE
            }
            itemView.setOnClickListener { view -> onItemClick(node, this, adapter, view) }
        }

        private fun onItemClick(
            node: OrgNode,
            holder: SelectViewHolder,
            adapter: SearchSelectBaseAdapter,
            view: View?
        ) {
            // Rows whose node isSelectableNode rejects ignore clicks entirely.
            if (node is ContactNodeEntity && !holder.isSelectableNode(node)) {
                return
            }
            if (holder.isMultiSelectMode()) {
                if (adapter.callback?.isLocked(node)==true) {
                    return
                }
                // The toggle is based on the callback's current selection, not on the checkbox,
                // and the listener receives the inverted value.
                val isChecked = adapter.callback?.isSelected(node)?:false
                adapter.listener3?.onNodeCheckedChange(node, !isChecked)
            } else {
                adapter.listener3?.onNodeClick(node)
            }
        }

        private fun onCheckedChanged(
            adapter: SearchSelectBaseAdapter,
            node: OrgNode,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            adapter.listener3?.onNodeCheckedChange(node, isChecked)
        }
    }

    inner class SpecialViewHolder(parent: ViewGroup, resId: Int) :
        BaseViewHolder<SearchResultItem<OrgNode>>(parent, resId)

    /**
     * onNodeClick fires in single-select mode; onNodeCheckedChange fires in multi-select mode from
     * both row clicks and checkbox changes.
     */
    interface OnNodeSelectListener {
        fun onNodeClick(node: OrgNode?)
        fun onNodeCheckedChange(node: OrgNode?, isChecked: Boolean)
    }

}
