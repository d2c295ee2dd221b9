/*
 * Produces the shared state flow for money authorization on each get call. It resolves eight
 * dependencies, packs them into a UserAuthFactory, and passes that factory, the key "MoneyAuth"
 * and a ResultMapper18 to FlowUtilsKt2.createSharedStateFlow. Seven of the values come from get
 * calls on their providers. The payment parameters are read straight from the holder's instance
 * field. The UserAuthComponent is built by the factory when it is given a SharedStateScope, not by
 * this provider.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import org.jetbrains.annotations.NotNull;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.di.module.OptionListProvider;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.OptionList;
import ru.evtatia.sdk.kassa.payments.payment.PaymentController;
import ru.evtatia.sdk.kassa.payments.payment.PaymentHelper;
import ru.evtatia.sdk.kassa.payments.secure.SecureHelper;
import ru.evtatia.sdk.kassa.payments.tmx.TmxHelper;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository;

import unnamed.ApplicationHolder;
import unnamed.FlowUtilsKt2;
import javax.inject.Provider;
import unnamed.ResultMapper18;

public final class MoneyAuthProvider implements Provider {

    public final Provider metricsReporterProvider;
    /**
     * Holds the PaymentParameters in its instance field and is read without a get call.
     */
    public final ApplicationHolder paymentParametersProvider;
    public final Provider tmxHelperProvider;
    public final Provider paymentHelperProvider;
    public final Provider secureHelperProvider;
    public final OptionListProvider optionListProvider;
    public final Provider userAuthProvider;
    public final Provider paymentControllerProvider;

    @Override
    public final Object get() {
        // Every dependency is resolved on each get, before the flow is created. A provider that
        // throws, or returns the wrong type, therefore fails here rather than inside the factory.
        MetricsReporter metricsReporter = (MetricsReporter) metricsReporterProvider.get();
        // The value is taken from the holder's field and cast as it stands. No provider call is
        // involved, unlike the neighbouring lines.
        PaymentParameters paymentParameters = (PaymentParameters) paymentParametersProvider.instance;
        TmxHelper tmxHelper = (TmxHelper) tmxHelperProvider.get();
        PaymentHelper paymentHelper = (PaymentHelper) paymentHelperProvider.get();
        SecureHelper secureHelper = (SecureHelper) secureHelperProvider.get();
        OptionList optionList = (OptionList) optionListProvider.get();
        UserAuthRepository userAuthRepository = (UserAuthRepository) userAuthProvider.get();
        PaymentController paymentController = (PaymentController) paymentControllerProvider.get();

        // UserAuthFactory takes its arguments in a different order from the resolution above:
        // paymentParameters comes after userAuthRepository and before paymentController. Any edit
        // to this call must follow the factory's constructor signature.
        return FlowUtilsKt2.createSharedStateFlow("MoneyAuth",
                new ResultMapper18(5),
                new UserAuthFactory(
                    metricsReporter,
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

    /**
     * optionListProvider must be an OptionListProvider and paymentParametersProvider an
     * ApplicationHolder, not Provider like the rest.
     */
    public MoneyAuthProvider(@NotNull Provider metricsReporterProvider,
                             @NotNull ApplicationHolder paymentParametersProvider,
                             @NotNull Provider tmxHelperProvider,
                             @NotNull Provider paymentHelperProvider,
                             @NotNull Provider secureHelperProvider,
                             OptionListProvider optionListProvider,
                             @NotNull Provider userAuthProvider,
                             @NotNull Provider paymentControllerProvider) {
        this.metricsReporterProvider = metricsReporterProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.tmxHelperProvider = tmxHelperProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.secureHelperProvider = secureHelperProvider;
        this.optionListProvider = optionListProvider;
        this.userAuthProvider = userAuthProvider;
        this.paymentControllerProvider = paymentControllerProvider;
    }
}
