/*
 * Immutable bundle of eleven dependency handles for the checkout flow, all set once in the
 * constructor and exposed as public final fields. It does no work itself. ViewModelComponent
 * builds one and stores it inside a ComponentHolder.
 */
package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListInteractorFactory;

import unnamed.ProviderFactory15;
import unnamed.ProviderPair;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class CheckoutDependencies {
    public final Provider contractProvider;
    public final InstanceFactory contextProvider;
    public final ProviderFactory15 configProvider;
    public final Provider moneyAuthProvider;
    public final Provider paymentAuthProvider;
    public final Provider paymentsProvider;
    public final PaymentOptionListInteractorFactory module;
    public final ProviderPair sessionHolder;
    public final Provider tokenizeProvider;
    public final Provider unbindProvider;
    public final Provider userAuthProvider;

    /**
     * Parameters bind by position, not by name, so each field holds whatever the caller passes in
     * that slot. In ViewModelComponent, for example, contextProvider receives the payment
     * parameters provider and unbindProvider receives the app config provider.
     */
    public CheckoutDependencies(PaymentOptionListInteractorFactory module, InstanceFactory contextProvider, Provider paymentsProvider, Provider userAuthProvider, Provider moneyAuthProvider, Provider paymentAuthProvider, Provider contractProvider, ProviderPair sessionHolder, Provider tokenizeProvider, ProviderFactory15 configProvider, Provider unbindProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paymentsProvider = paymentsProvider;
        this.userAuthProvider = userAuthProvider;
        this.moneyAuthProvider = moneyAuthProvider;
        this.paymentAuthProvider = paymentAuthProvider;
        this.contractProvider = contractProvider;
        this.sessionHolder = sessionHolder;
        this.tokenizeProvider = tokenizeProvider;
        this.configProvider = configProvider;
        this.unbindProvider = unbindProvider;
    }
}
