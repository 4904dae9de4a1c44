/*
 * Looks up the settings, dialer, contact crumb and other layout ids by name through
 * LayoutRes.byName, so each field is either the matching R.layout id or 0.
 */
package res;

/**
 * Layout ids read by name from R. A layout is written by the part that shows it; until it
 * is there, its field holds 0.
 */
public final class Layouts {
    /**
     * These initialisers run when Layouts is first used, and their first call to byName also
     * initialises LayoutRes, running every one of its own lookups at that moment.
     */
    public static final int activity_settings = res.LayoutRes.byName("activity_settings");
    public static final int activityUpdate = res.LayoutRes.byName("activity_update");
    /**
     * Check for 0 before inflating, because a missing dial_view layout yields 0 here rather than
     * an exception.
     */
    public static final int dial_view = res.LayoutRes.byName("dial_view");
    public static final int item_org_crumb_company = res.LayoutRes.byName("item_org_crumb_company");
    public static final int item_org_crumb_contact_more = res.LayoutRes.byName("item_org_crumb_contact_more");
    public static final int item_org_crumb_department = res.LayoutRes.byName("item_org_crumb_department");
    public static final int item_org_crumb_single_line = res.LayoutRes.byName("item_org_crumb_single_line");
    public static final int item_recent_contact = res.LayoutRes.byName("item_recent_contact");
    public static final int item_recent_contact_more = res.LayoutRes.byName("item_recent_contact_more");
    public static final int layout_empty = res.LayoutRes.byName("layout_empty");
    public static final int monitorFloatWindow = res.LayoutRes.byName("monitor_float_window");
    public static final int page_my_group = res.LayoutRes.byName("page_my_group");
    public static final int settings_button = res.LayoutRes.byName("settings_button");
    public static final int settings_header = res.LayoutRes.byName("settings_header");
    public static final int settings_input_row = res.LayoutRes.byName("settings_input_row");
    public static final int switchItem = res.LayoutRes.byName("switch_item");

    /**
     * Private so the class only holds ids and is never instantiated.
     */
    private Layouts() {
    }
}
