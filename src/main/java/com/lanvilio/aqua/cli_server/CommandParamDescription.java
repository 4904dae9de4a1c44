/*
 * Describes one parameter that a registered command expects, as an int type code plus free text.
 * Lists of these are what CliServer.insertCommandToMenu takes. Setters chain and store values
 * unchecked.
 */
package com.lanvilio.aqua.cli_server;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @brief 命令描述.
 *
 */
@Keep
public final class CommandParamDescription {
    /**
     * @brief 描述信息
     */
    @Keep
    private String mDesc = "";

    /**
     * @brief 类型信息
     */
    @Keep
    private int mType = 0;

    /**
     * The defaults are type 0, which equals CommandParamType.Invalid, and an empty description.
     */
    @Keep
    public CommandParamDescription() {
    }

    /**
     * @brief 描述信息
     *
     * @return String 。
     */
    @Keep
    public String getDesc() {
        return mDesc;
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
     * @brief 描述信息
     */
    @Keep
    public CommandParamDescription setDesc(String desc) {
        mDesc = desc;
        return this;
    }

    /**
     * @brief 类型信息
     */
    @Keep
    public CommandParamDescription setType(int type) {
        mType = type;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return ("CommandParamDescription" + "{" +
            "type=" + mType + "," +
            "desc=" + mDesc + "," +
        "}");
    }

    /**
     * Type comes first here, the reverse of field declaration order. For example, new
     * CommandParamDescription(CommandParamType.Integer, "count") stores type 1.
     */
    @Keep
    public CommandParamDescription(int type, String desc) {
        mType = type;
        mDesc = desc;
    }
}
