/*
 * Keeps one factory per process, holding the Application passed to the first getInstance call, and
 * uses it to fetch view models from an owner's ViewModelStore. The statics getInst, getFactory,
 * get, of and from all return getInstance. The instance methods createViewModel, get, getViewModel
 * and obtainViewModel all return create, so every path ends in the same two steps: pick a library
 * factory, then ask a ViewModelProvider.
 */
package com.lanvilio.ylkotlin;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Makes the screens' view models: one per class and owner (a fragment or an activity), kept in
 * the owner's store. A view model takes the application (and, where it asks for one, a
 * SavedStateHandle seeded from the given bundle).
 */
public class ViewModelFactory {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built factory written
     * by another thread.
     */
    private static volatile ViewModelFactory instance;

    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        // Double-checked locking: only a call that finds no instance takes the lock and builds
        // one. Every later call returns that same factory, whatever application it passes, so its
        // argument is ignored.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    public static ViewModelFactory getInst(Application application) {
        return getInstance(application);
    }

    public static ViewModelFactory getFactory(Application application) {
        return getInstance(application);
    }

    public static ViewModelFactory get(Application application) {
        return getInstance(application);
    }

    public static ViewModelFactory of(Application application) {
        return getInstance(application);
    }

    public static ViewModelFactory from(Application application) {
        return getInstance(application);
    }

    public <T extends ViewModel> T create(Class<T> modelClass, ViewModelStoreOwner owner, Bundle defaultArgs) {
        // AndroidX activities and fragments are SavedStateRegistryOwners, so they get a
        // SavedStateViewModelFactory, which seeds a view model's SavedStateHandle from
        // defaultArgs. Any other owner gets the shared AndroidViewModelFactory, and defaultArgs
        // are dropped.
        ViewModelProvider.Factory factory = owner instanceof SavedStateRegistryOwner
                ? new SavedStateViewModelFactory(application, (SavedStateRegistryOwner) owner, defaultArgs)
                : ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        // ViewModelProvider returns the instance already in the owner's store for this class when
        // there is one, so defaultArgs only take effect on the first request for each owner and
        // class.
        return new ViewModelProvider(owner, factory).get(modelClass);
    }

    public <T extends ViewModel> T createViewModel(Class<T> modelClass, ViewModelStoreOwner owner, Bundle defaultArgs) {
        return create(modelClass, owner, defaultArgs);
    }

    public <T extends ViewModel> T get(Class<T> modelClass, ViewModelStoreOwner owner, Bundle defaultArgs) {
        return create(modelClass, owner, defaultArgs);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass, ViewModelStoreOwner owner, Bundle defaultArgs) {
        return create(modelClass, owner, defaultArgs);
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass, ViewModelStoreOwner owner, Bundle defaultArgs) {
        return create(modelClass, owner, defaultArgs);
    }
}
