/*
 * Lists meeting-room search results using a single holder type. Each row highlights the room's
 * display name with type-1 matches, puts `setMessageTitle` text in the path line, loads the avatar
 * and reports a tap through `roomClickListener`.
 */
package com.lanvilio.search.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.module.common.view.AvatarView
import holder.BaseViewHolder
import searchresult.SearchResultItem
import nd.R
import ti.OrgNode

class MeetingRoomSearchAdapter(context: Context) : SearchBaseAdapter<SearchResultItem<OrgNode>>(context) {
    /**
     * May stay null, in which case tapping a room does nothing.
     */
    var roomClickListener: MeetingRoomClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultItem<OrgNode>> {
        return MeetingRoomViewHolder(parent, R.layout.item_search_meeting_room)
    }

    interface MeetingRoomClickListener {
        fun onRoomSelected(contact: OrgNode)
    }

    inner class MeetingRoomViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder<SearchResultItem<OrgNode>>(parent, layoutId) {

        override fun bind(item: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(item, position)
            if (item == null) return
            item.item?.run {
                val orgNode = this
                highlightText(getView<TextView>(R.id.tv_name), displayName, item.matchContents.filter {
                    it.type == 1
                })
                val secondTv = getView<TextView>(R.id.tv_path)
                // The path line receives every match content, not only the type-1 ones used for
                // the name.
                setMessageTitle(secondTv, orgNode, item.matchContents)

                val avatarView = getView<AvatarView>(R.id.contact_icon)
                avatarView.setUri(this)
                // The listener reads `item.item` at tap time from the bound item.
                itemView.setOnClickListener { view ->
                    roomClickListener?.onRoomSelected(item.item)
                }
            }
        }
    }
}
