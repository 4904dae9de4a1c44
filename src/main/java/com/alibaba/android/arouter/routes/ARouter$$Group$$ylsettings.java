/*
 * Registers the two provider routes of ARouter's ylsettings group, a router and a settings
 * service, which load together when either path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.settings.router.SysSettingARouter;

import java.util.Map;

public class ARouter$$Group$$ylsettings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylsettings/router", RouteMeta.build(RouteType.PROVIDER, SysSettingARouter.class, "/ylsettings/router", "ylsettings", null, -1, Integer.MIN_VALUE));
    // SettingsServiceImp is named by its full package here rather than imported; the route works
    // the same as one whose class is imported.
    atlas.put("/ylsettings/service", RouteMeta.build(RouteType.PROVIDER, com.lanvilio.settings.service.SettingsServiceImp.class, "/ylsettings/service", "ylsettings", null, -1, Integer.MIN_VALUE));
  }
}
