/*
 * Maps drawable resource ids from the app's R onto the names the code reads, one static int per
 * drawable. Each field equals the id of its R.drawable entry, so it can be passed wherever a
 * drawable id is expected, such as setImageResource or getDrawable. The class keeps no state and
 * has no methods beyond its private constructor.
 */
package res;

import com.lanvilio.vc.mobile.R;

/** The app's drawable resource ids under the names the code reads. */
public final class DrawableRes {
    /**
     * The AVATAR_ constants name separate drawables; nothing in this class picks one of them for a
     * contact.
     */
    public static final int AVATAR_CHAT_DEFAULT = R.drawable.avatar_chat_default;
    public static final int AVATAR_CHAT_SPECIAL = R.drawable.avatar_chat_special;
    public static final int AVATAR_CHAT_TYPE2 = R.drawable.avatar_chat_type2;
    public static final int AVATAR_FEMALE = R.drawable.avatar_female;
    public static final int AVATAR_GROUP = R.drawable.avatar_group;
    public static final int AVATAR_MALE = R.drawable.avatar_male;
    public static final int AVATAR_PIC = R.drawable.avatar_pic;
    public static final int AVATAR_PLACEHOLDER = R.drawable.avatar_placeholder;
    public static final int AVATAR_TYPE5 = R.drawable.avatar_type5;
    public static final int AVATAR_USER = R.drawable.avatar_user;
    /**
     * The blue and gray 4dp corner backgrounds are two ids; switching a view between them means
     * setting the other id.
     */
    public static final int bg_corner_4dp_blue = R.drawable.bg_corner_4dp_blue;
    public static final int bg_corner_4dp_gray = R.drawable.bg_corner_4dp_gray;
    /**
     * BG_FOCUSED and BG_NORMAL form a pair, as do loginInputFocused and loginInputNormal below;
     * each member is its own id.
     */
    public static final int BG_FOCUSED = R.drawable.bg_focused;
    public static final int BG_NORMAL = R.drawable.bg_normal;
    public static final int bg_privacy_alert_btn = R.drawable.bg_privacy_alert_btn;
    public static final int chat_btn_left_voice_selector = R.drawable.chat_btn_left_voice_selector;
    public static final int default_avatar = R.drawable.default_avatar;
    public static final int dividerLandscape = R.drawable.divider_landscape;
    public static final int empty_nodata_icon = R.drawable.empty_nodata_icon;
    public static final int emptyTipIcon = R.drawable.empty_tip_icon;
    public static final int file_bottom_bar_icon = R.drawable.file_bottom_bar_icon;
    public static final int fileBackgroundLandscape = R.drawable.file_background_landscape;
    public static final int h2 = R.drawable.h2;
    public static final int ic_avatar_default = R.drawable.ic_avatar_default;
    public static final int ic_avatar_hardware = R.drawable.ic_avatar_hardware;
    public static final int ic_avatar_pstn = R.drawable.ic_avatar_pstn;
    public static final int ic_avatar_third_party = R.drawable.ic_avatar_third_party;
    public static final int ic_avatar_wechat_mini_program = R.drawable.ic_avatar_wechat_mini_program;
    public static final int ic_login_bg = R.drawable.ic_login_bg;
    public static final int ic_number_logo = R.drawable.ic_number_logo;
    public static final int ic_preview_empty = R.drawable.ic_preview_empty;
    public static final int ic_save = R.drawable.ic_save;
    /**
     * Left and right variants come in pairs here and in play_audio_anim_left and
     * play_audio_anim_right; which side is used is decided by the code that reads them.
     */
    public static final int icon_audio_left = R.drawable.icon_audio_left;
    public static final int icon_audio_right = R.drawable.icon_audio_right;
    public static final int icon_default_avatar_big_m = R.drawable.icon_default_avatar_big_m;
    public static final int icon_default_avatar_big_w = R.drawable.icon_default_avatar_big_w;
    public static final int ICON_LEFT = R.drawable.icon_left;
    public static final int ICON_OPEN = R.drawable.icon_open;
    public static final int ICON_RIGHT = R.drawable.icon_right;
    /**
     * Visible and invisible are two ids, so toggling a password field's icon means swapping one id
     * for the other.
     */
    public static final int login_password_invisible = R.drawable.login_password_invisible;
    public static final int login_password_visible = R.drawable.login_password_visible;
    public static final int loginInputFocused = R.drawable.login_input_focused;
    public static final int loginInputNormal = R.drawable.login_input_normal;
    public static final int loginPopupBackground = R.drawable.login_popup_background;
    public static final int noVideoDefaultIcon = R.drawable.no_video_default_icon;
    public static final int noVideoIcon = R.drawable.no_video_icon;
    public static final int panel_background_landscape = R.drawable.panel_background_landscape;
    public static final int personal_contact_bg = R.drawable.personal_contact_bg;
    public static final int personalcontact_member_grouphead = R.drawable.personalcontact_member_grouphead;
    public static final int personalcontact_none_avatar = R.drawable.personalcontact_none_avatar;
    public static final int personalcontact_none_icon = R.drawable.personalcontact_none_icon;
    /**
     * PLACEHOLDER_DRAWABLE and AVATAR_PLACEHOLDER are two different R entries and so two different
     * ids.
     */
    public static final int PLACEHOLDER_DRAWABLE = R.drawable.placeholder_drawable;
    public static final int play_audio_anim_left = R.drawable.play_audio_anim_left;
    public static final int play_audio_anim_right = R.drawable.play_audio_anim_right;
    /**
     * Only presence numbers 0, 1, 2, 3, 5, 6, 8 and 9 have a constant here, and there is none for
     * 4 or 7.
     */
    public static final int PRESENCE_0 = R.drawable.presence_0;
    public static final int PRESENCE_1 = R.drawable.presence_1;
    public static final int PRESENCE_2 = R.drawable.presence_2;
    public static final int PRESENCE_3 = R.drawable.presence_3;
    public static final int PRESENCE_5 = R.drawable.presence_5;
    public static final int PRESENCE_6 = R.drawable.presence_6;
    public static final int PRESENCE_8 = R.drawable.presence_8;
    public static final int PRESENCE_9 = R.drawable.presence_9;
    /**
     * PRESENCE_DEFAULT is its own drawable entry, not an alias of any numbered one.
     */
    public static final int PRESENCE_DEFAULT = R.drawable.presence_default;
    public static final int shape_gradient_blue = R.drawable.shape_gradient_blue;
    public static final int small_icon_background = R.drawable.small_icon_background;
    public static final int SPECIAL_FOCUS = R.drawable.special_focus;
    public static final int tipsNormalIcon = R.drawable.tips_normal_icon;
    public static final int tipsWarningIcon = R.drawable.tips_warning_icon;
    public static final int titleBackgroundLandscape = R.drawable.title_background_landscape;
    /**
     * two_factor_hide and two_factor_show are a pair like the login password icons, and
     * two_factor_shape is a third id.
     */
    public static final int two_factor_hide = R.drawable.two_factor_hide;
    public static final int two_factor_shape = R.drawable.two_factor_shape;
    public static final int two_factor_show = R.drawable.two_factor_show;
    public static final int ytms_notice_background = R.drawable.ytms_notice_background;

    /**
     * Private so the holder is never instantiated, and every use is a static read.
     */
    private DrawableRes() {
    }
}
