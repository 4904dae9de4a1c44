package app.meeting.base.task

import android.os.Handler
import android.os.Looper

/**
 * Runs a callback once, a fixed delay after it was last posted, on the given handler's thread
 * (the main thread unless one is given). Posting again before it runs moves the run back, unless
 * throttleFirst keeps the first schedule; the data of the posts in between is merged by the
 * callback's accumulate (by default the latest data wins).
 */
class DelayedTask<T> private constructor(
    val name: String,
    private val delay: Long,
    private val callback: Callback<T>,
    private val handler: Handler
) {

    /** The work a DelayedTask runs: execute with the merged data, or run when there is none. */
    abstract class Callback<T> {
        /** The data of the posts since the last run, as accumulate merged it. */
        var pendingData: T? = null

        open fun accumulate(t: T?) {
            pendingData = t
        }

        open fun execute(t: T?) {
            run()
        }

        open fun run() {
        }
    }

    interface DelayedTaskCallback<T> {
        fun execute(t: T?)
    }

    private var pending = false

    private val task = Runnable {
        pending = false
        val data = callback.pendingData
        callback.pendingData = null
        callback.execute(data)
    }

    constructor(name: String, delay: Long, callback: Callback<T>) :
        this(name, delay, callback, Handler(Looper.getMainLooper()))

    constructor(name: String, delay: Long, callback: DelayedTaskCallback<T>) :
        this(name, delay, object : Callback<T>() {
            override fun execute(t: T?) {
                callback.execute(t)
            }
        }, Handler(Looper.getMainLooper()))

    constructor(delay: Long, callback: Callback<T>) : this("DelayedTask", delay, callback)

    constructor(delay: Long, runnable: Runnable, handler: Handler) :
        this("DelayedTask", delay, object : Callback<T>() {
            override fun run() {
                runnable.run()
            }
        }, handler)

    /**
     * Merges obj into the pending data and schedules the run. notification marks a post made
     * for a notification; it does not change when the task runs.
     */
    fun post(notification: Boolean, obj: T?, throttleFirst: Boolean) {
        callback.accumulate(obj)
        if (throttleFirst && pending) {
            return
        }
        schedule()
    }

    /** Schedules the run a delay from now, moving back a run already scheduled. */
    fun schedule() {
        handler.removeCallbacks(task)
        pending = true
        handler.postDelayed(task, delay)
    }

    fun start() {
        schedule()
    }

    /** Drops the scheduled run and the data pending for it. */
    fun cancel() {
        handler.removeCallbacks(task)
        pending = false
        callback.pendingData = null
    }

}
