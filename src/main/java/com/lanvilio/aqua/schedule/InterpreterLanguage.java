/*
 * Mutable holder for a pair of language strings, one source and one target. It is built either
 * empty or from both values, then adjusted through setters that return the same instance so calls
 * can chain. toString renders both fields.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class InterpreterLanguage {

    @Keep
    private String mSourceLanguage;

    @Keep
    private String mTargetLanguage;

    /**
     * Both languages start as empty strings rather than null, so the getters return "" until a
     * setter runs.
     */
    public InterpreterLanguage() {
        this.mSourceLanguage = "";
        this.mTargetLanguage = "";
    }

    @Keep
    public InterpreterLanguage(String sourceLanguage, String targetLanguage) {
        this.mSourceLanguage = sourceLanguage;
        this.mTargetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return this.mSourceLanguage;
    }

    public String getTargetLanguage() {
        return this.mTargetLanguage;
    }

    public InterpreterLanguage setSourceLanguage(String sourceLanguage) {
        this.mSourceLanguage = sourceLanguage;
        return this;
    }

    public InterpreterLanguage setTargetLanguage(String targetLanguage) {
        this.mTargetLanguage = targetLanguage;
        return this;
    }

    public String toString() {
        return "InterpreterLanguage{" +
                "sourceLanguage=" + this.mSourceLanguage + "," +
                "targetLanguage=" + this.mTargetLanguage + "," +
                "}";
    }

}
