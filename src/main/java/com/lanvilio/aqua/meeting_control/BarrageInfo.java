/*
 * Bundles every setting of one barrage message as a mutable value object: who receives it, which
 * users it targets, where and how it is shown, its text and its colours. The integer code fields
 * start at the Invalid value 0 of Position, BarrageType and ContentType, the timing and size
 * fields start at 0, and the strings start empty. Each setter stores its argument and returns
 * this, so a caller can build one with chained calls, and MeetingControl.getBarrage returns one
 * inside a Response.
 */
package com.lanvilio.aqua.meeting_control;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BarrageInfo {

    /**
     * 接收方
     */
    @Keep
    private BarrageReceiver mReceiver = new BarrageReceiver();

    /**
     * 指定人员数组
     */
    @Keep
    private ArrayList<DesignatedUser> mDesignatedUsers = new ArrayList<DesignatedUser>();

    /**
     * 出现位置
     */
    @Keep
    private int mPosition = Position.Invalid;

    /**
     * 弹幕类型
     */
    @Keep
    private int mType = BarrageType.Invalid;

    /**
     * 内容类型
     */
    @Keep
    private int mContentType = ContentType.Invalid;

    /**
     * 内容
     */
    @Keep
    private String mContent = "";

    /**
     * 滚动方向
     */
    @Keep
    private int mRollDirection = 0;

    /**
     * 显示时长（滚动+静态）
     */
    @Keep
    private int mDuration = 0;

    /**
     * 滚动播放次数
     */
    @Keep
    private int mRepeatCount = 0;

    /**
     * 滚动播放间隔
     */
    @Keep
    private int mRepeatInterval = 0;

    /**
     * 字体大小
     */
    @Keep
    private int mFontSize = 0;

    /**
     * 字体颜色
     */
    @Keep
    private String mFontColor = "";

    /**
     * 字体背景色
     */
    @Keep
    private String mBackgroundColor = "";

    /**
     * default constructor
     */
    public BarrageInfo() {};

    /**
     * Takes the thirteen fields in declaration order and stores each as passed. The list and
     * receiver are kept by reference, and no value is range-checked, so any int is accepted for
     * position, type or content type.
     */
    @Keep
    public BarrageInfo(BarrageReceiver receiver, ArrayList<DesignatedUser> designatedUsers, int position, int type, int contentType, String content, int rollDirection, int duration, int repeatCount, int repeatInterval, int fontSize, String fontColor, String backgroundColor) {
        mReceiver = receiver;
        mDesignatedUsers = designatedUsers;
        mPosition = position;
        mType = type;
        mContentType = contentType;
        mContent = content;
        mRollDirection = rollDirection;
        mDuration = duration;
        mRepeatCount = repeatCount;
        mRepeatInterval = repeatInterval;
        mFontSize = fontSize;
        mFontColor = fontColor;
        mBackgroundColor = backgroundColor;
    }

    /**
     * 获取字体背景色
     *
     * @return
     */
    public String getBackgroundColor() {
        // Colours are plain strings, stored and returned without parsing.
        return mBackgroundColor;
    }

    /**
     * 获取内容
     *
     * @return
     */
    public String getContent() {
        // Starts as an empty string, but the constructor or setContent can replace it with any
        // string, null included.
        return mContent;
    }

    /**
     * 获取内容类型
     *
     * @return
     */
    public int getContentType() {
        return mContentType;
    }

    /**
     * 获取指定人员数组
     *
     * @return
     */
    public ArrayList<DesignatedUser> getDesignatedUsers() {
        // Returns the live list, not a copy, so adding or removing users through it changes this
        // barrage.
        return mDesignatedUsers;
    }

    /**
     * 获取显示时长（滚动+静态）
     *
     * @return
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * 获取字体颜色
     *
     * @return
     */
    public String getFontColor() {
        return mFontColor;
    }

    /**
     * 获取字体大小
     *
     * @return
     */
    public int getFontSize() {
        return mFontSize;
    }

    /**
     * 获取出现位置
     *
     * @return
     */
    public int getPosition() {
        // Compare against the Position constants; the field starts at Position.Invalid (0), and
        // nothing here keeps it inside 0 to 3.
        return mPosition;
    }

    /**
     * 获取接收方
     *
     * @return
     */
    public BarrageReceiver getReceiver() {
        // Returns the held BarrageReceiver, whose flags can then be set in place, e.g.
        // getReceiver().setHost(true).
        return mReceiver;
    }

    /**
     * 获取滚动播放次数
     *
     * @return
     */
    public int getRepeatCount() {
        return mRepeatCount;
    }

    /**
     * 获取滚动播放间隔
     *
     * @return
     */
    public int getRepeatInterval() {
        return mRepeatInterval;
    }

    /**
     * 获取滚动方向
     *
     * @return
     */
    public int getRollDirection() {
        return mRollDirection;
    }

    /**
     * 获取弹幕类型
     *
     * @return
     */
    public int getType() {
        return mType;
    }

    /**
     * 设置字体背景色
     *
     * @param backgroundColor
     * @return
     */
    public BarrageInfo setBackgroundColor(String backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        return this;
    }

    /**
     * 设置内容
     *
     * @param content
     * @return
     */
    public BarrageInfo setContent(String content) {
        this.mContent = content;
        return this;
    }

    /**
     * 设置内容类型
     *
     * @param contentType
     * @return
     */
    public BarrageInfo setContentType(int contentType) {
        // ContentType defines only 0 and 1; other values are stored unchanged.
        this.mContentType = contentType;
        return this;
    }

    /**
     * 设置指定人员数组
     *
     * @param designatedUsers
     * @return
     */
    public BarrageInfo setDesignatedUsers(ArrayList<DesignatedUser> designatedUsers) {
        // Keeps the caller's list by reference, so later edits to that list, or a null passed
        // here, carry straight into this object.
        this.mDesignatedUsers = designatedUsers;
        return this;
    }

    /**
     * 设置显示时长（滚动+静态）
     *
     * @param duration
     * @return
     */
    public BarrageInfo setDuration(int duration) {
        this.mDuration = duration;
        return this;
    }

    /**
     * 设置字体颜色
     *
     * @param fontColor
     * @return
     */
    public BarrageInfo setFontColor(String fontColor) {
        this.mFontColor = fontColor;
        return this;
    }

    /**
     * 设置字体大小
     *
     * @param fontSize
     * @return
     */
    public BarrageInfo setFontSize(int fontSize) {
        this.mFontSize = fontSize;
        return this;
    }

    /**
     * 设置出现位置
     *
     * @param position
     * @return
     */
    public BarrageInfo setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    /**
     * 设置接收方
     *
     * @param receiver
     * @return
     */
    public BarrageInfo setReceiver(BarrageReceiver receiver) {
        this.mReceiver = receiver;
        return this;
    }

    /**
     * 设置滚动播放次数
     *
     * @param repeatCount
     * @return
     */
    public BarrageInfo setRepeatCount(int repeatCount) {
        this.mRepeatCount = repeatCount;
        return this;
    }

    /**
     * 设置滚动播放间隔
     *
     * @param repeatInterval
     * @return
     */
    public BarrageInfo setRepeatInterval(int repeatInterval) {
        this.mRepeatInterval = repeatInterval;
        return this;
    }

    /**
     * 设置滚动方向
     *
     * @param rollDirection
     * @return
     */
    public BarrageInfo setRollDirection(int rollDirection) {
        this.mRollDirection = rollDirection;
        return this;
    }

    /**
     * 设置弹幕类型
     *
     * @param type
     * @return
     */
    public BarrageInfo setType(int type) {
        // BarrageType defines 0 to 2; values outside that are stored unchanged.
        this.mType = type;
        return this;
    }

    @Override
    public String toString() {
        // The designated list prints through ArrayList.toString and DesignatedUser.toString, e.g.
        // one user 5 with an empty subject id gives
        // designatedUsers=[DesignatedUser{userId=5,subjectId=,}].
        return "BarrageInfo{" + "receiver=" + mReceiver + "," + "designatedUsers=" + mDesignatedUsers + "," + "position=" + mPosition + "," + "type=" + mType + "," + "contentType=" + mContentType + "," + "content=" + mContent + "," + "rollDirection=" + mRollDirection + "," + "duration=" + mDuration + "," + "repeatCount=" + mRepeatCount + "," + "repeatInterval=" + mRepeatInterval + "," + "fontSize=" + mFontSize + "," + "fontColor=" + mFontColor + "," + "backgroundColor=" + mBackgroundColor + "," + "}";
    }
}
