package listitem;

import android.view.View;

import res.R;

/**
 * One row of a contact's detail list. Its kind (item type, also read as type or view type) picks
 * the row's layout: 0 a plain row (title and content, which the row shows as its subtitle), 1 a
 * row with an action at its right, 2 a divider, 3 the footer shown while the list loads. The
 * detail view models fill the rows under the names their screens use; one name, one value.
 */
public class DetailItem {
    private int itemType;
    private String title;
    private String content;
    private String value;
    private int labelRes;
    private int secondaryRes;
    private int iconRes;
    private int iconLabel;
    private int actionLabel;
    private int rightIcon;
    private int leftIcon;
    private int leftColor = R.color.colorPrimary;
    private float leftSize = 16;
    private int rightColor = R.color.colorPrimary;
    private float rightSize = 16;
    private int viewId;
    private int mobileType;
    private boolean loading;
    private boolean showBottom;
    private View.OnClickListener clickListener;
    private View.OnClickListener copyListener;
    private View.OnClickListener actionClick;
    private View.OnClickListener contentClick;
    private View.OnClickListener iconClick;
    private View.OnClickListener secondClick;
    private View.OnClickListener leftClick;
    private View.OnClickListener bottomClick;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return itemType;
    }

    public void setType(int type) {
        this.itemType = type;
    }

    public int getViewType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The text under the title: the content, or the value of a row that sets only that. */
    public String getSubtitle() {
        return content != null ? content : value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
    }

    public int getSecondLabelRes() {
        return secondaryRes;
    }

    public void setSecondLabelRes(int secondLabelRes) {
        this.secondaryRes = secondLabelRes;
    }

    public void setSecondaryRes(int secondaryRes) {
        this.secondaryRes = secondaryRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconLabel() {
        return iconLabel;
    }

    public void setIconLabel(int iconLabel) {
        this.iconLabel = iconLabel;
    }

    /** The text of the row's action, shown at its right. */
    public int getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(int actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setActionTextRes(int actionTextRes) {
        this.actionLabel = actionTextRes;
    }

    /** The row's right-hand text: its icon, else its action's text, else its label ("Dial", "Start meeting"). */
    public int getRightIcon() {
        return rightIcon != 0 ? rightIcon : actionLabel != 0 ? actionLabel : labelRes;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public float getLeftSize() {
        return leftSize;
    }

    public int getRightColor() {
        return rightColor;
    }

    public float getRightSize() {
        return rightSize;
    }

    public int getViewId() {
        return viewId;
    }

    public int getMobileType() {
        return mobileType;
    }

    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    /** The footer row spins while the list loads. */
    public boolean getLoading() {
        return loading || itemType == 3;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The row's SMS action shows (its bottom view). */
    public void setSmsVisible(boolean smsVisible) {
        this.showBottom = smsVisible;
    }

    public boolean getShowBottom() {
        return showBottom;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnClick(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public View.OnClickListener getCopyListener() {
        return copyListener;
    }

    public void setCopyListener(View.OnClickListener copyListener) {
        this.copyListener = copyListener;
    }

    public View.OnClickListener getActionClick() {
        return actionClick;
    }

    public void setActionClick(View.OnClickListener actionClick) {
        this.actionClick = actionClick;
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        this.actionClick = listener;
    }

    public View.OnClickListener getRightClick() {
        return actionClick;
    }

    public View.OnClickListener getSubtitleClick() {
        return contentClick;
    }

    public void setOnContentClickListener(View.OnClickListener listener) {
        this.contentClick = listener;
    }

    public View.OnClickListener getIconClick() {
        return iconClick;
    }

    public void setIconClick(View.OnClickListener iconClick) {
        this.iconClick = iconClick;
    }

    public void setSmsAction(View.OnClickListener listener) {
        this.iconClick = listener;
    }

    public View.OnClickListener getSecondClick() {
        return secondClick;
    }

    public void setOnSecondClick(View.OnClickListener listener) {
        this.secondClick = listener;
    }

    public View.OnClickListener getLeftClick() {
        return leftClick;
    }

    public View.OnClickListener getBottomClick() {
        return bottomClick;
    }

    /** A tap on the row's mobile number fetches it. */
    public void setOnMobileClick(View.OnClickListener listener) {
        this.bottomClick = listener;
    }
}
