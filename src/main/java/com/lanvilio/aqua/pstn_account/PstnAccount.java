package com.lanvilio.aqua.pstn_account;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * 管理机器启用的PSTN账户，仅在实例化PSTN模块后生效
 */
@Keep
public class PstnAccount {

    /**
     * 添加PSTN账户观察者
     * @param observer PSTN账户观察者对象{@link PstnAccountObserver}
     */
    @Keep
    public native static void addObserver(@NonNull final PstnAccountObserver observer);

    /**
     * 获取PSTN账户ID
     * @param name PSTN盒子端口名称（盒子端口的配置文件中可获得）
     * @return PSTN的账户Id
     */
    @Keep
    public native static Response<Integer> getAccountId(@NonNull final String name);

    /**
     * 获取PSTN账户信息
     * @param accountId PSTN账户ID，由函数 {@link PstnAccount#getAccountId(String)} 获得
     * @return PSTN账户信息 {@link PstnAccountInfo}
     */
    @Keep
    public native static Response<PstnAccountInfo> getAccountInfo(int accountId);

    /**
     * 获取PSTN账户参数
     * @param type PSTN账户参数类型， {@link OptionType}
     * @return 特定类型的PSTN账户参数，json字符串
     */
    @Keep
    public native static Response<String> getOption(@OptionType int type);

    /**
     * 获取PSTN账户列表
     * @return PSTN账户列表
     */
    @Keep
    public native static Response<ArrayList<PstnAccountInfo>> getPstnAccounts();

    /**
     * 获取PSTN账户的用户ID
     * @param accountId PSTN账户ID，由函数 {@link PstnAccount#getAccountId(String)} 获得
     * @return PSTN账户的用户ID
     */
    @Keep
    public native static Response<Integer> getUserId(int accountId);

    /**
     * 是否存在PSTN账户
     * @return 存在PSTN账户
     */
    @Keep
    public native static Response<Boolean> isExistPstnAccount();

    /**
     * 移除PSTN账户观察者
     * @param observer PSTN账户观察者对象{@link PstnAccountObserver}
     */
    @Keep
    public native static void removeObserver(@NonNull final PstnAccountObserver observer);

    /**
     * 设置PSTN账户参数
     * @param type PSTN账户参数类型， {@link OptionType}
     * @param value PSTN账户参数，json字符串
     */
    @Keep
    public native static Response<Void> setOption(@OptionType int type, @NonNull final String value);

}
