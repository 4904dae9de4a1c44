/*
 * Inflates its own layout at construction. Once init is called with the chat activity, it keeps
 * the title text in step with the view model's session info.
 */
package com.lanvilio.call.chat.part.title

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvilio.call.chat.activity.ChatActivity
import res.IdRes
import res.LayoutRes
import res.StringRes

/** The chat's title: whom the open chat is with (everyone, or the member of a private chat). */
class MeetingChatTitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleText: TextView

    init {
        inflate(context, LayoutRes.meeting_chat_title_view, this)
        titleText = requireViewById<TextView>(IdRes.chat_title_text)
    }

    /**
     * Must be called after construction for the title to show anything. The observer follows the
     * activity's lifecycle. A null info and a session with no target both give the everyone title;
     * otherwise the target's display name fills the private title.
     */
    fun init(activity: ChatActivity) {
        activity.getViewModel().sessionInfo.observe(activity) { info ->
            val target = info?.target
            titleText.text = if (target == null) context.getString(StringRes.chat_title_everyone)
            else context.getString(StringRes.chat_title_private, target.displayName)
        }
    }
}
