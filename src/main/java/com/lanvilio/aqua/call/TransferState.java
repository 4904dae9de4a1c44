/*
 * Lists the handover states, from 0 (unknown) to 4 (failed), as source-retained int constants.
 * Data wraps one state in an immutable holder and accepts any int, including values outside that
 * range.
 */
package com.lanvilio.aqua.call;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 移交状态
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface TransferState {
    /*未知*/
    final int Unknow = 0;
    /*移交中*/
    final int Transfering = 1;
    /*被移交中*/
    final int BeTransfering = 2;
    /*移交完成*/
    final int Succeed = 3;
    /*移交失败*/
    final int Failed = 4;

    @Keep
    public final static class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return mData;
        }
    }
}
