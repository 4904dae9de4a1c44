package com.lanvilio.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Declares an ARouter provider type that adds no methods to IProvider.
 */
public interface IRemoteCtrlUIRouter extends IProvider {

}
