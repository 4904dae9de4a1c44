package com.lanvilio.ylservice.call;

/** Hears a call being turned into a meeting; the dispatcher hands such events to it. */
public interface IMeetingUpgradeListener {
}
