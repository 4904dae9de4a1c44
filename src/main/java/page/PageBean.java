package page;

/**
 * The page a display shows, compared by the layout manager to tell whether the page changed. It
 * carries no data of its own yet, so any two beans are equal.
 */
public class PageBean {

    @Override
    public boolean equals(Object o) {
        return o instanceof PageBean;
    }

    @Override
    public int hashCode() {
        return PageBean.class.hashCode();
    }

    @Override
    public String toString() {
        return "PageBean";
    }
}
