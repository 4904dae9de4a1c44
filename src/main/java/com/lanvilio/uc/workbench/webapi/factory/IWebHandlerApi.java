package com.lanvilio.uc.workbench.webapi.factory;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * WebView的事件处理器
 */
public interface IWebHandlerApi extends IWebApi, WVJBWebView.k_2 {
    /**
     * Redeclares the bridge handler, so every web handler is also an IWebApi.
     */
    @Override
    void handler(Object data, WVJBWebView.m_2 jsCallback);
}
