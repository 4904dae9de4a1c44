/*
 * Mutable query for permission checks: one operation code and a list of security check types.
 */
package com.lanvilio.aqua.permission_security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class PermissionCheckParam
{
    // struct
    @Keep
    private int mOperation = -1;   //操作类型，具体参考[OperationType]
    /**
     * Holds boxed SecurityCheckType.Data elements because a list cannot hold primitive ints; it
     * starts empty, never null.
     */
    @Keep
    private ArrayList<SecurityCheckType.Data> mTypes = new ArrayList<>();   //检查与转发类型列表

    public PermissionCheckParam() {}
    /**
     * Stores the given list by reference, not a copy.
     */
    @Keep
    public PermissionCheckParam(int operation, @NonNull ArrayList<SecurityCheckType.Data> types) {
        this.mOperation = operation;
        this.mTypes = types;
    }

    public int getOperation(){ return mOperation;}
    public @NonNull ArrayList<SecurityCheckType.Data> getTypes(){ return mTypes;}
    public @NonNull PermissionCheckParam setOperation(int operation){ this.mOperation = operation;return this;}
    public @NonNull PermissionCheckParam setTypes(@NonNull ArrayList<SecurityCheckType.Data> types){ this.mTypes = types;return this;}

    @NonNull
    @Override
    public String toString(){
        // The types list prints through ArrayList.toString, which calls each element's toString.
        return "PermissionCheckParam{" +
            "operation=" + mOperation+
            ","+"types=" + mTypes+
            ","+"}";
    }
}
