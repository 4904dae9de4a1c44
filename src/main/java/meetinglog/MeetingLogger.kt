package meetinglog

import logging.Logger2

/**
 * The meeting layout's logger: one line for a method of a class, through Logger2.
 */
object MeetingLogger {

    @JvmStatic
    fun info(tag: String, method: String, msg: Any?) {
        Logger2.info(tag, method, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, method: String, msg: Any?) {
        Logger2.log(tag, method, msg.toString())
    }

    @JvmStatic
    fun warn(tag: String, method: String, msg: Any?) {
        Logger2.warn(tag, method, msg.toString())
    }
}
