package com.lanvilio.view.messagelist

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import res.StringRes

/** Over the chat's list while it loads: a loading text, and a retry on tap. */
class ChatListStateView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    fun showLoading() {
        setText(StringRes.chat_loading)
        visibility = VISIBLE
    }

    fun setRetryListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    fun reset() {
        visibility = GONE
    }
}
