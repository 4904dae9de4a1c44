package fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lanvilio.base.framework.YlTitleBarActivity
import lanvilio.com.contact.R
import lanvilio.com.contact.kotlin.detail.state.ContactDetailLocalContactState
import lanvilio.com.contact.kotlin.detail.state.ContactDetailPersonalContactState
import lanvilio.com.contact.kotlin.detail.state.ContactDetailRobotState
import lanvilio.com.contact.kotlin.detail.state.ContactDetailServiceAccountState
import lanvilio.com.contact.kotlin.detail.state.ContactDetailStaffState
import lanvilio.com.contact.kotlin.detail.state.ContactDetailThirdPartyState
import lanvilio.com.contact.kotlin.detail.state.ContactDetailVmrState
import qn.StateHost
import stateability.BaseStateHost

/**
 * The contact detail screen's fragment: the page type its builder set picks the detail state
 * (1 staff, 2 device, room or VMR, 3 robot, 4 third party, 6 personal contact, 7 phone
 * contact, 9 service account). A page type with no state here closes the screen.
 */
class ContactDetailFragment : StateHost() {

    override fun getLayoutId(): Int = R.layout.fragment_contact_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bar's left item goes back, as the title bar base's does.
        activity?.findViewById<View>(R.id.title_bar_left)?.setOnClickListener { activity?.onBackPressed() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createState(): BaseStateHost<*>? =
        when (activity?.intent?.getIntExtra(KEY_PAGE_TYPE, 1)) {
            1 -> ContactDetailStaffState(this)
            2 -> ContactDetailVmrState(this)
            3 -> ContactDetailRobotState(this)
            4 -> ContactDetailThirdPartyState(this)
            6 -> ContactDetailPersonalContactState(this)
            7 -> ContactDetailLocalContactState(this)
            9 -> ContactDetailServiceAccountState(this)
            else -> {
                activity?.finish()
                null
            }
        }

    /**
     * Puts a view into the title bar's section of the given position; the detail screen's own
     * title bar has its right part (position 2) only.
     */
    fun setTitleBarView(position: Int, view: View?) {
        val host = activity
        if (host is YlTitleBarActivity) {
            host.setTitleBarCustomView(position, view)
            return
        }
        val slot = host?.findViewById<ViewGroup>(R.id.contactDetailTitleRight)
        if (position != 2 || slot == null) {
            return
        }
        slot.removeAllViews()
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            slot.addView(view)
        }
    }

    companion object {
        /** The intent extra that holds the page type. */
        const val KEY_PAGE_TYPE = "key_page_type"
    }
}
