/*
 * Carries the reply for a CLI command whose result is sent later. A handler copies the invokeId it
 * got in CliServerObserver.onCommandInvoke into this object, fills in the result fields and passes
 * the object to CliServer.returnCommandResult. Setters return the same instance so calls chain,
 * and neither the setters nor the constructors check their input.
 */
package com.lanvilio.aqua.cli_server;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @brief 命令执行结果.
 *
 */
@Keep
public final class CommandExecuteResponse {
    /**
     * @brief 业务状态码，如果有定义则设置，否则默认为0(命令执行成功)
     */
    @Keep
    private int mBizCode = 0;

    /**
     * @brief 响应详细信息，可缺省
     *
     */
    @Keep
    private String mMessage = "";

    /**
     * @brief 上层保存的请求id
     */
    @Keep
    private int mInvokeId = 0;

    /**
     * @brief 命令执行结果
     */
    @Keep
    private String mResult = "";

    /**
     * The no-argument form leaves bizCode and invokeId at 0 and both strings empty, so a reply
     * whose invokeId was never set carries 0.
     */
    @Keep
    public CommandExecuteResponse() {
    }

    /**
     * @brief 业务状态码，如果有定义则设置，否则默认为0(命令执行成功)
     *
     * @return int 。
     */
    @Keep
    public int getBizCode() {
        return mBizCode;
    }

    /**
     * @brief 上层保存的请求id
     *
     * @return int 。
     */
    @Keep
    public int getInvokeId() {
        return mInvokeId;
    }

    /**
     * @brief 响应详细信息，可缺省
     *
     * @return String 。
     */
    @Keep
    public String getMessage() {
        return mMessage;
    }

    /**
     * @brief 命令执行结果
     *
     * @return String 。
     */
    @Keep
    public String getResult() {
        return mResult;
    }

    /**
     * @brief 业务状态码，如果有定义则设置，否则默认为0(命令执行成功)
     */
    @Keep
    public CommandExecuteResponse setBizCode(int bizCode) {
        // Because each setter returns this, new
        // CommandExecuteResponse().setInvokeId(7).setResult("ok") builds a whole reply in one
        // expression.
        mBizCode = bizCode;
        return this;
    }

    /**
     * @brief 上层保存的请求id
     */
    @Keep
    public CommandExecuteResponse setInvokeId(int invokeId) {
        mInvokeId = invokeId;
        return this;
    }

    /**
     * @brief 响应详细信息，可缺省
     */
    @Keep
    public CommandExecuteResponse setMessage(String message) {
        // Passing null replaces the empty default, and getMessage then returns null.
        mMessage = message;
        return this;
    }

    /**
     * @brief 命令执行结果
     */
    @Keep
    public CommandExecuteResponse setResult(String result) {
        mResult = result;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // With invokeId 7 and other defaults this yields
        // CommandExecuteResponse{bizCode=0,message=,invokeId=7,result=,} and the comma before the
        // closing brace is part of the text.
        return ("CommandExecuteResponse" + "{" +
            "bizCode=" + mBizCode + "," +
            "message=" + mMessage + "," +
            "invokeId=" + mInvokeId + "," +
            "result=" + mResult + "," +
        "}");
    }

    /**
     * Arguments follow field order. Because message and result are both Strings, swapping them
     * still compiles.
     */
    @Keep
    public CommandExecuteResponse(int bizCode, String message, int invokeId, String result) {
        mBizCode = bizCode;
        mMessage = message;
        mInvokeId = invokeId;
        mResult = result;
    }
}
