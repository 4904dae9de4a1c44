package qn

import com.lanvilio.base.framework.YlCompatActivity
import framework.BaseFragment
import stateability.BaseStateHost

/**
 * A fragment that shows one of several states of its screen, chosen by what the screen was opened
 * for.
 */
abstract class StateHost : BaseFragment<BaseStateHost<*>>() {
    private val delayedLoading = Runnable { (activity as? YlCompatActivity)?.showLoading() }

    /** Shows the screen's loading dialog unless it is dismissed within the delay. */
    fun showLoadingDelay(delayMillis: Long) {
        view?.removeCallbacks(delayedLoading)
        view?.postDelayed(delayedLoading, delayMillis)
    }

    fun dismissLoading() {
        view?.removeCallbacks(delayedLoading)
        (activity as? YlCompatActivity)?.hideLoading()
    }
}
