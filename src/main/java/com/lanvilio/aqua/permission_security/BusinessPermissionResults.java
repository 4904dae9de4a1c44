/*
 * Bundle returned by PermissionSecurity.getAllBusinessPermissions: the per-business results plus
 * the server IP, terminal type and rule version they belong to, with chaining setters and a
 * toString for logging.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class BusinessPermissionResults
{
    // struct
    @Keep
    private ArrayList<BusinessPermissionResult> mPermissions = new ArrayList<>();   //各业务的鉴权结果
    @Keep
    private String mIp = "";   //服务器IP
    @Keep
    private int mTerminalType = 0;   //终端类型
    @Keep
    private long mRuleVersion = 0;   //安全规则版本号

    public BusinessPermissionResults() {}
    /**
     * Stores the caller's list by reference without copying it, so later changes to that list also
     * show up through getPermissions.
     */
    @Keep
    public BusinessPermissionResults(@NonNull ArrayList<BusinessPermissionResult> permissions, @NonNull String ip, int terminalType, long ruleVersion) {
        this.mPermissions = permissions;
        this.mIp = ip;
        this.mTerminalType = terminalType;
        this.mRuleVersion = ruleVersion;
    }

    public @NonNull String getIp(){ return mIp;}
    /**
     * Returns the stored list itself; adding or removing elements through it changes this object.
     */
    public @NonNull ArrayList<BusinessPermissionResult> getPermissions(){ return mPermissions;}
    public long getRuleVersion(){ return mRuleVersion;}
    public int getTerminalType(){ return mTerminalType;}
    public @NonNull BusinessPermissionResults setIp(@NonNull String ip){ this.mIp = ip;return this;}
    /**
     * Replaces the list reference; the previously held list is no longer referenced here.
     */
    public @NonNull BusinessPermissionResults setPermissions(@NonNull ArrayList<BusinessPermissionResult> permissions){ this.mPermissions = permissions;return this;}
    public @NonNull BusinessPermissionResults setRuleVersion(long ruleVersion){ this.mRuleVersion = ruleVersion;return this;}
    public @NonNull BusinessPermissionResults setTerminalType(int terminalType){ this.mTerminalType = terminalType;return this;}

    @NonNull
    @Override
    public String toString(){
        // The list prints through ArrayList.toString, which wraps each
        // BusinessPermissionResult.toString in square brackets.
        return "BusinessPermissionResults{" +
            "permissions=" + mPermissions+
            ","+"ip=" + mIp+
            ","+"terminalType=" + mTerminalType+
            ","+"ruleVersion=" + mRuleVersion+
            ","+"}";
    }
}
