/*
 * Web API that also serves as a WVJBWebView bridge handler taking and answering String messages.
 */
package com.lanvilio.uc.workbench.webapi.factory;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * WebView的事件处理器
 */
public interface IWebHandlerApi extends IWebApi, WVJBWebView.WVJBHandler<String, String> {
    @Override
    void handler(String data, WVJBWebView.WVJBResponseCallback<String> jsCallback);
}
