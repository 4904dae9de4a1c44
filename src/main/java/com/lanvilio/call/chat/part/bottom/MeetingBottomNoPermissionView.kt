package com.lanvilio.call.chat.part.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** In place of the input while this device may not chat: why. */
class MeetingBottomNoPermissionView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    fun setMessage(message: String?) {
        text = message
    }
}
