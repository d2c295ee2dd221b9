/*
 * Dagger factory for ViewModelFactory. create() wraps a view model provider, and each get() passes
 * it to newInstance(). Every call therefore yields a new ViewModelFactory around the same
 * provider. The constructor is private, so create() is the only way to build one.
 */
package ru.ralnotra.android.common.coupling;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory<V extends ViewModel> implements Factory<ViewModelFactory<V>> {
    private final Provider<V> viewModelProvider;

    private ViewModelFactory_Factory(Provider<V> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static <V extends ViewModel> ViewModelFactory_Factory<V> create(Provider<V> viewModelProvider) {
        return new ViewModelFactory_Factory<>(viewModelProvider);
    }

    public static <V extends ViewModel> ViewModelFactory<V> newInstance(Provider<V> viewModelProvider) {
        return new ViewModelFactory<>(viewModelProvider);
    }

    @Override
    public ViewModelFactory<V> get() {
        return newInstance(this.viewModelProvider);
    }
}
