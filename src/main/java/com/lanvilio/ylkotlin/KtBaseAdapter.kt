/*
 * Binds a recycler adapter's coroutine scope to a host lifecycle so that its jobs stop when the
 * host is destroyed. The fragment constructor registers the adapter with the fragment's lifecycle
 * straight away. Otherwise the lifecycle comes from a FragmentActivity context the first time
 * lifecycleScope is read. Teardown goes through cleanUp, which cancels the scope and removes the
 * observer, whether onDestroy or finalize reaches it.
 */
package com.lanvilio.ylkotlin

import adapter.BaseRecyclerAdapter
import holder.BaseViewHolder
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import task.AsyncTaskHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import lib.common.base.log.Logger

abstract class KtBaseAdapter<T> : BaseRecyclerAdapter<T, BaseViewHolder<T>>, DefaultLifecycleObserver {

    constructor(context: Context) : super(context)

    constructor(fragment: Fragment) : super(fragment.context) {
        lifecycle = fragment.lifecycle
        lifecycle?.addObserver(this)
    }

    var lifecycle: Lifecycle? = null

    /**
     * The cleanup is posted to the UI thread because finalize runs on the JVM finalizer thread,
     * and LifecycleRegistry requires observer removal on the main thread.
     */
    fun finalize() {
        Logger.i(TAG, "$this finalize")
        AsyncTaskHelper.runOnUiThread { cleanUp() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cleanUp()
    }

    fun cleanUp() {
        Logger.d(TAG, "$this onDestroy")
        lifecycleScope.cancel()
        unregisterLifecycle()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger.i(TAG, "$this onStart")
    }

    /**
     * The FragmentActivity lifecycle is bound only on the first read, and only when no fragment
     * lifecycle was set, so an unread scope leaves no observer attached.
     */
    val lifecycleScope: CoroutineScope by lazy {
        // bind the lifecycle
        if (lifecycle == null && context is FragmentActivity) {
            lifecycle = (context as FragmentActivity).lifecycle
            lifecycle?.addObserver(this)
        }
        CoroutineScope(
            SupervisorJob() + Dispatchers.Main.immediate
        )
    }

    fun unregisterLifecycle() {
        lifecycle?.removeObserver(this)
    }

    /** Redraws the rows, whose data (or what is chosen for them) changed. */
    fun refresh() {
        notifyDataSetChanged()
    }


    companion object {
        private const val TAG = "KtBaseAdapter"
    }

    /** The rows' items as the adapter shows them. */
    open fun getCurrentList(): MutableList<T> = data
}
