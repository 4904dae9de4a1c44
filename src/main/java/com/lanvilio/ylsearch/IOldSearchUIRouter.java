/*
 * Deprecated ARouter provider interface that adds no methods to IProvider.
 */
package com.lanvilio.ylsearch;

import com.alibaba.android.arouter.facade.template.IProvider;

@Deprecated
public interface IOldSearchUIRouter extends IProvider {
}
