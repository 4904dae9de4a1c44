package com.lanvilio.aqua.annotation;

import androidx.annotation.Keep;

@Keep
public final class AKeyEvent
{
    /**
     * key code
     */
    @Keep private int mKeycode;

    /**
     * key state
     */
    @Keep private int mKeyState;

    /**
     * event timestamp
     */
    @Keep private long mTimestamp;

    /**
     * key param
     */
    @Keep private int mWParam;

    /**
     * key param
     */
    @Keep private int mLParam;

    /**
     * key text
     */
    @Keep private String mText;

    /**
     * modifier key state
     */
    @Keep private int mModifiers;

    /**
     * flag: is repeated
     */
    @Keep private boolean mRepeated;


    /**
     * Constructor
     */
    public AKeyEvent()
    {
        mKeycode = 0;
        mKeyState = 0;
        mTimestamp = 0;
        mWParam = 0;
        mLParam = 0;
        mText = "";
        mModifiers = 0;
        // Defaults: every number 0, text empty rather than null, not repeated.
        mRepeated = false;
    }

    /**
     * Constructor
     *
     * @param keycode       keycode
     * @param keyState       keyState
     * @param timestamp       timestamp
     * @param wParam       wParam
     * @param lParam       lParam
     * @param text       text
     * @param modifiers       modifiers
     * @param repeated       repeated
     */
    @Keep
    public AKeyEvent(int keycode, int keyState, long timestamp, int wParam, int lParam, String text, int modifiers, boolean repeated)
    {
        this.mKeycode = keycode;
        this.mKeyState = keyState;
        this.mTimestamp = timestamp;
        this.mWParam = wParam;
        this.mLParam = lParam;
        this.mText = text;
        this.mModifiers = modifiers;
        this.mRepeated = repeated;
    }

    /**
     * Get keyState
     *
     * @return keyState
     */
    public int getKeyState()
    {
        return this.mKeyState;
    }

    /**
     * Get keycode
     *
     * @return keycode
     */
    public int getKeycode()
    {
        return this.mKeycode;
    }

    /**
     * Get lParam
     *
     * @return lParam
     */
    public int getLParam()
    {
        return this.mLParam;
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
     * Get repeated
     *
     * @return repeated
     */
    public boolean getRepeated()
    {
        return this.mRepeated;
    }

    /**
     * Get text
     *
     * @return text
     */
    public String getText()
    {
        return this.mText;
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
     * Get wParam
     *
     * @return wParam
     */
    public int getWParam()
    {
        return this.mWParam;
    }

    /**
     * Set keyState
     *
     * @param keyState keyState
     * @return this instance
     */
    public AKeyEvent setKeyState(int keyState)
    {
        this.mKeyState = keyState;
        return this;
    }

    /**
     * Set keycode
     *
     * @param keycode keycode
     * @return this instance
     */
    public AKeyEvent setKeycode(int keycode)
    {
        this.mKeycode = keycode;
        return this;
    }

    /**
     * Set lParam
     *
     * @param lParam lParam
     * @return this instance
     */
    public AKeyEvent setLParam(int lParam)
    {
        this.mLParam = lParam;
        return this;
    }

    /**
     * Set modifiers
     *
     * @param modifiers modifiers
     * @return this instance
     */
    public AKeyEvent setModifiers(int modifiers)
    {
        // Stored as one int; no flag values are checked.
        this.mModifiers = modifiers;
        return this;
    }

    /**
     * Set repeated
     *
     * @param repeated repeated
     * @return this instance
     */
    public AKeyEvent setRepeated(boolean repeated)
    {
        this.mRepeated = repeated;
        return this;
    }

    /**
     * Set text
     *
     * @param text text
     * @return this instance
     */
    public AKeyEvent setText(String text)
    {
        // null is stored as given; toString then prints "text=null".
        this.mText = text;
        return this;
    }

    /**
     * Set timestamp
     *
     * @param timestamp timestamp
     * @return this instance
     */
    public AKeyEvent setTimestamp(long timestamp)
    {
        // Stored as given; no unit conversion happens on get or set.
        this.mTimestamp = timestamp;
        return this;
    }

    /**
     * Set wParam
     *
     * @param wParam wParam
     * @return this instance
     */
    public AKeyEvent setWParam(int wParam)
    {
        this.mWParam = wParam;
        return this;
    }

    /**
     * E.g. a default instance prints
     * "AKeyEvent{keycode=0,keyState=0,timestamp=0,wParam=0,lParam=0,text=,modifiers=0,repeated=false,}".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("AKeyEvent{");
        sb.append("keycode=").append(mKeycode);
        sb.append(",");
        sb.append("keyState=").append(mKeyState);
        sb.append(",");
        sb.append("timestamp=").append(mTimestamp);
        sb.append(",");
        sb.append("wParam=").append(mWParam);
        sb.append(",");
        sb.append("lParam=").append(mLParam);
        sb.append(",");
        sb.append("text=").append(mText);
        sb.append(",");
        sb.append("modifiers=").append(mModifiers);
        sb.append(",");
        sb.append("repeated=").append(mRepeated);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
