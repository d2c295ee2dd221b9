/*
 * Builds the confirmation and bank list object graphs on top of a CoreComponent. The constructor
 * runs three chains. SBP and SberPay each go from repository to use case to view model provider,
 * ending in a factory wrapped in an InstanceFactory. The bank list goes from API to repository to
 * interactor, then to view model provider and factory. Memoized steps are created once per
 * ConfirmationComponent, on first use, and shared by everything downstream of them.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationViewModelProvider;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListApiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayConfirmationRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayConfirmationUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SbpConfirmationRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SbpConfirmationUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory;

import unnamed.BankListInteractorFactory;
import unnamed.BankListViewModelProvider;
import unnamed.SbpConfirmationViewModelProvider;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class ConfirmationComponent {
    public final CoreComponent coreComponent;
    public final InstanceFactory sbpConfirmation;
    public final InstanceFactory sberPayConfirmation;
    public final Provider bankListProvider;
    public final InstanceFactory bankListFactory;

    public ConfirmationComponent(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        // The SBP, SberPay and bank list repositories all read this same core provider, which core
        // memoizes, so they share one payments repository instance.
        Provider paymentsRepositoryProvider = coreComponent.paymentsRepositoryProvider;
        Provider sbpRepositoryProvider = DoubleCheck.provider(new SbpConfirmationRepositoryFactory(paymentsRepositoryProvider));
        Provider sbpUseCaseProvider = DoubleCheck.provider(new SbpConfirmationUseCaseFactory(sbpRepositoryProvider));
        // The view model providers are not wrapped in DoubleCheck; only the repositories and use
        // cases beneath them are memoized.
        SbpConfirmationViewModelProvider sbpViewModelProvider = new SbpConfirmationViewModelProvider(sbpUseCaseProvider);
        this.sbpConfirmation = InstanceFactory.create(new SbpConfirmationFactory(sbpViewModelProvider));
        Provider sberPayRepositoryProvider = DoubleCheck.provider(new SberPayConfirmationRepositoryFactory(paymentsRepositoryProvider));
        Provider sberPayUseCaseProvider = DoubleCheck.provider(new SberPayConfirmationUseCaseFactory(sberPayRepositoryProvider));
        SberPayConfirmationViewModelProvider sberPayViewModelProvider = new SberPayConfirmationViewModelProvider(sberPayUseCaseProvider);
        this.sberPayConfirmation = InstanceFactory.create(new SberPayConfirmationFactory(sberPayViewModelProvider));
        // The bank list API takes the same hosts, checkout repository and device info core
        // providers that core passes to PaymentsRepositoryFactory.
        Provider bankListApiProvider = DoubleCheck.provider(new BankListApiFactory(coreComponent.hostsProvider, coreComponent.checkoutRepositoryProvider, coreComponent.deviceInfoProvider));
        Provider bankListRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(bankListApiProvider, paymentsRepositoryProvider));
        // bankListProvider is assigned as a field before the next line reads it. Moving that read
        // above this assignment would pass null into BankListViewModelProvider.
        this.bankListProvider = DoubleCheck.provider(new BankListInteractorFactory(bankListRepositoryProvider, 1));
        BankListViewModelProvider bankListViewModelProvider = new BankListViewModelProvider(coreComponent.reporterProvider, this.bankListProvider);
        this.bankListFactory = InstanceFactory.create(new BankListViewModelFactory(bankListViewModelProvider));
    }
}
