/*
 * Mutable parameter set for a file security check: server IP, check type, terminal type, file
 * operation and rule version, plus the allow and third-party-open flags. It has the same shape as
 * the other permission structs, with field defaults, an all-fields constructor, setters that
 * return this, and a toString for logging.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class FileSecurityCheckParam
{
    // struct
    @Keep
    private String mIp = "";   //服务器IP
    /**
     * The -1 default marks an unset check type.
     */
    @Keep
    private int mFileCheckType = -1;   //安全策略配置检测与转发类型
    /**
     * Defaults to 0, unlike the -1 used by the type codes.
     */
    @Keep
    private int mTerminalType = 0;   //终端类型
    /**
     * -1 equals OperationType.None; the valid codes are 0 (View) through 3 (Share).
     */
    @Keep
    private int mFileOperationType = -1;   //安全策略配置操作类型，具体参考[OperationType]
    @Keep
    private long mRuleVersion = 0;   //安全规则版本号
    /**
     * Both flags start false, so a default instance denies the operation.
     */
    @Keep
    private boolean mIsAllow = false;   //是否允许该操作
    @Keep
    private boolean mIsAllowThirdOpen = false;   //是否允许在第三方打开或者预览

    public FileSecurityCheckParam() {}
    /**
     * Seven parameters in field order, with fileCheckType, terminalType and fileOperationType as
     * three ints in a row; the compiler cannot catch a swap among them.
     */
    @Keep
    public FileSecurityCheckParam(@NonNull String ip, int fileCheckType, int terminalType, int fileOperationType, long ruleVersion, boolean isAllow, boolean isAllowThirdOpen) {
        this.mIp = ip;
        this.mFileCheckType = fileCheckType;
        this.mTerminalType = terminalType;
        this.mFileOperationType = fileOperationType;
        this.mRuleVersion = ruleVersion;
        this.mIsAllow = isAllow;
        this.mIsAllowThirdOpen = isAllowThirdOpen;
    }

    public int getFileCheckType(){ return mFileCheckType;}
    public int getFileOperationType(){ return mFileOperationType;}
    public @NonNull String getIp(){ return mIp;}
    public boolean getIsAllow(){ return mIsAllow;}
    public boolean getIsAllowThirdOpen(){ return mIsAllowThirdOpen;}
    public long getRuleVersion(){ return mRuleVersion;}
    public int getTerminalType(){ return mTerminalType;}
    /**
     * Setters return this, so a parameter can be built as new
     * FileSecurityCheckParam().setIp(ip).setFileOperationType(OperationType.Download).
     */
    public @NonNull FileSecurityCheckParam setFileCheckType(int fileCheckType){ this.mFileCheckType = fileCheckType;return this;}
    public @NonNull FileSecurityCheckParam setFileOperationType(int fileOperationType){ this.mFileOperationType = fileOperationType;return this;}
    public @NonNull FileSecurityCheckParam setIp(@NonNull String ip){ this.mIp = ip;return this;}
    public @NonNull FileSecurityCheckParam setIsAllow(boolean isAllow){ this.mIsAllow = isAllow;return this;}
    public @NonNull FileSecurityCheckParam setIsAllowThirdOpen(boolean isAllowThirdOpen){ this.mIsAllowThirdOpen = isAllowThirdOpen;return this;}
    public @NonNull FileSecurityCheckParam setRuleVersion(long ruleVersion){ this.mRuleVersion = ruleVersion;return this;}
    public @NonNull FileSecurityCheckParam setTerminalType(int terminalType){ this.mTerminalType = terminalType;return this;}

    @NonNull
    @Override
    public String toString(){
        // Prints all seven fields in declaration order, ending with ",}".
        return "FileSecurityCheckParam{" +
            "ip=" + mIp+
            ","+"fileCheckType=" + mFileCheckType+
            ","+"terminalType=" + mTerminalType+
            ","+"fileOperationType=" + mFileOperationType+
            ","+"ruleVersion=" + mRuleVersion+
            ","+"isAllow=" + mIsAllow+
            ","+"isAllowThirdOpen=" + mIsAllowThirdOpen+
            ","+"}";
    }
}
