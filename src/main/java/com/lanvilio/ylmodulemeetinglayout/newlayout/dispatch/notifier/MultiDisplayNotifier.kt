/*
 * Fans multi-display events out to a set of registered listeners. Exchange notices go straight to
 * the listeners on the caller's thread. Assist-finish notices go out only on multi-display devices
 * and are posted to the main looper through a Handler that is created on first use.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.notifier

import android.os.Handler
import android.os.Looper
import com.lanvilio.base.utils.ObserverAction
import com.lanvilio.utils.DeviceUtils
import com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.model.DisplayLayoutEntity
import java.util.concurrent.CopyOnWriteArraySet
import meetinglog.MeetingLogger

class MultiDisplayNotifier {

    /**
     * Copy-on-write set, so a listener added during a dispatch is not seen by that pass, and
     * adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<MultiDisplayListener>()
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun addListener(listener: MultiDisplayListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun tryNotifyBeforeExchange(displayId1: Int, displayId2: Int) {
        MeetingLogger.log(
            TAG, "tryNotifyBeforeExchange",
            "displayId1:=$displayId1, displayId2=$displayId2"
        )
        listeners.forEach { listener ->
            listener?.onBeforeExchange(displayId1, displayId2)
        }
    }

    fun tryNotifyAssistFinish(solvedDisplayPages: DisplayLayoutEntity) {
        if (!DeviceUtils.isMultiDisplay()) {
            return
        }
        MeetingLogger.log(
            TAG, "tryNotifyAssistFinish",
            "displayPageSize=${solvedDisplayPages.displayPages.size}"
        )
        postToListeners(ObserverAction { listener ->
            // assist finishes once at most one display page is left
            if (solvedDisplayPages.displayPages.size <= 1) {
                listener.onAssistFinish()
            }
        })
    }

    private fun postToListeners(action: ObserverAction<MultiDisplayListener>) {
        mHandler.post {
            listeners.forEach {
                it?.let { listener -> action.call(listener) }
            }
        }
    }

    companion object {
        private const val TAG = "MultiDisplayNotifier"
    }

}
