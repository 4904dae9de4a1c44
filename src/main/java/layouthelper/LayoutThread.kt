package layouthelper

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutRequester
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutResponse

/**
 * The layout's own thread: layout passes and layout tasks run on it in order, and each pass's
 * result comes back on the main thread.
 */
class LayoutThread {
    interface Callback {
        fun onFinish(result: MeetingLayoutResponse)

        fun filter(param: MeetingLayoutRequester): MeetingLayoutResponse
    }

    private val thread = HandlerThread("MeetingLayout").apply { start() }
    private val handler = Handler(thread.looper)
    private val uiHandler = Handler(Looper.getMainLooper())

    /** Runs the pass on the layout thread, then hands its result to onFinish on the main thread. */
    fun execute(callback: Callback, requester: MeetingLayoutRequester) {
        handler.post {
            val result = callback.filter(requester)
            uiHandler.post { callback.onFinish(result) }
        }
    }

    fun post(task: () -> Unit) {
        handler.post(task)
    }

    fun runOnUiThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            uiHandler.post(task)
        }
    }

    /** Drops the passes and tasks that have not started yet. */
    fun clear() {
        handler.removeCallbacksAndMessages(null)
    }

    fun release() {
        thread.quitSafely()
    }
}
