/*
 * Holds one page of a display: its layout style, display id, share flag, a page-changed flag, a
 * page bean and the pager UI models that fill it. Subclasses fix the UI model type. Equality needs
 * the exact same class plus equal style, display id, share flag, bean and models. pageChanged is
 * left out, so marking a page changed does not make it unequal to its former self.
 */
package layoutpage;

import java.util.ArrayList;
import java.util.Objects;

import layoutcore.LayoutPageStyle;
import page.PageBean;

/**
 * One page of a display: its style, the display it belongs to, whether a share is on it, and the
 * pager models (one a swipe page) that fill it.
 */
public abstract class PageStyleGroupBase<PageUIModel> {

    private LayoutPageStyle pageStyle;
    private int displayId;
    private boolean hasShare;
    private boolean pageChanged;
    private PageBean pageBean = new PageBean();
    private ArrayList<PageUIModel> pagerModels = new ArrayList<>();

    public LayoutPageStyle getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(LayoutPageStyle pageStyle) {
        this.pageStyle = pageStyle;
    }

    public int getDisplayId() {
        return displayId;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public boolean getHasShare() {
        return hasShare;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public boolean isPageChanged() {
        return pageChanged;
    }

    public void setPageChanged(boolean pageChanged) {
        this.pageChanged = pageChanged;
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public ArrayList<PageUIModel> getPagerModels() {
        return pagerModels;
    }

    public void setPagerModels(ArrayList<PageUIModel> pagerModels) {
        this.pagerModels = pagerModels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match means two different subclasses never compare equal, even with
        // identical fields; LayoutPageInfo, by contrast, accepts any instance of its type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageStyleGroupBase<?> that = (PageStyleGroupBase<?>) o;
        return displayId == that.displayId && hasShare == that.hasShare
                && Objects.equals(pageStyle, that.pageStyle)
                && Objects.equals(pageBean, that.pageBean)
                && Objects.equals(pagerModels, that.pagerModels);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal pages always produce equal
        // hashes.
        return Objects.hash(pageStyle, displayId, hasShare, pageBean, pagerModels);
    }
}
