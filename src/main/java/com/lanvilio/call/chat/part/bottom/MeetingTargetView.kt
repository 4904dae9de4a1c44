package com.lanvilio.call.chat.part.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import chatui.ChatPageHost
import com.lanvilio.call.chat.selectchatter.SelectChatterActivity
import res.StringRes

/**
 * Above the input: whom a message goes to (everyone, or the member of the private chat); a tap
 * picks another (the chat screen hears the pick under request 9007).
 */
class MeetingTargetView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    fun bindData(host: ChatPageHost) {
        val activity = host.hostActivity
        setOnClickListener { SelectChatterActivity.start(activity, 9007) }
        host.chatViewModel.sessionInfo.observe(activity) { info ->
            val target = info?.target
            text = if (target == null) context.getString(StringRes.chat_send_to_everyone)
            else context.getString(StringRes.chat_send_to_member, target.displayName)
        }
    }
}
