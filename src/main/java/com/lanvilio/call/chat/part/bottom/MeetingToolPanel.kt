package com.lanvilio.call.chat.part.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import chatui.ChatPageHost
import imagepicker.ImagePicker
import res.StringRes

/** The panel under the input with the chat's tools: sending a picture. */
class MeetingToolPanel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun reloadTools(host: ChatPageHost?) {
        clearItems()
        val activity = host?.hostActivity ?: return
        val picture = TextView(context)
        picture.setText(StringRes.chat_tool_picture)
        picture.setOnClickListener { ImagePicker.start(activity) }
        addView(picture)
    }

    fun clearItems() {
        removeAllViews()
    }
}
