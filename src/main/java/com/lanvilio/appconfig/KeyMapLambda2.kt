package com.lanvilio.appconfig

/**
 * Lambda that calls [KeyListener.onEntryRemoved].
 *
 * (Handles listener == null case)
 *
 * Used in KeyMap's initialization.
 */
internal class KeyMapLambda2(private val listener: KeyListener?) : (String) -> Unit? {

    /**
     * Returns null without calling anything when no listener was given.
     */
    override fun invoke(key: String): Unit? = listener?.onEntryRemoved(key)

}
