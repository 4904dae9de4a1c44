/*
 * Defines role codes User = 0, Device = 1 and Administrator = 2 as an int annotation checked at
 * compile time; SubjectInfo stores a subject's roles as a list of the Data wrapper declared here.
 */
package com.lanvilio.aqua.grand_account;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef({
    SubjectRoles.User,
    SubjectRoles.Device,
    SubjectRoles.Administrator,
})
@Retention(RetentionPolicy.SOURCE)
public @interface SubjectRoles {
    @Keep    int User = 0;
    @Keep    int Device = 1;
    @Keep    int Administrator = 2;
    @Keep    final class Data {
        @Keep public final int mData;
        @Keep public Data(int data){
            mData = data;
        }
        @Keep public @NonNull int getData(){
            return mData;
        }
    }
}
