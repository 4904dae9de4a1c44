package com.lanvilio.call.chat.part.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import chatui.ChatPageHost
import res.StringRes

/** Above the input: whom a message goes to (everyone, or the member of the private chat). */
class MeetingTargetView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    fun bindData(host: ChatPageHost) {
        val activity = host.hostActivity
        host.chatViewModel.sessionInfo.observe(activity) { info ->
            val target = info?.target
            text = if (target == null) context.getString(StringRes.chat_send_to_everyone)
            else context.getString(StringRes.chat_send_to_member, target.displayName)
        }
    }
}
