package page;

import java.util.Objects;

/**
 * The page a display shows, compared by the layout manager to tell whether the page changed: two
 * beans are equal when their keys are (a page's style, display and windows). Beans made without a
 * key are all equal.
 */
public class PageBean {
    private final Object key;

    public PageBean() {
        this(null);
    }

    public PageBean(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PageBean && Objects.equals(key, ((PageBean) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "PageBean(" + key + ")";
    }
}
