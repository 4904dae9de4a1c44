package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier

/**
 * Told of the displays' layout events: two displays about to swap their content, and the assist
 * display's content gone (one display left).
 */
interface MultiDisplayListener {
    fun onBeforeExchange(displayId1: Int, displayId2: Int) {}

    fun onAssistFinish() {}

    /** A listener that names the swap by the displays' old owners. */
    interface Listener : MultiDisplayListener {
        fun onBeforeExchangeDisplay(oldOwnerOfPrimary: Int, oldOwnerOfSecondary: Int) {}

        override fun onBeforeExchange(displayId1: Int, displayId2: Int) {
            onBeforeExchangeDisplay(displayId1, displayId2)
        }
    }
}
