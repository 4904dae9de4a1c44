package mk;

/** A contact that a shared file goes to, as the share pickers hand the list on. */
public class ShareContact {
}
