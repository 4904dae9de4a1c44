/*
 * A provider, found through the router, through which another module hands the common module its
 * share event listener.
 */
package com.lanvilio.module.common.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.module.core.ShareEventListener;

/**
 * The common module's router (/ylcommon/router).
 */
public interface ICommonRouter extends IProvider {

    void setShareImpl(ShareEventListener shareEvent);
}
