/*
 * Adds no methods to IProvider; it only gives providers a distinct lookup type.
 */
package com.lanvilio.yltvcommon.abs.arouters;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IEntranceARouter extends IProvider {
}
