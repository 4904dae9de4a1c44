/*
 * Immutable value object describing one schedule member: the constructor stores each argument as
 * given into public final fields without null checks or copying. Getters return those same fields,
 * and toString joins them into one line.
 */
package com.vc.sdk;

public final class ScheduleMemberInfo {
    
    public final String identifier;
    
    public final ScheduleMemberRole role;
    
    public final ScheduleMemberType type;
    
    public final String showName;
    
    public final String extension;

    public final boolean interpreter;

    /**
     * Fields are assigned in the same order as the parameters, and no argument is validated, so
     * any of the reference fields may be null.
     */
    public ScheduleMemberInfo(String identifier,
                              ScheduleMemberRole role,
                              ScheduleMemberType type,
                              String showName,
                              String extension,
                              boolean interpreter) {
        this.identifier = identifier;
        this.role = role;
        this.type = type;
        this.showName = showName;
        this.extension = extension;
        this.interpreter = interpreter;
    }

    public String getExtension() {
        return extension;
    }

    public String getIdentifier() {
        return identifier;
    }
    /**
     * The boolean getter uses a get prefix rather than is, matching the other accessors.
     */
    public boolean getInterpreter() {
        return interpreter;
    }

    public ScheduleMemberRole getRole() {
        return role;
    }

    public String getShowName() {
        return showName;
    }

    public ScheduleMemberType getType() {
        return type;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null and formats the enum fields
        // through their own toString.
        return "ScheduleMemberInfo{" +
                "identifier=" + identifier +
                ",role=" + role +
                ",type=" + type +
                ",showName=" + showName +
                ",extension=" + extension +
                ",interpreter=" + interpreter +
                "}";
    }

}
