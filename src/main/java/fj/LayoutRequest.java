package fj;

/**
 * A request that a layout manager takes (the meeting layout's is MeetingLayoutRequester).
 */
public interface LayoutRequest {
}
