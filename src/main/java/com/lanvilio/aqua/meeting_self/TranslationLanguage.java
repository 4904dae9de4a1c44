/*
 * Pairs a translation language name with an int id in a mutable holder built either with defaults
 * or from both values, then changed through chained setters.
 */
package com.lanvilio.aqua.meeting_self;

import androidx.annotation.Keep;

@Keep
public final class TranslationLanguage {
    @Keep
    private String mName;
    @Keep
    private int mId;

    public TranslationLanguage() {
        mName = "";
        // The default id is -1 rather than 0, and the name is empty rather than null.
        mId = -1;
    }

    @Keep
    public TranslationLanguage(String name, int id) {
        mName = name;
        mId = id;
    }

    //Getters
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    //Setters
    public TranslationLanguage setId(int value) {
        mId = value;
        // Returning this lets setId and setName chain in one expression.
        return this;
    }

    public TranslationLanguage setName(String value) {
        mName = value;
        return this;
    }

    @Override
    public String toString() {
        return "TranslationLanguage{" +
                "name=" + mName +
                ",id=" + mId +
                ",}";
        }
}
