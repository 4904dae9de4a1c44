package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**通讯录监听回调*/
@Keep
public class Contact2Observer {

    /**
     * 根组织目录改变回调
     * @param contactRootInfo 根组织
     */
    @Keep
    public void onContactRootInfoChanged(ContactRootInfo contactRootInfo) {}

    /**
     * 关注列表有改变时回调
     * @param fullUpdate 是否全量更新
     * @param favoriteInfos 关注列表信息
     */
    @Keep
    public void onFavoriteContactChanged(boolean fullUpdate, ArrayList<FavoriteContactInfo> favoriteInfos) {}

    /**
     * 通讯录字段配置有改变时回调
     * @param contactFieldConfigList 通讯录字段配置列表
     */
    @Keep
    public void onContactFieldConfigChanged(ArrayList<ContactFieldConfig> contactFieldConfigList) {}

    /**
     * 通讯录有改变时回调
     * @param fullUpdate 是否全量更新
     * @param contactChangeInfoList 通讯录列表信息
     */
    @Keep
    public void onContactChanged(boolean fullUpdate, ArrayList<ContactChangeInfo> contactChangeInfoList) {}

    /**
     * 通讯录保密配置改变时回调
     * @param seniorExecutiveConfig 通讯录保密配置
     */
    @Keep
    public void onSeniorExecutiveConfigChanged(SeniorExecutiveConfig seniorExecutiveConfig) {}

    /**
     * 头像下载完成时回调
     * @param avatarDownloadResult 头像下载结果
     */
    @Keep
    public void onAvatarDownloadComplete(DownloadAvatarResult avatarDownloadResult) {}

    /**
     * 自己的信息改变时回调
     * @param selfInfo 自己的信息
     */
    @Keep
    public void onSelfInfoChanged(SelfInfo selfInfo) {}
}
