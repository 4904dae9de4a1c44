/*
 * Shows file previews in a WebView, and swaps the WebView for an overlay that holds a spinning
 * loading icon, an empty-file notice, or a load-failure notice with a retry button. Each show
 * method hides mWebView, reveals mRlParent and toggles the fail and loading views inside it.
 * cancelLoading reverses this and stops the spinner. The overlay's child views are looked up on
 * first use and cached in nullable fields, so the methods may be called in any order. onLoadError
 * routes load errors from the base class into the empty state or the failure state.
 */
package com.lanvilio.uc.workbench

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.core.AppConfig
import network.NetworkErrorCodes
import res.DrawableRes
import res.LayoutRes
import res.StringRes

/**
 * ARouter registers the fragment under this path, so callers can open it by route instead of by
 * class.
 */
@Route(path = "/ylappcenter/app/preview/file")
class FilePreviewWebViewFragment : BaseWebViewFragment() {
    /**
     * The overlay views stay null until a show method looks them up, and the cached reference is
     * reused after that.
     */
    private var failView: View? = null
    private var loadingView: View? = null
    private var ivImage: ImageView? = null
    private var tvErrorCode: TextView? = null
    private var tvDesc: TextView? = null
    private var tvRetry: TextView? = null
    private var loadIcon: YLIconFontView? = null
    /**
     * Holds the running spinner so that cancelLoading can stop it.
     */
    private var loadingAnim: ObjectAnimator? = null


    override fun inflateNetWorkErrorLayout(): Int {
        return LayoutRes.layout_file_preview_error
    }

    override fun inflateWebView() {
        super.inflateWebView()
        mWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // This static switch applies to every WebView in the process, and it enables remote
        // inspection only when AppConfig reports debug mode.
        WebView.setWebContentsDebuggingEnabled(AppConfig.getInstance().isDebugMode)
    }

    fun showIconLoading() {
        mWebView?.visibility = View.GONE
        mRlParent?.visibility = View.VISIBLE
        failView = failView ?: findViewById(ViewIds.fail_view)
        loadingView = loadingView ?: findViewById(ViewIds.loading_view)
        loadIcon = loadIcon ?: findViewById(ViewIds.load_icon)
        failView?.visibility = View.GONE
        loadingView?.visibility = View.VISIBLE
        // The icon turns once per second, linearly and without end. Auto-cancel stops any earlier
        // rotation animator on the same icon when this one starts, so repeated calls do not stack
        // spinners.
        loadingAnim = ObjectAnimator.ofFloat(loadIcon, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            setAutoCancel(true)
            start()
        }
    }

    fun loadEmptyUrl() {
        mWebView?.visibility = View.GONE
        mRlParent?.visibility = View.VISIBLE
        failView = failView ?: findViewById(ViewIds.fail_view)
        loadingView = loadingView ?: findViewById(ViewIds.loading_view)
        failView?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        ivImage = ivImage ?: findViewById(ViewIds.iv_image)
        tvErrorCode = tvErrorCode ?: findViewById(ViewIds.tv_error_code)
        tvDesc = tvDesc ?: findViewById(ViewIds.tv_desc)
        tvRetry = tvRetry ?: findViewById(ViewIds.tv_retry)
        // The empty state shows the empty-file image with no retry button and no error code.
        ivImage?.setImageResource(DrawableRes.ic_preview_empty)
        tvRetry?.visibility = View.GONE
        tvDesc?.text = getString(StringRes.preview_empty_desc)
        tvErrorCode?.visibility = View.GONE

    }

    fun loadErrorUrl(reloadListener: View.OnClickListener) {
        mWebView?.visibility = View.GONE
        mRlParent?.visibility = View.VISIBLE
        failView = failView ?: findViewById(ViewIds.fail_view)
        loadingView = loadingView ?: findViewById(ViewIds.loading_view)
        failView?.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        tvErrorCode = tvErrorCode ?: findViewById(ViewIds.tv_error_code)
        tvDesc = tvDesc ?: findViewById(ViewIds.tv_desc)
        tvRetry = tvRetry ?: findViewById(ViewIds.tv_retry)
        tvRetry?.visibility = View.VISIBLE
        // Retry goes to the caller's listener here, whereas onLoadError wires retry to
        // retryLoadFailedUrl.
        tvRetry?.setOnClickListener(reloadListener)
        tvDesc?.text = getString(StringRes.preview_load_failed)
        tvErrorCode?.visibility = View.GONE
    }

    fun cancelLoading() {
        mWebView?.visibility = View.VISIBLE
        mRlParent?.visibility = View.GONE
        loadingAnim?.cancel()
    }

    override fun onLoadError(errorCode: Int) {
        super.onLoadError(errorCode)
        // Both -100 and EMPTY_URL show the empty-file state. Any other code, such as 404, gets the
        // failure text, and the error-code line is filled from errorCode.toString().
        if (errorCode == -100 || errorCode == NetworkErrorCodes.EMPTY_URL) {
            loadEmptyUrl()
        } else {
            tvErrorCode = tvErrorCode ?: findViewById(ViewIds.tv_error_code)
            tvDesc = tvDesc ?: findViewById(ViewIds.tv_desc)
            tvRetry = tvRetry ?: findViewById(ViewIds.tv_retry)
            tvRetry?.setOnClickListener { retryLoadFailedUrl() }
            tvDesc?.text = getString(StringRes.preview_load_failed)
            tvRetry?.visibility = View.VISIBLE
            tvErrorCode?.text = getString(StringRes.preview_error_code, errorCode.toString())
            tvErrorCode?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val TAG = "FilePreviewWebViewFragment"
    }
}
