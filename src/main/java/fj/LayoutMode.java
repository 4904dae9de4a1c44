package fj;

import layoutcore.LayoutExecutor;

/**
 * A layout mode (the enums MeetingLayoutModeEnum and LayoutModeEnum): its name and the executor
 * class that lays pages out in it.
 */
public interface LayoutMode<Request, Response> {

    String name();

    Class<? extends LayoutExecutor<Request, Response>> getLayoutExecutor();
}
