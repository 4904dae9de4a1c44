package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final 
class InterpreterInfo {

    @Keep
    private String mIdentifier;
    @Keep
    private String mShowName;
    @Keep
    private int mInterpreterType;
    @Keep
    private InterpreterLanguage mLanguages;

    /**
     * Strings start as "" and languages as a fresh InterpreterLanguage, while mInterpreterType is
     * left at 0.
     */
    public InterpreterInfo()
    {
        mIdentifier = "";
        mShowName = "";
        mLanguages = new InterpreterLanguage();
    }

    @Keep
    public InterpreterInfo(final String identifier, final String showName,
                           final int interpreterType, final InterpreterLanguage languages)
    {
        // Values are stored as given. languages is shared with the caller, not copied, and may be
        // null.
        mIdentifier = identifier;
        mShowName = showName;
        mInterpreterType = interpreterType;
        mLanguages = languages;
    }
    
    /**
     * @return Identifier.
     */
    public String getIdentifier()
    {
        return mIdentifier;
    }

    /**
     * @return Interpreter type.
     */
    public int getInterpreterType()
    {
        return mInterpreterType;
    }

    /**
     * @return Languages.
     */
    public InterpreterLanguage getLanguages()
    {
        return mLanguages;
    }

    /**
     * @return Show name.
     */
    public String getShowName()
    {
        return mShowName;
    }

    /**
     * Identifier.
     *
     * @param identifier value
     * @return Object of {@link InterpreterInfo}.
     */
    public InterpreterInfo setIdentifier(String identifier)
    {
        mIdentifier = identifier;
        return this;
    }

    /**
     * Interpreter type.
     *
     * @param interpreterType value
     * @return Object of {@link InterpreterInfo}.
     */
    public InterpreterInfo setInterpreterType(int interpreterType)
    {
        mInterpreterType = interpreterType;
        return this;
    }

    /**
     * Languages.
     *
     * @param languages value
     * @return Object of {@link InterpreterInfo}.
     */
    public InterpreterInfo setLanguages(InterpreterLanguage languages)
    {
        // Replaces the stored reference; the previously held object is left unchanged.
        mLanguages = languages;
        return this;
    }

    /**
     * Show name.
     *
     * @param showName value
     * @return Object of {@link InterpreterInfo}.
     */
    public InterpreterInfo setShowName(String showName)
    {
        mShowName = showName;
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
        // The output ends with ",}". A default instance prints
        // "InterpreterInfo{identifier=,showName=,interpreterType=0,languages=...,}", where the
        // languages part comes from InterpreterLanguage.toString.
        ret.append("InterpreterInfo{")
            .append("identifier=").append(mIdentifier).append(",")
            .append("showName=").append(mShowName).append(",")
            .append("interpreterType=").append(mInterpreterType).append(",")
            .append("languages=").append(mLanguages).append(",")
            .append("}");
        return ret.toString();
    }

}
