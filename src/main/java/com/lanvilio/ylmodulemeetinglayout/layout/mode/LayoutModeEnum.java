/*
 * Maps each layout mode to the executor class that turns one LayoutFilterModel into another, so
 * callers pick an executor type by choosing a constant.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.mode;

import com.lanvilio.ylmodulemeetinglayout.layout.LayoutFilterModel;

import layoutcore.LayoutExecutor;
import fj.LayoutMode;

public enum LayoutModeEnum implements LayoutMode<LayoutFilterModel, LayoutFilterModel> {

    INVALID(InvalidLayoutExecutor.class),
    PROJECTION(ProjectionLayoutExecutor.class),
    PHONE(PhoneLayoutExecutor.class);

    private final Class<? extends LayoutExecutor<LayoutFilterModel, LayoutFilterModel>> mLayoutFilter;

    LayoutModeEnum(Class<? extends LayoutExecutor<LayoutFilterModel, LayoutFilterModel>> layoutFilter) {
        mLayoutFilter = layoutFilter;
    }

    /**
     * Returns the class object, not an instance; each constant always yields the class it was
     * declared with.
     */
    @Override
    public Class<? extends LayoutExecutor<LayoutFilterModel, LayoutFilterModel>> getLayoutExecutor() {
        return mLayoutFilter;
    }

}
