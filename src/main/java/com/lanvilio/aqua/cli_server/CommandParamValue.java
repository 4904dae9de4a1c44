/*
 * Holds one argument value a client sent with a command, as a type code plus the raw string, and
 * CliServerObserver.onCommandInvoke receives a list of these. The value stays a String whatever
 * the type code says, so a handler converts it itself. Setters chain and store values unchecked.
 */
package com.lanvilio.aqua.cli_server;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @brief 命令完整信息.
 *
 */
@Keep
public final class CommandParamValue {
    /**
     * @brief 命令参数的具体字符串值
     */
    @Keep
    private String mValue = "";

    /**
     * @brief 类型信息
     */
    @Keep
    private int mType = 0;

    @Keep
    public CommandParamValue() {
    }

    /**
     * @brief 命令参数的具体字符串值
     *
     * @return String 。
     */
    @Keep
    public String getValue() {
        return mValue;
    }

    /**
     * @brief 类型信息
     *
     * @return int 。
     */
    @Keep
    public int getType() {
        return mType;
    }

    /**
     * @brief 命令参数的具体字符串值
     */
    @Keep
    public CommandParamValue setValue(String value) {
        mValue = value;
        return this;
    }

    /**
     * @brief 类型信息
     */
    @Keep
    public CommandParamValue setType(int type) {
        mType = type;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return ("CommandParamValue" + "{" +
            "type=" + mType + "," +
            "value=" + mValue + "," +
        "}");
    }

    /**
     * Type comes before value, opposite to field declaration order. The empty constructor instead
     * gives type 0 and an empty value.
     */
    @Keep
    public CommandParamValue(int type, String value) {
        mType = type;
        mValue = value;
    }
}
