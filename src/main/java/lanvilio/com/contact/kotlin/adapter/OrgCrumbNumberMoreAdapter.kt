/*
 * Replaces OrgCrumbAdapter's department row with one that also shows the node's cached display
 * path, an icon for its selection type and an optional more button, while keeping the add and
 * description rows. The inner holder reads this adapter's moreEnabled and includeChildren and
 * calls getDisplayPath, which may fill the selection cache on a miss.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import contactdata.ContactDataManager
import sn.SelectionCounter
import ti.OrgNode
import holder.BaseViewHolder as BindViewHolder
import res.R

open class OrgCrumbNumberMoreAdapter (context:Context): OrgCrumbAdapter(context) {
    /**
     * When false, the more button is hidden on every row.
     */
    var moreEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<OrgNode> {
        return when (viewType) {
            1 -> {
                OrgCrumbAdapter.AddViewHolder(parent, R.layout.item_org_crumb_add, this)
            }
            3 -> {
                OrgCrumbAdapter.DescriptionViewHolder(parent, R.layout.item_org_crumb_description, this)
            }
            else -> MoreViewHolder(parent, R.layout.item_org_crumb_more, this)
        }
    }

    inner class MoreViewHolder(parent: ViewGroup, layoutId: Int, adapter: OrgCrumbAdapter) : OrgCrumbAdapter.NameViewHolder(parent, layoutId, adapter) {
        override fun bind(data: OrgNode?, position: Int) {
            super.bind(data, position)
            data?.let {
                val displayPath = getDisplayPath(it, includeChildren)

                val  description_view: TextView =  getView(R.id.department_and_position)

                // The path line is hidden in select mode and whenever the path is null or empty.
                if(isSelectMode){
                    description_view.visibility = View.GONE
                }else{
                    description_view.visibility = View.VISIBLE
                    description_view.text = displayPath
                    description_view.visibility = if (displayPath.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                val selectNumber: YLIconFontView? =getView(R.id.select_type_icon)
                val itemType =  adapter.selectionCache?.getItem(it)?.type
                // The cached item's type chooses the icon; a node with no cached item passes null.
                selectNumber?.text = SelectionCounter.getIcon(itemType)

                val moreView: View? = getView(R.id.layout_more)
                if(moreEnabled) {
                    moreView?.visibility = View.VISIBLE
                    moreView?.run {
                        // The more button shows only when ContactDataManager returns select items
                        // for the node and the cache reports it unlocked; a null cache hides it.
                        val mGetSelectItem = ContactDataManager.getInstance().getSelectItems(it, adapter.includeChildren)
                        val visibility =
                            if (!mGetSelectItem.isNullOrEmpty() && (adapter.selectionCache?.isLocked(it) == false)) View.VISIBLE else View.GONE
                        moreView?.visibility = visibility

                        // Set again on each bind, so it reports the node bound last.
                        moreView?.setOnClickListener { _ ->
                            adapter.listener?.onMoreClick(it)
                        }

                    }
                }else{
                    moreView?.visibility = View.GONE
                }

            }
        }
    }
}
