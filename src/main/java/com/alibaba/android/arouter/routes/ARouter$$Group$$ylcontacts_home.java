/*
 * Registers a single FRAGMENT route with ARouter: /ylcontacts_home/app/contacts yields
 * ContactFragment. The group ylcontacts_home is separate from ylcontacts, so loading one group
 * does not load the other.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lanvilio.com.contact.kotlin.ContactFragment;

public class ARouter$$Group$$ylcontacts_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The contacts tab of the home screen.
    atlas.put("/ylcontacts_home/app/contacts", RouteMeta.build(RouteType.FRAGMENT, ContactFragment.class, "/ylcontacts_home/app/contacts", "ylcontacts_home", null, -1, Integer.MIN_VALUE));
  }
}
