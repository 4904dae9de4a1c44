/*
 * Hosts a mini app page in a web view. The nested launcher classes pack the title, URL, hide-bar
 * and cache extras into an intent, and the router chooses which activity that intent opens;
 * initView reads the extras back. When the web view fragment reports it is ready, handler APIs are
 * built from it and passed to the web view, and a download listener is set. The same factory's
 * handler and file APIs then receive every activity result and the destroy call, and the file APIs
 * also serve page file pickers selected through a JavaScript query. A back press goes first to an
 * optional JavaScript back, then to web history, then to the activity.
 */
package com.lanvilio.ylappcenter.miniapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.module.common.web.WebViewFragment
import com.lanvilio.ylappcenter.R
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import com.lanvilio.ylappcenter.webapi.factory.AbsWebFileApi
import com.lanvilio.ylappcenter.webapi.factory.WebApiFactory
import core.common.appcenter.download.DownloadHelper
import core.common.appcenter.host.HostDelegate
import core.common.appcenter.host.entrance.AlternateEntranceDelegate
import core.common.appcenter.host.entrance.DefaultEntranceDelegate
import core.common.appcenter.host.entrance.EntranceDelegate
import core.common.appcenter.route.Postcard
import core.common.appcenter.router.Navigator
import lib.common.base.log.Logger
import core.common.base.ui.launcher.ActivityLauncher
import com.lanvilio.base.utils.ToastUtil
import org.json.JSONObject
import wendu.webviewjavascriptbridge.WVJBWebView
import java.util.Arrays

/**
 *小程序宿主界面
 * */
open class MiniHostStarter : AppCenterWebViewActivity() {
    /**
     * MiniAppLauncher writes KEY_CLIENT_ID and readIntentExtras reads it back; KEY_DATA carries
     * the picker bean from MeetingRoomLauncher.
     */
    companion object {
        const val KEY_CLIENT_ID = "CLIENT_ID"
        const val KEY_DATA = "key_data"
    }

    /**
     * The init block fills the launcher's intent, and buildIntent returns that intent unchanged.
     * Subclass init blocks run after this one, so they add their own extras on top.
     */
    open class LauncherBase(context: Context?, title: String?, url: String?, hideHeader: Boolean, saveCache: Boolean) : ActivityLauncher(context) {//小程序宿主启动类
        companion object {
            const val KEY_TITLE = "title"
            const val KEY_URL = "url"
            const val KEY_HIDE_BAR = "HIDE_BAR"
            const val KEY_SAVE_CACHE = "CACHE"
        }

        protected val title: String? = title
        protected val url: String? = url
        override fun buildIntent(context: Context, intent: Intent): Intent {
            return intent
        }

        init {
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_HIDE_BAR, hideHeader)
            intent.putExtra(KEY_SAVE_CACHE, saveCache)
            // The target class comes from the router's postcard for this title, URL and hide flag,
            // so the activity opened need not be this class. The context must not be null here.
            val route: Postcard? = Navigator.getRouter().build(title, url, hideHeader)
            intent.setClass(context!!, route?.getActivityClass()!!)
            Navigator.getRouter().prepare(context)
        }
    }

    /**
     * Sets launch type 1 and puts the picker bean under KEY_DATA; this launcher always passes
     * false for the cache flag.
     */
    class MeetingRoomLauncher(context: Context?, title: String?, url: String?, hideHeader: Boolean, bean: MeetingRoomPickerBean?) : LauncherBase(context, title, url, hideHeader, false) {//小程序宿主启动类（会议室）
        init {
            setLaunchType(1)
            intent.putExtra(KEY_DATA, bean)
        }
    }

    /**
     * Sets launch type 0 and adds the client id. FLAG_ACTIVITY_NEW_TASK lets the start come from a
     * context that is not an activity.
     */
    class MiniAppLauncher(context: Context?, clientId: String?, title: String?, url: String?, hideHeader: Boolean, saveCache: Boolean) : LauncherBase(context, title, url, hideHeader, saveCache) {//小程序宿主启动类（小程序）
        init {
            setLaunchType(0)
            intent.putExtra(KEY_CLIENT_ID, clientId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private var title: String? = null
    private var url: String? = null
    private var closeButton: YLIconFontView? = null
    protected var robotButton: YLIconFontView? = null
    /**
     * Overwritten from the intent in readIntentExtras, which also falls back to true when the
     * extra is missing.
     */
    var cache = true
    private var webApiFactory: WebApiFactory? = null
    private var entranceDelegate: EntranceDelegate? = null
    private var clientId: String? = null
    private var hostDelegate: HostDelegate? = null
    /**
     * showMore is read once in readIntentExtras to show or hide the more button. jsBackEnabled
     * makes handleWebBack send back presses to the page.
     */
    protected var showMore = true
    protected var jsBackEnabled = false

    override fun registerJavaScript(view: WVJBWebView?) {
        super.registerJavaScript(view)
        Logger.debug("ZLX", "registerJavaScript=" + url)
        // loadUrl gets whatever url holds at this moment; url is set from the intent in
        // readIntentExtras.
        loadUrl(url)
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        hostDelegate = HostDelegate(this)
        val bundle: Bundle? = intent.getBundleExtra("KEY_BUNDLE")
        // getInt returns 0 for a missing key and the value is null for a missing bundle, so only
        // an explicit entrance_type of 1 selects the alternate delegate.
        val entranceType: Int? = bundle?.getInt("entrance_type")
        entranceDelegate = if (entranceType != null && entranceType == 1) {
            AlternateEntranceDelegate(this)
        } else {
            DefaultEntranceDelegate(this)
        }
        // The entrance delegate gets onCreate before the extras are read. The fragment callback is
        // set last, and its onViewReady sets up the web APIs.
        entranceDelegate?.onCreate(savedInstanceState)
        readIntentExtras()
        initLayout()
        setupWebViewFragmentListener()
    }

    private fun readIntentExtras() {
        // 解析通用参数
        url = intent.getStringExtra(LauncherBase.KEY_URL)
        title = intent.getStringExtra(LauncherBase.KEY_TITLE)
        cache = intent.getBooleanExtra(LauncherBase.KEY_SAVE_CACHE, true)

        // 是否隐藏标题栏
        val hideBar = intent.getBooleanExtra(LauncherBase.KEY_HIDE_BAR, false)
        if (hideBar) {
            titleBarDelegate.titleBarView.visibility = View.GONE
        }
        // May be null when no title was passed; onTitleReceived then fills in the page's own
        // title.
        setTitle(title)

        // 配置定制标题栏左右按钮
        setTitleBarView(2, View.inflate(this, R.layout.yappcenter_miniapp_title_right, null))
        // Both custom layouts are added before the findViewById calls below, which look up the
        // buttons inside them.
        setTitleBarView(1, View.inflate(this, R.layout.yappcenter_miniapp_title_left, null))
        robotButton = findViewById(R.id.action_robot)
        robotButton?.visibility = View.INVISIBLE
        if (showMore) {
            findViewById<YLIconFontView>(R.id.action_more)?.visibility = View.VISIBLE
        } else {
            findViewById<YLIconFontView>(R.id.action_more)?.visibility = View.INVISIBLE
        }
        closeButton = findViewById(R.id.action_close)
        // The close button starts hidden and appears only when onHistoryChanged reports that the
        // page can go back.
        closeButton?.visibility = View.INVISIBLE
        // 定制标题栏事件
        findViewById<YLIconFontView>(R.id.action_back).setOnClickListener {
            // 默认回到后退栈上一个页面
            onBackPressed()
        }
        closeButton?.setOnClickListener {
            // 直接关闭当前页面
            finish()
        }
        Logger.debug("ZLX", "url=" + url)
        clientId = intent.getStringExtra(KEY_CLIENT_ID)
    }

    protected fun initLayout() {}

    private fun setupWebViewFragmentListener() {
        // With no fragment nothing is registered, so neither the web APIs nor the download
        // listener are set up.
        val fragment: WebViewFragment = getWebViewFragment() ?: return
        fragment.setCallback(object : WebViewFragment.WebViewCallback {
            override fun onViewReady() {
                initWebApis()
                setupDownloadListener()
            }

            override fun onHistoryChanged(canGoBack: Boolean) {
                closeButton?.visibility = if (canGoBack) View.VISIBLE else View.INVISIBLE
            }

            override fun onTitleReceived(title: String?) {
                // A title from the intent always wins; the page title is used only when that title
                // is null or empty.
                if (TextUtils.isEmpty(this@MiniHostStarter.title)) {
                    setTitle(title)
                }
            }

            override fun onFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                Logger.info("WebApi", "onShowFileChooser mode:" + fileChooserParams?.mode + ",title:" + fileChooserParams?.title + ",acceptTypes:" + Arrays.toString(fileChooserParams?.acceptTypes) + ",filenameHint:" + fileChooserParams?.filenameHint)
                // The page is asked for JSON with "count" and "sourceType". An empty or unparsable
                // answer keeps count 1 and type "file". A missing key keeps only its own
                // default.
                webView?.evaluateJavascript("javascript:onNativeFileType()") { value ->
                    Logger.info("WebApi", "onReceiveValue:${value ?: "null"}")
                    // Every exit path of this callback answers filePathCallback, with null when
                    // the host is gone or no file API takes the request.
                    if (this@MiniHostStarter.getHostActivity() == null) {
                        filePathCallback?.onReceiveValue(null)
                        return@evaluateJavascript
                    }
                    var count = 1
                    var sourceType = "file"
                    try {
                        if (!TextUtils.isEmpty(value)) {
                            val json = JSONObject(value)
                            count = json.optInt("count", 1)
                            sourceType = json.optString("sourceType", "file")
                        }
                    } catch (e: Exception) {
                        Logger.error("WebApi", "onReceiveValue json error:" + e.localizedMessage)
                    }
                    if (this@MiniHostStarter.getWebApiFactory() == null) {
                        filePathCallback?.onReceiveValue(null)
                        return@evaluateJavascript
                    }
                    val fileApiList: Collection<AbsWebFileApi>? = getWebApiFactory()?.fileApis
                    if (fileApiList.isNullOrEmpty()) {
                        filePathCallback?.onReceiveValue(null)
                        return@evaluateJavascript
                    }
                    // Example: the page returns {"count":3,"sourceType":"image"}. Only a file API
                    // whose handlerName is "image" is asked, with count 3. If it returns false the
                    // loop goes on, and after the loop the callback gets null.
                    for (fileApi in fileApiList) {
                        val fileHandlerName = fileApi.handlerName
                        if (sourceType == fileHandlerName && fileApi.onShowFileChooser(filePathCallback, count)) {
                            return@evaluateJavascript
                        }
                    }
                    filePathCallback?.onReceiveValue(null)
                }
                // This returns true at once, before the page answers. The choice is finished later
                // by the matching file API, or cancelled when none can take it.
                return true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing here filters by request code, so every handler API and then every file API sees
        // each result.
        val webApiList = webApiFactory?.handlerApis
        if (webApiList != null) {
            for (api in webApiList) {
                api.onActivityResult(requestCode, resultCode, data)
            }
        }
        for (api in webApiFactory?.fileApis ?: mutableListOf<AbsWebFileApi>()) {
            api.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initWebApis() {
        if (getWebView() == null) {
            return
        }
        // The factory is rebuilt from the current fragment on each ready call. When handlerApis is
        // null, nothing is passed to the web view.
        webApiFactory = WebApiFactory(getWebViewFragment())
        if (webApiFactory != null) {
            val webApiList = webApiFactory!!.handlerApis
            if (webApiList != null) {
                for (api in webApiList) {
                    getWebView().t(api.handlerName, api)
                }
            }
        }
    }

    protected fun getWebApiFactory(): WebApiFactory? {
        return webApiFactory
    }

    override fun onBackPressed() {
        // With jsBackEnabled the page handles back and nothing else runs. Otherwise the web view
        // goes back one history entry, and only when there is no history does the activity's own
        // back run.
        if (handleWebBack()) return
        if (getWebView().canGoBack()) {
            getWebView().goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Open so that subclasses can change when back is sent to the page.
     */
    protected open fun handleWebBack(): Boolean {
        if (jsBackEnabled && getWebView() != null) {
            // 调用 JS 回退
            getWebView().q("javascript:goBackByWeb()")
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("ZLX", "onDestroy")
        // Runs after super. With no factory, both loops run over empty lists.
        for (api in webApiFactory?.handlerApis ?: mutableListOf<AbsWebApi>()) {
            api.onWebApiDestroy()
        }
        for (api in webApiFactory?.fileApis ?: mutableListOf<AbsWebFileApi>()) {
            api.onWebApiDestroy()
        }
    }

    fun getCloseButton(): YLIconFontView? {
        return closeButton
    }

    fun getEntranceDelegate(): EntranceDelegate? {
        return entranceDelegate
    }

    fun getHostDelegate(): HostDelegate? {
        // Null until initView runs.
        return hostDelegate
    }

    private fun setupDownloadListener() {
        // The browser download through the helper is tried first; if it returns false, the URL is
        // opened with an ACTION_VIEW intent. Both paths show the downloading toast. Any throwable,
        // such as a missing activity for the intent, shows the failure toast instead.
        getWebView()?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                if (DownloadHelper.downloadByBrowser(this@MiniHostStarter, url, userAgent, contentDisposition, mimetype)) {
                    ToastUtil.show(this@MiniHostStarter, R.string.tip_webview_downloading)
                    return@setDownloadListener
                }
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                ToastUtil.show(this@MiniHostStarter, R.string.tip_webview_downloading)
            } catch (e: Throwable) {
                Logger.error("WebWorkbenchFragment", "setDownloadListener=$e")
                ToastUtil.show(this@MiniHostStarter, R.string.download_fail)
            }
        }
    }

}
