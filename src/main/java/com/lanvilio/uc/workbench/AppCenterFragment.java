package com.lanvilio.uc.workbench;

import com.lanvilio.uc.workbench.webapi.notice.OnWebViewChange;

/**
 * The app center's page: it is told when it is shown or hidden (the onWebviewChange notice), and
 * its host hears when the page's token ran out (to set itself up again and reload) and the time the
 * page's calendar header shows.
 */
public class AppCenterFragment extends WebApiFragment {
    public interface Listener {
        /** The page must be set up again and reloaded. */
        void onRecreate();

        default void onReload() {
        }

        /** The time the page's calendar header shows. */
        default void onProgress(long l) {
        }
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        loadUrl(url);
    }

    /** The retry asks the host for the app center's page again. */
    @Override
    public void retryLoadFailedUrl() {
        if (listener != null) {
            listener.onReload();
        } else {
            super.retryLoadFailedUrl();
        }
    }

    public void setVisible(boolean visible) {
        if (mApiFactory == null) {
            return;
        }
        OnWebViewChange notice = (OnWebViewChange) mApiFactory.getNoticeApi("onWebviewChange");
        if (notice != null) {
            notice.setActive(visible).notice();
        }
    }

    /** Calls the handler that the page registered under this name. */
    public void evaluateJs(String handlerName, String json) {
        if (mWebView != null) {
            mWebView.callHandler(handlerName, json);
        }
    }

    public void onTokenExpired() {
        if (listener != null) {
            listener.onRecreate();
        }
    }

    public void setCalendarHeaderTime(long time) {
        if (listener != null) {
            listener.onProgress(time);
        }
    }
}
