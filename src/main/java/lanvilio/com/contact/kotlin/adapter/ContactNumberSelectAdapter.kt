/*
 * Lists ChatInfoResult rows using one holder type, and exposes a selection callback and a number
 * listener as public fields that the caller sets.
 */
package lanvilio.com.contact.kotlin.adapter

import android.content.Context
import android.view.ViewGroup
import callback.SelectCallback
import chat.ChatInfoResult
import com.lanvilio.ylkotlin.KtBaseAdapter
import res.R
import holder.BaseViewHolder
import lanvilio.com.contact.kotlin.adapter.holder.ContactNumberSelectHolder

class ContactNumberSelectAdapter(context: Context) : KtBaseAdapter<ChatInfoResult>(context) {
    var selectCallback: SelectCallback? = null
    var listener: OnNumberSelectListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatInfoResult> {
        // Each holder receives the adapter itself, which lets it reach selectCallback and listener
        // as they stand when it reads them.
        return ContactNumberSelectHolder(this, parent, R.layout.item_number_select)
    }

    interface OnNumberSelectListener {
        fun onNumberClick(data: ChatInfoResult?)
        fun onNumberLongClick(data: ChatInfoResult?)
    }
}
