/*
 * Shows contact search results, each a `SearchResultItem` wrapping an `OrgNode`, with view type
 * -99 drawing a header and anything else a contact row. A contact row binds an avatar that opens
 * contact details through a looked-up router, a highlighted name, an optional message line and two
 * action icons. The first row in multi-select mode also shows a select-all control. Row actions go
 * back to the base adapter's `listener` or to its `loadParentChainContacts`.
 */
package com.lanvilio.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.router.IContactUIRouter
import holder.BaseViewHolder
import jl.MatchContent
import searchresult.SearchResultItem
import nd.R
import ti.OrgNode
import routing.RouterHelper

class ContactsSearchAdapter(context: Context) : SearchBaseAdapter<SearchResultItem<OrgNode>>(context) {

    var multiSelect: Boolean = false

    companion object {
        private const val VIEW_ITEM = 0
    }

    override fun getItemViewType(position: Int): Int {
        // A missing data list or missing entry yields 0, which is not -99 and so gives a contact
        // row.
        return data?.get(position)?.type ?: VIEW_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultItem<OrgNode>> {
        return when (viewType) {
            -99 ->
                HeaderViewHolder(parent, R.layout.item_search_header_contacts)
            else ->
                ContactViewHolder(parent, R.layout.item_search_contacts)
        }
    }

    inner class ContactViewHolder internal constructor(parent: ViewGroup, layoutId: Int) :
            BaseViewHolder<SearchResultItem<OrgNode>>(parent, layoutId) {

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            if (item == null) return
            item.item?.run {
                val orgNode = this
                val selectAllLayout: View? = getView<View>(R.id.select_all_layout)
                // Only position 0 in multi-select shows select-all; every other bind hides it
                // again, since a recycled view may have shown it before.
                if (multiSelect && position == 0) {
                    selectAllLayout?.visibility = View.VISIBLE
                    getView<YLIconFontView>(R.id.icon_select_all)?.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            onSelectAllClick(this@ContactsSearchAdapter, it)
                        }
                    }
                } else {
                    selectAllLayout?.visibility = View.GONE
                }

                getView<YLIconFontView>(R.id.icon_hint).visibility = View.GONE
                val avatar = getView<AvatarView>(R.id.av_contact_header)
                // The avatar both loads the node's image and opens that node's detail screen when
                // tapped.
                avatar?.setUri(orgNode)
                avatar?.setOnClickListener {
                    onContactDetailClick(this, it)
                }

                val nameView = getView<TextView>(R.id.tv_org)
                val moreLayout = getView<View>(R.id.more_layout)
                moreLayout?.setOnClickListener {
                    // The adapter position captured at bind time is what `onItemSelected`
                    // receives.
                    onMoreClick(this@ContactsSearchAdapter, position, it)
                }
                val selectContact = getView<YLIconFontView>(R.id.icon_more)
                // Only node types 1, 5, 3 and 6 that are not hidden show `icon_more`, which loads
                // the node's parent chain.
                if (orgNode.type == 1
                        || orgNode.type == 5
                        || orgNode.type == 3
                        || orgNode.type == 6) {
                    if (!orgNode.isHidden) {
                        selectContact.visibility = View.VISIBLE
                        selectContact.setOnClickListener {
                            onSelectContactClick(this@ContactsSearchAdapter, this, it)
                        }
                    } else {
                        selectContact.visibility = View.GONE
                    }
                } else {
                    selectContact.visibility = View.GONE
                }

                val rawTexts = buildSearchItems(orgNode)
                // Name highlighting uses only match types 14 and 1; `setMessageTitle` below gets
                // every match content.
                val matchContents: List<MatchContent>? = item.matchContents
                        ?.filter { content -> content.type == 14 || content.type == 1 }
                setHighlightedText(nameView, rawTexts, matchContents)

                val messageView = getView<TextView>(R.id.tv_message)
                setMessageTitle(messageView, orgNode, item.matchContents)

                // Hides the message line when `setMessageTitle` produced no text, including when
                // the view is missing.
                if (TextUtils.isEmpty(messageView?.text)) {
                    messageView?.visibility = View.GONE
                } else {
                    messageView?.visibility = View.VISIBLE
                }
            }
        }

        private fun onSelectAllClick(adapter: ContactsSearchAdapter, view: View) {
            // Tapping select-all forwards to the listener's `onDismiss` and nothing else.
            adapter.listener?.onDismiss()
        }

        private fun onMoreClick(adapter: ContactsSearchAdapter, position: Int, view: View) {
            adapter.listener?.onItemSelected(position)
        }

        private fun onSelectContactClick(adapter: ContactsSearchAdapter, contactEntity: OrgNode, view: View) {
            adapter.loadParentChainContacts(contactEntity.id, contactEntity)
        }

        /**
         * If `findRouter` returns null for this path, tapping the avatar does nothing.
         */
        private fun onContactDetailClick(contactEntity: OrgNode, view: View) {
            (RouterHelper.findRouter("/uicontact/ui") as IContactUIRouter?)
                    ?.startContactDetailActivity(view.context, contactEntity)
        }
    }

    inner class HeaderViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder<SearchResultItem<OrgNode>>(parent, layoutId)

}
