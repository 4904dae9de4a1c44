package com.lanvilio.aqua.entry.delegates;

import com.lanvilio.aqua.entry.types.ProfileResponse;

/**
 * Each native callback is final and hands on to a lower-case hook with the same arguments, which
 * subclasses override; the hooks do nothing by default.
 */
public class EntryObserver extends com.lanvilio.aqua.entry.types.EntryObserver {

    @Override
    public final void OnSetProfile(String key, String value) {
        this.onSetProfile(key, value);
    }
    public void onSetProfile(String key, String value) {
    }

    @Override
    public final void OnDeleteProfile(String key) {
        this.onDeleteProfile(key);
    }
    public void onDeleteProfile(String key) {
    }

    @Override
    public final ProfileResponse OnGetProfile(String message) {
        return this.onGetProfile(message);
    }
    public ProfileResponse onGetProfile(String message) {
        return null;
    }
}
