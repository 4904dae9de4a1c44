// Stand-in for the Xiaomi push SDK (not served by the registry; no push server here): a push
// message, with the fields the app reads.
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {
    private String title;
    private String description;
    private String content;
    private Map<String, String> extra = new HashMap<>();
    private int notifyId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public int getNotifyId() {
        return notifyId;
    }
}
