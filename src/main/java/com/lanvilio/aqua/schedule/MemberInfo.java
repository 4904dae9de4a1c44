/*
 * Mutable record of one member, holding an identifier, role and type codes, a show name, an
 * extension number and an interpreter flag. Objects start either from defaults or from all six
 * values, then change through setters that each return the instance for chaining. toString dumps
 * every field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

@Keep
public final class MemberInfo {

    @Keep
    private String mIdentifier;

    @Keep
    private int mRole;

    @Keep
    private int mType;

    @Keep
    private String mShowName;

    @Keep
    private String mExtensionNumber;

    @Keep
    private boolean mInterpreter;

    /**
     * Defaults use empty strings and the Invalid code 0 for both role and type, so the getters of
     * a fresh object return no null.
     */
    public MemberInfo() {
        this.mIdentifier = "";
        this.mRole = MemberRole.Invalid;
        this.mType = MemberType.Invalid;
        this.mShowName = "";
        this.mExtensionNumber = "";
        this.mInterpreter = false;
    }

    @Keep
    public MemberInfo(String identifier, @MemberRole int role, @MemberType int type, String showName, String extensionNumber, boolean interpreter) {
        this.mIdentifier = identifier;
        this.mRole = role;
        this.mType = type;
        this.mShowName = showName;
        this.mExtensionNumber = extensionNumber;
        this.mInterpreter = interpreter;
    }

    public String getExtensionNumber() {
        return this.mExtensionNumber;
    }

    public String getIdentifier() {
        return this.mIdentifier;
    }

    public boolean getInterpreter() {
        return this.mInterpreter;
    }

    @MemberRole
    public int getRole() {
        return this.mRole;
    }

    public String getShowName() {
        return this.mShowName;
    }

    @MemberType
    public int getType() {
        return this.mType;
    }

    public MemberInfo setExtensionNumber(String extensionNumber) {
        this.mExtensionNumber = extensionNumber;
        return this;
    }

    public MemberInfo setIdentifier(String identifier) {
        this.mIdentifier = identifier;
        return this;
    }

    public MemberInfo setInterpreter(boolean interpreter) {
        this.mInterpreter = interpreter;
        return this;
    }

    public MemberInfo setRole(@MemberRole int role) {
        this.mRole = role;
        return this;
    }

    public MemberInfo setShowName(String showName) {
        this.mShowName = showName;
        return this;
    }

    public MemberInfo setType(@MemberType int type) {
        this.mType = type;
        return this;
    }

    /**
     * String concatenation prints a null field as the text null and prints role and type as raw
     * ints, so an Organizer appears as role=1.
     */
    public String toString() {
        return "MemberInfo{" +
                "identifier=" + this.mIdentifier + "," +
                "role=" + this.mRole + "," +
                "type=" + this.mType + "," +
                "showName=" + this.mShowName + "," +
                "extensionNumber=" + this.mExtensionNumber + "," +
                "interpreter=" + this.mInterpreter + "," +
                "}";
    }

}
