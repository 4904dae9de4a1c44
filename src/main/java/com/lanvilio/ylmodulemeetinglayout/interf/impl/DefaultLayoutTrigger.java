/*
 * Implements LayoutTriggerBinder with bind and unbind methods that both do nothing.
 */
package com.lanvilio.ylmodulemeetinglayout.interf.impl;

import layoutapi.LayoutTriggerBinder;

public final class DefaultLayoutTrigger implements LayoutTriggerBinder {

    @Override
    public void bind() {

    }

    @Override
    public void unbind() {

    }
}
