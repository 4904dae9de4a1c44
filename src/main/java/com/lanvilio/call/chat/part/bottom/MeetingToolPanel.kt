package com.lanvilio.call.chat.part.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import chatui.ChatPageHost

/**
 * The panel under the input with the chat's tools. The meeting chat engine carries text only, so
 * it offers no tool (a picture or file would go through the IM engine and never reach the meeting).
 */
class MeetingToolPanel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun reloadTools(host: ChatPageHost?) {
        clearItems()
    }

    fun clearItems() {
        removeAllViews()
    }
}
