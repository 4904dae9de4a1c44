/*
 * Exposes the client's general-information requests as static native calls. Each method passes its
 * arguments into native code and gets its answer back only through its Callback argument, since
 * every method returns void. Requests cover server metadata, configuration items, short links to
 * account pages, feature and conference settings, service packages and personal devices, and
 * several setters take a boolean status. Configuration lookups come in two forms, one taking a
 * serviceType int and one ending in 2 without it. Unimported types such as AdditionalInfo resolve
 * to this package, while the commoninfo.types imports take precedence over same-named classes
 * here.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.grand_account.DeviceInfo;
import com.lanvilio.aqua.grand_account.DeviceType;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;

import java.util.ArrayList;

import com.lanvilio.aqua.commoninfo.types.EnterpriseConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.FreeConferenceAbilityInfo;
import com.lanvilio.aqua.commoninfo.types.ImPersonalConfig;
import com.lanvilio.aqua.commoninfo.types.InterpretationLanguages;
import com.lanvilio.aqua.commoninfo.types.PartyInviteInfo;
import com.lanvilio.aqua.commoninfo.types.PersonalConferenceConfig;
import com.lanvilio.aqua.commoninfo.types.RecordStorageInfo;
import com.lanvilio.aqua.commoninfo.types.SchedulerMetaInfo;
import com.lanvilio.aqua.commoninfo.types.ServiceFeature;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketInfo;
/**
 * The class declares no fields, so it keeps no Java-side state and every call is made on the class
 * itself. List parameters such as packageTypes in queryServiceTicketAvailable and deviceList in
 * setEnableShowFastLogout hold nested Data objects rather than raw int codes, matching the Data
 * wrappers of CommercialType and CreatorType. Each callback is annotated NonNull, while many
 * request parameters are annotated Nullable and may be passed as null.
 */
@Keep
public class CommonInfo {

    /**
     * @name 查询通用信息.
     * @{
     */

    /**
     * @brief 查询元信息.
     */
    @Keep
    public static native void queryMetaInfo(@NonNull Callback<SchedulerMetaInfo> callback);

    /**
     * @brief 拉取服务传递的客户端配置信息.
     *
     * @param category 配置项标识符的前缀，不传表示通配。
     */
    @Keep
    public static native void queryConfigureInfo2(@Nullable String category, @NonNull Callback<ArrayList<TerminalConfigureInfo>> callback);

    /**
     * @brief 根据key 查询单个配置项.
     *
     * @param key 配置项的唯一表示。
     */
    @Keep
    public static native void queryConfigureInfoByKey2(@Nullable String key, @NonNull Callback<String> callback);

    /**
     * @brief 拉取指定服务传递的客户端配置信息.
     *
     * @param category 配置项标识符的前缀，不传表示通配。
     * @param serviceType 服务类型。
     */
    @Keep
    public static native void queryConfigureInfo(@Nullable String category, int serviceType, @NonNull Callback<ArrayList<TerminalConfigureInfo>> callback);

    /**
     * @brief 根据key 查询指定服务的单个配置项.
     *
     * @param serviceType 服务类型。
     * @param key 配置项的唯一表示。
     */
    @Keep
    public static native void queryConfigureInfoByKey(int serviceType, @Nullable String key, @NonNull Callback<String> callback);

    /**
     * @brief 查询我的资源领取短链接.
     */
    @Keep
    public static native void queryMyResourcesUri(@NonNull Callback<String> callback);

    /**
     * @brief 查询加入企业的短链接.
     */
    @Keep
    public static native void queryJoinEnterpriseUri(@NonNull Callback<String> callback);

    /**
     * @brief 查询变更用户名的短链接.
     *
     * @param defaultName 默认的用户名，可缺省。
     */
    @Keep
    public static native void queryChangeUserNameUri(@Nullable String defaultName, @NonNull Callback<String> callback);

    /**
     * @brief 查询修改密码的短链接.
     */
    @Keep
    public static native void queryPasswordModifyUri(@NonNull Callback<String> callback);

    /**
     * @brief 查询修改用户名的短链接.
     */
    @Keep
    public static native void queryUsernameModifyUri(@NonNull Callback<String> callback);

    /**
     * @brief 拉取服务是否开启相关功能特征值。
     */
    @Keep
    public static native void queryServiceFeature(@NonNull Callback<ServiceFeature> callback);

    /**
     * @brief 获取免密会议能力.
     */
    @Keep
    public static native void queryFreeConferenceAbility(@NonNull Callback<FreeConferenceAbilityInfo> callback);

    /**
     * @brief 获取员工个人云会议服务.
     */
    @Keep
    public static native void queryPersonalConferenceConfig(@NonNull Callback<PersonalConferenceConfig> callback);

    /**
     * @brief 获取终端个人云会议录制文件拉取短链接.
     */
    @Keep
    public static native void queryCloudRecordFilesUri(@NonNull Callback<String> callback);

    /**
     * @brief 获取企业云会议服务配置.
     */
    @Keep
    public static native void queryEnterpriseConferenceConfig(@NonNull Callback<EnterpriseConferenceConfig> callback);

    /**
     * @brief 获取终端企业资源拉取短链接.
     */
    @Keep
    public static native void queryEnterpriseResourcesUri(@NonNull Callback<String> callback);

    /**
     * @brief 获取会议套餐配置.
     */
    @Keep
    public static native void queryPartyPackageConfig(@NonNull Callback<PartyPackageConfig> callback);

    /**
     * @brief 获取IM个人配置.
     */
    @Keep
    public static native void queryImPersonalConfig(@NonNull Callback<ImPersonalConfig> callback);

    /**
     * @brief 查询同传语言列表.
     */
    @Keep
    public static native void queryInterpretationLanguages(@NonNull Callback<ArrayList<InterpretationLanguages>> callback);

    /**
     * @brief 设置勿扰时收到呼叫通知状态配置.
     *
     * @param status 是否开启。
     */
    @Keep
    public static native void setEnableFocusCallWithDndConfig(boolean status, @NonNull Callback<Void> callback);

    /**
     * @brief 查询服务商下的所有服务包信息.
     */
    @Keep
    public static native void queryServiceTicket(@NonNull Callback<ArrayList<ServiceTicketInfo>> callback);

    /**
     * @brief 查询当前账户所可以使用的服务包信息.
     *
     * @param packageTypes 服务包类型，可以多选。
     */
    @Keep
    public static native void queryServiceTicketAvailable(@NonNull ArrayList<ServicePackageCategory.Data> packageTypes, @NonNull Callback<ServiceTicketAvailableList> callback);

    /**
     * @brief 查询预约会议邀请信息.
     */
    @Keep
    public static native void queryPartyInviteInfo(@NonNull Callback<PartyInviteInfo> callback);

    /**
     * @brief 查询 VMR 信息修改地址.
     *
     * @param vmrNumber vmr的ID。
     */
    @Keep
    public static native void queryVmrEditUri(@Nullable String vmrNumber, @NonNull Callback<String> callback);

    /**
     * @brief 查询当前账号个人云存储.
     */
    @Keep
    public static native void getCloudRecordStorageInfo(@NonNull Callback<RecordStorageInfo> callback);

    /**
     * @brief 查询当前账号个人管理页地址.
     */
    @Keep
    public static native void queryPersonalSettingUri(@NonNull Callback<String> callback);

    /**
     * @brief 验证网络代理是否正常.
     *
     * @param config 服务器代理配置。
     */
    @Keep
    public static native void checkProxyConnection(@Nullable ProxyConfig config, @NonNull Callback<Boolean> callback);

    /**
     * @name 个人信息管理
     * @{
     */

    /**
     * @brief 获取个人设备列表.
     */
    @Keep
    public static native void queryPersonalDeviceList(@NonNull Callback<ArrayList<DeviceInfo>> callback);

    /**
     * @brief 获取运营端审计地址.
     */
    @Keep
    public static native void queryAdminAuditUri(@NonNull Callback<String> callback);

    /**
     * @brief 获取用户修改性别地址.
     */
    @Keep
    public static native void queryChangeUserGenderUri(@Nullable String defaultGender, @NonNull Callback<String> callback);

    /**
     * @brief 获取用户注销地址.
     */
    @Keep
    public static native void queryAccountCancellationUri(@NonNull Callback<String> callback);

    /**
     * @brief 获取创建企业短链接.
     */
    @Keep
    public static native void queryCreateEnterpriseUri(@NonNull Callback<String> callback);

    /**
     * @brief 注销个人设备.
     *
     * @param deviceInfo 设备信息。
     */
    @Keep
    public static native void logoutPersonalDevice(@NonNull DeviceInfo deviceInfo, @NonNull Callback<Void> callback);

    /**
     * @brief 设置收到呼叫通知状态配置.
     *
     * @param status 当前收到呼叫通知状态是否开启。
     */
    @Keep
    public static native void setIncomeCallNotifyConfig(boolean status, @NonNull Callback<Void> callback);

    /**
     * @brief 开关日程提醒弹窗使用状态配置.
     *
     * @param status 日程提醒弹窗使用状态是否开启。
     */
    @Keep
    public static native void setEnableScheduleRemindConfig(boolean status, @NonNull Callback<Void> callback);

    /**
     * @brief 获取额外信息状态开关接口.
     */
    @Keep
    public static native void getAdditionalInfo(@NonNull Callback<AdditionalInfo> callback);

    /**
     * @brief 获取 Rooms 硬件配置.
     */
    @Keep
    public static native void getRoomsHardwareConfig(@NonNull Callback<RoomsHardwareConfig> callback);

    /**
     * @brief 开关一键退出功能使用状态配置
     *
     * @param status 一键退出功能使用状态是否开启，开启即表示设备首页显示，关闭即表示首页不显示。
     * @param deviceList 需要一键退出的设备列表，当status为关闭状态时，可以不填。
     */
    @Keep
    public static native void setEnableShowFastLogout(boolean status, @Nullable ArrayList<DeviceType.Data> deviceList, @NonNull Callback<Void> callback);

    /**
     * @brief 用于SDK 转发非标准http请求的专用网络接口.
     *
     * @param request 请求参数。
     */
    @Keep
    public static native void sendHttpRequest4Ui(@Nullable HttpRequestParam4Ui request, @NonNull Callback<String> callback);

    /**
     * @brief 设备操作数据上报
     *
     * @param operateType 操作类型。
     * @param nodeList 上报的数据节点列表。
     */
    @Keep
    public static native void deviceOperationReport(int operateType, @Nullable ArrayList<Node> nodeList, @NonNull Callback<Void> callback);
}
