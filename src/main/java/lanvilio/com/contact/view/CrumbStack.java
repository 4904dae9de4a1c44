package lanvilio.com.contact.view;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The trail of an organisation walk, from the root to the node shown now: a node opened is pushed,
 * back pops one crumb, and a tapped crumb cuts the trail back to it. Each change may notify the
 * observers, such as the CrumbView that shows the trail.
 */
public class CrumbStack {

    /** One step of the trail. Two crumbs are the same step when their ids are equal. */
    public interface Crumb {
        String getId();

        String getName();
    }

    /** Told of each change of the trail: the trail's view redraws it, a screen its title bar. */
    public interface CrumbObserver {
        default void onCrumbsChanged() {
        }

        default void updateTitleBar() {
        }
    }

    private final List<Crumb> crumbs = new ArrayList<>();
    private final List<CrumbObserver> observers = new ArrayList<>();

    public void addObserver(CrumbObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(CrumbObserver observer) {
        observers.remove(observer);
    }

    public int size() {
        return crumbs.size();
    }

    public Crumb get(int index) {
        return crumbs.get(index);
    }

    /** The crumb on top, the node shown now; null for an empty trail. */
    public Crumb peek() {
        return crumbs.isEmpty() ? null : crumbs.get(crumbs.size() - 1);
    }

    public void push(Crumb crumb, boolean notify) {
        crumbs.add(crumb);
        if (notify) {
            notifyChanged();
        }
    }

    /** Removes the crumb on top and returns it; null for an empty trail. */
    public Crumb pop(boolean notify) {
        if (crumbs.isEmpty()) {
            return null;
        }
        Crumb crumb = crumbs.remove(crumbs.size() - 1);
        if (notify) {
            notifyChanged();
        }
        return crumb;
    }

    /**
     * Cuts the trail back so that the crumb with crumb's id is on top. A crumb that is not on the
     * trail leaves it unchanged.
     */
    public void popTo(Crumb crumb, boolean notify) {
        int index = indexOf(crumb);
        if (index < 0) {
            return;
        }
        while (crumbs.size() > index + 1) {
            crumbs.remove(crumbs.size() - 1);
        }
        if (notify) {
            notifyChanged();
        }
    }

    private int indexOf(Crumb crumb) {
        if (crumb == null) {
            return -1;
        }
        for (int i = crumbs.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(crumbs.get(i).getId(), crumb.getId())) {
                return i;
            }
        }
        return -1;
    }

    public void notifyChanged() {
        for (CrumbObserver observer : new ArrayList<>(observers)) {
            observer.onCrumbsChanged();
            observer.updateTitleBar();
        }
    }
}
