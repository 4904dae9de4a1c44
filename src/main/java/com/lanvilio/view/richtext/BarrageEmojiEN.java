/*
 * Static lookup from the same eight emoji keys as the Chinese table to English labels, filled once
 * at class load; an unknown key yields null.
 */
package com.lanvilio.view.richtext;

import java.util.HashMap;
import java.util.Map;

public final class BarrageEmojiEN {
    public static final Map<String, String> englishTexts = new HashMap<String, String>() {{
        put("clap", "Clap");
        put("ok", "Ok");
        put("like", "Like");
        put("shake", "Shake");
        put("grip_fist", "Salute");
        put("peace", "Peace");
        put("rose", "Rose");
        put("celebrate", "Party");
    }};
}
