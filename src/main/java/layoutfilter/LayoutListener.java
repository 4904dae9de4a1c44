package layoutfilter;

/**
 * Marks a listener of a layout manager, typed by the pager model and page group it reports.
 */
public interface LayoutListener<PageUIModel, PageWrapper> {
}
