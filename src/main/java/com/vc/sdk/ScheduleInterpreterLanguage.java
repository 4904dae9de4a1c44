/*
 * Pairs a source language string with a target language string in an object that never changes
 * after construction. Both values are stored exactly as passed, and null is allowed. Each getter
 * returns its field unchanged.
 */
package com.vc.sdk;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.InterpreterLanguage.
 */
public final class ScheduleInterpreterLanguage {

    public final String sourceLanguage;

    public final String targetLanguage;

    public ScheduleInterpreterLanguage(
            String sourceLanguage,
            String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    /**
     * Writes both values with no quotes or escaping, so a null language prints as the text null.
     */
    @Override
    public String toString() {
        return "ScheduleInterpreterLanguage{" +
                "sourceLanguage=" + sourceLanguage +
                ",targetLanguage=" + targetLanguage +
                "}";
    }
}
