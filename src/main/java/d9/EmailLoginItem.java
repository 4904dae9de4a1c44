/*
 * A login way that adds nothing to LoginWayItem beyond its type.
 */
package d9;

/** Sign-in with e-mail. */
public class EmailLoginItem extends LoginWayItem {

    public EmailLoginItem(String title, int icon) {
        super(title, icon);
    }
}
