package com.lanvilio.ylkotlin.common

import android.app.Activity
import android.os.Bundle

/**
 * A screen part that runs on a view model (VM): it makes the view model, observes it, and gives
 * up its coroutines when the screen goes. The create and save hooks let a part keep the view
 * model's state with the screen's.
 */
interface IKtBaseFramework<VM : Any> {
    fun initViewModel(bundle: Bundle?): VM

    fun observerUI(viewModel: VM)

    fun observeViewModel()

    fun cancelScope()

    fun onCreateViewModel(viewModel: VM, activity: Activity, savedInstanceState: Bundle?) {
    }

    fun onSaveViewModel(viewModel: VM, activity: Activity, outState: Bundle) {
    }
}
