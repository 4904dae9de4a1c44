/*
 * Contract for notices the app gives the browser page. Each notice names its event, returns a
 * String-to-String map from onResult and is triggered by notice(). The three event names are
 * repeated on the Companion holder, which is reached through COMPANION.
 */
package com.lanvilio.uc.workbench.webapi.notice;

import java.util.HashMap;

/**
 * 通知浏览器
 */
public interface INoticeApi {
    String onLocaleChange = "onLocaleChange";
    String onThemeChange = "onThemeChange";
    String onWebviewChange = "onWebviewChange";

    String getEventName();

    HashMap<String, String> onResult();

    void notice();

    final class Companion {
        /** Web页面主题切换**/
        public static final String onThemeChange = "onThemeChange";
        /** Web页面语言切换**/
        public static final String onLocaleChange = "onLocaleChange";
        /** Web页面切换**/
        public static final String onWebviewChange = "onWebviewChange";

        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    Companion COMPANION = INoticeApi.Companion.$$INSTANCE;

}
