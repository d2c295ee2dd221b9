/*
 * ViewModelProvider.Factory that holds the account-selection interactor and analytics dependencies
 * and builds the "SelectAccount" view model through ViewModels.create, handing itself to a bound
 * function.
 */
package ru.evtatia.sdk.auth.select.impl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.IndexedBoundFunction;
import unnamed.IndexedFunction;
import unnamed.ViewModels;

public final class SelectAccountViewModelFactory implements ViewModelProvider.Factory {
    public final AccountSelectInteractor handler;

    public final AnalyticsDependencies analytics;

    public SelectAccountViewModelFactory(AccountSelectInteractor handler, AnalyticsDependencies analytics) {
        this.handler = handler;
        this.analytics = analytics;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is never read, so every call builds the same model whatever class is
        // requested.
        return ViewModels.create("SelectAccount", new IndexedFunction(2), new IndexedBoundFunction(this, 4));
    }
}
