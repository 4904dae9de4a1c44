/*
 * Mutable permission verdict for one rule: business, session, operation and check-type codes plus
 * the allow and third-party-open flags. It has BusinessPermissionResult's fields plus a session
 * type. PermissionSecurity.getPermissions and getAllPermissions return these in a list.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class PermissionResult
{
    // struct
    @Keep
    private int mBusinessType = -1;   //安全策略配置业务类型，参考定义[BusinessType]
    /**
     * -1 marks the session type as unset.
     */
    @Keep
    private int mSecuritySessionType = -1;   //安全策略配置会话类型
    /**
     * The -1 default equals OperationType.None.
     */
    @Keep
    private int mOperation = -1;   //安全策略配置操作类型，具体参考[OperationType]
    @Keep
    private int mCheckType = -1;   //安全策略配置检测与转发类型
    /**
     * Starts false, so an unset result denies the operation.
     */
    @Keep
    private boolean mIsAllow = false;   //是否允许该操作
    @Keep
    private boolean mIsAllowThirdOpen = false;   //是否允许在第三方打开或者预览

    public PermissionResult() {}
    /**
     * Four int codes come before the two flags, in field order; a swap among them still compiles.
     */
    @Keep
    public PermissionResult(int businessType, int securitySessionType, int operation, int checkType, boolean isAllow, boolean isAllowThirdOpen) {
        this.mBusinessType = businessType;
        this.mSecuritySessionType = securitySessionType;
        this.mOperation = operation;
        this.mCheckType = checkType;
        this.mIsAllow = isAllow;
        this.mIsAllowThirdOpen = isAllowThirdOpen;
    }

    public int getBusinessType(){ return mBusinessType;}
    public int getCheckType(){ return mCheckType;}
    public boolean getIsAllow(){ return mIsAllow;}
    public boolean getIsAllowThirdOpen(){ return mIsAllowThirdOpen;}
    public int getOperation(){ return mOperation;}
    public int getSecuritySessionType(){ return mSecuritySessionType;}
    /**
     * Setters return this for chaining.
     */
    public @NonNull PermissionResult setBusinessType(int businessType){ this.mBusinessType = businessType;return this;}
    public @NonNull PermissionResult setCheckType(int checkType){ this.mCheckType = checkType;return this;}
    public @NonNull PermissionResult setIsAllow(boolean isAllow){ this.mIsAllow = isAllow;return this;}
    public @NonNull PermissionResult setIsAllowThirdOpen(boolean isAllowThirdOpen){ this.mIsAllowThirdOpen = isAllowThirdOpen;return this;}
    public @NonNull PermissionResult setOperation(int operation){ this.mOperation = operation;return this;}
    public @NonNull PermissionResult setSecuritySessionType(int securitySessionType){ this.mSecuritySessionType = securitySessionType;return this;}

    @NonNull
    @Override
    public String toString(){
        // Example output:
        // PermissionResult{businessType=4,securitySessionType=-1,operation=0,checkType=-1,isAllow=true,isAllowThirdOpen=false,}.
        return "PermissionResult{" +
            "businessType=" + mBusinessType+
            ","+"securitySessionType=" + mSecuritySessionType+
            ","+"operation=" + mOperation+
            ","+"checkType=" + mCheckType+
            ","+"isAllow=" + mIsAllow+
            ","+"isAllowThirdOpen=" + mIsAllowThirdOpen+
            ","+"}";
    }
}
