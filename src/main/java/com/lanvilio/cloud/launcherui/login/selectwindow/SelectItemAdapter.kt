/*
 * Builds list rows for SelectItemBean items from the select-window layout and hands the adapter
 * itself to each SelectItemViewHolder as its listener, so row selection events reach this adapter
 * and are relayed outward.
 */
package com.lanvilio.cloud.launcherui.login.selectwindow

import android.content.Context
import android.view.ViewGroup

import com.lanvilio.ylkotlin.KtBaseAdapter

import holder.BaseViewHolder

import l9.SelectItemBean
import l9.SelectItemListener
import l9.SelectItemViewHolder

import res.LayoutRes

class SelectItemAdapter(context: Context, val listener: SelectItemListener?) :
    KtBaseAdapter<SelectItemBean>(context), SelectItemListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SelectItemBean> {
        return SelectItemViewHolder(this, parent, LayoutRes.ytl_item_select_window)
    }

    /**
     * Passes the event on to the outer listener; with a null listener the selection is dropped.
     */
    override fun onItemSelected(bean: SelectItemBean, selected: Boolean) {
        listener?.onItemSelected(bean, selected)
    }

}
