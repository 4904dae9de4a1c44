package com.lanvilio.aqua.plugin;

import androidx.annotation.Keep;

/**
 * 插件观察者
 */
@Keep
public class PluginObserver {
    /**
     * 插件包安装回调
     *
     * @param packageInfo 安装完成的插件包信息
     * @param errorCode 错误码
     * @param errorMessage 错误描述
     */
    @Keep
    public void onSetupFinished(PackageInfo packageInfo, int errorCode, String errorMessage) {

    }

    /**
     * 发现新插件包版本
     *
     * @param packageInfo 新发现的版本的插件包信息
     */
    @Keep
    public void onNewVersion(PackageInfo packageInfo) {

    }
}
