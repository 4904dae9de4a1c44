package layoutcore;

import fj.LayoutMode;

/**
 * Turns a layout request into a layout response for one layout mode. The lifecycle calls come
 * from the layout manager when the mode is switched, reset or released.
 */
public interface LayoutExecutor<Request, Response> {

    LayoutMode<Request, Response> getMode();

    Response filter(Request request);

    void reset();

    void resume();

    void pause();

    void release();
}
