package ru.evtatia.sdk.kassa.payments.di;

import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListInteractorFactory;

import unnamed.ProviderFactory15;
import unnamed.ProviderPair;
import unnamed.mee;
import unnamed.pk8;

/**
 * Holds providers without resolving any of them; values are obtained later from each provider.
 */
public final class CheckoutDependencies {
    public final mee contractProvider;
    public final pk8 contextProvider;
    public final ProviderFactory15 configProvider;
    public final mee moneyAuthProvider;
    public final mee paymentAuthProvider;
    public final mee paymentsProvider;
    public final PaymentOptionListInteractorFactory module;
    public final ProviderPair sessionHolder;
    public final mee tokenizeProvider;
    public final mee unbindProvider;
    public final mee userAuthProvider;

    /**
     * Fields are assigned by parameter name, and the parameter order differs from the field order.
     * Positional callers must follow this constructor, not the field list.
     */
    public CheckoutDependencies(PaymentOptionListInteractorFactory module, pk8 contextProvider, mee paymentsProvider, mee userAuthProvider, mee moneyAuthProvider, mee paymentAuthProvider, mee contractProvider, ProviderPair sessionHolder, mee tokenizeProvider, ProviderFactory15 configProvider, mee unbindProvider) {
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
