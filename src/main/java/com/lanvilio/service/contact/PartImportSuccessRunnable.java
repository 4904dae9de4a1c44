/*
 * Delivers the prepared import response to the caller's onSuccess on the handler's thread.
 */
package com.lanvilio.service.contact;

/**
 * 回调onSuccess
 */
public class PartImportSuccessRunnable implements Runnable {
    public final PartImportCallback owner;

    public PartImportSuccessRunnable(PartImportCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(owner.response);
    }
}
