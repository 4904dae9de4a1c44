/*
 * Reuses the base selection behaviour with its own layouts. View type 11 gets a keyword row, and
 * every other type, including 12 and -99, gets the contact header-name row.
 */
package com.lanvilio.search.adapter

import android.content.Context
import android.view.ViewGroup
import holder.BaseViewHolder
import searchresult.SearchResultItem
import resources.R
import ti.OrgNode

class SearchSelectScheduleOrderAdapter(context: Context) :
    SearchSelectBaseAdapter(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultItem<OrgNode >> {
        return if (viewType == 11) {
            ScheduleOrderKeyHolder(parent, R.layout.item_search_schedule_order_key)
        } else {
            ContactHeaderNameViewHolder(parent,selectableItemTypes, R.layout.item_search_schedule_order_contact)
        }
    }


    inner class ScheduleOrderKeyHolder(parent: ViewGroup, resId: Int) :
        ContactSearchKeyHolder(parent, resId) {

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            // This runs after the parent bind, so this drawable replaces the avatar the key holder
            // set.
            avatarView.setUri(R.drawable.ic_schedule_order_key_avatar)
        }
    }
}
