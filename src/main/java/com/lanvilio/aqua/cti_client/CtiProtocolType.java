/*
 * Source-only annotation whose two int constants, 0 and 1, name the CTI protocol a device
 * supports, with RemoteEndpointInfo defaulting to 1; Data wraps one such value in an immutable
 * object.
 */
package com.lanvilio.aqua.cti_client;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CtiProtocol 类型<br>
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface CtiProtocolType {

    /**
     *E-space协议
     */
    int CtiESpace = 0;

    /**
     * Cti电脑支持电话业务
     */
    int CtiComputerSupportedTelephonyApplications = 1;

    /**
     * CtiProtocolType.Data 对象
     */
    @Keep
    final class Data {
        @Keep
        public Data(@CtiProtocolType int data) {
            // Stores the int as given; the annotation only documents the allowed values and
            // nothing checks the range.
            mData = data;
        }

        @CtiProtocolType
        @Keep
        final public int mData;

        @CtiProtocolType
        @Keep
        public int getData() {
            return mData;
        }
    }

}
