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
import unnamed.mee;
import unnamed.pk8;
import unnamed.rv4;

/**
 * Wires three chains, each running from repository to use case to view model provider to factory.
 * All three read coreComponent.paymentsRepositoryProvider.
 */
public final class ConfirmationComponent {
    public final CoreComponent coreComponent;
    public final pk8 sbpConfirmation;
    public final pk8 sberPayConfirmation;
    public final mee bankListProvider;
    public final pk8 bankListFactory;

    public ConfirmationComponent(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        // Read once so both confirmation repositories and the bank list repository share one
        // provider object.
        mee paymentsRepositoryProvider = coreComponent.paymentsRepositoryProvider;
        mee sbpRepositoryProvider = rv4.a(new SbpConfirmationRepositoryFactory(paymentsRepositoryProvider));
        mee sbpUseCaseProvider = rv4.a(new SbpConfirmationUseCaseFactory(sbpRepositoryProvider));
        SbpConfirmationViewModelProvider sbpViewModelProvider = new SbpConfirmationViewModelProvider(sbpUseCaseProvider);
        this.sbpConfirmation = pk8.a(new SbpConfirmationFactory(sbpViewModelProvider));
        mee sberPayRepositoryProvider = rv4.a(new SberPayConfirmationRepositoryFactory(paymentsRepositoryProvider));
        mee sberPayUseCaseProvider = rv4.a(new SberPayConfirmationUseCaseFactory(sberPayRepositoryProvider));
        SberPayConfirmationViewModelProvider sberPayViewModelProvider = new SberPayConfirmationViewModelProvider(sberPayUseCaseProvider);
        this.sberPayConfirmation = pk8.a(new SberPayConfirmationFactory(sberPayViewModelProvider));
        mee bankListApiProvider = rv4.a(new BankListApiFactory(coreComponent.hostsProvider, coreComponent.checkoutRepositoryProvider, coreComponent.deviceInfoProvider));
        mee bankListRepositoryProvider = rv4.a(new SessionRepositoryFactory(bankListApiProvider, paymentsRepositoryProvider));
        this.bankListProvider = rv4.a(new BankListInteractorFactory(bankListRepositoryProvider, 1));
        BankListViewModelProvider bankListViewModelProvider = new BankListViewModelProvider(coreComponent.reporterProvider, this.bankListProvider);
        // Only the factories and the bank list provider are kept as fields; intermediate providers
        // stay local to the constructor.
        this.bankListFactory = pk8.a(new BankListViewModelFactory(bankListViewModelProvider));
    }
}
