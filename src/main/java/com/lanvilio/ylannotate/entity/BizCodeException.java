/*
 * Checked exception whose business code survives only inside the message text, as in "bizCode: 5,
 * message: x".
 */
package com.lanvilio.ylannotate.entity;

/**
 * a exception with bizCode
 */
public final class BizCodeException extends Exception {
    public BizCodeException(int bizCode, String errMsg) {
        super("bizCode: " + bizCode + ", message: " + errMsg);
    }
}
