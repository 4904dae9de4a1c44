/*
 * Builds a meeting plan by handing every setting straight to a native object. create() asks native
 * code for an instance, and each setter or add method returns a SchedulePlanInfo, so calls can be
 * chained, as in create().setSubject(s).setStartDate(d). The only concrete subclass here,
 * CppProxy, stores nothing but a nonzero native handle and a released flag, so all plan settings
 * live on the native side and none can be read back from Java. Each override passes the handle and
 * its arguments unchanged to a matching private native method and returns whatever object that
 * method gives back. The handle is released at most once, either by an explicit
 * _djinni_private_destroy call or when finalize runs.
 */
package com.vc.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 会议计划信息
 */
public abstract class SchedulePlanInfo {
    /**
     * 创建会议计划信息
     * @return 会议计划信息对象
     */
    public static SchedulePlanInfo create() {
        // Delegates to CppProxy's static native create(). The class is abstract and every instance
        // method is abstract, so this is how callers obtain a plan object, and the Java side adds
        // no checks of its own on the result.
        return CppProxy.create();
    }

    /**
     * 设置添加会议主题
     * @param subject 会议主题
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setSubject(String subject);
    /**
     * 设置添加会议备注
     * @param remark 会议备注
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRemark(String remark);

    /**
     * 设置时区
     * @param zoneId 创建会议人所在时区ID
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setZoneId(String zoneId);
    /**
     * 设置会议模板归属：个人或者官方
     * @param profile 会议模板归属
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setProfile(ScheduleItemProfile profile);

    /**
     * 新增添加日程参会人
     * @param name 人员名字
     * @param memberType 人员类型
     * @param memberRole 人员角色
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo addParticipant(String name, ScheduleMemberType memberType, ScheduleMemberRole memberRole);
    /**
     * 新增添加日程参会会场
     * @param roomNumber 会场号码
     * @param osType 终端类型
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo addRoom(String roomNumber, ScheduleRoomType osType);
    /**
     * 新增会议口译员
     * @param aliasName 口译员标识
     * @param type 口译员类型
     * @param lang 口译语言
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo addInterpreter(String aliasName, ScheduleInterpreterType type, ScheduleInterpreterLanguage lang);

    /**
     * 设置开始日期
     * @param startDate 开始日期
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setStartDate(String startDate);
    /**
     * 设置开始时间
     * @param startTime 开始时间
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setStartTime(String startTime);
    /**
     * 设置会议时长(小时)
     * @param hours 小时
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setDurationHour(int hours);
    /**
     * 设置会议时长(分钟)
     * @param minutes 分钟
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setDurationMinute(int minutes);
    /**
     * 设置投放 rtmp 直播观看密码
     * @param pwd 密码
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRtmpWatchPwd(String pwd);
    /**
     * 设置直播观看限制方式
     * @param limitType 直播方式
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRtmpWatchLimitType(ScheduleRtmpWatchLimitType limitType);
    /**
     * 设置直播 logo 文件名
     * @param fileName 直播 logo 文件名
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRtmpLogoFileName(String fileName);
    /**
     * 设置会议密码
     * @param pwd 会议密码
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setConferencePassword(String pwd);
    /**
     * 设置会议周期循环类型
     * @param type 会议周期循环类型
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRecurrenceType(ScheduleRecurrenceType type);
    /**
     * 设置周几会议的信息
     * @param day 星期几
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo addDayOfWeek(int day);
    /**
     * 设置会议周期重复间隔
     * @param interval 间隔
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setInterval(int interval);
    /**
     * 设置会议结束日期
     * @param endDate 会议结束日期
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRangeEndDate(String endDate);

    /**
     * 设置是否自动录制
     * @param enable 是否自动录制
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableAutoRecord(boolean enable);
    /**
     * 设置是否启动实时字幕
     * @param enable 是否启动实时字幕
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableRealtimeSubtitle(boolean enable);
    /**
     * 设置控制是否开启会议口译
     * @param enable 是否开启会议口译
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableInterpretation(boolean enable);
    /**
     * 设置是否开启观众设备通过限制
     * @param enable 是否开启观众设备通过限制
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableAudienceDeviceLimit(boolean enable);
    /**
     * 设置是否开启AI智能纪要
     * @param enable 是否开启AI智能纪要
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableIntelligentSummary(boolean enable);
    /**
     * 设置是否允许在主持人之前入会
     * @param enable 是否允许在主持人之前入会
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableJoinForwardModerator(boolean enable);
    /**
     * 设置入会后是否静音
     * @param enable 入会后是否静音
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableJoinAutoMute(boolean enable);
    /**
     * 设置观众是否可查看聊天历史
     * @param enable 观众是否可查看聊天历史
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableAudienceViewChatHistory(boolean enable);

    /**
     * 设置共享水印
     * @param enable 是否开启共享水印
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setScreenShareWatermark(boolean enable);
    /**
     * 是否仅登录用户可入会
     * @param enable 是否仅登录用户可入会
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setOnlyLoginUserJoin(boolean enable);
    /**
     * 设置是否允许与会人自由发言
     * @param speakMode 是否允许与会人自由发言
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setSpeakMode(ScheduleSpeakMode speakMode);
    /**
     * 设置是否开启等候室模式
     * @param enable 是否开启等候室模式
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableWaitingRoom(boolean enable);
    /**
     * 设置进入等候室类型
     * @param mode 进入等候室类型
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setWaitingRoomMode(ScheduleWaitingRoomMode mode);
    /**
     * 设置开启提问答疑
     * @param enable 是否开启提问答疑
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableQuestionAnswer(boolean enable);
    /**
     * 设置开启排练模式
     * @param enable 是否开启排练模式
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnablePracticeSession(boolean enable);
    /**
     * 设置是否随机会议号
     * @param enable 是否随机会议号
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setRandomConferenceNo(boolean enable);
    /**
     * 设置开启观众注册
     * @param enable 是否开启观众注册
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setEnableAudienceRegister(boolean enable);
    /**
     * 设置是否自动发送邮件
     * @param enable 是否自动发送邮件
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setAutoSendMail(boolean enable);
    /**
     * 设置投放扩展信息
     * @param type 投放扩展信息
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo setExtensionType(ScheduleExtensionType type);
    /**
     * 添加安排入会会场编号
     * @param confNo 安排入会会场编号
     * @return 会议计划信息对象
     */
    public abstract SchedulePlanInfo addRoomId(String confNo);

    /**
     * Binds one Java object to one native object. It is a static nested class, so it holds no
     * reference to an enclosing instance, and it is final, so it cannot be subclassed further.
     */
    public final static class CppProxy extends SchedulePlanInfo
    {
        /**
         * Opaque handle of the native object, passed as the first argument to every native call.
         * Because it is final, it stays the same for the object's whole lifetime, including after
         * release.
         */
        private final long nativeRef;
        /**
         * Release guard: it starts false and turns true on the first destroy, whichever path
         * (explicit call or finalize) gets there first.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private and no Java line in this class calls it, so instances are
         * built from native code. The check below runs before any field is set.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle would make every later native call refer to no object, so construction
            // fails at once with a RuntimeException and no proxy is produced.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Frees the native object behind the handle. It is private and called only from
         * _djinni_private_destroy, so the once-only guard always applies to it.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * Explicit release of the native object for owners that do not want to wait for garbage
         * collection. After the first call, later calls do nothing.
         */
        public void _djinni_private_destroy()
        {
            // getAndSet is atomic, so when two threads race, or an explicit call races finalize,
            // exactly one caller sees false and frees the object. For example, the first call gets
            // false, sets the flag and calls nativeDestroy; the second call gets true and returns
            // without acting.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Garbage-collection path: if the owner never called _djinni_private_destroy, the native
         * object is still freed when the collector finalizes this proxy.
         */
        public void finalize() throws Throwable
        {
            _djinni_private_destroy();
            // Runs the inherited finalize only after the native release, so the superclass cleanup
            // comes last.
            super.finalize();
        }

        /**
         * Static factory implemented in native code. Being static, it needs no handle, and
         * SchedulePlanInfo.create() returns its result unchanged.
         */
        public static native SchedulePlanInfo create();

        @Override
        public SchedulePlanInfo setSubject(String subject)
        {
            // Pattern shared by every override below: pass this.nativeRef and the arguments
            // unchanged, with no validation or copying in Java, and return the object the native
            // call yields. A null subject therefore reaches native code as null.
            return native_setSubject(this.nativeRef, subject);
        }
        /**
         * Takes the handle as an explicit argument instead of reading the field, so the native
         * side finds its object from the first parameter of each call.
         */
        private native SchedulePlanInfo native_setSubject(long _nativeRef, String subject);

        @Override
        public SchedulePlanInfo setRemark(String remark)
        {
            // The remark string is not kept on the Java object. Once this call returns, only the
            // native side holds it.
            return native_setRemark(this.nativeRef, remark);
        }
        private native SchedulePlanInfo native_setRemark(long _nativeRef, String remark);

        @Override
        public SchedulePlanInfo setZoneId(String zoneId)
        {
            // The zone ID is sent as a plain string. Java neither parses it nor checks it against
            // any list of zones, so an unknown ID is not rejected here.
            return native_setZoneId(this.nativeRef, zoneId);
        }
        private native SchedulePlanInfo native_setZoneId(long _nativeRef, String zoneId);

        @Override
        public SchedulePlanInfo setProfile(ScheduleItemProfile profile)
        {
            // The enum value crosses to native code as a Java enum object. A null profile is not
            // caught on the Java side.
            return native_setProfile(this.nativeRef, profile);
        }
        private native SchedulePlanInfo native_setProfile(long _nativeRef, ScheduleItemProfile profile);

        @Override
        public SchedulePlanInfo addParticipant(String name, ScheduleMemberType memberType, ScheduleMemberRole memberRole)
        {
            // The three arguments travel in declaration order, one participant per call. Java
            // keeps no list, so participants added here cannot be listed or removed through this
            // class.
            return native_addParticipant(this.nativeRef, name, memberType, memberRole);
        }
        private native SchedulePlanInfo native_addParticipant(long _nativeRef, String name, ScheduleMemberType memberType, ScheduleMemberRole memberRole);

        @Override
        public SchedulePlanInfo addRoom(String roomNumber, ScheduleRoomType osType)
        {
            // One room per call, made up of its number string and a ScheduleRoomType value. As
            // with participants, nothing is recorded on the Java side.
            return native_addRoom(this.nativeRef, roomNumber, osType);
        }
        private native SchedulePlanInfo native_addRoom(long _nativeRef, String roomNumber, ScheduleRoomType osType);

        @Override
        public SchedulePlanInfo addInterpreter(String acsUid, ScheduleInterpreterType type, ScheduleInterpreterLanguage lang)
        {
            // The parameter is named acsUid here and aliasName in the abstract declaration. Java
            // binds arguments by position, so the caller's value arrives unchanged whichever name
            // is used.
            return native_addInterpreter(this.nativeRef, acsUid, type, lang);
        }
        private native SchedulePlanInfo native_addInterpreter(long _nativeRef, String acsUid, ScheduleInterpreterType type, ScheduleInterpreterLanguage lang);

        @Override
        public SchedulePlanInfo setStartDate(String startDate)
        {
            // The date and time are sent as two separate strings through two calls. Java does not
            // parse either, so a malformed value is not rejected here.
            return native_setStartDate(this.nativeRef, startDate);
        }
        private native SchedulePlanInfo native_setStartDate(long _nativeRef, String startDate);

        @Override
        public SchedulePlanInfo setStartTime(String startTime)
        {
            // Sent separately from setStartDate. Any combining of the date and time strings is
            // left to the native side.
            return native_setStartTime(this.nativeRef, startTime);
        }
        private native SchedulePlanInfo native_setStartTime(long _nativeRef, String startTime);

        @Override
        public SchedulePlanInfo setDurationHour(int hours)
        {
            // Hours and minutes are sent in separate calls. For a meeting of 1 hour 30 minutes, a
            // caller would chain setDurationHour(1).setDurationMinute(30). Negative or very large
            // values pass through unchecked.
            return native_setDurationHour(this.nativeRef, hours);
        }
        private native SchedulePlanInfo native_setDurationHour(long _nativeRef, int hours);

        @Override
        public SchedulePlanInfo setDurationMinute(int minutes)
        {
            // The minutes value is forwarded as is. A value such as 90 is not split into hours on
            // the Java side.
            return native_setDurationMinute(this.nativeRef, minutes);
        }
        private native SchedulePlanInfo native_setDurationMinute(long _nativeRef, int minutes);

        @Override
        public SchedulePlanInfo setRtmpWatchPwd(String pwd)
        {
            // The RTMP watch password goes to native code verbatim. This proxy keeps no copy of
            // it.
            return native_setRtmpWatchPwd(this.nativeRef, pwd);
        }
        private native SchedulePlanInfo native_setRtmpWatchPwd(long _nativeRef, String pwd);

        @Override
        public SchedulePlanInfo setRtmpWatchLimitType(ScheduleRtmpWatchLimitType limitType)
        {
            // The limit type is chosen independently of setRtmpWatchPwd. Java does not tie the
            // password call to any particular limit type.
            return native_setRtmpWatchLimitType(this.nativeRef, limitType);
        }
        private native SchedulePlanInfo native_setRtmpWatchLimitType(long _nativeRef, ScheduleRtmpWatchLimitType limitType);

        @Override
        public SchedulePlanInfo setRtmpLogoFileName(String fileName)
        {
            // Only a file name string is passed. No file is opened or checked for existence in
            // Java.
            return native_setRtmpLogoFileName(this.nativeRef, fileName);
        }
        private native SchedulePlanInfo native_setRtmpLogoFileName(long _nativeRef, String fileName);

        @Override
        public SchedulePlanInfo setConferencePassword(String pwd)
        {
            // The meeting password is forwarded unchanged, including an empty or null string, and
            // is not retained by this proxy.
            return native_setConferencePassword(this.nativeRef, pwd);
        }
        private native SchedulePlanInfo native_setConferencePassword(long _nativeRef, String pwd);

        @Override
        public SchedulePlanInfo setRecurrenceType(ScheduleRecurrenceType type)
        {
            // The recurrence type is set separately from addDayOfWeek, setInterval and
            // setRangeEndDate. Java enforces no order between these calls and no combination of
            // them.
            return native_setRecurrenceType(this.nativeRef, type);
        }
        private native SchedulePlanInfo native_setRecurrenceType(long _nativeRef, ScheduleRecurrenceType type);

        @Override
        public SchedulePlanInfo addDayOfWeek(int day)
        {
            // Each call forwards a single int with no range check, so a caller wanting several
            // weekdays calls this once per day. Which numbering of weekdays is accepted is not
            // decided in Java.
            return native_addDayOfWeek(this.nativeRef, day);
        }
        private native SchedulePlanInfo native_addDayOfWeek(long _nativeRef, int day);

        @Override
        public SchedulePlanInfo setInterval(int interval)
        {
            // The interval is forwarded as given. Zero or negative values are not filtered out
            // here.
            return native_setInterval(this.nativeRef, interval);
        }
        private native SchedulePlanInfo native_setInterval(long _nativeRef, int interval);

        @Override
        public SchedulePlanInfo setRangeEndDate(String endDate)
        {
            // The end date is a string like the start date and gets no comparison against it in
            // Java.
            return native_setRangeEndDate(this.nativeRef, endDate);
        }
        private native SchedulePlanInfo native_setRangeEndDate(long _nativeRef, String endDate);

        @Override
        public SchedulePlanInfo setEnableAutoRecord(boolean enable)
        {
            // This feature flag, and those that follow, each cross as one primitive boolean.
            // Unlike the String and enum setters, they cannot carry null.
            return native_setEnableAutoRecord(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableAutoRecord(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableRealtimeSubtitle(boolean enable)
        {
            return native_setEnableRealtimeSubtitle(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableRealtimeSubtitle(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableInterpretation(boolean enable)
        {
            // This call only switches interpretation on or off. The interpreters themselves are
            // supplied through addInterpreter, in whatever order the caller chooses.
            return native_setEnableInterpretation(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableInterpretation(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableAudienceDeviceLimit(boolean enable)
        {
            return native_setEnableAudienceDeviceLimit(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableAudienceDeviceLimit(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableIntelligentSummary(boolean enable)
        {
            return native_setEnableIntelligentSummary(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableIntelligentSummary(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableJoinForwardModerator(boolean enable)
        {
            return native_setEnableJoinForwardModerator(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableJoinForwardModerator(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableJoinAutoMute(boolean enable)
        {
            return native_setEnableJoinAutoMute(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableJoinAutoMute(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableAudienceViewChatHistory(boolean enable)
        {
            return native_setEnableAudienceViewChatHistory(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableAudienceViewChatHistory(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setScreenShareWatermark(boolean enable)
        {
            return native_setScreenShareWatermark(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setScreenShareWatermark(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setOnlyLoginUserJoin(boolean enable)
        {
            return native_setOnlyLoginUserJoin(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setOnlyLoginUserJoin(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setSpeakMode(ScheduleSpeakMode speakMode)
        {
            // The speak mode is an enum value rather than a boolean, despite the yes/no wording of
            // its description. It is forwarded unchanged.
            return native_setSpeakMode(this.nativeRef, speakMode);
        }
        private native SchedulePlanInfo native_setSpeakMode(long _nativeRef, ScheduleSpeakMode speakMode);

        @Override
        public SchedulePlanInfo setEnableWaitingRoom(boolean enable)
        {
            // Enabling the waiting room and choosing its mode are two independent calls. Java does
            // not require setEnableWaitingRoom before setWaitingRoomMode.
            return native_setEnableWaitingRoom(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableWaitingRoom(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setWaitingRoomMode(ScheduleWaitingRoomMode waitingRoomMode)
        {
            // The parameter is named waitingRoomMode here and mode in the abstract declaration.
            // The value is passed by position, so callers are unaffected.
            return native_setWaitingRoomMode(this.nativeRef, waitingRoomMode);
        }
        private native SchedulePlanInfo native_setWaitingRoomMode(long _nativeRef, ScheduleWaitingRoomMode waitingRoomMode);

        @Override
        public SchedulePlanInfo setEnableQuestionAnswer(boolean enable)
        {
            return native_setEnableQuestionAnswer(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableQuestionAnswer(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnablePracticeSession(boolean enable)
        {
            return native_setEnablePracticeSession(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnablePracticeSession(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setRandomConferenceNo(boolean enable)
        {
            // The flag is forwarded as given. Whether a random number overrides any room given
            // through addRoomId is not decided in Java.
            return native_setRandomConferenceNo(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setRandomConferenceNo(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setEnableAudienceRegister(boolean enable)
        {
            return native_setEnableAudienceRegister(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setEnableAudienceRegister(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setAutoSendMail(boolean enable)
        {
            // Only the mail flag is sent. No mail is sent from Java code here.
            return native_setAutoSendMail(this.nativeRef, enable);
        }
        private native SchedulePlanInfo native_setAutoSendMail(long _nativeRef, boolean enable);

        @Override
        public SchedulePlanInfo setExtensionType(ScheduleExtensionType type)
        {
            // The extension type enum is forwarded unchanged. A null value is not caught here.
            return native_setExtensionType(this.nativeRef, type);
        }
        private native SchedulePlanInfo native_setExtensionType(long _nativeRef, ScheduleExtensionType type);

        @Override
        public SchedulePlanInfo addRoomId(String confNo)
        {
            // Adds one conference number per call, like addRoom. The confNo string is passed
            // unchanged and not deduplicated in Java.
            return native_addRoomId(this.nativeRef, confNo);
        }
        /**
         * The last native binding. It follows the same handle-first signature as every other
         * native method in this class.
         */
        private native SchedulePlanInfo native_addRoomId(long _nativeRef, String confNo);

    }
}
