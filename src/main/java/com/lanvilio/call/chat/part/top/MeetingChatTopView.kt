/*
 * A text view that starts hidden and shows a fixed unread-above notice. show and
 * setTopTipShow(true) reveal it. A tap, a located message, clearData and resetState each hide it,
 * and isShowing simply reports whether it is visible.
 */
package com.lanvilio.call.chat.part.top

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.TextView
import chatpart.ChatTopBaseView
import chatui.ChatPageHost
import chatui.TopTipContract
import res.StringRes

/** The tip above the messages that points at unread messages further up; a tap goes to them. */
class MeetingChatTopView(context: Context, attrs: AttributeSet?) : TextView(context, attrs), ChatTopBaseView, TopTipContract {
    private var host: ChatPageHost? = null

    init {
        visibility = GONE
        setText(StringRes.chat_unread_above)
        // Hides itself before asking the host's loader for older messages. Before init runs, host
        // is null and a tap only hides the tip.
        setOnClickListener {
            visibility = GONE
            host?.messageLoader?.loadMoreMessages()
        }
    }

    override fun init(host: ChatPageHost) {
        this.host = host
    }

    override fun isShowing(): Boolean = visibility == VISIBLE

    override fun show() {
        visibility = VISIBLE
    }

    override fun setTopTipShow(show: Boolean) {
        visibility = if (show) VISIBLE else GONE
    }

    override fun onMessageLocated() {
        visibility = GONE
    }

    override fun clearData() {
        visibility = GONE
    }

    override fun resetState() {
        visibility = GONE
    }

    override fun onDestroy() {
    }

    override fun onNewIntent(intent: Intent) {
    }
}
