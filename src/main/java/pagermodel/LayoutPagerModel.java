/*
 * Holds one pager's state in plain fields: initialize empties it, addUnitVideoModel appends
 * windows, and getPages, getLayoutMode and getCurrentPage read the window list, type and position
 * under other names. copyFrom overwrites every field from another pager, and equals and hashCode
 * use the same six fields, so two pagers with the same windows in the same order compare equal.
 */
package pagermodel;

import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * One swipe page of a layout page: its background, layout type, the video windows it shows and
 * where they sit (windowAreaMap), and its position among the pages, from 0.
 */
public class LayoutPagerModel {

    private String backgroundPath = "";
    private int type;
    private String layoutType = "";
    private List<Pair<Float, Integer>> windowAreaMap = new ArrayList<>();
    /**
     * Final, so the list object never changes; initialize and copyFrom clear and refill it
     * instead.
     */
    private final List<Object> unitVideoModelList = new ArrayList<>();
    /**
     * Stays -1 until initialize or setPagePosition runs.
     */
    private int pagePosition = -1;

    /** Makes this the first page with no windows yet. */
    public void initialize() {
        unitVideoModelList.clear();
        // The map is replaced, not cleared, so a list handed out by getWindowAreaMap or taken in
        // by setWindowAreaMap keeps its pairs.
        windowAreaMap = new ArrayList<>();
        pagePosition = 0;
    }

    public void addUnitVideoModel(Object unitVideoModel) {
        unitVideoModelList.add(unitVideoModel);
    }

    public List<Object> getUnitVideoModelList() {
        return unitVideoModelList;
    }

    /** The pager's windows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<CustomWindowModel> getPages() {
        // The live window list itself, not a copy, cast to the window type; adding through either
        // name changes this pager.
        return (List) unitVideoModelList;
    }

    /** The pager's layout mode is its type. */
    public int getLayoutMode() {
        return type;
    }

    /** The pager's position among its page's pagers. */
    public int getCurrentPage() {
        return pagePosition;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public List<Pair<Float, Integer>> getWindowAreaMap() {
        return windowAreaMap;
    }

    public void setWindowAreaMap(List<Pair<Float, Integer>> windowAreaMap) {
        this.windowAreaMap = windowAreaMap;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public void copyFrom(LayoutPagerModel other) {
        backgroundPath = other.backgroundPath;
        type = other.type;
        layoutType = other.layoutType;
        // A new list, so later edits to the other pager's map do not reach this one; the pairs
        // themselves are shared.
        windowAreaMap = new ArrayList<>(other.windowAreaMap);
        unitVideoModelList.clear();
        // The window objects are shared with the other pager, not copied.
        unitVideoModelList.addAll(other.unitVideoModelList);
        pagePosition = other.pagePosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutPagerModel)) {
            return false;
        }
        LayoutPagerModel that = (LayoutPagerModel) o;
        return type == that.type && pagePosition == that.pagePosition
                && Objects.equals(backgroundPath, that.backgroundPath)
                && Objects.equals(layoutType, that.layoutType)
                && Objects.equals(windowAreaMap, that.windowAreaMap)
                && unitVideoModelList.equals(that.unitVideoModelList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backgroundPath, type, layoutType, windowAreaMap, unitVideoModelList, pagePosition);
    }

    @Override
    public String toString() {
        // Shows only the window count, not the windows.
        return "LayoutPagerModel(pagePosition=" + pagePosition + ", type=" + type + ", layoutType=" + layoutType
                + ", windows=" + unitVideoModelList.size() + ")";
    }
}
