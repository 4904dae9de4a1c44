package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final 
class EditUrl {

    @Keep
    private String mSingle;
    @Keep
    private String mSerial;

    /**
     * Both URLs start as "" rather than null. The two-argument constructor and the setters store
     * whatever they get, null included.
     */
    public EditUrl()
    {
        mSingle = "";
        mSerial = "";
    }

    /**
     * Constructor, required,
     * @param single hold the parameter single
     * @param serial hold the parameter serial
     */
    @Keep
    public EditUrl(final String single, final String serial)
    {
        mSingle = single;
        mSerial = serial;
    }
    
    /**
     * @return Url to edit series schedule.
     */
    public String getSerial()
    {
        return mSerial;
    }

    /**
     * @return Url to edit single schedule.
     */
    public String getSingle()
    {
        return mSingle;
    }

    /**
     * Url to edit series schedule.
     *
     * @param serial value
     * @return Object of {@link EditUrl}.
     */
    public EditUrl setSerial(String serial)
    {
        // Returns this so setters chain, e.g. new EditUrl().setSingle(a).setSerial(b).
        mSerial = serial;
        return this;
    }

    /**
     * Url to edit single schedule.
     *
     * @param single value
     * @return Object of {@link EditUrl}.
     */
    public EditUrl setSingle(String single)
    {
        mSingle = single;
        return this;
    }

    /**
     * To string method.
     *
     * @return the information of current object as text.
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        // The output ends with ",}"; a default instance prints "EditUrl{single=,serial=,}".
        ret.append("EditUrl{")
            .append("single=").append(mSingle).append(",")
            .append("serial=").append(mSerial).append(",")
            .append("}");
        return ret.toString();
    }

}
