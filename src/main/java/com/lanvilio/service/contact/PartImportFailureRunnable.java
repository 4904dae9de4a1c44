/*
 * Delivers the failed import to the caller through onSuccess; the error code in the response marks
 * the failure.
 */
package com.lanvilio.service.contact;

/**
 * 失败时同样通过onSuccess回调带错误码的结果
 */
public class PartImportFailureRunnable implements Runnable {
    public final PartImportCallback owner;

    public PartImportFailureRunnable(PartImportCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(owner.response);
    }
}
