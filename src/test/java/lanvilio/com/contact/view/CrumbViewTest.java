/*
 * Tests CrumbView bound to a CrumbStack: the view is given the stack with setCrumbStacks, and
 * crumbs pushed or popped with notify true are redrawn into the view's container, one child per
 * crumb holding its name and an arrow. Tapping a child calls tagListener with that crumb, and the
 * listener itself pops the stack, so the trail is cut back by the stack change, not by the tap.
 */
package lanvilio.com.contact.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanvilio.vc.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The organisation trail: opening nodes, tapping a crumb to go back up, and back. */
@RunWith(RobolectricTestRunner.class)
public class CrumbViewTest {

    /**
     * These anonymous crumbs do not override equals, so two built here with the same id are still
     * different objects.
     */
    private static CrumbStack.Crumb crumb(String id, String name) {
        return new CrumbStack.Crumb() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }

    /**
     * Reads the trail in order from the container's children.
     */
    private static List<String> shown(CrumbView view) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.container.getChildCount(); i++) {
            names.add(((TextView) view.container.getChildAt(i).findViewById(R.id.crumb_name)).getText().toString());
        }
        return names;
    }

    private static int arrow(CrumbView view, int index) {
        return view.container.getChildAt(index).findViewById(R.id.crumb_arrow).getVisibility();
    }

    @Test
    public void tappedCrumbCutsTheTrailBack() {
        CrumbView view = new CrumbView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        CrumbStack stack = new CrumbStack();
        view.setCrumbStacks(stack);
        stack.push(crumb("c", "Acme"), true);
        stack.push(crumb("sales", "Sales"), true);
        stack.push(crumb("eng", "Engineering"), true);
        assertEquals(List.of("Acme", "Sales", "Engineering"), shown(view));
        // Only the last crumb, the node shown now, has no arrow.
        assertEquals(View.VISIBLE, arrow(view, 1));
        assertEquals(View.GONE, arrow(view, 2));

        List<CrumbStack.Crumb> tapped = new ArrayList<>();
        view.tagListener = tag -> {
            tapped.add(tag);
            // Pops to a fresh crumb with the same id and name, so popTo has to find the crumb by
            // those values rather than by the object.
            stack.popTo(crumb(tag.getId(), tag.getName()), true);
        };
        ((ViewGroup) view.container).getChildAt(1).performClick();
        assertEquals("sales", tapped.get(0).getId());
        assertEquals(List.of("Acme", "Sales"), shown(view));
        assertEquals(View.GONE, arrow(view, 1));
        assertEquals("sales", stack.peek().getId());
    }

    @Test
    public void backPopsOneCrumbAndUnknownCrumbChangesNothing() {
        CrumbView view = new CrumbView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        CrumbStack stack = new CrumbStack();
        view.setCrumbStacks(stack);
        stack.push(crumb("c", "Acme"), true);
        stack.push(crumb("sales", "Sales"), true);
        // No crumb has the id gone, so the trail stays Acme, Sales.
        stack.popTo(crumb("gone", "Gone"), true);
        assertEquals(List.of("Acme", "Sales"), shown(view));
        // pop removes only the top crumb, leaving Acme.
        stack.pop(true);
        assertEquals(List.of("Acme"), shown(view));
        // A crumb pushed without notice shows only at the next change.
        stack.push(crumb("eng", "Engineering"), false);
        assertEquals(List.of("Acme"), shown(view));
    }
}
