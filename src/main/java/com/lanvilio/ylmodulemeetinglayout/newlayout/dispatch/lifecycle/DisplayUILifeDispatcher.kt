/*
 * Keeps a lazily, synchronously created single instance in its companion and a copy-on-write list
 * of listeners of any type.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

class DisplayUILifeDispatcher {

    companion object {
        private val mInstance: Lazy<DisplayUILifeDispatcher> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DisplayUILifeDispatcher()
        }
    }


    private val listeners = CopyOnWriteArrayList<Any>()


}
