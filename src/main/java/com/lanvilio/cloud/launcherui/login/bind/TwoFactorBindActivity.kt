/*
 * Hosts the two-factor bind screen and picks the email or phone fragment from an Intent extra that
 * start() sets. Leaving with back also asks the account service to refresh the session.
 */
package com.lanvilio.cloud.launcherui.login.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl
import p5.BaseActivity
import res.IdRes
import res.LayoutRes

class TwoFactorBindActivity : BaseActivity() {
    private var currentFragment: Fragment? = null
    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setContentView(LayoutRes.activityTwoFactorBind)
        val bindType = intent.getIntExtra(bindTypeKey, defaultBindType)
        showBindFragment(bindType)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the refresh is requested as the screen closes.
        AccountServiceImpl.getInstance().refreshAccountSession()
    }

    private fun showBindFragment(bindType: Int) {
        // Only emailBindType (1001) selects email. Any other value selects phone, including the
        // default 1000 that is used when the extra is missing.
        currentFragment = if (bindType == emailBindType) EmailBindFragment() else PhoneBindFragment()
        currentFragment?.let { fragment ->
            supportFragmentManager.beginTransaction().replace(IdRes.fragmentContainer, fragment).commit()
        }
    }

    companion object {
        val bindTypeKey = "key_bind_type"
        val defaultBindType = 1000
        val emailBindType = 1001
        fun start(context: Context, bindType: Int) {
            val intent = Intent(context, TwoFactorBindActivity::class.java)
            intent.putExtra(bindTypeKey, bindType)
            context.startActivity(intent)
        }
    }
}
