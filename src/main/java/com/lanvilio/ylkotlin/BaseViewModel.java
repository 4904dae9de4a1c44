package com.lanvilio.ylkotlin;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's view models: the application Context and a coroutine scope on the main
 * thread that is cancelled when the view model is cleared. Its screen tells it of its lifecycle
 * through onCreate, onStart, onStop and onDestroy.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public Context getContext() {
        return getApplication();
    }

    public CoroutineScope getScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    public CoroutineScope getViewModelScope() {
        return getScope();
    }

    public CoroutineScope scope() {
        return getScope();
    }

    /** The screen's view is created: the view model starts hearing its sources. */
    public void onCreate() {
        registerListeners();
    }

    /** The screen is started. */
    public void onStart() {
    }

    /** The screen is stopped. */
    public void onStop() {
    }

    /** The screen's view is destroyed: the view model stops hearing its sources. */
    public void onDestroy() {
        unregisterListeners();
    }

    /** Adds the listeners the view model hears while its screen's view stands. */
    public void registerListeners() {
    }

    /** Removes what registerListeners added. */
    public void unregisterListeners() {
    }
}
