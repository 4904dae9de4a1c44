/*
 * Mutable per-business permission verdict: the business, operation and check-type codes a rule
 * covers, and whether the action and opening in a third-party app are allowed.
 * BusinessPermissionResults collects these in a list. By default all three codes are -1 and both
 * flags are false.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class BusinessPermissionResult
{
    // struct
    @Keep
    private int mBusinessType = -1;   //安全策略配置业务类型，参考定义[BusinessType]
    /**
     * The -1 default equals OperationType.None.
     */
    @Keep
    private int mOperation = -1;   //安全策略配置操作类型，参考定义[OperationType]
    /**
     * Like the two codes above, -1 marks this code as unset.
     */
    @Keep
    private int mCheckType = -1;   //安全策略配置检测与转发类型
    /**
     * False by default, so a default-constructed result denies the operation.
     */
    @Keep
    private boolean mIsAllow = false;   //是否允许该操作
    @Keep
    private boolean mIsAllowThirdOpen = false;   //是否允许在第三方打开或者预览

    public BusinessPermissionResult() {}
    /**
     * Parameters follow field order; the three int codes sit side by side, so mixing them up
     * compiles without any error.
     */
    @Keep
    public BusinessPermissionResult(int businessType, int operation, int checkType, boolean isAllow, boolean isAllowThirdOpen) {
        this.mBusinessType = businessType;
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
    /**
     * Setters return this for chaining.
     */
    public @NonNull BusinessPermissionResult setBusinessType(int businessType){ this.mBusinessType = businessType;return this;}
    public @NonNull BusinessPermissionResult setCheckType(int checkType){ this.mCheckType = checkType;return this;}
    public @NonNull BusinessPermissionResult setIsAllow(boolean isAllow){ this.mIsAllow = isAllow;return this;}
    public @NonNull BusinessPermissionResult setIsAllowThirdOpen(boolean isAllowThirdOpen){ this.mIsAllowThirdOpen = isAllowThirdOpen;return this;}
    public @NonNull BusinessPermissionResult setOperation(int operation){ this.mOperation = operation;return this;}

    @NonNull
    @Override
    public String toString(){
        // Example output:
        // BusinessPermissionResult{businessType=0,operation=2,checkType=-1,isAllow=true,isAllowThirdOpen=false,}.
        return "BusinessPermissionResult{" +
            "businessType=" + mBusinessType+
            ","+"operation=" + mOperation+
            ","+"checkType=" + mCheckType+
            ","+"isAllow=" + mIsAllow+
            ","+"isAllowThirdOpen=" + mIsAllowThirdOpen+
            ","+"}";
    }
}
