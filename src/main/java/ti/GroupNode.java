package ti;

/** A node that stands for several members (a group chat), shown with a combined avatar. */
public class GroupNode extends ContactNode {
}
