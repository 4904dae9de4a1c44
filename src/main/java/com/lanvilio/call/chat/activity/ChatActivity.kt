package com.lanvilio.call.chat.activity

import android.app.Activity
import android.content.Intent

/**
 * The in-meeting chat screen, as the meeting's bars open it: the chat with USER_ID (0 the
 * meeting's group chat, another id that member's private chat), its result coming back under
 * the given request code.
 */
open class ChatActivity : p5.BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, userId: Int, requestCode: Int) {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("USER_ID", userId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
