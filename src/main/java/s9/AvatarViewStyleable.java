/*
 * Exposes the AvatarView styleable array and the index of each of its attributes, so code reading
 * a TypedArray obtained with ATTRS can look values up by readable constants instead of generated R
 * names.
 */
package s9;

import com.lanvilio.vc.mobile.R;

/** AvatarView's styleable attributes (res/values/attrs_base.xml) under the names it reads. */
public final class AvatarViewStyleable {
    /**
     * Pass this array to obtainStyledAttributes; every constant below is an index into it, so both
     * must come from the same generated R class or a read lands on the wrong attribute.
     */
    public static final int[] ATTRS = R.styleable.AvatarView;
    public static final int STROKE_COLOR = R.styleable.AvatarView_strokeColor;
    public static final int DEFAULT_TEXT_COLOR = R.styleable.AvatarView_defaultTextColor;
    public static final int DEFAULT_SMALL_TEXT_SIZE = R.styleable.AvatarView_defaultSmallTextSize;
    public static final int DEFAULT_TEXT_SIZE = R.styleable.AvatarView_defaultTextSize;
    public static final int LAYOUT_TYPE = R.styleable.AvatarView_layoutType;
    public static final int DEFAULT_TEXT_COUNT = R.styleable.AvatarView_defaultTextCount;
    public static final int DIRECTION = R.styleable.AvatarView_direction;
    public static final int SHOW_ONLINE = R.styleable.AvatarView_showOnline;
    public static final int ONLINE_ICON_SIZE = R.styleable.AvatarView_onlineIconSize;
    public static final int ONLINE_ICON_MARGIN = R.styleable.AvatarView_onlineIconMargin;
    public static final int CUSTOM_ONLINE_ICON = R.styleable.AvatarView_customOnlineIcon;
    public static final int IS_ROUND = R.styleable.AvatarView_isRound;
    public static final int ROUND_CORNER = R.styleable.AvatarView_roundCorner;
    public static final int SHOW_SPECIAL_FOCUS = R.styleable.AvatarView_showSpecialFocus;
    public static final int SPECIAL_FOCUS_SIZE = R.styleable.AvatarView_specialFocusSize;
    public static final int SPECIAL_FOCUS_MARGIN = R.styleable.AvatarView_specialFocusMargin;

    /**
     * Holds static constants only; no instance is ever made.
     */
    private AvatarViewStyleable() {
    }
}
