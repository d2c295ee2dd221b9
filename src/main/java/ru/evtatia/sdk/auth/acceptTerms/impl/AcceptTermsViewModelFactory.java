/*
 * Supplies the accept-terms view model through FlowUtilsKt2.createSharedStateFlow, keeping the
 * requester and the dependencies it was built with for the handler it passes in.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActionHandler17;
import unnamed.FlowUtilsKt2;
import unnamed.IndexedLambda;

public final class AcceptTermsViewModelFactory implements ViewModelProvider.Factory {

    public final AcceptTermsRequester reducer;
    public final AcceptTermsDependencies dependencies;

    public AcceptTermsViewModelFactory(AcceptTermsRequester reducer, AcceptTermsDependencies dependencies) {
        this.reducer = reducer;
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is not consulted, so the same construction answers every request; the factory
        // itself is passed into ActionHandler17.
        return FlowUtilsKt2.createSharedStateFlow("AcceptTerms", new IndexedLambda(1), new ActionHandler17(this, 4));
    }
}
