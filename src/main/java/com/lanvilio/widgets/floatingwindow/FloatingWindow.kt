/*
 * Defines an open floating-window type over a View subclass, with an open Callback base and an
 * inner callback that also observes lifecycle destruction.
 */
package com.lanvilio.widgets.floatingwindow

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class FloatingWindow<V : View> {

    open class Callback

    inner class DismissOnDestroyCallback : Callback(), DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
           Unit
        }
    }
}
