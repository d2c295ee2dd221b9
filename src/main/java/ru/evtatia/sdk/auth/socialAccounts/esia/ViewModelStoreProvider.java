/*
 * Supplier handed to EsiaActivity's ViewModelLazy; each invoke returns the activity's
 * ViewModelStore, so the view model is held in and shared through that store.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final EsiaActivity $this_viewModels;

    public ViewModelStoreProvider(EsiaActivity esiaActivity) {
        super(0);
        this.$this_viewModels = esiaActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
