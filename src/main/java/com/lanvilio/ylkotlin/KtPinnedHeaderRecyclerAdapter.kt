/*
 * Gives a pinned-header adapter a main-thread coroutine scope that is cancelled when an observed
 * lifecycle reaches onDestroy. No observer is added in this class. On destroy or finalize, the
 * observer is only removed through the context, and only when that context is a FragmentActivity.
 */
package com.lanvilio.ylkotlin

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import lib.common.base.log.Logger
import com.lanvilio.base.view.pinnedheader.PinnedHeaderRecyclerAdapter

abstract class KtPinnedHeaderRecyclerAdapter<VH : RecyclerView.ViewHolder?> :
    PinnedHeaderRecyclerAdapter<VH>(), DefaultLifecycleObserver {
    var context: Context? = null

    val lifecycleScope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed child from cancelling its siblings, and Main.immediate
        // runs work started on the main thread without redispatching it.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * This does nothing when context is null or not a FragmentActivity, so any other lifecycle the
     * adapter was added to keeps it.
     */
    fun unregisterFromLifecycle(){
        (context as? FragmentActivity)?.lifecycle?.removeObserver(this)
    }

    fun finalize() {
        Logger.i("KtBaseAdapter", "finalize@${this.hashCode()}")
        unregisterFromLifecycle()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.i("KtBaseAdapter", "onActivityDestroy@${this.hashCode()}")
        lifecycleScope.cancel()
        unregisterFromLifecycle()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Logger.i("KtBaseAdapter", "onActivityStart@${this.hashCode()}")
    }
}
