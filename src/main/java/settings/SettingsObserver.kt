package settings

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Listeners told when the meeting settings that the layout depends on change.
 */
object SettingsObserver {
    interface Listener

    private val listeners = CopyOnWriteArraySet<Listener>()

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }
}
