package im;

/**
 * A file to share from outside the app, as handed to the contact UI router's share dialog.
 */
public class ShareItem {
}
