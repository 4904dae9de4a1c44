package com.lanvilio.aqua.cli_server;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * The default onCommandInvoke does nothing. Override it, and for a busy command keep invokeId for
 * returnCommandResult.
 */
@Keep
public class CliServerObserver {
    /**
     * @name 服务器收到客户端执行命令的请求.
     * @{
     */

    /**
     * @brief 命令执行请求
     * @param invokeId 繁忙的命令, 需要保存该id, 通过 returnCommandResult 接口返回结果.
     * @param cmdString 执行的命令
     * @param paramList 执行命令的参数列表
     */
    @Keep
    public void onCommandInvoke(@Nullable String cmdString, int invokeId, @Nullable ArrayList<CommandParamValue> paramList) {}
}
