/*
 * Gives the numeric kinds of chat participants, such as staff, robots, meeting contacts and
 * managers, for lint to check through @IntDef. The values are not sequential and are not listed in
 * numeric order, so they cannot serve as array indexes or as a range.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@IntDef(value = {
    ChatterType.None,
    ChatterType.Staff,
    ChatterType.ApplicationRobot,
    ChatterType.ServiceAccountRobot,
    ChatterType.MeetingContact,
    ChatterType.WebHookRobot,
    ChatterType.Manager
})
@Retention(RetentionPolicy.SOURCE)
public @interface ChatterType {
    int None = -1;
    int Staff = 2;
    /**
     * 应用机器人
     */
    int ApplicationRobot = 20;
    /**
     * 服务号机器人（公众号）
     */
    int ServiceAccountRobot = 18;
    /**
     * 会议联系人
     */
    int MeetingContact = 0x3E9;
    /**
     * webhook机器人
     */
    int WebHookRobot = 27;
    /**
     * 管理员
     */
    int Manager = 11;

    // Data holds one of these ints in a final field, and its constructor accepts any int.
    @Keep
    final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int val) {
            mData = val;
        }
        @Keep
        public int getData() { return mData;}
    }
}
