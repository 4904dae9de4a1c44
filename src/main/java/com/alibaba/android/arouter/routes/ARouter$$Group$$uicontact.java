/*
 * Maps /uicontact/ui to the provider ContactUIRouterImpl in ARouter's uicontact group. The
 * RouteType is PROVIDER, so the path yields a service object rather than a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.ylcontact.ContactUIRouterImpl;

import java.util.Map;

public class ARouter$$Group$$uicontact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uicontact/ui", RouteMeta.build(RouteType.PROVIDER, ContactUIRouterImpl.class, "/uicontact/ui", "uicontact", null, -1, Integer.MIN_VALUE));
  }
}
