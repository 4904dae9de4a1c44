/*
 * Web API for choosing files; implementers pass the picked Uris to filePathCallback.
 */
package com.lanvilio.uc.workbench.webapi.factory;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * 文件选择器
 */
public interface IWebFileApi extends IWebApi {
    boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, int type);
}
