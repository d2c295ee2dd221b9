package ru.ralnotra.android.common.coupling;

import androidx.lifecycle.ViewModel;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Provider6;

/**
 * Each get() builds a new ViewModelFactory around the same view-model provider. The factory itself
 * is not cached.
 */
public final class ViewModelFactory_Factory<V extends ViewModel> implements Provider6<ViewModelFactory<V>> {
    private final Provider3<V> viewModelProvider;

    private ViewModelFactory_Factory(Provider3<V> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static <V extends ViewModel> ViewModelFactory_Factory<V> create(Provider3<V> viewModelProvider) {
        return new ViewModelFactory_Factory<>(viewModelProvider);
    }

    /**
     * This takes a Provider4 while get() passes a Provider3, so Provider3 must be assignable to
     * Provider4.
     */
    public static <V extends ViewModel> ViewModelFactory<V> newInstance(Provider4<V> viewModelProvider) {
        return new ViewModelFactory<>(viewModelProvider);
    }

    @Override
    public ViewModelFactory<V> get() {
        return newInstance(this.viewModelProvider);
    }
}
