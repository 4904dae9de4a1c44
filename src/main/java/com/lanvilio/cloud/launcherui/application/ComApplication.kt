/*
 * On process start, calls isInitialized(false) on the login manager, saves its login state and
 * scheme to preferences, and registers four modules. It then initializes the registry and passes
 * the login manager to its hub.
 */
package com.lanvilio.cloud.launcherui.application

import c9.ModuleFour
import c9.ModuleOne
import c9.ModuleThree
import c9.ModuleTwo
import com.lanvilio.base.utils.PreferenceHelper
import com.lanvilio.core.AppConfig
import h5.BaseApplication
import sc.ModuleRegistry
import tc.LoginManager

class ComApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        LoginManager.getInstance().isInitialized(false)
        PreferenceHelper.getInstance().getEditor().putBoolean(AppConfig.KEY_LOGIN_STATE, LoginManager.getInstance().isLoggedIn).putString("APP_SCHEME", LoginManager.getInstance().scheme).apply()
        ModuleRegistry.register(ModuleOne::class.java)
        ModuleRegistry.register(ModuleTwo::class.java)
        ModuleRegistry.register(ModuleThree::class.java)
        ModuleRegistry.register(ModuleFour::class.java)
        // Runs after every register call so init covers all four modules; the hub is only read
        // after init.
        ModuleRegistry.init(this)
        ModuleRegistry.getHub().loginManager(LoginManager.getInstance())
    }

    companion object
}
