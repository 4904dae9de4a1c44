/*
 * Names seventeen int categories of service package and marks ints that should hold one of them.
 * Data wraps a single such value in an immutable final field.
 */
package com.lanvilio.aqua.common_info;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ServicePackageCategory {
    /**
     * Values run from 0 to 16 with no gaps. Because retention is SOURCE, the range is unchecked at
     * runtime.
     */
    int CloudRegService = 0;
    int HardwareConfPort = 1;
    int SoftwareConfPort = 2;
    int VirtualConf = 3;
    int Webinar = 4;
    int ThirdPartyTerminal = 5;
    int Pstn = 6;
    int CloudStorage = 7;
    int Rtmp = 8;
    int Teams = 9;
    int WeChat = 10;
    int TerminalManage = 11;
    int Host = 12;
    int ConfRoomDevice = 13;
    int ConfPort = 14;
    int HardwareHost = 15;
    int WebcastPort = 16;
    @Keep
    final class Data {
        @Keep
        public @ServicePackageCategory
        final int mData;

        @Keep
        public Data(@ServicePackageCategory int data) {
            mData = data;
        }

        @Keep
        @ServicePackageCategory
        public int getData() {
            return mData;
        }
    }
}
