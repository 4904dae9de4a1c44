package oh;

import com.lanvilio.vc.mobile.R;

/** The icons of the contacts screens under the names the code reads. */
public final class IconRes {
    /** A third-party device's picture. */
    public static final int d = R.drawable.d;
    /** A meeting room's or VMR's picture. */
    public static final int f = R.drawable.f;

    /** The contacts tab's entry icons: glyph strings of the icon font, and their colour. */
    public static final int tabletIcon = R.string.contact_icon_tablet;
    public static final int personalIcon = R.string.contact_icon_personal;
    public static final int companyIcon = R.string.contact_icon_company;
    public static final int externalIcon = R.string.contact_icon_external;
    public static final int meetingRoomIcon = R.string.contact_icon_meeting_room;
    public static final int serviceIcon = R.string.contact_icon_service;
    public static final int enterpriseMeetingRoomIcon = R.string.contact_icon_enterprise_meeting_room;
    public static final int iconColor = R.color.contact_icon_color;

    /** The schedule picker's entrances' glyphs. */
    public static final int organize = R.string.contact_icon_company;
    public static final int organizeType6 = R.string.contact_icon_organize_type6;
    public static final int organizeType8 = R.string.contact_icon_organize_type8;
    public static final int myFollow = R.string.contact_icon_follow;
    public static final int myGroup = R.string.contact_icon_group;
    public static final int organizationColor = R.color.entrance_all;
    public static final int followColor = R.color.entrance_follow;
    public static final int groupColor = R.color.entrance_group;

    private IconRes() {
    }
}
