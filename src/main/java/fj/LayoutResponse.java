package fj;

/**
 * A response that a layout manager gives back (the meeting layout's is MeetingLayoutResponse).
 */
public interface LayoutResponse {
}
