package com.lanvilio.appconfig

/**
 * Lambda that calls [KeyListener.onEntryAdded]
 *
 * (Handles listener == null case)
 *
 * Used in KeyMap's initialization
 */
internal class KeyMapLambda1(private val listener: KeyListener?) : (String) -> Unit? {

    /**
     * Returns null without calling anything when no listener was given.
     */
    override fun invoke(key: String): Unit? = listener?.onEntryAdded(key)

}
