/*
 * Describes one interpreter as four values fixed at construction: two strings, an interpreter type
 * and a language pair. The constructor stores each argument as given and checks nothing, so any of
 * them may be null. The getters and the public fields return the same references.
 */
package com.vc.sdk;

/**
 * A schedule record; its fields are those of com.lanvilio.aqua.schedule.InterpreterInfo.
 */
public final class ScheduleInterpretersInfo {

    public final String identifier;

    public final String showName;

    public final ScheduleInterpreterType interpreterType;

    /**
     * Holds exactly one source and target pair, not a list. The reference is shared with whoever
     * built it.
     */
    public final ScheduleInterpreterLanguage languages;

    public ScheduleInterpretersInfo(
            String identifier,
            String showName,
            ScheduleInterpreterType interpreterType,
            ScheduleInterpreterLanguage languages) {
        this.identifier = identifier;
        this.showName = showName;
        this.interpreterType = interpreterType;
        this.languages = languages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getShowName() {
        return showName;
    }

    public ScheduleInterpreterType getInterpreterType() {
        return interpreterType;
    }

    public ScheduleInterpreterLanguage getLanguages() {
        return languages;
    }

    /**
     * Nests the language pair through its own toString, giving for example
     * languages=ScheduleInterpreterLanguage{sourceLanguage=en,targetLanguage=fr}, or
     * languages=null when it is absent.
     */
    @Override
    public String toString() {
        return "ScheduleInterpretersInfo{" +
                "identifier=" + identifier +
                ",showName=" + showName +
                ",interpreterType=" + interpreterType +
                ",languages=" + languages +
                "}";
    }
}
