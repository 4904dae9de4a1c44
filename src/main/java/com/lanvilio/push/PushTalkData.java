/*
 * Turns a pushed talk notification's JSON text into a PushTalkData model through
 * YSonUtil.fromJson, and exposes its fields through plain getters and setters. The static create
 * is the single entry point from raw text, and it hands back null rather than throwing when the
 * text can't be converted.
 */
package com.lanvilio.push;

import lib.common.base.log.Logger;

import com.google.gson.JsonSyntaxException;
import com.lanvilio.base.utils.YSonUtil;
import com.lanvilio.ylservice.model.IModel;

import java.io.Serializable;

public class PushTalkData implements IModel, Serializable {
    private String gruu; //	呼叫当前用户的gruu
    private String callid; //	会话标识
    private String content; //	历史记录的内容
    private String state;
    /**
     * An int, so it holds 0 whenever it is never set.
     */
    private int notifyId; // 通知id

    /**
     * Logs the raw text first, so the input is on record even when conversion fails; any
     * exception, JSON syntax or other, is logged and ends in a null return, so callers must check
     * for null.
     */
    public static PushTalkData create(String jsonStr) {
        Logger.info("PushTalkData", "PushTalkData : " + jsonStr);
        try {
            return YSonUtil.fromJson(jsonStr, PushTalkData.class);
        } catch (JsonSyntaxException e) {
            Logger.error("PushTalkData", " json convert error ! " + jsonStr);
        } catch (Exception e) {
            Logger.error("PushTalkData", " json convert error ! " + jsonStr);
        }
        return null;
    }

    public String getCallid() {
        return callid;
    }

    public String getContent() {
        return content;
    }

    public String getGruu() {
        return gruu;
    }


    public int getNotifyId() {
        return notifyId;
    }

    public String getState() {
        return state;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGruu(String gruu) {
        this.gruu = gruu;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
