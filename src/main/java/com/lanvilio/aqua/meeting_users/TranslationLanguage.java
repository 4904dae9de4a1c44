/*
 * Mutable name and int id pair with chainable setters. The default instance has an empty name and
 * id 0.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

@Keep
public final class TranslationLanguage {
    @Keep
    private String mName; //语言名称
    @Keep
    private int mId; //语言id

    /**
     * Starts with an empty name rather than null and an id of 0.
     */
    public TranslationLanguage(){
    mName = "";
    mId = 0;
    }

    @Keep
    public TranslationLanguage(String name, int id){
    mName = name;
    mId = id;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public TranslationLanguage setId(int id) {
        mId = id;
        return this;
    }

    public TranslationLanguage setName(String name) {
        mName = name;
        return this;
    }

    /**
     * For example, new TranslationLanguage("B", 3) prints as "TranslationLanguage{name=B,id=3,}",
     * with the same trailing comma as the other toString methods.
     */
    @Override
    public String toString() {
        return "TranslationLanguage{" +
                "name=" + mName +
                ",id=" + mId +
                ",}";
    }
}
