/*
 * Reuses RecentContactAdapter's row binding, then sets each row's divider left margin from a
 * dimension resource; rows without a divider view are left unchanged.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import holder.BaseViewHolder
import chat.ChatInfoResult
import res.DimenRes
import oh.IdRes

class MyGroupAdapter(context: Context) : RecentContactAdapter(context) {
    override fun onBindViewHolder(vh: BaseViewHolder<ChatInfoResult>, position: Int) {
        super.onBindViewHolder(vh, position)
        var divider = vh.findView<View>(IdRes.divider)
        if (divider != null) {
            var layoutParam = divider.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is overwritten on every bind, so recycled rows do not keep another value.
            layoutParam.leftMargin = divider.resources.getDimensionPixelOffset(DimenRes.dividerMarginLeft)
        }
    }
}
