/*
 * Lists integer member sort rules, from None at 0 to RoleName at 6, and wraps one rule value in
 * the immutable Data class.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation from class files, while the constants and the Data class
 * remain usable at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface MemberSortRule {
    
    int None = 0;
    
    int Name = 1;
    
    int JoinTime = 2;
    
    int Role = 3;
    
    int Online = 4;
    
    int RoleOnlineName = 5;
    
    int RoleName = 6;
    
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            // Stores any int as given; nothing checks that it is one of the seven listed rules.
            mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
