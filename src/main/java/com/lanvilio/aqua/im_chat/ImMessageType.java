package com.lanvilio.aqua.im_chat;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文本
 * Text = 1,
 * <p>
 * 语音
 * Voice = 2,
 * <p>
 * 图片
 * Image = 3,
 * <p>
 * 卡片
 * Card = 4,
 * <p>
 * 文件
 * File = 5,
 * <p>
 * 富文本
 * RichText = 6,
 * <p>
 * 表情
 * Emoticon = 7,
 * <p>
 * 聊天记录
 * ChatRecord = 8,
 * <p>
 * 视频
 * Video = 9,
 * <p>
 * 创建讨论组
 * SessionCreate = 100,
 * <p>
 * 修改讨论组名称
 * SessionNameEdit = 101,
 * <p>
 * 修改讨论组公告
 * SessionNoticeEdit = 102,
 * <p>
 * 申请加入讨论组
 * SessionApply = 103,
 * <p>
 * 邀请加入讨论组
 * SessionInvite = 104,
 * <p>
 * 退出讨论组
 * SessionQuit = 105,
 * <p>
 * 移出讨论组
 * SessionRemove = 106,
 * <p>
 * 加入讨论组
 * SessionJoin = 107,
 * <p>
 * 解散讨论组
 * SessionDissolve = 108,
 * <p>
 * 远程协控
 * RemoteDesktop = 109,
 * <p>
 * 转让讨论组创建者
 * SessionChangeOwner = 110,
 * <p>
 * 设置为管理员
 * SessionAccreditAdmin = 111,
 * <p>
 * 取消管理员
 * SessionCancelAdmin = 112,
 * <p>
 * 编辑讨论组头像
 * SessionAvatarEdit = 113,
 * <p>
 * 讨论组成员邀请开关
 * SessionConfigIsEnableInviteMember = 114,
 * <p>
 * 群聊开启或关闭入群审核
 * SessionConfigChangeEntryCheck = 115,
 * <p>
 * 群聊开启或关闭普通成员发言
 * SessionConfigChangeSpeakPermission = 116,
 * <p>
 * 群聊历史记录查看限制
 * SessionConfigChangeShowHistory = 117,
 * <p>
 * 群聊拒绝某人的入群申请
 * SessionRefuseApply = 118,
 * <p>
 * 聊文件大小超限制
 * SessionFileBeOversize = 119,
 * <p>
 * 群信息修改事件(通用)
 * SessionModifyInfo = 120,
 * <p>
 * 公开群的消息
 * SessionPublic = 121,
 * <p>
 * 机器人提醒坐席回单
 * RemindReceptionistReply = 122,
 * <p>
 * 机器人提醒坐席即将过期
 * RemindReceptionistEnd = 123,
 * <p>
 * 机器人提醒用户即将过期
 * RemindVisitorSoonEnd = 124,
 * <p>
 * 服务号 下载/升级 消息类型
 * ServiceAccountNotifyUpgrade = 125,
 * <p>
 * 群聊应用修改
 * SessionCommonAppModify = 126,
 * <p>
 * 未定义类型
 * Undefined = -1,
 * <p>
 * IM 权限被关闭
 * ImPermissionOff = 1000,
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface ImMessageType {
    /**
     * SOURCE retention drops the annotation after compiling, so fields and callers hold plain
     * ints. -1 is the default type in ImMessage and ImMessageItem. The values fall into 1–9,
     * 100–126 and 1000, with gaps between them, so code testing ranges must allow for the gaps.
     */
    int Undefined = -1;
    int Text = 1;
    int Voice = 2;
    int Image = 3;
    int Card = 4;
    int File = 5;
    int RichText = 6;
    int Emoticon = 7;
    int ChatRecord = 8;

    int Video = 9;
    int SessionCreate = 100;
    int SessionNameEdit = 101;
    int SessionNoticeEdit = 102;
    int SessionApply = 103;
    int SessionInvite = 104;
    int SessionQuit = 105;
    int SessionRemove = 106;
    int SessionJoin = 107;
    int SessionDissolve = 108;
    int RemoteDesktop = 109;
    int SessionChangeOwner = 110;
    int SessionAccreditAdmin = 111;
    int SessionCancelAdmin = 112;
    int SessionAvatarEdit = 113;
    int SessionConfigIsEnableInviteMember = 114;
    int SessionConfigChangeEntryCheck = 115;
    int SessionConfigChangeSpeakPermission = 116;
    int SessionConfigChangeShowHistory = 117;
    int SessionRefuseApply = 118;
    int SessionFileBeOversize = 119;
    int SessionModifyInfo = 120;
    int SessionPublic = 121;
    int RemindReceptionistReply = 122;
    int RemindReceptionistEnd = 123;
    int RemindVisitorSoonEnd = 124;
    int ServiceAccountNotifyUpgrade = 125;
    int SessionCommonAppModify = 126;

    /**
     * Stands far outside the other ranges. Keep it separate from any range check over 100–126.
     */
    int ImPermissionOff = 1000;


    /**
     * Boxes one int with no check, so unlisted values, including future ones, pass through
     * unchanged.
     */
    @Keep
    public static final class Data {
        @Keep
        public final int mData;

        @Keep
        public Data(int data) {
            this.mData = data;
        }

        @Keep
        public int getData() {
            return this.mData;
        }
    }
}
