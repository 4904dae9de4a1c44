// Stand-in for the WebView JavaScript bridge library (wendu.webviewjavascriptbridge), which no
// registry serves: a WebView whose pages call the handlers the app registers, written from the
// app's calls.
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the WebViewJavascriptBridge WebView (the library is not served): a WebView whose
 * pages call the handlers that the app registers by name. Each page gets
 * window.WebViewJavascriptBridge.callHandler(name, data, callback); the handler runs on the main
 * thread and its answer goes back to the page's callback. The other way, the page registers its
 * own handlers with window.WebViewJavascriptBridge.registerHandler(name, fn) and the app calls
 * them with {@link #callHandler(String, String)}.
 */
public class WVJBWebView extends WebView {
    /** The answer of a handler to the page. */
    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    /** A handler that the page calls by name. */
    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    private static final String BRIDGE = "WVJBInterface";
    private static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},handlers={},id=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_handle:function(name,data){var fn=handlers[name];if(fn)fn(data);},"
            + "callHandler:function(name,data,cb){var key='cb'+(++id);if(cb)callbacks[key]=cb;"
            + BRIDGE + ".call(name,typeof data==='string'?data:JSON.stringify(data===undefined?null:data),key);},"
            + "_answer:function(key,data){var cb=callbacks[key];delete callbacks[key];if(cb)cb(data);}};})();";

    private final Map<String, WVJBHandler<String, String>> handlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient());
    }

    /** The page's data reaches the handler as its JSON text, and the handler answers in text. */
    public void registerHandler(String name, WVJBHandler<String, String> handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    /** Keeps the bridge in every page the app's own client loads. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new BridgeClient(client == null ? new WebViewClient() : client));
    }

    /** Calls the handler that the page registered under this name with the data as its text. */
    public void callHandler(String name, String data) {
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handle("
                + JSONObject.quote(name) + "," + (data == null ? "null" : JSONObject.quote(data)) + ");", null);
    }

    private void answer(String key, String data) {
        String value = data == null ? "null" : JSONObject.quote(data);
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._answer("
                + JSONObject.quote(key) + "," + value + ");", null);
    }

    private final class Bridge {
        @JavascriptInterface
        public void call(String name, String data, String key) {
            mainHandler.post(() -> {
                WVJBHandler<String, String> handler = handlers.get(name);
                if (handler != null) {
                    handler.handler(data, result -> mainHandler.post(() -> answer(key, result)));
                }
            });
        }
    }

    /** Passes every event to the app's client and puts the bridge into each loaded page. */
    private final class BridgeClient extends WebViewClient {
        private final WebViewClient client;

        BridgeClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(BRIDGE_SCRIPT, null);
            client.onPageFinished(view, url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return client.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client.shouldInterceptRequest(view, request);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            client.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(view, handler, error);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            client.doUpdateVisitedHistory(view, url, isReload);
        }
    }
}
