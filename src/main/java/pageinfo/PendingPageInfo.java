package pageinfo;

import layoutpage.LayoutPageInfo;
import pagermodel.LayoutPagerModel;
import pagestyle.LayoutPageStyleWrapper;

/**
 * The pages of one display in the meeting layout, as an executor lays them out.
 */
public class PendingPageInfo extends LayoutPageInfo<LayoutPagerModel, LayoutPageStyleWrapper> {

    @Override
    public LayoutPageStyleWrapper getDefaultPageWrapper() {
        return new LayoutPageStyleWrapper();
    }
}
