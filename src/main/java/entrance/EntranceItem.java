package entrance;

/**
 * An entrance of a contact picker (the organisation, my follows, my groups, ...): its title, the
 * icon-font glyph and colour it is drawn with, and what a tap on it opens (onClick; the pickers
 * override it under the names onEntranceClick and onItemClick as well).
 */
public class EntranceItem {
    private String title;
    private int icon;
    private int color;
    private int subtitleRes;
    private int background;

    public void onClick() {
        onEntranceClick();
    }

    public void onEntranceClick() {
        onItemClick();
    }

    public void onItemClick() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleText() {
        return title;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /** The string resource of the icon-font glyph. */
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIconRes() {
        return icon;
    }

    public void setIconRes(int icon) {
        this.icon = icon;
    }

    public void setIconText(int icon) {
        this.icon = icon;
    }

    /** The colour resource of the glyph. */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTag() {
        return color;
    }

    public void setTag(int color) {
        this.color = color;
    }

    public void setIconColor(int color) {
        this.color = color;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public void setSubtitleRes(int subtitleRes) {
        this.subtitleRes = subtitleRes;
    }

    /** The drawable resource behind the glyph. */
    public int getBackground() {
        return background;
    }

    public void set(int background) {
        this.background = background;
    }
}
