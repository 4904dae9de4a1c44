/*
 * Mini-app service entry with no own code, only MiniAppBaseService behaviour.
 */
package com.lanvilio.uc.workbench.miniapp;

import miniapp.MiniAppBaseService;

public final class MiniAppService0 extends MiniAppBaseService {
}
