package com.lanvilio.aqua.avatar;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

/**
 * downloadAvatar reports through a Callback, while getCachedAvatar returns at once. Both are keyed
 * by the remote url string.
 */
@Keep
public class Avatar {
    /**
     * 下载头像
     *
     * @param url    URL 远程地址
     * @param callback 回调 Response
     */
    @Keep
    public static native void downloadAvatar(String url, Callback<String> callback);

    /**
     * 获取头像缓存文件
     * @param url URL 远程地址
     * @return 回调响应回来的数据 String
     */
    @Keep
    public static native Response<String> getCachedAvatar(String url);

    /**
     * 设置工作目录
     *
     * @param dir CachePath 头像 Cache 路径
     * @return 回调 Response
     */
    @Keep
    public static native Response<Void> setWorkPath(String dir);
}
