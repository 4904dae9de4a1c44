package mvvm

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.PopupWindow
import android.view.Gravity
import baseintent.BaseIntent
import framework.BaseFragment
import stateability.BaseStateHost

/**
 * A state fragment whose subclass picks its state in initView, from the type its screen was
 * opened with (entranceType), and hands it on with transitTo. It shows a loading spinner on
 * demand, after a delay unless dismissed first.
 */
abstract class BaseMvvmFragment<T> : BaseFragment<BaseStateHost<*>>() {

    private var pendingState: BaseStateHost<*>? = null
    private val handler = Handler(Looper.getMainLooper())
    private var loading: PopupWindow? = null
    private var cancelable = true
    private val showLoading = Runnable {
        val root = view ?: return@Runnable
        loading?.dismiss()
        loading = PopupWindow(ProgressBar(root.context), ViewGroupWrap, ViewGroupWrap, cancelable).apply {
            showAtLocation(root, Gravity.CENTER, 0, 0)
        }
    }

    /** The type the screen's intent was opened with (BaseIntent.setType), 0 when none. */
    val entranceType: Int
        get() = activity?.intent?.getIntExtra(BaseIntent.KEY_TYPE, 0) ?: 0

    abstract fun getLayoutResID(): Int

    abstract fun initView(rootView: View)

    override fun getLayoutId(): Int = getLayoutResID()

    /** The state the fragment runs; null leaves it without one. */
    fun transitTo(state: BaseStateHost<*>?) {
        pendingState = state
    }

    override fun createState(): BaseStateHost<*>? {
        initView(requireView())
        return pendingState
    }

    fun findViewById(id: Int): View? = view?.findViewById(id)

    fun setTitle(titleRes: Int) {
        activity?.setTitle(titleRes)
    }

    /** Shows the spinner unless dismissed within the delay; a cancelable one closes on a tap outside. */
    fun showLoadingDelay(delayMillis: Long, cancelable: Boolean = true) {
        this.cancelable = cancelable
        handler.removeCallbacks(showLoading)
        handler.postDelayed(showLoading, delayMillis)
    }

    fun dismissLoading() {
        handler.removeCallbacks(showLoading)
        loading?.dismiss()
        loading = null
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }

    private companion object {
        const val ViewGroupWrap = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
