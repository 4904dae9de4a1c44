package com.lanvilio.appconfig

/**
 * Told when an entry is added to or removed from a KeyMap.
 */
interface KeyListener {
    fun onEntryAdded(key: String)

    fun onEntryRemoved(key: String)
}
