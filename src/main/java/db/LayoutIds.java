package db;

/**
 * Layout ids read by name from R. A layout is written by the part that shows it; until it
 * is there, its field holds 0.
 */
public final class LayoutIds {
    public static final int activity_local_file_detail = res.LayoutRes.byName("activity_local_file_detail");
    public static final int chat_detail_image_view = res.LayoutRes.byName("chat_detail_image_view");
    public static final int chat_video_view = res.LayoutRes.byName("chat_video_view");
    public static final int chat_view_left_voice_play = res.LayoutRes.byName("chat_view_left_voice_play");
    public static final int chat_view_right_voice_play = res.LayoutRes.byName("chat_view_right_voice_play");
    public static final int chat_view_voice_message_left = res.LayoutRes.byName("chat_view_voice_message_left");
    public static final int contactItem = res.LayoutRes.byName("contact_item");
    public static final int item_image_preview_chat = res.LayoutRes.byName("item_image_preview_chat");
    public static final int m = res.LayoutRes.byName("m");
    public static final int sic_chat_inner_image = res.LayoutRes.byName("sic_chat_inner_image");

    private LayoutIds() {
    }
}
