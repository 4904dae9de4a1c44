package com.lanvilio.ylmodulemeetinglayout.newlayout.dispatch.launch

import launcher.PageLauncher

/** Builds what the page launcher needs to open a page on a display. */
class LaunchProvider {
    fun createLaunchParams(realDisplayId: Int, className: String): PageLauncher.LaunchParams {
        return PageLauncher.LaunchParams(realDisplayId, className)
    }
}
