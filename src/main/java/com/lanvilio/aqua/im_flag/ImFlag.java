/*
 * Declares the Java entry points of a flag store implemented in native code: adding and removing
 * flags on a session or a message, querying flags and their count, and registering observers.
 * Mutations report through a Callback, queries return a Response directly, and the existing docs
 * say each mutation is also signalled to registered ImFlagObserver instances.
 */
package com.lanvilio.aqua.im_flag;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * All members are static and native, so the class is used without instances, and a call fails with
 * UnsatisfiedLinkError unless the native implementation has been loaded.
 */
@Keep
public class ImFlag
{
    /**
     * 新增会话标记
     * <p>默认监听：{@link ImFlagObserver#onImFlagChange}
     */
    @Keep
    public native static void addSessionFlag(long sessionId, Callback<Void> callback);

    /**
     * 删除会话标记
     * <p>默认监听：{@link ImFlagObserver#onImFlagChange}
     */
    @Keep
    public native static void deleteSessionFlag(long sessionId, Callback<Void> callback);

    /**
     * 新增消息标记
     * <p>默认监听：{@link ImFlagObserver#onImFlagChange}
     */
    @Keep
    public native static void addMessageFlag(long sessionId, long msgId, Callback<Void> callback);

    /**
     * 删除消息标记
     * <p>默认监听：{@link ImFlagObserver#onImFlagChange}
     */
    @Keep
    public native static void deleteMessageFlag(long sessionId, long msgId, Callback<Void> callback);

    /**
     * 查询标记信息
     *
     * @param type - FlagType
     * @return ArrayList<{@link FlagInfo}>
     */
    @Keep
    public native static Response<ArrayList<FlagInfo>> queryFlagInfo(@FlagType int type);

    /**
     * 查询标记总数
     */
    @Keep
    public native static Response<Integer> queryFlagInfoCount();

    /**
     * 添加flag观察者
     */
    @Keep
    public native static void addObserver(ImFlagObserver observer);

    /**
     * 删除flag观察者
     */
    @Keep
    public native static void removeObserver(ImFlagObserver observer);
}
