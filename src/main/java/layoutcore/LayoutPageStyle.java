package layoutcore;

/**
 * A page style of the meeting layout (PageStyle is the one the app uses): whether its page
 * carries a shared picture.
 */
public interface LayoutPageStyle {

    boolean getHasSharePic();
}
