/*
 * Resolves layout ids at run time by reading the static fields of R.layout through reflection, so
 * the class loads even when a named layout is absent. Every field is filled by byName while the
 * class initialises, and Layouts calls the same method. A field reads 0 where no layout of that
 * name exists, and since 0 names no resource, callers test for 0 before inflating.
 */
package res;

import com.lanvilio.vc.mobile.R;

/**
 * Layout ids read by name from R. A layout is written by the part that shows it; until it
 * is there, its field holds 0.
 */
public final class LayoutRes {
    /**
     * Each initialiser runs once, on first use of LayoutRes, and the fields are final, so a value
     * never changes afterwards.
     */
    public static final int item_chatter = byName("item_chatter");
    /**
     * These chat layouts resolve one by one, so a 0 in one field says nothing about its
     * neighbours.
     */
    public static final int meeting_chat_loading = byName("meeting_chat_loading");
    public static final int meeting_chat_main_view = byName("meeting_chat_main_view");
    public static final int meeting_chat_title_view = byName("meeting_chat_title_view");
    public static final int meeting_chat_msg_item = byName("meeting_chat_msg_item");
    public static final int meeting_chat_tip_item = byName("meeting_chat_tip_item");
    /**
     * The leading underscore is kept in the lookup, so this reads
     * R.layout._chat_layout_meeting_bottom_bar exactly.
     */
    public static final int _chat_layout_meeting_bottom_bar = byName("_chat_layout_meeting_bottom_bar");
    public static final int action_bar_contact_member_detail = byName("action_bar_contact_member_detail");
    public static final int activity_add_invite = byName("activity_add_invite");
    public static final int activity_ai_language = byName("activity_ai_language");
    public static final int activity_chat_full_screen_preview = byName("activity_chat_full_screen_preview");
    public static final int activity_cloud_speedup_test = byName("activity_cloud_speedup_test");
    public static final int activity_contact_detail = byName("activity_contact_detail");
    public static final int activity_country_list = byName("activity_country_list");
    public static final int activity_group_members = byName("activity_group_members");
    public static final int activity_guide = byName("activity_guide");
    public static final int activity_join_third_meeting = byName("activity_join_third_meeting");
    public static final int activity_joining_breakoutroom = byName("activity_joining_breakoutroom");
    public static final int activity_login_button_enterprise = byName("activity_login_button_enterprise");
    public static final int activity_machine_verify = byName("activity_machine_verify");
    public static final int activity_meeting_file_detail = byName("activity_meeting_file_detail");
    public static final int activity_meeting_history_detail = byName("activity_meeting_history_detail");
    public static final int activity_meeting_image_preview = byName("activity_meeting_image_preview");
    public static final int activity_my_follow = byName("activity_my_follow");
    public static final int activity_my_group = byName("activity_my_group");
    /**
     * The lookup string is what is matched, case included, not the field name:
     * byName("activity_scan") returns R.layout.activity_scan if that field exists, otherwise 0.
     */
    public static final int ACTIVITY_SCAN = byName("activity_scan");
    public static final int ACTIVITY_SCAN_RESULT = byName("activity_scan_result");
    public static final int activity_schedule_qr_code = byName("activity_schedule_qr_code");
    public static final int activity_select_chatter = byName("activity_select_chatter");
    public static final int activity_virtual_background = byName("activity_virtual_background");
    /**
     * The camel-case field name maps to the snake-case layout name written out in full, and no
     * lookup name is derived from a field name.
     */
    public static final int activityMore = byName("activity_more");
    public static final int activityTwoFactorBind = byName("activity_two_factor_bind");
    public static final int aiServiceWindow = byName("ai_service_window");
    public static final int ams_server_setting_layout = byName("ams_server_setting_layout");
    public static final int CAMERA_PREVIEW = byName("camera_preview");
    public static final int chat_msg_item_image = byName("chat_msg_item_image");
    public static final int contact_detail_header_personcontacts = byName("contact_detail_header_personcontacts");
    public static final int contact_detail_header_robot = byName("contact_detail_header_robot");
    public static final int contact_detail_title_bar = byName("contact_detail_title_bar");
    public static final int contact_empty_view = byName("contact_empty_view");
    public static final int contactDetailServiceAccountHeader = byName("contact_detail_service_account_header");
    public static final int deleteEdit = byName("delete_edit");
    public static final int detail_staff_item = byName("detail_staff_item");
    public static final int dialog_custom_linktext = byName("dialog_custom_linktext");
    public static final int dialog_protocol = byName("dialog_protocol");
    public static final int dv_virtual_slider_item = byName("dv_virtual_slider_item");
    public static final int efx_file_path = byName("efx_file_path");
    public static final int empty_view = byName("empty_view");
    public static final int followItem = byName("follow_item");
    public static final int fragment_personal_contact = byName("fragment_personal_contact");
    public static final int fragment_my_follow = byName("fragment_my_follow");
    public static final int fragment_schedule_web = byName("fragment_schedule_web");
    public static final int fragment_two_factor_bind = byName("fragment_two_factor_bind");
    public static final int item_ai_language = byName("item_ai_language");
    public static final int item_msg_file_overview_horizontal = byName("item_msg_file_overview_horizontal");
    public static final int item_phone_number = byName("item_phone_number");
    public static final int l0 = byName("l0");
    public static final int layout_file_preview_error = byName("layout_file_preview_error");
    public static final int layout_multi_chat_reference = byName("layout_multi_chat_reference");
    public static final int layout_multi_chat_reference_view = byName("layout_multi_chat_reference_view");
    public static final int layout_one_key_login = byName("layout_one_key_login");
    public static final int layout_one_key_privacy = byName("layout_one_key_privacy");
    public static final int layout_selecting_header = byName("layout_selecting_header");
    public static final int layout_tab_item = byName("layout_tab_item");
    public static final int LAYOUT_WEB_ERROR = byName("layout_web_error");
    /**
     * The lookup string is lower-case here too, so M2 is filled from R.layout.m2.
     */
    public static final int M2 = byName("m2");
    public static final int S1 = byName("s1");
    public static final int schedule_title_center = byName("schedule_title_center");
    public static final int schedule_title_right = byName("schedule_title_right");
    public static final int SEARCH_RESULT_EDIT = byName("search_result_edit");
    public static final int show_big_picture = byName("show_big_picture");
    public static final int tab_item = byName("tab_item");
    public static final int tag_model = byName("tag_model");
    public static final int talkChatFileDetail = byName("talk_chat_file_detail");
    public static final int twofactor_auth_layout = byName("twofactor_auth_layout");
    public static final int view_login_item = byName("view_login_item");
    public static final int viewServerSettingTips = byName("view_server_setting_tips");
    public static final int W = byName("w");
    public static final int workbench_activity_preview_file = byName("workbench_activity_preview_file");
    public static final int ytl_item_select_window = byName("ytl_item_select_window");
    /**
     * This initialiser runs last, but byName reads no state of LayoutRes, so the order of these
     * fields has no effect on their values.
     */
    public static final int ytmsNoticeView = byName("ytms_notice_view");

    /** The id of R.layout.NAME, or 0 while no such layout is there. */
    public static int byName(String name) {
        // getField finds only public fields, which R's generated ids are, and getInt(null) works
        // because each is static, so no instance is needed.
        try {
            // For "dial_view" this returns the int stored in R.layout.dial_view, and a name with
            // no such field throws NoSuchFieldException before reaching the return.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // Catches NoSuchFieldException and IllegalAccessException alike, both ending in 0, so
            // a missing layout does not stop the class from initialising and leaves the other
            // fields as they are.
            return 0;
        }
    }

    /**
     * Private, as the class only holds ids and a static lookup, and nothing creates an instance.
     */
    private LayoutRes() {
    }
}
