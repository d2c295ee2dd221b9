/*
 * Builds the per-checkout dependency graph on top of a CoreComponent for one set of payment and UI
 * parameters. The constructor wires session, user auth, payment option, contract, tokenize, money
 * auth, payment auth and unbind chains, mostly from core providers plus new memoized ones.
 * Memoized providers created here live as long as this component, while core providers stay shared
 * with any other component built on the same CoreComponent. Results leave in two ways: through
 * public fields such as componentHolderProvider and contractFactory, and through
 * createViewModelFactory, which keys four view model factories by string.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.DoubleCheck;

import androidx.lifecycle.ViewModelKeyedFactory;

import java.util.Collections;
import java.util.Map;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.contract.ContractViewModelFactory;
import ru.evtatia.sdk.kassa.payments.contract.ContractViewModelProvider;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractInteractorFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractLoadUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractProviderFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.TokenizeRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.CheckoutDependencies;
import ru.evtatia.sdk.kassa.payments.di.ComponentHolder;
import ru.evtatia.sdk.kassa.payments.di.module.ContractUiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListInteractorFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.TokenizeServiceFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthApiFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthTokenRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthTypeFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProcessPaymentAuthUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.SmsSessionRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeViewModelFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardViewModelFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.AuthorizationRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MoneyAuthClientFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MoneyAuthProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthStateFactory;

import unnamed.PaymentOptionsLoaderFactory;
import unnamed.PaymentOptionsModule;
import unnamed.ProviderFactory15;
import unnamed.ProviderPair;
import unnamed.SwitchingProvider2;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import unnamed.t85;

public final class ViewModelComponent {
    public final CoreComponent coreComponent;
    public final UiParameters uiParameters;
    public final PaymentParameters paymentParameters;
    public final Provider sessionRepositoryProvider;
    public final Provider userAuthRepositoryProvider;
    public final Provider paymentOptionListProvider;
    public final Provider userAuthFlowProvider;
    public final Provider paymentAuthProvider;
    public final Provider contractProvider;
    public final Provider contractUiProvider;
    public final Provider unbindRepositoryProvider;
    public final InstanceFactory componentHolderProvider;
    public final InstanceFactory contractFactory;
    public final Provider tokenizeFlowProvider;
    public final Provider tokenizeServiceProvider;
    public final TokenizeViewModelFactory tokenizeFactory;
    public final MoneyAuthProvider moneyAuthFactory;
    public final Provider paymentAuthServiceProvider;
    public final Provider paymentAuthFactoryProvider;
    public final PaymentAuthViewModelFactory paymentAuthFactory;
    public final UnbindCardViewModelFactory unbindCardFactory;

    public ViewModelComponent(CoreComponent coreComponent, PaymentOptionsModule module, PaymentParameters paymentParameters, UiParameters uiParameters) {
        this.coreComponent = coreComponent;
        this.uiParameters = uiParameters;
        this.paymentParameters = paymentParameters;
        InstanceFactory testParametersProvider = coreComponent.testParametersProvider;
        // One memoized session repository, built from test parameters and the core secure API,
        // feeds user auth, contract loading and the tokenize use case, so those three share one
        // session instance.
        this.sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(testParametersProvider, coreComponent.secureApiProvider));
        this.userAuthRepositoryProvider = DoubleCheck.provider(new UserAuthRepositoryFactory(coreComponent.authProvider, this.sessionRepositoryProvider));
        // The payment parameters are wrapped once and this handle is reused by every factory that
        // needs them, so all of them read the same PaymentParameters object.
        InstanceFactory paymentParametersProvider = InstanceFactory.create(paymentParameters);
        InstanceFactory contextProvider = coreComponent.contextProvider;
        // Payment options depend on the injected PaymentOptionsModule plus the core HTTP client,
        // app config and payments repository. The interactor factory below takes this provider.
        this.paymentOptionListProvider = DoubleCheck.provider(new PaymentOptionsFactory(module, contextProvider, paymentParametersProvider, testParametersProvider, coreComponent.httpClientProvider, coreComponent.appConfigProvider, coreComponent.paymentsRepositoryProvider));
        // The loader is memoized and, as a local, is handed only to the interactor factory built
        // on the next line.
        Provider paymentOptionsLoaderProvider = DoubleCheck.provider(new PaymentOptionsLoaderFactory(coreComponent.paymentsRepositoryProvider, testParametersProvider, 1));
        // Not wrapped by DoubleCheck.provider. This single factory object is shared by CheckoutDependencies and
        // the money auth view model factory.
        PaymentOptionListInteractorFactory paymentOptionListInteractorFactory = new PaymentOptionListInteractorFactory(paymentParametersProvider, this.paymentOptionListProvider, coreComponent.userStorageProvider, paymentOptionsLoaderProvider, coreComponent.authProvider, coreComponent.storageProvider, coreComponent.dispatcherProvider, coreComponent.appConfigProvider, contextProvider);
        // userAuthFlowProvider is shared by CheckoutDependencies, the contract view model
        // provider, the tokenize service and the tokenize view model factory, so all of them see
        // one user auth state object.
        this.userAuthFlowProvider = DoubleCheck.provider(new UserAuthStateFactory());
        // The payment auth type provider feeds the contract interactor, the tokenize repository,
        // the tokenize use case and payment auth processing, and is also passed into
        // CheckoutDependencies.
        this.paymentAuthProvider = DoubleCheck.provider(new PaymentAuthTypeFactory(testParametersProvider, coreComponent.secureApiProvider));
        // The contract interactor draws on twelve inputs. It is memoized, but as a local it is
        // reachable only through contractProvider on the next line.
        Provider contractInteractorProvider = DoubleCheck.provider(new ContractInteractorFactory(contextProvider, paymentParametersProvider, coreComponent.hostsProvider, coreComponent.authProvider, coreComponent.secureApiProvider, this.paymentAuthProvider, coreComponent.clockProvider, coreComponent.loggerProvider, coreComponent.paymentsApiProvider, coreComponent.apiClientProvider, coreComponent.tokensApiProvider, coreComponent.storageProvider));
        this.contractProvider = DoubleCheck.provider(new ContractProviderFactory(contractInteractorProvider));
        this.contractUiProvider = DoubleCheck.provider(new ContractUiFactory(contextProvider, paymentParametersProvider));
        // The memoized unbind repository goes both into sessionHolder and into the unbind card use
        // case, each paired with core storage. The checkout bundle and the unbind screen therefore
        // use one repository instance.
        this.unbindRepositoryProvider = DoubleCheck.provider(new UnbindCardRepositoryFactory(testParametersProvider, coreComponent.paymentsRepositoryProvider));
        ProviderPair sessionHolder = new ProviderPair(this.unbindRepositoryProvider, coreComponent.storageProvider);
        // sessionHolder and configProvider are built here without DoubleCheck and handed straight
        // to CheckoutDependencies.
        ProviderFactory15 configProvider = new ProviderFactory15(coreComponent.appConfigProvider, 1);
        // Arguments bind to CheckoutDependencies by position. paymentParametersProvider lands in
        // contextProvider, reporterProvider in paymentsProvider, and userAuthRepositoryProvider in
        // userAuthProvider. userAuthFlowProvider lands in moneyAuthProvider, contractProvider in
        // paymentAuthProvider, and contractUiProvider in contractProvider. dispatcherProvider
        // lands in tokenizeProvider and appConfigProvider in unbindProvider. Anyone reading those
        // fields gets these objects.
        CheckoutDependencies checkoutDependencies = new CheckoutDependencies(paymentOptionListInteractorFactory, paymentParametersProvider, coreComponent.reporterProvider, this.userAuthRepositoryProvider, this.userAuthFlowProvider, this.contractProvider, this.contractUiProvider, sessionHolder, coreComponent.dispatcherProvider, configProvider, coreComponent.appConfigProvider);
        // The holder is wrapped as a fixed-value handle, so every get returns this one
        // ComponentHolder and its bundle.
        this.componentHolderProvider = InstanceFactory.create(new ComponentHolder(checkoutDependencies));
        // The money auth client, built from context and core hosts, is used only by the contract
        // load use case, which also takes the session repository and the secure API.
        Provider moneyAuthClientProvider = DoubleCheck.provider(new MoneyAuthClientFactory(contextProvider, coreComponent.hostsProvider));
        Provider contractLoadUseCaseProvider = DoubleCheck.provider(new ContractLoadUseCaseFactory(coreComponent.storageProvider, this.sessionRepositoryProvider, moneyAuthClientProvider, coreComponent.secureApiProvider, coreComponent.dispatcherProvider, paymentParametersProvider));
        // ContractViewModelProvider is not memoized. It is wrapped in ContractViewModelFactory and
        // exposed as the fixed contractFactory handle.
        ContractViewModelProvider contractViewModelProvider = new ContractViewModelProvider(contextProvider, paymentParametersProvider, contractLoadUseCaseProvider, this.contractProvider, coreComponent.reporterProvider, this.userAuthRepositoryProvider, this.contractUiProvider, coreComponent.storageProvider, coreComponent.secureApiProvider, this.userAuthFlowProvider, coreComponent.dispatcherProvider, coreComponent.appConfigProvider);
        this.contractFactory = InstanceFactory.create(new ContractViewModelFactory(contractViewModelProvider));
        // In the tokenize chain, the repository is built from test and payment parameters,
        // resources, the payments repository, the payment auth type and the clock. It feeds the
        // tokenize use case alongside storage and the session repository.
        Provider tokenizeRepositoryProvider = DoubleCheck.provider(new TokenizeRepositoryFactory(testParametersProvider, paymentParametersProvider, coreComponent.resourcesProvider, coreComponent.paymentsRepositoryProvider, this.paymentAuthProvider, coreComponent.clockProvider));
        this.tokenizeFlowProvider = DoubleCheck.provider(new TokenizeUseCaseFactory(coreComponent.storageProvider, tokenizeRepositoryProvider, this.sessionRepositoryProvider, this.paymentAuthProvider));
        this.tokenizeServiceProvider = DoubleCheck.provider(new TokenizeServiceFactory(coreComponent.reporterProvider, this.userAuthRepositoryProvider, this.userAuthFlowProvider));
        InstanceFactory uiParametersProvider = InstanceFactory.create(uiParameters);
        // tokenizeFactory and the other three view model factories are plain objects rather than
        // providers, and createViewModelFactory puts these same instances into its map on every
        // call.
        this.tokenizeFactory = new TokenizeViewModelFactory(this.tokenizeFlowProvider, coreComponent.reporterProvider, this.tokenizeServiceProvider, paymentParametersProvider, uiParametersProvider, coreComponent.secureApiProvider, this.userAuthRepositoryProvider, this.userAuthFlowProvider);
        // The authorization repository, built from context, payment parameters and hosts, is
        // reachable only through the memoized userAuthProvider local, which the money auth factory
        // receives.
        Provider authorizationRepositoryProvider = DoubleCheck.provider(new AuthorizationRepositoryFactory(contextProvider, paymentParametersProvider, coreComponent.hostsProvider));
        Provider userAuthProvider = DoubleCheck.provider(new UserAuthProvider(authorizationRepositoryProvider));
        // The money auth factory reuses paymentOptionListInteractorFactory, the same object held
        // in CheckoutDependencies.module. It is registered in the map under "MoneyAuth".
        this.moneyAuthFactory = new MoneyAuthProvider(coreComponent.reporterProvider, paymentParametersProvider, coreComponent.clockProvider, coreComponent.authProvider, coreComponent.secureApiProvider, paymentOptionListInteractorFactory, userAuthProvider, coreComponent.storageProvider);
        // The payment auth API uses the core paymentAuthCheckoutProvider rather than
        // checkoutRepositoryProvider. Its repository, paymentAuthServiceProvider, is shared by the
        // token repository and the SMS session repository below.
        Provider paymentAuthApiProvider = DoubleCheck.provider(new PaymentAuthApiFactory(coreComponent.hostsProvider, coreComponent.paymentAuthCheckoutProvider, coreComponent.deviceInfoProvider));
        this.paymentAuthServiceProvider = DoubleCheck.provider(new PaymentAuthRepositoryFactory(coreComponent.resourcesProvider, coreComponent.clockProvider, paymentAuthApiProvider));
        Provider paymentAuthTokenRepositoryProvider = DoubleCheck.provider(new PaymentAuthTokenRepositoryFactory(testParametersProvider, this.paymentAuthServiceProvider));
        this.paymentAuthFactoryProvider = DoubleCheck.provider(new PaymentAuthUseCaseFactory(paymentAuthTokenRepositoryProvider));
        Provider smsSessionRepositoryProvider = DoubleCheck.provider(new SmsSessionRepositoryFactory(testParametersProvider, this.paymentAuthServiceProvider));
        // Payment auth processing combines the SMS session repository with core auth, the payment
        // auth type and the core HTTP client. The view model factory takes it together with the
        // use case and the reporter.
        Provider processPaymentAuthProvider = DoubleCheck.provider(new ProcessPaymentAuthUseCaseFactory(smsSessionRepositoryProvider, coreComponent.authProvider, this.paymentAuthProvider, coreComponent.httpClientProvider));
        this.paymentAuthFactory = new PaymentAuthViewModelFactory(this.paymentAuthFactoryProvider, processPaymentAuthProvider, coreComponent.reporterProvider);
        // The unbind use case provider is memoized over SwitchingProvider2, using the same unbind
        // repository and storage pair that sessionHolder holds.
        Provider unbindCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider2(this.unbindRepositoryProvider, coreComponent.storageProvider));
        this.unbindCardFactory = new UnbindCardViewModelFactory(coreComponent.reporterProvider, unbindCardUseCaseProvider);
    }

    // View model factories keyed by the screen they belong to
    public final ViewModelKeyedFactory createViewModelFactory() {
        // Each call builds a new map and a new ViewModelKeyedFactory, but the four values are the
        // fields set in the constructor, so every keyed factory shares them. Keys are
        // case-sensitive strings in two styles, so a lookup must match "MoneyAuth" exactly, just
        // as it must match the upper-case keys.
        Map factories = t85.c(4);
        factories.put("TOKENIZE", this.tokenizeFactory);
        factories.put("MoneyAuth", this.moneyAuthFactory);
        factories.put("PAYMENT_AUTH", this.paymentAuthFactory);
        factories.put("UNBIND_CARD", this.unbindCardFactory);
        Map result;
        if (factories.isEmpty()) {
            result = Collections.EMPTY_MAP;
        } else {
            // Callers get a read-only view, and any attempt to put into it throws
            // UnsupportedOperationException.
            result = Collections.unmodifiableMap(factories);
        }
        return new ViewModelKeyedFactory(result);
    }
}
