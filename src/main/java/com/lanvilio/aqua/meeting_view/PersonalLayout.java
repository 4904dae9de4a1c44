/*
 * Holds one user's layout choice: an int mode, a list of CustomLayout entries, an ordered list of
 * user ids and a server-assign flag. MeetingView.getPersonalLayout returns it, and
 * MeetingViewObserver.onPersonalLayoutChanged passes old and new instances; setters return this
 * for chaining.
 */
package com.lanvilio.aqua.meeting_view;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class PersonalLayout {

    /**
     * Keeps the caller's lists themselves, not copies, so later edits to those lists change this
     * object, and a null list stays null.
     */
    @Keep
    public PersonalLayout(int mode, ArrayList<CustomLayout> layouts, ArrayList<Integer> pollUserIds, boolean serverAssignPoll) {
        mMode = mode;
        mLayouts = layouts;
        mPollUserIds = pollUserIds;
        mServerAssignPoll = serverAssignPoll;
    }

    /**
     * Starts with mode 0, two new empty lists and false, so getLayouts and getPollUserIds return
     * non-null lists.
     */
    public PersonalLayout() {
        mMode=0;
        mLayouts=new ArrayList<CustomLayout>();
        mPollUserIds=new ArrayList<Integer>();
        mServerAssignPoll = false;
    }

    /**
     * 个人选择的布局模式
     */
    @Keep
    private int mMode;

    /**
     * 个人自定义的布局列表
     */
    @Keep
    private ArrayList<CustomLayout> mLayouts;

    /**
     * 个人轮询用户的列表，且有序
     */
    @Keep
    private ArrayList<Integer> mPollUserIds;

    /**
     * 是否为服务端指定用户轮询
     */
    @Keep
    private boolean mServerAssignPoll;

    /**
     * 个人选择的布局模式
     */
    public int getMode() {
        return mMode;
    }
    /**
     * 个人自定义的布局列表
     */
    public ArrayList<CustomLayout> getLayouts() {
        // Returns the live list; adding or removing entries through it changes this PersonalLayout
        // directly.
        return mLayouts;
    }
    /**
     * 个人轮询用户的列表，且有序
     */
    public ArrayList<Integer> getPollUserIds() {
        return mPollUserIds;
    }

    /**
     * 是否为服务端指定用户轮询
     */
    public boolean getServerAssignPoll() {
        return mServerAssignPoll;
    }

    /**
     * 个人选择的布局模式
     */
    public PersonalLayout setMode(int mode){
        mMode = mode;
        return this;
    }
    /**
     * 个人自定义的布局列表
     */
    public PersonalLayout setLayouts(ArrayList<CustomLayout> layouts){
        mLayouts = layouts;
        return this;
    }
    /**
     * 个人轮询用户的列表，且有序
     */
    public PersonalLayout setPollUserIds(ArrayList<Integer> pollUserIds){
        // Stores the reference, so the order in which the caller built the list is kept as is.
        mPollUserIds = pollUserIds;
        return this;
    }

    /**
     * 是否为服务端指定用户轮询
     */
    public PersonalLayout setServerAssignPoll(boolean serverAssignPoll){
        mServerAssignPoll = serverAssignPoll;
        return this;
    }

    @Override
    public String toString() {
        return "PersonalLayout{" +
                "mode=" + mMode +
                ",layouts=" + mLayouts +
                ",pollUserIds=" + mPollUserIds +
                ",serverAssignPoll=" + mServerAssignPoll +
                ",}";
    }
}
