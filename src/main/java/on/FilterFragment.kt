package on

import android.view.View
import com.lanvilio.base.framework.YlStatusBarActivity
import com.lanvilio.base.framework.YlTitleBarActivity
import com.lanvilio.base.framework.delegate.YlStatusBarDelegate
import lanvilio.com.contact.kotlin.email.state.EmailFilterMeetingNowInviteState
import mvvm.BaseMvvmFragment
import oh.R

/**
 * The e-mail filter: typed addresses are split, checked and added to the chosen contacts. The
 * pickers open it to invite by e-mail (mode 2).
 */
class FilterFragment : BaseMvvmFragment<Any>() {

    /** The title bar of the screen, when the screen has one. */
    val titleBarView: View?
        get() = (activity as? YlTitleBarActivity)?.titleBarView

    val statusBarDelegate: YlStatusBarDelegate?
        get() = (activity as? YlStatusBarActivity)?.statusBarDelegate

    override fun getLayoutResID(): Int = R.layout.fragment_email_filter

    override fun initView(rootView: View) {
        transitTo(
            when (entranceType) {
                else -> EmailFilterMeetingNowInviteState(this)
            }
        )
    }
}
