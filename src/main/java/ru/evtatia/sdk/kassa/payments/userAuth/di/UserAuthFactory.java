/*
 * Builds the user-auth component for a shared state flow. Given a SharedStateScope, it creates a
 * UserAuthViewModel from the scope's showState and source plus seven held dependencies. It then
 * wraps that view model, together with the metrics reporter, in a UserAuthComponent. The factory
 * holds only final references set once by the constructor, so it can be invoked repeatedly.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionList;
import ru.evtatia.sdk.kassa.payments.payment.PaymentController;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;
import ru.evtatia.sdk.kassa.payments.tmx.TmxHelper;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthComponent;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthViewModel;

import unnamed.SharedStateScope;

public final class UserAuthFactory implements Function1 {
    /**
     * Passed only to UserAuthComponent; the view model never receives it.
     */
    public final MetricsReporter metricsReporter;
    public final TmxHelper tmxHelper;
    public final PaymentHelper paymentHelper;
    public final SecureHelper secureHelper;
    public final OptionList optionList;
    public final UserAuthRepository userAuthRepository;
    public final PaymentParameters paymentParameters;
    public final PaymentController paymentController;

    @Override
    @Nullable
    public final Object invoke(@NotNull Object receiver) {
        // The receiver must be a SharedStateScope; any other type throws ClassCastException before
        // anything is built.
        SharedStateScope $this$createSharedStateFlow = (SharedStateScope) receiver;
        // Nothing is cached, so each invocation yields a fresh view model and component. The
        // scope's showState and source are always the first two view model arguments, ahead of the
        // held dependencies.
        return
                new UserAuthComponent(
                        metricsReporter,
                        new UserAuthViewModel(
                                $this$createSharedStateFlow.showState,
                                $this$createSharedStateFlow.source,
                                tmxHelper,
                                paymentHelper,
                                secureHelper,
                                optionList,
                                userAuthRepository,
                                paymentParameters,
                                paymentController
                        )
                );
    }

    public UserAuthFactory(
            @NotNull MetricsReporter metricsReporter,
            @NotNull TmxHelper tmxHelper,
            @NotNull PaymentHelper paymentHelper,
            @NotNull SecureHelper secureHelper,
            @NotNull OptionList optionList,
            @NotNull UserAuthRepository userAuthRepository,
            @NotNull PaymentParameters paymentParameters,
            @NotNull PaymentController paymentController
    ) {
        this.metricsReporter = metricsReporter;
        this.tmxHelper = tmxHelper;
        this.paymentHelper = paymentHelper;
        this.secureHelper = secureHelper;
        this.optionList = optionList;
        this.userAuthRepository = userAuthRepository;
        this.paymentParameters = paymentParameters;
        this.paymentController = paymentController;
    }
}
