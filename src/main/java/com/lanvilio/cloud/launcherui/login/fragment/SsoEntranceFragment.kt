package com.lanvilio.cloud.launcherui.login.fragment

import androidx.fragment.app.Fragment
import com.lanvilio.cloud.launcherui.login.activity.LoginActivity

/**
 * The single sign-on entrance of the login screen: once the user has picked the entrance, the
 * screen's sign-on link is followed again.
 */
class SsoEntranceFragment : Fragment() {

    fun onEntrancePicked() {
        val activity = requireActivity() as LoginActivity
        activity.autoSsoLogin(activity.intent)
    }
}
