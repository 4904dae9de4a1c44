/*
 * Holds the message list and a jump-to-latest button, and gates message loading on a pause flag.
 * Both loadLatestMessages and loadMoreMessages ask the host's view model to load. Between pause
 * and resume a request is only remembered, and resume then issues it once.
 */
package com.lanvilio.call.chat.part.main

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import chatpart.ChatTopBaseView
import chatui.ChatPageHost
import chatui.MessageLoader
import res.IdRes
import res.LayoutRes

/**
 * The chat's message area: the message list and the button that goes back to the latest message.
 * It loads the list's messages; while paused (the input panels change size) loads wait.
 */
class MeetingChatMainView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    ChatTopBaseView, MessageLoader {
    val msgRV: MeetingChatMsgListView
    private val bottomScroll: View
    private var host: ChatPageHost? = null
    /**
     * While true, load requests are deferred. loadWhenResumed records that at least one arrived.
     */
    private var paused = false
    private var loadWhenResumed = false

    init {
        inflate(context, LayoutRes.meeting_chat_main_view, this)
        msgRV = requireViewById<MeetingChatMsgListView>(IdRes.chat_msg_list)
        bottomScroll = requireViewById<View>(IdRes.chat_bottom_scroll)
        // Tapping the button hides it and scrolls to the newest message. showBottomScroll makes it
        // visible again.
        bottomScroll.setOnClickListener {
            bottomScroll.visibility = GONE
            msgRV.scrollToBottom()
        }
    }

    override fun init(host: ChatPageHost) {
        this.host = host
        msgRV.bindOwner(host)
    }

    override fun loadLatestMessages() {
        if (paused) {
            // For example, three requests during one pause set this flag once, so resume runs a
            // single load.
            loadWhenResumed = true
            return
        }
        // Before init sets the host, this does nothing.
        host?.chatViewModel?.loadMessages()
    }

    override fun loadMoreMessages() {
        loadLatestMessages()
    }

    override fun showBottomScroll() {
        bottomScroll.visibility = VISIBLE
    }

    override fun pause() {
        paused = true
    }

    override fun resume(sync: Boolean) {
        paused = false
        if (loadWhenResumed) {
            // The flag is cleared before loading, since paused is already false and the load runs
            // at once.
            loadWhenResumed = false
            loadLatestMessages()
        }
    }

    override fun clearData() {
        bottomScroll.visibility = GONE
    }

    override fun resetState() {
        msgRV.resetState()
        msgRV.reset()
    }

    override fun onDestroy() {
        msgRV.onDetach()
    }

    override fun onNewIntent(intent: Intent) {
        msgRV.locateMsgFromIntent(intent)
    }
}
