package tl;

/**
 * A member of a web meeting, as the web pages hand it to the member pickers; Entry is one member
 * already invited and not gone, passed as the pickers' uncanceled selection.
 */
public class WebMember {

    public static class Entry {
    }
}
