package tracelog

import logging.Logger2

/**
 * Logs one line for a method of a class: the tag, the method and the message, through Logger2.
 */
object MethodLogger {

    @JvmStatic
    fun d(tag: String, method: String, msg: Any?) {
        Logger2.d(tag, method, msg.toString())
    }

    @JvmStatic
    fun info(tag: String, method: String, msg: Any?) {
        Logger2.info(tag, method, msg.toString())
    }

    @JvmStatic
    fun warn(tag: String, method: String, msg: Any?) {
        Logger2.warn(tag, method, msg.toString())
    }
}
