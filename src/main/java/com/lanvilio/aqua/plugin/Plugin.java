package com.lanvilio.aqua.plugin;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Response;

import java.util.HashMap;

/**
 * Plugin 管理器
 */
@Keep
public class Plugin {

    /**
     * 启动自动更新
     * 
     * @return 启动结果
     */
    @Keep
    public static native Response<Void> startAutoUpdate();

    /**
     * 根据包标识符获取已安装的包信息
     *
     * @param identifier 标识符
     * @return 获取已安装的包信息
     */
    @Keep
    public static native Response<PackageInfo> getInstalledPackageInfo(String identifier);

    /**
     * 根据包标识符安装插件包
     * 
     * @param identifier 插件包标识符
     * @return 安装结果
     */
    @Keep
    public static native Response<Void> setupPackage(String identifier);

    /**
     * 根据包标识符取消插件包的安装
     * 
     * @param identifier 插件包标识符
     * @return 取消结果
     */
    @Keep
    public static native Response<Void> cancelSetup(String identifier);

    /**
     * 根据包标识符获取安装进度
     * 
     * @param identifier 插件包标识符
     * @return 安装进度
     */
    @Keep
    public static native Response<SetupProgress> getSetupProgress(String identifier);

    /**
     * 添加 plugin 观察者
     *
     * @param observer plugin 业务观察者
     */
    @Keep
    public static native void addObserver(PluginObserver observer);

    /**
     * 移除 plugin 观察者
     *
     * @param observer plugin 业务观察者
     */
    @Keep
    public static native void removeObserver(PluginObserver observer);

    /** 
     * 添加plugin相关配置
     *
     * @param properties plugin相关配置
     * @return plugin相关配置添加结果
     */
    @Keep
    public static native Response<Void> addProperties(HashMap<String, String> properties);
}
