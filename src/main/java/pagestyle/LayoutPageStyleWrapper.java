package pagestyle;

import java.util.ArrayList;

import layoutcore.LayoutPageStyle;
import layoutpage.PageStyleGroupBase;
import pagermodel.LayoutPagerModel;

/**
 * The page group of the meeting layout: a page style with its order among the display's pages
 * and its pager models.
 */
public class LayoutPageStyleWrapper extends PageStyleGroupBase<LayoutPagerModel> {

    private int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** The pager models of this page, the same list as getPagerModels(). */
    public ArrayList<LayoutPagerModel> getPagers() {
        return getPagerModels();
    }

    public LayoutPageStyle getStyle() {
        return getPageStyle();
    }

    public void setStyle(LayoutPageStyle style) {
        setPageStyle(style);
    }

    /** Whether listeners must hear of this page even when its page bean is unchanged. */
    public boolean isChanged() {
        return isPageChanged();
    }

    public void setIsChanged(boolean changed) {
        setPageChanged(changed);
    }

    /** Copies the other page into this one; the pager models are copied one by one. */
    public void copyFrom(LayoutPageStyleWrapper other) {
        if (other == null) {
            return;
        }
        order = other.order;
        setPageStyle(other.getPageStyle());
        setDisplayId(other.getDisplayId());
        setHasShare(other.getHasShare());
        setPageChanged(other.isPageChanged());
        setPageBean(other.getPageBean());
        ArrayList<LayoutPagerModel> pagers = new ArrayList<>();
        for (LayoutPagerModel pager : other.getPagerModels()) {
            LayoutPagerModel copy = new LayoutPagerModel();
            copy.copyFrom(pager);
            pagers.add(copy);
        }
        setPagerModels(pagers);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && order == ((LayoutPageStyleWrapper) o).order;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + order;
    }

    @Override
    public String toString() {
        return "LayoutPageStyleWrapper(order=" + order + ", pageStyle=" + getPageStyle()
                + ", displayId=" + getDisplayId() + ", hasShare=" + getHasShare()
                + ", pagers=" + getPagerModels() + ")";
    }
}
