package oh;

/** The backgrounds of the contacts screens under the names the code reads. */
public final class BackgroundRes {
    /** The backdrop of a detail page whose contact is gone. */
    public static final int emptyTipBackground = R.color.color_80026ffc;

    private BackgroundRes() {
    }
}
