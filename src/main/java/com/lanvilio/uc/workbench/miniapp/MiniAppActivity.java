/*
 * Concrete mini-app activity; all behaviour is inherited from MiniAppBaseActivity.
 */
package com.lanvilio.uc.workbench.miniapp;

import miniapp.MiniAppBaseActivity;

public final class MiniAppActivity extends MiniAppBaseActivity{}
