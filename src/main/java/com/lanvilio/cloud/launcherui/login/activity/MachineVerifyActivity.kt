/*
 * Shows a verification web fragment, obtained from the workbench UI router, inside a container
 * sized by the account-history style. The fragment receives the mobile code, number, business type
 * and two-factor type from the launching intent. Half a second after creation, and on each help
 * click, terminal configure info is fetched through the workbench API router and its URL is loaded
 * into the fragment on the main thread. Callers launch the screen for a result through the
 * companion starters.
 */
package com.lanvilio.cloud.launcherui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvilio.base.utils.DensityUtils
import com.lanvilio.ylservice.account.bean.TwoFactorType
import com.lanvilio.ylweb.IWorkBenchApiRouter
import com.lanvilio.ylweb.IWorkBenchUIRouter
import callback.ResultCallback
import p5.BaseActivity
import res.IdRes
import res.LayoutRes
import tl.TerminalConfigureResult
import ul.MachineVerifyFragment
import vk.AccountHistoryConfig
import task.AsyncTaskHelper
import routing.RouterHelper

class MachineVerifyActivity : BaseActivity(), View.OnClickListener {
    private var closeButton: TextView? = null
    private var helpButton: TextView? = null
    private var webContainer: View? = null
    private var webFragment: MachineVerifyFragment? = null
    private var url = ""

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(LayoutRes.activity_machine_verify)
        closeButton = findViewById(IdRes.machine_verify_close)
        helpButton = findViewById(IdRes.machine_verify_help)
        webContainer = findViewById(IdRes.machine_verify_web_container)
        // Posted rather than called directly, so the height is applied after onActivityCreate
        // returns.
        webContainer?.post({ adjustWebContainerHeight() })
        closeButton?.setOnClickListener(this)
        helpButton?.setOnClickListener(this)
        val workBenchRouter = RouterHelper.findRouter("/yworkbenchui/router") as IWorkBenchUIRouter?
        webFragment = workBenchRouter?.generateFragmentMachineVerify() as? MachineVerifyFragment
        if (webFragment != null) {
            if (webFragment is Fragment) {
                supportFragmentManager.beginTransaction()
                    .replace(IdRes.machine_verify_web_container, (webFragment as Fragment))
                    .commit()
            }
            // Absent extras fall back to empty strings and 0, which is what start() leads to,
            // since it writes only the two-factor type.
            val mobileCode = intent.getStringExtra(EXTRA_MOBILE_CODE) ?: ""
            val mobileNumber = intent.getStringExtra(EXTRA_MOBILE_NUMBER) ?: ""
            val businessType = intent.getIntExtra(EXTRA_BUSINESS_TYPE, 0)
            val businessTypeSer = intent.getIntExtra(EXTRA_TWO_FACTOR_TYPE, 0)
            // Maps the ordinal written by start() back to the enum; startWithMobile writes none,
            // so this resolves to the first constant. The stored value must lie within the enum's
            // range.
            val twoFactorType = TwoFactorType.values()[businessTypeSer]
            webFragment?.setMobileCode(mobileCode)
            webFragment?.setMobileNumber(mobileNumber)
            webFragment?.setBusinessType(businessType)
            webFragment?.setTwoFactorType(twoFactorType)
        }
        helpButton?.postDelayed({ loadConfigureInfo() }, 500)
    }

    /** Uses the compact height for style 0 and the tall height otherwise. */
    private fun adjustWebContainerHeight() {
        val style = AccountHistoryConfig.getStyle()
        val params = webContainer?.layoutParams
        if (style == 0) {
            params?.height = DensityUtils.dp2px(this, 250f)
        } else {
            params?.height = DensityUtils.dp2px(this, 490f)
        }
        // Setting the params back makes the view request a layout, so the new height takes effect.
        webContainer?.setLayoutParams(params)
    }

    fun loadConfigureInfo() {
        val router = RouterHelper.findRouter("/yworkbenchapi/router") as IWorkBenchApiRouter?
        if (router != null) {
            // Both branches post to the main thread before touching the fragment: a failure loads
            // an empty URL, and a success loads the result's url, which may be null.
            router.queryConfigureInfo(object : ResultCallback<TerminalConfigureResult?, String?>(releasable) {
                override fun onFailure(s: String?) {
                    AsyncTaskHelper.runOnMain(Runnable { webFragment?.loadUrl("") })
                }

                override fun onSuccess(result: TerminalConfigureResult?) {
                    AsyncTaskHelper.runOnMain(Runnable { webFragment?.loadUrl(result?.url) })
                }
            })
        }
    }

    /**
     * Close finishes without calling setResult here; help re-runs the configure query and reloads
     * the page.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == IdRes.machine_verify_close) {
            finish()
        } else if (id == IdRes.machine_verify_help) {
            loadConfigureInfo()
        }
    }

    companion object {
        /**
         * Both starters use this request code, so the caller's onActivityResult sees 5009 either
         * way.
         */
        private const val REQ_CODE = 5009
        private const val EXTRA_TWO_FACTOR_TYPE = "TWO_FACTOR_TYPE"
        private const val EXTRA_MOBILE_CODE = "MOBILE_CODE"
        private const val EXTRA_MOBILE_NUMBER = "MOBILE_NUMBER"
        private const val EXTRA_BUSINESS_TYPE = "BUSINESS_TYPE"
        fun start(type: TwoFactorType, activity: Activity) {
            val starter = Intent(activity, MachineVerifyActivity::class.java)
            starter.putExtra(EXTRA_TWO_FACTOR_TYPE, type.ordinal)
            activity.startActivityForResult(starter, REQ_CODE)
        }

        /**
         * Launched from the fragment, so the result returns to that fragment's onActivityResult.
         */
        fun startWithMobile(code: String, number: String, businessType: Int, context: Fragment) {
            val starter = Intent(context.context, MachineVerifyActivity::class.java)
            starter.putExtra(EXTRA_MOBILE_CODE, code)
            starter.putExtra(EXTRA_MOBILE_NUMBER, number)
            starter.putExtra(EXTRA_BUSINESS_TYPE, businessType)
            context.startActivityForResult(starter, REQ_CODE)
        }
    }
}
