/*
 * Fills ARouter's servicecontact group with two provider routes, one for ContactServiceImpl and
 * one for ContactServiceMockImpl, each at its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.service.contact.ContactServiceImpl;
import com.lanvilio.service.contact.ContactServiceMockImpl;

import java.util.Map;

public class ARouter$$Group$$servicecontact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/servicecontact/service", RouteMeta.build(RouteType.PROVIDER, ContactServiceImpl.class, "/servicecontact/service", "servicecontact", null, -1, Integer.MIN_VALUE));
    // This is a separate path, not a switch: a caller gets the mock only by asking for
    // /servicecontact/serviceMock. Both entries load together whenever the group does.
    atlas.put("/servicecontact/serviceMock", RouteMeta.build(RouteType.PROVIDER, ContactServiceMockImpl.class, "/servicecontact/serviceMock", "servicecontact", null, -1, Integer.MIN_VALUE));
  }
}
