package mi;

/**
 * An annotation of the meeting (on a share or a whiteboard), as the layout passes it on.
 */
public class AnnotateInfo {
}
