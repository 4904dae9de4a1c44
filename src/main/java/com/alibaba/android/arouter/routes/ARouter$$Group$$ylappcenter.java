/*
 * Registers the ylappcenter group's routes with ARouter: loadInto puts each path into the caller's
 * atlas map, keyed by the same path string that is passed to RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.uc.workbench.FilePreviewWebViewFragment;
import com.lanvilio.ylappcenter.router.AppCenterRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ylappcenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A provider route; null, -1 and Integer.MIN_VALUE fill the parameter-type, priority and extra
    // slots, the same as on the fragment route below.
    atlas.put("/ylappcenter/router", RouteMeta.build(RouteType.PROVIDER, AppCenterRouterImpl.class, "/ylappcenter/router", "ylappcenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/ylappcenter/app/preview/file", RouteMeta.build(RouteType.FRAGMENT, FilePreviewWebViewFragment.class, "/ylappcenter/app/preview/file", "ylappcenter", null, -1, Integer.MIN_VALUE));
  }
}
