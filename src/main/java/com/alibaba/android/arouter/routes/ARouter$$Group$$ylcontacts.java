/*
 * Puts two routes into ARouter's ylcontacts group: a provider, ContactRouterImpl, and a screen,
 * SelectingFragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanvilio.ylcontact.ContactRouterImpl;

import java.util.Map;

import lanvilio.com.contact.kotlin.select.SelectingFragment;

public class ARouter$$Group$$ylcontacts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ylcontacts/router", RouteMeta.build(RouteType.PROVIDER, ContactRouterImpl.class, "/ylcontacts/router", "ylcontacts", null, -1, Integer.MIN_VALUE));
    // This is a FRAGMENT route: navigating to /ylcontacts/app/contacts/select returns a new
    // SelectingFragment for the caller to place. It shares the group with the provider, so the two
    // load together.
    atlas.put("/ylcontacts/app/contacts/select", RouteMeta.build(RouteType.FRAGMENT, SelectingFragment.class, "/ylcontacts/app/contacts/select", "ylcontacts", null, -1, Integer.MIN_VALUE));
  }
}
