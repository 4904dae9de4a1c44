/*
 * Where projection sharing is performed, with Invalid declared as the first value.
 */
package com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity;

/**
 * 投影共享类型,服务端投影、本地投影、电脑硬件投影
 */
public enum ProjectionShareType {
    Invalid ,
    Server ,
    Local ,
    /**电脑硬件*/
    Hard ,
}
