package com.lanvilio.search.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ti.OrgNode

import holder.BaseViewHolder
import res.R
import searchresult.SearchResultItem

/**
 * Lists OrgNode search hits. Taps go to nodeClickListener, which the owning search state assigns
 * after the adapter is created.
 */
class ThirdPartySearchAdapter(context: Context) : SearchBaseAdapter<SearchResultItem<OrgNode>>(context) {
    var nodeClickListener: OnNodeClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultItem<OrgNode>> {
        return ThirdPartyViewHolder(parent, R.layout.item_search_third_party)
    }

    interface OnNodeClickListener {
        fun onNodeClick(nodeEntity: OrgNode)
    }

    inner class ThirdPartyViewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder<SearchResultItem<OrgNode>>(parent, layoutId) {
        override fun bind(model: SearchResultItem<OrgNode>?, position: Int) {
            super.bind(model, position)
            // A null model or null data leaves the row unbound, so a recycled view keeps what it
            // showed before.
            if (model != null) {
                val data = model.data
                if (data != null) {
                    val mTvName = getView(R.id.tv_name) as TextView?;
                    // only matches of type 1 are highlighted in the name
                    highlightText(mTvName, data.name, model.matchContentEntity.filter { it.matchType == 1 })
                    setMessageTitle(getView(R.id.tv_message) as TextView?, data, model.matchContentEntity)
                    val iconImageView = getView(R.id.iv_icon) as AppCompatImageView?
                    iconImageView?.setImageResource(R.drawable.ic_third_party)
                    // nodeClickListener is read when the tap happens, so one assigned after binding
                    // still gets the click. If it is null, the tap does nothing.
                    itemView.setOnClickListener { view: View? ->
                        nodeClickListener?.onNodeClick(model.data)
                    }
                }
            }
        }
    }
}
