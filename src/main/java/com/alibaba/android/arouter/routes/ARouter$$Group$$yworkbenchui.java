package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.uc.workbench.AppCenterContainerFragment;
import com.lanvilio.uc.workbench.router.WorkBenchUIRouter;

import java.util.Map;

public class ARouter$$Group$$yworkbenchui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The workbench tab of the home screen.
    atlas.put("/yworkbenchui/app/workbench", RouteMeta.build(RouteType.FRAGMENT, AppCenterContainerFragment.class, "/yworkbenchui/app/workbench", "yworkbenchui", null, -1, Integer.MIN_VALUE));
    // The workbench's screens as the other parts open them (mini apps, the scanner, the schedule).
    atlas.put("/yworkbenchui/router", RouteMeta.build(RouteType.PROVIDER, WorkBenchUIRouter.class, "/yworkbenchui/router", "yworkbenchui", null, -1, Integer.MIN_VALUE));
  }
}
