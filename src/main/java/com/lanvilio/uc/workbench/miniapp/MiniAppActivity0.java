/*
 * Second mini-app activity entry, empty, relying entirely on MiniAppBaseActivity.
 */
package com.lanvilio.uc.workbench.miniapp;

import miniapp.MiniAppBaseActivity;

public final class MiniAppActivity0 extends MiniAppBaseActivity {
}
