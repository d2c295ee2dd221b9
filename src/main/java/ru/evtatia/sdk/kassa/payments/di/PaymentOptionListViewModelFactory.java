/*
 * Creates the payment option list view model for the ViewModel machinery. The constructor stores
 * twelve collaborators in final fields. create delegates to FlowUtilsKt2.createSharedStateFlow
 * with the key "PaymentOptionList" and two function objects that each receive this factory, so
 * they read their inputs from these fields rather than from arguments. The requested modelClass is
 * never read.
 */
package ru.evtatia.sdk.kassa.payments.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigState;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListModule;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsStore;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporterImpl;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionList;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionListRouter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindCardInteractor;

import unnamed.FlowUtilsKt2;
import unnamed.PaymentNavigator;
import unnamed.ei1;
import unnamed.l47;

public final class PaymentOptionListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final CheckoutInteractor interactor;
    public final LogoutHandler logoutHandler;
    public final MetricsReporter metrics;
    public final MetricsStore metricsStore;
    public final OptionList paymentOptionListInteractor;
    public final PaymentOptionListModule paymentOptionListModule;
    public final PaymentParameters paymentParameters;
    /**
     * router holds the PaymentNavigator and router2 holds the OptionListRouter; they come from the
     * constructor's navigator and optionListRouter parameters respectively.
     */
    public final PaymentNavigator router;
    public final OptionListRouter router2;
    public final ConfigState state;
    /**
     * ui receives the constructor's analytics argument. It is a separate field from metrics, which
     * holds the value typed as the MetricsReporter interface.
     */
    public final MetricsReporterImpl ui;
    public final UnbindCardInteractor unbindCard;

    public PaymentOptionListViewModelFactory(CheckoutInteractor interactor, OptionList paymentOptionList, PaymentParameters paymentParameters, MetricsReporter metrics, MetricsReporterImpl analytics, MetricsStore metricsStore, LogoutHandler logoutHandler, PaymentOptionListModule paymentOptionListModule, UnbindCardInteractor unbindCard, OptionListRouter optionListRouter, PaymentNavigator navigator, ConfigState config) {
        this.interactor = interactor;
        this.paymentOptionListInteractor = paymentOptionList;
        this.paymentParameters = paymentParameters;
        this.metrics = metrics;
        this.ui = analytics;
        this.metricsStore = metricsStore;
        this.logoutHandler = logoutHandler;
        this.paymentOptionListModule = paymentOptionListModule;
        this.unbindCard = unbindCard;
        this.router2 = optionListRouter;
        this.router = navigator;
        this.state = config;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The result is cast to T unchecked, so the type the caller asked for is never verified
        // here. A mismatch shows up only where the caller uses the returned object.
        return (T) FlowUtilsKt2.createSharedStateFlow("PaymentOptionList", new ei1(this, 9), new l47(this, 5));
    }
}
