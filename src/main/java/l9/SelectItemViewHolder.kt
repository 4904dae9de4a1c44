package l9

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.cloud.launcherui.R
import holder.BaseViewHolder

/** A row of a selection window: the choice's text, a mark on the current one; a tap picks it. */
class SelectItemViewHolder(private val listener: SelectItemListener, parent: ViewGroup, layoutId: Int) :
    BaseViewHolder<SelectItemBean>(parent, layoutId) {

    override fun bind(item: SelectItemBean, position: Int) {
        itemView.findViewById<TextView>(R.id.tv_select_item)?.text = item.text
        itemView.findViewById<View>(R.id.iv_select_mark)?.visibility = if (item.selected) View.VISIBLE else View.GONE
        itemView.setOnClickListener { listener.onItemSelected(item, item.selected) }
    }
}
