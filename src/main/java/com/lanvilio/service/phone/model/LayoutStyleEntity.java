/*
 * A serializable layout setting for one talk: a method string, the talk id, the chosen layout and
 * a hidden flag.
 */
package com.lanvilio.service.phone.model;

import java.io.Serializable;

public class LayoutStyleEntity implements Serializable {

    /**
     * Defaults are an empty method, talk id -1, Layout.Invalid and not hidden, so an entity nobody
     * filled can be told apart from a real setting.
     */
    public String method = "";
    public int talkId = -1;
    public Layout layout = Layout.Invalid;
    public boolean isHide;

    public Layout getLayout() {
        return layout;
    }

    public String getMethod() {
        return method;
    }

    public int getTalkId() {
        return talkId;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    @Override
    public String toString() {
        return "LayoutStyleEntity{" +
                "method='" + method + '\'' +
                ", talkId=" + talkId +
                ", layout=" + layout +
                ", isHide=" + isHide +
                '}';
    }
}
