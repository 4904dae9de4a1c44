package layoutapi;

import java.util.HashMap;

import fj.LayoutMode;
import layoutfilter.LayoutLifecycle;
import layoutpage.LayoutPageInfo;
import pagermodel.LayoutPagerModel;
import pagestyle.LayoutPageStyleWrapper;

/**
 * What the rest of the app asks of a layout manager: its mode, the pages of each display, and a
 * poll result to lay out.
 */
public interface LayoutManagerApi<Request, Response, PageUIModel> {

    LayoutMode<Request, Response> getCurrentLayoutMode();

    void notifyPollResult(LayoutLifecycle response);

    HashMap<Integer, LayoutPageInfo<LayoutPagerModel, LayoutPageStyleWrapper>> getAllPageInfo();
}
