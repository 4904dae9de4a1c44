package lanvilio.com.contact.kotlin.select

import android.content.pm.PackageManager
import android.view.View
import base.BaseStateFragment
import com.lanvilio.base.utils.PermissionHelper
import com.lanvilio.vc.mobile.R
import lanvilio.com.contact.kotlin.activity.LocalContactSearchActivity
import lanvilio.com.contact.kotlin.org.state.LocalContactBaseState
import lanvilio.com.contact.kotlin.org.state.LocalContactSearchByImportContactState
import stateability.BaseStateHost
import lanvilio.com.contact.kotlin.org.state.LocalContactSelectByContactImportState
import lanvilio.com.contact.kotlin.org.state.LocalContactSelectByMeetingState

/**
 * The host of the phone-contact pickers (LocalContactActivity and its search screen): the mode the
 * screen was opened with picks the state, and the phone's contacts load once the contacts
 * permission is granted, and again on reload.
 */
class ContactSelectFragment : BaseStateFragment<Any>() {

    private var state: BaseStateHost<*>? = null

    val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this).apply {
            setOnApplyPermissionListener(object : PermissionHelper.OnApplyPermissionListener {
                override fun onAfterApplyAllPermission() = reload()
                override fun onAfterApplyPermission(permission: String?) {}
                override fun onAfterApplyAllPermissionFail() {}
            })
        }
    }

    /** The phone-contact search (LocalContactSearchActivity) has its own layout. */
    override fun getLayoutResID(): Int =
        if (activity is LocalContactSearchActivity) R.layout.fragment_local_contact_search else R.layout.fragment_local_contact

    override fun initView(view: View) {
        // Mode 2 is the meeting invite's choice of phone contacts (ExtensionEmptyLaunchBuilder),
        // mode 3 the import into a personal contacts group (ArgLaunchBuilder); the states of the
        // other modes are not built, and they show no list.
        // In the search, mode 3 is the import's (SearchWithTargetIntent); the first commit holds
        // no search state for the meeting's mode 1.
        state = if (activity is LocalContactSearchActivity) {
            if (entranceType == 3) LocalContactSearchByImportContactState(this) else null
        } else when (entranceType) {
            2 -> LocalContactSelectByMeetingState(this)
            3 -> LocalContactSelectByContactImportState(this)
            else -> null
        }
        transitTo(state)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            reload()
        }
    }

    /** Loads the phone's contacts again, the loading view showing if they take over a second. */
    fun reload() {
        (state as? LocalContactBaseState<*>)?.apply {
            showLoadingDelayed()
            viewModel.fetchAllLocalContacts()
        }
    }
}
