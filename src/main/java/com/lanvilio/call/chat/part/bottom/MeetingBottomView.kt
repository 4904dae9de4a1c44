/*
 * Wraps one bottom bar built in code, sized full width and wrapped height. Each chat component
 * call (init, clearData, resetState, onDestroy) is forwarded to a single bar method, and init must
 * run before the bar has a host.
 */
package com.lanvilio.call.chat.part.bottom

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import chatpart.ChatTopBaseView
import chatui.ChatPageHost

/** The chat's bottom part: the input bar. */
class MeetingBottomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ChatTopBaseView {
    val bottomBar: MeetingChatBottomBar = MeetingChatBottomBar(context, null)

    init {
        addView(bottomBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun init(host: ChatPageHost) {
        bottomBar.bindHost(host)
    }

    override fun clearData() {
        bottomBar.resetToolState()
    }

    override fun resetState() {
        bottomBar.onKeyboardClosed()
    }

    override fun onDestroy() {
        bottomBar.resetPanels()
    }

    /**
     * A new intent leaves the input bar unchanged.
     */
    override fun onNewIntent(intent: Intent) {
    }
}
