package com.lanvilio.service.meeting.ylservice.model;

/**
 * A video shown in the meeting: its kinds are the VideoType values.
 */
public abstract class BaseVideoSession {

    /**
     * 视频画面类型
     */
    public enum VideoType {

        REMOTE,     /*  远程视频画面(正常) */
        REMOTE_WAITING, /*  远程视频画面(显示'Waiting...' ) */
        EMPTY,      /* 空画面，不显示 */
        REMOTE_WAITING_HIDE, /* 远程视频画面(不显示'Waiting...' )*/
        LOCAL, /*本地视频画面*/
        SHARE, /*共享画面*/
        SHARE_SELF_PROJECTION,	/*自己共享画面*/
        SHARE_WAITING,
        CURSOR,//光标画面
        WHITEBOARD,//批注画面
        /**
         * INVALID is not declared first, so REMOTE, not INVALID, holds ordinal zero.
         */
        INVALID,
        PREVIEW_LOCAL	/*本地预览画面*/
    }
}
