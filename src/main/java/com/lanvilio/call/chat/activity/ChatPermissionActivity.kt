package com.lanvilio.call.chat.activity

/**
 * The in-meeting chat screen while chatting is not permitted. The interactive bar counts it, as
 * it counts ChatActivity, as an open chat: no message bubbles are shown over it.
 */
open class ChatPermissionActivity : p5.BaseActivity()
