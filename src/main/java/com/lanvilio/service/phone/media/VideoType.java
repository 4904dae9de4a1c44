/*
 * Kinds of video source a view can show, INVALID meaning none.
 */
package com.lanvilio.service.phone.media;

public enum VideoType {
    REMOTE,//远端
    REMOTE_WAITING,

    LOCAL,//本地
    SHARE,
    SHARE_SELF_PROJECTION,
    SHARE_WAITING,
    CURSOR,
    WHITEBOARD,
    INVALID,//无
    ;
}
