/*
 * A mutable pair of a business code and its message; create is a static shorthand for the
 * two-argument constructor.
 */
package com.lanvilio.ylservice.model;

/** A service failure: the business code the server answered and its message. */
public class BizCodeModel {

    private int bizCode;
    private String msg;

    /**
     * Leaves bizCode at 0 and msg null until the setters fill them.
     */
    public BizCodeModel() {
    }

    public BizCodeModel(int bizCode, String msg) {
        this.bizCode = bizCode;
        this.msg = msg;
    }

    public static BizCodeModel create(int bizCode, String msg) {
        return new BizCodeModel(bizCode, msg);
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // A null msg prints as "null".
        return "BizCodeModel{bizCode=" + bizCode + ", msg=" + msg + "}";
    }
}
