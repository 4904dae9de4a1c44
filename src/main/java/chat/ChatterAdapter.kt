/*
 * Builds every row from item_chatter, ignoring viewType, and writes the wrapper's name into it.
 */
package chat

import adapter.BaseRecyclerAdapter
import android.view.ViewGroup
import android.widget.TextView
import app.AppContext
import holder.BaseViewHolder
import res.IdRes
import res.LayoutRes

/** The chatter picker's rows: each shows the name of everyone or of one member. */
class ChatterAdapter : BaseRecyclerAdapter<ChatItemWrapper, BaseViewHolder<ChatItemWrapper>>(AppContext.getContext()) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItemWrapper> {
        return object : BaseViewHolder<ChatItemWrapper>(parent, LayoutRes.item_chatter) {
            override fun bind(item: ChatItemWrapper?, position: Int) {
                // A missing chatter_name view leaves the row alone; a null item sets null text,
                // which TextView shows as empty, so a reused row drops its old name.
                itemView.findViewById<TextView>(IdRes.chatter_name)?.text = item?.name
            }
        }
    }
}
