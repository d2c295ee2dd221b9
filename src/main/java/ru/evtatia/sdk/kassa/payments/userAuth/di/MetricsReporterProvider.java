/*
 * Builds a MetricsReporterImpl on demand from a PaymentHelper and a PaymentAuth, each pulled from
 * its own injected provider.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import org.jetbrains.annotations.NotNull;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporterImpl;
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuth;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;

import javax.inject.Provider;

public final class MetricsReporterProvider implements Provider {

    public final Provider paymentHelperProvider;
    public final Provider paymentAuthProvider;

    @Override
    public final Object get() {
        // Both providers are queried on every get, so each reporter gets whatever they return at
        // that moment. The casts throw ClassCastException if a provider yields another type.
        return new MetricsReporterImpl((PaymentHelper) paymentHelperProvider.get(), (PaymentAuth) paymentAuthProvider.get());
    }

    public MetricsReporterProvider(@NotNull Provider paymentHelperProvider,
                                   Provider paymentAuthProvider) {
        this.paymentHelperProvider = paymentHelperProvider;
        this.paymentAuthProvider = paymentAuthProvider;
    }
}
