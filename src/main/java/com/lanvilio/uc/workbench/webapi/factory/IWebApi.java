package com.lanvilio.uc.workbench.webapi.factory;

import android.content.Intent;

/**
 * 一个网页接口：按名字被页面调用，可接收界面返回的结果，随页面销毁
 */
public interface IWebApi {
    /** The name the page calls this API by (the factory's key). */
    String getHandlerName();

    /** True when this API consumed the result of a screen it started. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onWebApiDestroy();
}
