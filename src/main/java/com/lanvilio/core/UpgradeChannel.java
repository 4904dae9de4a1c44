/*
 * Upgrade channels, each carrying the lowercase string that getName returns; for example, STABLE
 * gives "stable".
 */
package com.lanvilio.core;

public enum UpgradeChannel {
    INSIDERS("insiders"),
    FASTER("faster"),
    STABLE("stable");

    private String name;

    UpgradeChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
