package com.lanvilio.aqua.upgrade;

import androidx.annotation.Keep;

@Keep
public class UpgradeObserver {
    /**
     * 有新版本安装包
     *
     * @param pkg 安装包信息
     */
    @Keep
    public void onNewVersion(PackageInfo pkg) {
    }

    /**
     * 应用市场有新版本
     *
     * @param info 安装包信息
     */
    @Keep
    public void onNewVersionFromStore(VersionUpdateInfo info) {
    }

    /**
     * 升级失败
     *
     * @param code    错误码
     * @param message 错误描述
     */
    @Keep
    public void onUpgradeFailure(int code, String message) {
    }

    /**
     * 通话替换事件
     *
     * @param newId 新的标识
     * @param oldId 旧的标识
     */
    @Keep
    public void onTalkReplaceEvent(int newId, int oldId) {
    }

    /**
     * 通话开始事件
     *
     * @param id 标识
     */
    @Keep
    public void onTalkStartEvent(int id) {
    }

    /**
     * 通话结束事件
     *
     * @param id 标识
     */
    @Keep
    public void onTalkStopEvent(int id) {
    }
}
