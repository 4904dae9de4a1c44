package com.lanvilio.aqua.cli_server;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;

import java.util.ArrayList;

/**
 * Static native entry points for the telnet command server. insertCommandToMenu registers a
 * command. A client's request to run it is delivered through CliServerObserver.onCommandInvoke. A
 * command that cannot answer at once keeps the invokeId and later passes a CommandExecuteResponse
 * carrying that id to returnCommandResult. Calls here return Response values, except execute,
 * which reports through its callback.
 */
@Keep
public class CliServer {

    /**
     * @brief 注册观察者 {@link CliServerObserver}
     */
    @Keep
    public static native void addObserver(CliServerObserver observer);

    /**
     * @brief 移除观察者 {@link CliServerObserver}
     */
    @Keep
    public static native void removeObserver(CliServerObserver observer);

    /**
     * @brief 插入一个命令到指定的菜单, 该命令之后可以通过telnet界面模糊搜索到.
     *
     * @param menuName 菜单名称
     * @param cmdString 命令字符串, 以空格分隔的字符串
     * @param paramList Client发出的cmdString命令外的参数列表.
     * @return 接口执行结果。
     */
    @Keep
    public static native @NonNull Response<String> insertCommandToMenu(@Nullable String menuName, @Nullable String cmdString, @Nullable ArrayList<CommandParamDescription> paramList);

    /**
     * @brief 执行命令
     *
     */
    @Keep
    public static native void execute(@Nullable String cmd, @NonNull Callback<String> callback);

    /**
     * @brief 查询是否开启 telnet 服务
     *
     * @return 接口执行结果。
     *                      false: 未开启 telnet 服务
     *                      true: 开启 telnet 服务
     */
    @Keep
    public static native @NonNull Response<Boolean> isTelnetServerEnabled();

    /**
     * @brief 获取telnet服务的端口.
     *
     * @return 接口执行结果。
     */
    @Keep
    public static native @NonNull Response<Integer> getTelnetServerPort();

    /**
     * @brief 开启或关闭 telnet 远程服务
     *
     * @param enable 是否开启 telnet 服务。
     *                      true 开启 telnet 服务
     *                      false 不开启 telnet 服务
     * @return 接口执行结果。
     */
    @Keep
    public static native @NonNull Response<Void> enableTelnetServer(boolean enable);

    /**
     * @brief 返回命令执行的结果, 繁忙的命令, 通过该接口返回结果.
     *
     * @param responseBody 命令执行结果
     * @return 接口执行结果。
     */
    @Keep
    public static native @NonNull Response<Void> returnCommandResult(@Nullable CommandExecuteResponse responseBody);
}
