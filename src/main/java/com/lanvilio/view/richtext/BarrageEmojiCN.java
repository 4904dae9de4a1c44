/*
 * Static lookup from emoji keys to Chinese labels, filled once at class load; get on an unknown
 * key returns null.
 */
package com.lanvilio.view.richtext;

import java.util.HashMap;
import java.util.Map;

public final class BarrageEmojiCN {
    public static final Map<String, String> chineseTexts = new HashMap<String, String>() {{
        put("clap", "鼓掌");
        put("ok", "Ok");
        put("like", "赞");
        put("shake", "握手");
        put("grip_fist", "抱拳");
        put("peace", "胜利");
        put("rose", "鲜花");
        put("celebrate", "庆祝");
    }};
}
