/*
 * Names the calls exchanged between the browser page and the app as String constants whose values
 * match their identifiers. The calls cover messaging, dialogs, pickers, chats, windows, files,
 * title bar, theme, locale and status bar. The same 35 names are repeated in alphabetical order on
 * the Companion holder, which is exposed through COMPANION, so either path yields the same string.
 */
package com.lanvilio.uc.workbench.webapi.factory;

public interface WebJavascriptInterface {
    /**往浏览器发消息**/
    String postMessage = "postMessage";
    /**从浏览器接收消息**/
    String receiveMessage = "receiveMessage";
    /**显示Toast**/
    String toast = "toast";
    /**显示对话框**/
    String alert = "alert";
    /**显示Loading**/
    String loading = "loading";
    /**隐藏加载Loading**/
    String closeLoading = "closeLoading";
    /**打开联系人选择器**/
    String contactPicker = "contactPicker";
    /**打开联系人复选选择器**/
    String contactComplexPicker = "contactComplexPicker";
    /**打开联系人详情**/
    String openContactDetail = "openContactDetail";
    /**打开单人聊天**/
    String openChat = "openChat";
    /**新建组聊**/
    String createGroupChat = "createGroupChat";
    /**获取Code**/
    String getCode = "getCode";
    /**打开新的窗口**/
    String openWindow = "openWindow";
    /**关闭当前窗口**/
    String closeWindow = "closeWindow";
    /**文件选择**/
    String file = "file";
    /**图像选择**/
    String album = "album";
    /**使用相机拍摄**/
    String camera = "camera";
    /**发送名片消息**/
    String sendCardMessage = "sendCardMessage";
    /**下载文件**/
    String downloadFile = "downloadFile";
    /**安全地获取文件**/
    String getFileSafe = "getFileSafe";
    /**打开时间选择器**/
    String timePicker = "timePicker";
    /**关闭时间选择器**/
    String closeTimePicker = "closeTimePicker";
    /**设置窗口标题**/
    String setTitle = "setTitle";
    /**隐藏顶部标题**/
    String hideNavigationBar = "hideNavigationBar";
    /**显示顶部标题**/
    String showNavigationBar = "showNavigationBar";
    /**获取主题**/
    String getTheme = "getTheme";
    /**获取设置的语言**/
    String getLocale = "getLocale";
    /**获取聊天信息**/
    String getChatInfo = "getChatInfo";
    /**获取群成员信息**/
    String getChatMembers = "getChatMembers";
    /**同步系统日历**/
    String syncSystemCalendar = "syncSystemCalendar";
    /**打开群聊**/
    String openGroupChat = "openGroupChat";
    /**会议加入**/
    String meetingJoin = "meetingJoin";
    /**预览图片**/
    String previewImage = "previewImage";
    /**扩展至状态栏**/
    String extendToStatusBar = "extendToStatusBar";
    /**获取状态栏高度**/
    String getStatusBarHeight = "getStatusBarHeight";

    /**
     * Mirrors every interface constant above as a public static final field. Nothing links the two
     * copies, so a value changed in one place must be changed in the other by hand.
     */
    final class Companion {
        public static final String album = "album";
        public static final String alert = "alert";
        public static final String camera = "camera";
        public static final String closeLoading = "closeLoading";
        public static final String closeTimePicker = "closeTimePicker";
        public static final String closeWindow = "closeWindow";
        public static final String contactComplexPicker = "contactComplexPicker";
        public static final String contactPicker = "contactPicker";
        public static final String createGroupChat = "createGroupChat";
        public static final String downloadFile = "downloadFile";
        public static final String extendToStatusBar = "extendToStatusBar";
        public static final String file = "file";
        public static final String getChatInfo = "getChatInfo";
        public static final String getChatMembers = "getChatMembers";
        public static final String getCode = "getCode";
        public static final String getFileSafe = "getFileSafe";
        public static final String getLocale = "getLocale";
        /**
         * This is the same string as the getStatusBarHeight event name in IEventApi, so the string
         * alone does not tell which of the two sets it belongs to.
         */
        public static final String getStatusBarHeight = "getStatusBarHeight";
        public static final String getTheme = "getTheme";
        /**
         * hideNavigationBar and showNavigationBar form a toggle pair for the top title bar.
         */
        public static final String hideNavigationBar = "hideNavigationBar";
        /**
         * loading pairs with closeLoading, and timePicker pairs with closeTimePicker; each call
         * that opens something has its own separate close name.
         */
        public static final String loading = "loading";
        public static final String meetingJoin = "meetingJoin";
        public static final String openChat = "openChat";
        public static final String openContactDetail = "openContactDetail";
        public static final String openGroupChat = "openGroupChat";
        public static final String openWindow = "openWindow";
        public static final String postMessage = "postMessage";
        public static final String previewImage = "previewImage";
        public static final String receiveMessage = "receiveMessage";
        public static final String sendCardMessage = "sendCardMessage";
        public static final String setTitle = "setTitle";
        public static final String showNavigationBar = "showNavigationBar";
        /**
         * The same string is also the syncSystemCalendar event name in IEventApi.
         */
        public static final String syncSystemCalendar = "syncSystemCalendar";
        public static final String timePicker = "timePicker";
        public static final String toast = "toast";
        /**
         * Single instance created when the class loads; the private constructor below blocks any
         * other.
         */
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * Interface-level handle to the Companion singleton, so callers can write
     * WebJavascriptInterface.COMPANION instead of using $$INSTANCE directly.
     */
    Companion COMPANION = WebJavascriptInterface.Companion.$$INSTANCE;

}
