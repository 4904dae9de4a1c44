package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AMotionEvent
{
    /**
     * The MotionEvent.ACTION_* constant.
     */
    @Keep private int mAction;

    /**
     * An index into the "pointers" array of the event to be processed by this action.
     * This field indicates which pointer index corresponds to the pointer of the down event.
     */
    @Keep private int mActionIndex;

    /**
     * event timestamp
     */
    @Keep private long mTimestamp;

    /**
     * mouse button state
     */
    @Keep private int mButtons;

    /**
     * The keyboard modifier states.
     */
    @Keep private int mModifiers;

    /**
     * A set of struct describing each pointer.
     */
    @Keep private ArrayList<PointerInfo> mPointers;

    /**
     * Historical states of the pointers.
     */
    @Keep private ArrayList<ArrayList<PointerInfo>> mHistoryPointers;


    /**
     * Constructor
     */
    public AMotionEvent()
    {
        mAction = 0;
        mActionIndex = 0;
        mTimestamp = 0;
        mButtons = 0;
        mModifiers = 0;
        mPointers = new ArrayList<>();
        // Defaults use empty lists, not null, so the list getters on a default instance return
        // non-null.
        mHistoryPointers = new ArrayList<>();
    }

    /**
     * Constructor
     *
     * @param action       action
     * @param actionIndex       actionIndex
     * @param timestamp       timestamp
     * @param buttons       buttons
     * @param modifiers       modifiers
     * @param pointers       pointers
     * @param historyPointers       historyPointers
     */
    @Keep
    public AMotionEvent(int action, int actionIndex, long timestamp, int buttons, int modifiers, ArrayList<PointerInfo> pointers, ArrayList<ArrayList<PointerInfo> > historyPointers)
    {
        this.mAction = action;
        this.mActionIndex = actionIndex;
        this.mTimestamp = timestamp;
        this.mButtons = buttons;
        this.mModifiers = modifiers;
        this.mPointers = pointers;
        this.mHistoryPointers = historyPointers;
    }

    /**
     * Get action
     *
     * @return action
     */
    public int getAction()
    {
        return this.mAction;
    }

    /**
     * Get actionIndex
     *
     * @return actionIndex
     */
    public int getActionIndex()
    {
        return this.mActionIndex;
    }

    /**
     * Get buttons
     *
     * @return buttons
     */
    public int getButtons()
    {
        return this.mButtons;
    }

    /**
     * Get historyPointers
     *
     * @return historyPointers
     */
    public ArrayList<ArrayList<PointerInfo> > getHistoryPointers()
    {
        // Returns the stored list itself; changes made through it alter this event.
        return this.mHistoryPointers;
    }

    /**
     * Get modifiers
     *
     * @return modifiers
     */
    public int getModifiers()
    {
        return this.mModifiers;
    }

    /**
     * Get pointers
     *
     * @return pointers
     */
    public ArrayList<PointerInfo> getPointers()
    {
        // Returns the stored list itself; editing it edits this event.
        return this.mPointers;
    }

    /**
     * Get timestamp
     *
     * @return timestamp
     */
    public long getTimestamp()
    {
        return this.mTimestamp;
    }

    /**
     * Set action
     *
     * @param action action
     * @return this instance
     */
    public AMotionEvent setAction(int action)
    {
        this.mAction = action;
        return this;
    }

    /**
     * Set actionIndex
     *
     * @param actionIndex actionIndex
     * @return this instance
     */
    public AMotionEvent setActionIndex(int actionIndex)
    {
        // Not checked against the size of pointers; keeping it in range is the caller's job.
        this.mActionIndex = actionIndex;
        return this;
    }

    /**
     * Set buttons
     *
     * @param buttons buttons
     * @return this instance
     */
    public AMotionEvent setButtons(int buttons)
    {
        this.mButtons = buttons;
        return this;
    }

    /**
     * Set historyPointers
     *
     * @param historyPointers historyPointers
     * @return this instance
     */
    public AMotionEvent setHistoryPointers(ArrayList<ArrayList<PointerInfo> > historyPointers)
    {
        this.mHistoryPointers = historyPointers;
        return this;
    }

    /**
     * Set modifiers
     *
     * @param modifiers modifiers
     * @return this instance
     */
    public AMotionEvent setModifiers(int modifiers)
    {
        this.mModifiers = modifiers;
        return this;
    }

    /**
     * Set pointers
     *
     * @param pointers pointers
     * @return this instance
     */
    public AMotionEvent setPointers(ArrayList<PointerInfo> pointers)
    {
        // Replaces the list reference; null is accepted and printed as "null" by toString.
        this.mPointers = pointers;
        return this;
    }

    /**
     * Set timestamp
     *
     * @param timestamp timestamp
     * @return this instance
     */
    public AMotionEvent setTimestamp(long timestamp)
    {
        this.mTimestamp = timestamp;
        return this;
    }

    /**
     * E.g. a default instance prints
     * "AMotionEvent{action=0,actionIndex=0,timestamp=0,buttons=0,modifiers=0,pointers=[],historyPointers=[],}".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AMotionEvent{");
        sb.append("action=").append(mAction);
        sb.append(",");
        sb.append("actionIndex=").append(mActionIndex);
        sb.append(",");
        sb.append("timestamp=").append(mTimestamp);
        sb.append(",");
        sb.append("buttons=").append(mButtons);
        sb.append(",");
        sb.append("modifiers=").append(mModifiers);
        sb.append(",");
        // Lists print through ArrayList.toString, e.g. "[p1, p2]", using each PointerInfo's own
        // toString.
        sb.append("pointers=").append(mPointers);
        sb.append(",");
        sb.append("historyPointers=").append(mHistoryPointers);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
