/*
 * Null-checks the requested class but otherwise ignores it, returning what MviViewModels.create
 * builds under the name "Esia" from StateFactory(2) and a new EsiaUpdateFactory.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.MviViewModels;
import unnamed.StateFactory;

public final class EsiaViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        modelClass.getClass();
        return MviViewModels.create("Esia", new StateFactory(2), new EsiaUpdateFactory());
    }
}
