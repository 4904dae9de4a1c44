package com.lanvilio.widgets.floatingwindow

import android.view.View
import androidx.lifecycle.c_2
import androidx.lifecycle.q_2

open class FloatingWindow<V : View> {

    open class Callback

    /**
     * Inner class, so each instance keeps a reference to its enclosing FloatingWindow.
     */
    inner class DismissOnDestroyCallback : Callback(), c_2 {
        override fun g(owner: q_2) {
           Unit
        }
    }
}
