/*
 * Declares an ARouter provider with a nested Stub that fulfils the contract by doing nothing.
 */
package com.lanvilio.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISmAuthRouter extends IProvider {
    /**
     * Stub's init ignores the context, giving callers a no-op instance in place of a real
     * implementation.
     */
    class Stub implements ISmAuthRouter {

        @Override
        public void init(Context context) {

        }
    }

}
