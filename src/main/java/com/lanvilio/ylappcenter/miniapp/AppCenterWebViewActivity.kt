/*
 * Web view activity that disables the file chooser and, on each load error, fills the shared
 * network error layout with the error code and makes its retry text reload the web view fragment.
 */
package com.lanvilio.ylappcenter.miniapp

import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.lanvilio.module.common.R
import com.lanvilio.module.common.web.WebViewActivity

open class AppCenterWebViewActivity: WebViewActivity() {

    override fun useFileChooser(): Boolean {
        return false
    }

    override fun getErrorLayoutId(): Int {
        return R.layout.bs_network_error
    }

    private var errorCodeView: TextView? = null
    private var retryView: TextView? = null
    // 网络错误页：显示错误码，点击重试重新加载
    private fun showErrorCode(errorCode: Int) {
        // Looked up once from the fragment's view; while that view is absent both stay null and
        // the calls below do nothing.
        if (errorCodeView == null) {
            val fragment: Fragment? = super.getWebViewFragment()
            fragment?.view?.let {
                errorCodeView = it.findViewById(R.id.tv_error_code)
                retryView = it.findViewById(R.id.tv_retry)
            }
        }
        retryView?.visibility = View.VISIBLE
        errorCodeView?.text = getString(R.string.common_error_code, "$errorCode")
        retryView?.setOnClickListener { super.getWebViewFragment()?.reload() }
    }

    override fun onLoadError(errorCode: Int) {
        super.onLoadError(errorCode)
        showErrorCode(errorCode)
    }
}
