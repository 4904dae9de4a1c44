/*
 * Binds each meeting layout mode to its executor class, so choosing a constant picks the
 * LayoutExecutor that turns a MeetingLayoutRequester into a MeetingLayoutResponse. The generic
 * bound on the field and constructor makes the compiler reject any executor with other input or
 * output types. getLayoutExecutor returns the class object itself, not an instance.
 */
package com.lanvilio.ylmodulemeetinglayout.newlayout;

import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.CustomLayoutExecutor;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.CustomLayoutExecutor2;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.FloatLayoutExecutor;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.FreeLayoutExecutor;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.FreeLayoutExecutor2;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.GalleryLayoutExecutor;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.InvalidLayoutExecutor;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.LobbyLayoutExecutor;
import com.lanvilio.ylmodulemeetinglayout.newlayout.executor.PipLayoutExecutor;

import layoutcore.LayoutExecutor;
import fj.LayoutMode;

public enum MeetingLayoutModeEnum implements LayoutMode<MeetingLayoutRequester, MeetingLayoutResponse> {
    INVALID(InvalidLayoutExecutor.class),
    LOBBY(LobbyLayoutExecutor.class),
    PIP(PipLayoutExecutor.class),
    /**
     * FREE and FREE2, like CUSTOM and CUSTOM2, are separate constants bound to different executor
     * classes, so switching between them changes the executor used.
     */
    FREE(FreeLayoutExecutor.class),
    FREE2(FreeLayoutExecutor2.class),
    GALLERY(GalleryLayoutExecutor.class),
    CUSTOM(CustomLayoutExecutor.class),
    CUSTOM2(CustomLayoutExecutor2.class),
    FLOAT(FloatLayoutExecutor.class)

    ;

    private final Class<? extends LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>> mLayoutFilter;

    MeetingLayoutModeEnum(Class<? extends LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>> layoutFilter) {
        mLayoutFilter = layoutFilter;
    }

    @Override
    public Class<? extends LayoutExecutor<MeetingLayoutRequester, MeetingLayoutResponse>> getLayoutExecutor() {
        return mLayoutFilter;
    }
}
