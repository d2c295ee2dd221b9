/*
 * Builds the shared checkout dependency graph from modules, an Android Context, test parameters
 * and an app ID. Context, test parameters and app ID become fixed-value InstanceFactory handles.
 * Every other provider field is memoized with DoubleCheck, so each object is built on its first
 * get and the same instance is returned after that. ConfirmationComponent and ViewModelComponent
 * read these public fields to build their own graphs, so any components built on the same
 * CoreComponent share these objects.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.AppConfigFactory;
import ru.evtatia.sdk.kassa.payments.di.module.AnalyticsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ApiModule;
import ru.evtatia.sdk.kassa.payments.di.module.BaseModule;
import ru.evtatia.sdk.kassa.payments.di.module.CacheFactory;
import ru.evtatia.sdk.kassa.payments.di.module.CheckoutRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ClientModule;
import ru.evtatia.sdk.kassa.payments.di.module.ClockFactory;
import ru.evtatia.sdk.kassa.payments.di.module.DataSourceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.DeviceInfoFactory;
import ru.evtatia.sdk.kassa.payments.di.module.DispatcherFactory;
import ru.evtatia.sdk.kassa.payments.di.module.HttpClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.LocalStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentAuthCheckoutFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentsRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.RepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ResourcesFactory;
import ru.evtatia.sdk.kassa.payments.di.module.StorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule;

import unnamed.ApiClientFactory;
import unnamed.ApiFactory;
import unnamed.ApiGatewayFactory;
import unnamed.AuthFactory;
import unnamed.CryptoModule;
import unnamed.HostsFactory;
import unnamed.LoggerConfigFactory;
import unnamed.LoggerFactory;
import unnamed.PaymentsApiFactory;
import unnamed.SecureApiFactory;
import unnamed.TokensApiFactory;
import unnamed.UserStorageFactory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

// Shared dependencies of the checkout screens
public final class CoreComponent {
    public final Context context;
    public final InstanceFactory contextProvider;
    public final Provider preferencesProvider;
    public final Provider dataSourceProvider;
    public final InstanceFactory testParametersProvider;
    public final Provider repositoryProvider;
    public final Provider localStorageProvider;
    public final Provider storageProvider;
    public final Provider reporterProvider;
    public final Provider apiProvider;
    public final Provider cacheProvider;
    public final Provider loggerProvider;
    public final Provider httpClientProvider;
    public final Provider apiClientProvider;
    public final Provider paymentsApiProvider;
    public final Provider tokensApiProvider;
    public final Provider secureApiProvider;
    public final Provider authProvider;
    public final Provider analyticsProvider;
    public final Provider apiGatewayProvider;
    public final Provider deviceInfoProvider;
    public final Provider appConfigProvider;
    public final Provider hostsProvider;
    public final Provider checkoutRepositoryProvider;
    public final Provider paymentsRepositoryProvider;
    public final Provider userStorageProvider;
    public final Provider dispatcherProvider;
    public final Provider clockProvider;
    public final Provider resourcesProvider;
    public final Provider paymentAuthCheckoutProvider;

    /**
     * Assignments follow dependency order. Each factory captures the provider references it is
     * given when it is constructed, so reading a field before its own assignment would hand null
     * into the factory. For example, preferencesProvider must be set before DataSourceFactory,
     * ReporterFactory, CacheFactory, HttpClientFactory and AnalyticsFactory take it.
     */
    public CoreComponent(BaseModule baseModule, StorageModule storageModule, ClientModule clientModule, ApiModule apiModule, CryptoModule cryptoModule, Context context, TestParameters testParameters, String appId) {
        this.context = context;
        this.contextProvider = InstanceFactory.create(context);
        // Preferences are the single input for data source, reporter, cache, HTTP client and
        // analytics, so all five see one memoized preferences object.
        this.preferencesProvider = DoubleCheck.provider(new PreferencesFactory(this.contextProvider));
        this.dataSourceProvider = DoubleCheck.provider(new DataSourceFactory(this.preferencesProvider));
        this.testParametersProvider = InstanceFactory.create(testParameters);
        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(this.contextProvider, this.testParametersProvider));
        // One memoized local storage is shared by storageProvider and userStorageProvider, which
        // each wrap it through storageModule with a different factory.
        this.localStorageProvider = DoubleCheck.provider(new LocalStorageFactory());
        this.storageProvider = DoubleCheck.provider(new StorageFactory(storageModule, this.localStorageProvider));
        this.reporterProvider = DoubleCheck.provider(new ReporterFactory(this.preferencesProvider));
        this.apiProvider = DoubleCheck.provider(new ApiFactory(this.contextProvider, 1));
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(this.preferencesProvider));
        // loggerConfig is not wrapped in DoubleCheck, and the same factory object goes to
        // LoggerFactory, SecureApiFactory and AuthFactory.
        LoggerConfigFactory loggerConfig = new LoggerConfigFactory(this.contextProvider, this.testParametersProvider, 1);
        this.loggerProvider = DoubleCheck.provider(new LoggerFactory(loggerConfig, 1));
        // This starts the network chain. The HTTP client feeds the API client, which together with
        // the logger feeds the payments and tokens APIs, and both of those feed the secure API.
        // Reordering these lines would pass null providers.
        this.httpClientProvider = DoubleCheck.provider(new HttpClientFactory(clientModule, this.preferencesProvider));
        this.apiClientProvider = DoubleCheck.provider(new ApiClientFactory(this.contextProvider, this.httpClientProvider));
        this.paymentsApiProvider = DoubleCheck.provider(new PaymentsApiFactory(this.loggerProvider, this.apiClientProvider));
        this.tokensApiProvider = DoubleCheck.provider(new TokensApiFactory(this.loggerProvider, this.apiClientProvider, 1));
        // secureApiProvider is a hub. AuthFactory, CheckoutRepositoryFactory and
        // PaymentAuthCheckoutFactory all take it, so authentication and both checkout repositories
        // share one secure API instance.
        this.secureApiProvider = DoubleCheck.provider(new SecureApiFactory(cryptoModule, loggerConfig, this.paymentsApiProvider, this.tokensApiProvider));
        this.authProvider = DoubleCheck.provider(new AuthFactory(1, loggerConfig, this.testParametersProvider, this.secureApiProvider));
        this.analyticsProvider = DoubleCheck.provider(new AnalyticsFactory(this.preferencesProvider));
        this.apiGatewayProvider = DoubleCheck.provider(new ApiGatewayFactory(apiModule, this.contextProvider, this.testParametersProvider));
        this.deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory());
        // App config depends on analytics, the API gateway and device info, so those three are
        // assigned first. appConfigFactory itself is reached only through the memoized
        // appConfigProvider.
        AppConfigFactory appConfigFactory = new AppConfigFactory(this.contextProvider, this.analyticsProvider, this.testParametersProvider, this.apiGatewayProvider,
                this.deviceInfoProvider);
        this.appConfigProvider = DoubleCheck.provider(appConfigFactory);
        // Hosts are derived from app config and test parameters. paymentsRepositoryProvider in
        // turn needs hosts plus the checkout repository and device info.
        this.hostsProvider = DoubleCheck.provider(new HostsFactory(apiModule, this.testParametersProvider, this.appConfigProvider));
        // appId gets one InstanceFactory, shared by the checkout repository and payment auth
        // checkout factories. Those two factories receive identical arguments and differ only in
        // their class.
        InstanceFactory appIdProvider = InstanceFactory.create(appId);
        this.checkoutRepositoryProvider = DoubleCheck.provider(new CheckoutRepositoryFactory(apiModule, this.contextProvider, this.testParametersProvider, appIdProvider, this.secureApiProvider));
        this.paymentsRepositoryProvider = DoubleCheck.provider(new PaymentsRepositoryFactory(this.hostsProvider, this.checkoutRepositoryProvider, this.deviceInfoProvider));
        this.userStorageProvider = DoubleCheck.provider(new UserStorageFactory(storageModule, this.localStorageProvider));
        // Dispatcher and clock take no inputs, and nothing in this constructor reads them, so
        // their place in the order does not affect wiring.
        this.dispatcherProvider = DoubleCheck.provider(new DispatcherFactory());
        this.clockProvider = DoubleCheck.provider(new ClockFactory());
        this.resourcesProvider = DoubleCheck.provider(new ResourcesFactory(this.contextProvider));
        this.paymentAuthCheckoutProvider = DoubleCheck.provider(new PaymentAuthCheckoutFactory(apiModule, this.contextProvider, this.testParametersProvider, appIdProvider, this.secureApiProvider));
    }
}
