package com.lanvilio.ylservice.model;

/** What the engine answered to a request that starts, dials or joins a call: its business code and message. */
public class CallResult {
    /** The engine's success code. */
    public static final int SUCCESS = 900200;

    private final int bizCode;
    private final String msg;

    public CallResult(int bizCode, String msg) {
        this.bizCode = bizCode;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return bizCode == SUCCESS;
    }

    public int getBizCode() {
        return bizCode;
    }

    public String getMsg() {
        return msg;
    }
}
