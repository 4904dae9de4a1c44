package com.lanvilio.aqua.contact2;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**通讯录基础模块*/
@Keep
public class Contact2 {
    
    /**
     * 添加监听者
     * @param observer 观察者实例
     */
    @Keep
    public static native void addObserver(Contact2Observer observer);

    /**
     * 移除监听者
     * @param observer 观察者实例
     */
    @Keep
    public static native void removeObserver(Contact2Observer observer);

    /**
     * 获取通讯录保密配置
     */
    @Keep
    public static native Response<SeniorExecutiveConfig> getSeniorExecutiveConfig();

    /**
     * 获取终端机器人说明文档链接
     */
    @Keep
    public static native Response<String> getWebHookBotDocumentLink();

    /**
     * 获取通讯录字段配置
     */
    @Keep
    public static native Response<ArrayList<ContactFieldConfig>> getContactFieldConfig();

    /**
     * 添加关注联系人
     * @param userIds 关注的联系人userID
     */
    @Keep
    public static native void addFavoriteUser(ArrayList<String> userIds, Callback<Void> callback);

    /**
     * 删除关注联系人
     * @param userIds 关注的联系人userID
     */
    @Keep
    public static native void removeFavoriteUser(ArrayList<String> userIds, Callback<Void> callback);

    /**
     * 判断用户是否是关注联系人
     * @param userId 用户ID
     */
    @Keep
    public static native Response<Boolean> isFavoriteUser(String userId);

    /**
     * 获取关注联系人
     * @param offset 偏移量
     * @param limit 查询个数
     */
    @Keep
    public static native Response<ArrayList<String>> getFavoriteContacts(int offset, int limit);

    /**
     * 获取联系人列表
     * @param parentId 父组织id
     * @param offset 偏移量
     * @param limit 查询联系人个数
     * @param contactTypesFilter 联系人类型过滤条件
     * @param showFavoriteMode 关注属性显示模式
     */
    @Keep
    public static native Response<GetChildContactsResult> getChildContacts(String parentId, int offset, int limit, ArrayList<ContactType.Data> contactTypesFilter, int showFavoriteMode);

    /**
     * 获取根目录列表
     */
    @Keep
    public static native Response<ContactRootInfo> getContactRootInfo();

    /**
     * 主动刷新根目录信息
     */
    @Keep
    public static native void refreshContactRootInfo(Callback<Void> callback);

    /**
     * 根据联系人id请求联系人详细信息
     * @param contactId 联系人id
     */
    @Keep
    public static native Response<ContactDetailInfo> getContactDetailInfo(String contactId);

    /**
     * 获取联系人的明文电话号码
     * @param contactId 联系人id
     */
    @Keep
    public static native Response<String> getContactPlaintextTelephone(String contactId);

    /**
     * 根据联系人id请求联系人信息
     * @param ids 联系人id列表
     */
    @Keep
    public static native Response<ArrayList<ContactInfo>> getContactsById(ArrayList<String> ids);

    /**
     * 根据号码搜索联系人信息
     * @param phoneNumber 待搜索的电话号码
     * @param contactTypes 待查询联系人类型
     */
    @Keep
    public static native Response<ArrayList<ContactInfo>> getContactsByNumber(String phoneNumber, ArrayList<ContactType.Data> contactTypes);

    /**
     * 根据号码搜索联系人信息
     * @param phoneNumber 待搜索的电话号码
     * @param contactTypes 待查询联系人类型
     * @param numberTypes 待查询电话号码类型
     */
    @Keep
    public static native Response<ArrayList<ContactInfo>> getContactsBySpecNumber(String phoneNumber, ArrayList<ContactType.Data> contactTypes, ArrayList<ContactNumberType.Data> numberTypes);

    /**
     * 获取指定联系人的所有上级组织信息
     * @param contactId 联系人id
     */
    @Keep
    public static native Response<ArrayList<ContactInfo>> getParentChainContacts(String contactId);

    /**
     * 递归获取传入的联系人下所有的非组织联系人信息
     * @param contactIds 联系人id列表
     */
    @Keep
    public static native Response<ArrayList<ContactInfo>> getRecursiveNonDeptContacts(ArrayList<String> contactIds);

    /**
     * 下载联系人头像列表
     * @param ids 联系人id列表
     * @param avatarSpecificationsToDownload 下载的头像尺寸类型
     * @param callback 回调，返回下载结果列表
     */
    @Keep
    public static native void downloadUserAvatar(ArrayList<String> ids, int avatarSpecificationsToDownload, Callback<ArrayList<DownloadAvatarResult>> callback);

    /**
     * 获取指定id的头像信息
     * @param avatarIdInfos 头像id信息列表
     * @param avatarSpecificationsToDownload 下载的头像尺寸类型
     */
    @Keep
    public static native Response<ArrayList<AvatarInfo>> getUserAvatarInfo(ArrayList<AvatarIdInfo> avatarIdInfos, int avatarSpecificationsToDownload);

    /**
     * 获取自己的头像路径
     */
    @Keep
    public static native Response<String> getSelfAvatarPath();

    /**
     * 上传自己的头像
     */
    @Keep
    public static native void setSelfAvatar(String picturePath, Callback<Void> callback);

    /**
     * 获取自己的信息
     */
    @Keep
    public static native Response<SelfInfo> getSelfInfo();

    /**
     * 设置自己的信息
     */
    @Keep
    public static native void setSelfInfo(ArrayList<EditFiled> fields, Callback<Void> callback);
}
