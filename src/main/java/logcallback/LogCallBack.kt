package logcallback

/**
 * Receives the web APIs' log lines (WebApiFactory.setLogCallBack), so the page's host can keep them.
 */
interface LogCallBack {
    fun log(tag: String, msg: String)
}
