/*
 * Holds the page state of one display, generic over the page's UI model and its page wrapper: the
 * full page list, the page now shown, a share flag and a master-device flag. Value equality covers
 * only the pages, the current page and the share flag. Two infos that differ just in description
 * or master flag therefore compare equal and hash alike.
 */
package layoutpage;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pages of one display: all of them, the one shown, and whether a share is in the meeting.
 */
public abstract class LayoutPageInfo<PageUIModel, PageWrapper extends PageStyleGroupBase<PageUIModel>> {

    private String descrition = "";
    /**
     * CopyOnWriteArrayList lets readers go through the pages while another thread changes the
     * list. setPages stores the given list itself rather than copying its elements in.
     */
    private CopyOnWriteArrayList<PageWrapper> pages = new CopyOnWriteArrayList<>();
    /**
     * getDefaultPageWrapper is called from this field's initialiser, which runs before any
     * subclass field initialisers, so the override sees the subclass's own fields still at their
     * default values.
     */
    private PageWrapper currentPage = getDefaultPageWrapper();
    private boolean hasShare;
    private boolean isMasterDevice = true;

    /** The page shown before any page is chosen. */
    public abstract PageWrapper getDefaultPageWrapper();

    public String getDescrition() {
        return descrition;
    }

    public void setDescrition(String descrition) {
        this.descrition = descrition;
    }

    public CopyOnWriteArrayList<PageWrapper> getPages() {
        return pages;
    }

    public void setPages(CopyOnWriteArrayList<PageWrapper> pages) {
        this.pages = pages;
    }

    public PageWrapper getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(PageWrapper currentPage) {
        this.currentPage = currentPage;
    }

    public boolean getHasShare() {
        return hasShare;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public boolean isMasterDevice() {
        return isMasterDevice;
    }

    public void setMasterDevice(boolean masterDevice) {
        isMasterDevice = masterDevice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutPageInfo)) {
            return false;
        }
        LayoutPageInfo<?, ?> that = (LayoutPageInfo<?, ?>) o;
        return hasShare == that.hasShare && Objects.equals(pages, that.pages)
                && Objects.equals(currentPage, that.currentPage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pages, currentPage, hasShare);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(descrition=" + descrition + ", hasShare=" + hasShare
                + ", currentPage=" + currentPage + ", pages=" + pages + ")";
    }
}
