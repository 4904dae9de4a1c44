/*
 * Base class that gives IProvider implementations an empty init, so subclasses need not override
 * it.
 */
package com.lanvilio.yltvcommon.abs.arouters;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public abstract class AbsRouter implements IProvider {
    @Override
    public void init(Context context) {
    }
}
