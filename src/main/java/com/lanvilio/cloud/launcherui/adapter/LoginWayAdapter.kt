/*
 * Shows a list of login ways, binding each LoginWayItem's icon and title into the view_login_item
 * layout. Clicks on every row go to a single listener held by the adapter. The view holder reads
 * that listener when it binds a row, so setOnItemClickListener must be called before rows are
 * bound. Rows bound earlier keep the listener they were given, which may be null. Each row also
 * carries its item as a view tag, so the shared listener can tell which login way was clicked.
 */
package com.lanvilio.cloud.launcherui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.ylkotlin.KtBaseAdapter
import holder.BaseViewHolder
import d9.LoginWayItem
import res.IdRes
import res.LayoutRes

class LoginWayAdapter(context: Context) :
    KtBaseAdapter<LoginWayItem>(context) {
    private var clickListener: View.OnClickListener? = null

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LoginWayItem> {
        // The layout id is passed where the holder expects a view type, and the incoming viewType
        // is ignored, so every row uses the same layout.
        return LoginWayViewHolder(
            parent,
            LayoutRes.view_login_item,
            this@LoginWayAdapter
        )
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    class LoginWayViewHolder(parent: ViewGroup, viewType: Int, private val adapter: LoginWayAdapter) :
        BaseViewHolder<LoginWayItem>(parent, viewType) {
        override fun onBindItem(loginItem: LoginWayItem, position: Int) {
            super.onBindItem(loginItem, position)
            val textView =
                findView(IdRes.tv_item_login) as TextView
            val iconFontView =
                findView(IdRes.iconfont) as YLIconFontView
            iconFontView.setText(loginItem.getIcon())
            textView.setText(loginItem.getTitle())
            // The tag is keyed by the layout resource id, so the click listener can get the item
            // back with getTag(LayoutRes.view_login_item) on the clicked view.
            itemView.setTag(LayoutRes.view_login_item, loginItem)
            itemView.setOnClickListener(adapter.clickListener)
        }
    }
}
