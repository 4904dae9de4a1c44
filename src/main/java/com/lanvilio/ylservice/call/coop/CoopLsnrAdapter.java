package com.lanvilio.ylservice.call.coop;

/** A co-operation listener that ignores every event; override the ones to hear. */
public class CoopLsnrAdapter implements ICoopListener {
    @Override
    public void onCoopTypeChange() {
    }
}
