/*
 * Declares the message sub-type codes as int constants on a source-retained annotation, with Data
 * wrapping a single code in an immutable object whose value getData returns.
 */
package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 子类型   1 表情   2 弹幕   -1 未定义
 *
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImMessageSubType {
    int Undefined = -1;
    int Emoji = 1;
    int BarrageText = 2;


    /**
     * Its only field is final and set once by the constructor, so a Data value never changes after
     * creation.
     */
    @Keep
    public static final class Data {
        @Keep
        public final int mData;
        @Keep
        public Data(int data){
            this.mData = data;
        }
         @Keep
         public int getData(){
             return this.mData;
         }
    }
}
