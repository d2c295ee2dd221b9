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
import unnamed.mee;
import unnamed.pk8;
import unnamed.rv4;

// Shared dependencies of the checkout screens
public final class CoreComponent {
    public final Context context;
    public final pk8 contextProvider;
    public final mee preferencesProvider;
    public final mee dataSourceProvider;
    public final pk8 testParametersProvider;
    public final mee repositoryProvider;
    public final mee localStorageProvider;
    public final mee storageProvider;
    public final mee reporterProvider;
    public final mee apiProvider;
    public final mee cacheProvider;
    public final mee loggerProvider;
    public final mee httpClientProvider;
    public final mee apiClientProvider;
    public final mee paymentsApiProvider;
    public final mee tokensApiProvider;
    public final mee secureApiProvider;
    public final mee authProvider;
    public final mee analyticsProvider;
    public final mee apiGatewayProvider;
    public final mee deviceInfoProvider;
    public final mee appConfigProvider;
    public final mee hostsProvider;
    public final mee checkoutRepositoryProvider;
    public final mee paymentsRepositoryProvider;
    public final mee userStorageProvider;
    public final mee dispatcherProvider;
    public final mee clockProvider;
    public final mee resourcesProvider;
    public final mee paymentAuthCheckoutProvider;

    /**
     * Fields are assigned in dependency order, with each factory reading providers already set
     * above it. Moving a line earlier would hand it a field that is still null.
     */
    public CoreComponent(BaseModule baseModule, StorageModule storageModule, ClientModule clientModule, ApiModule apiModule, CryptoModule cryptoModule, Context context, TestParameters testParameters, String appId) {
        this.context = context;
        // The context is kept both raw and as a provider; the factories below take the provider.
        this.contextProvider = pk8.a(context);
        this.preferencesProvider = rv4.a(new PreferencesFactory(this.contextProvider));
        this.dataSourceProvider = rv4.a(new DataSourceFactory(this.preferencesProvider));
        this.testParametersProvider = pk8.a(testParameters);
        this.repositoryProvider = rv4.a(new RepositoryFactory(this.contextProvider, this.testParametersProvider));
        this.localStorageProvider = rv4.a(new LocalStorageFactory());
        // localStorageProvider is shared by storage here and by user storage further down, both
        // built with the same storageModule.
        this.storageProvider = rv4.a(new StorageFactory(storageModule, this.localStorageProvider));
        this.reporterProvider = rv4.a(new ReporterFactory(this.preferencesProvider));
        this.apiProvider = rv4.a(new ApiFactory(this.contextProvider, 1));
        this.cacheProvider = rv4.a(new CacheFactory(this.preferencesProvider));
        // One logger config instance is reused by the logger, the secure API and the auth factory.
        LoggerConfigFactory loggerConfig = new LoggerConfigFactory(this.contextProvider, this.testParametersProvider, 1);
        this.loggerProvider = rv4.a(new LoggerFactory(loggerConfig, 1));
        this.httpClientProvider = rv4.a(new HttpClientFactory(clientModule, this.preferencesProvider));
        this.apiClientProvider = rv4.a(new ApiClientFactory(this.contextProvider, this.httpClientProvider));
        this.paymentsApiProvider = rv4.a(new PaymentsApiFactory(this.loggerProvider, this.apiClientProvider));
        this.tokensApiProvider = rv4.a(new TokensApiFactory(this.loggerProvider, this.apiClientProvider, 1));
        // Needs the payments and tokens APIs, which in turn need the logger and API client
        // assigned above.
        this.secureApiProvider = rv4.a(new SecureApiFactory(cryptoModule, loggerConfig, this.paymentsApiProvider, this.tokensApiProvider));
        this.authProvider = rv4.a(new AuthFactory(1, loggerConfig, this.testParametersProvider, this.secureApiProvider));
        this.analyticsProvider = rv4.a(new AnalyticsFactory(this.preferencesProvider));
        this.apiGatewayProvider = rv4.a(new ApiGatewayFactory(apiModule, this.contextProvider, this.testParametersProvider));
        this.deviceInfoProvider = rv4.a(new DeviceInfoFactory());
        AppConfigFactory appConfigFactory = new AppConfigFactory(this.contextProvider, this.analyticsProvider, this.testParametersProvider, this.apiGatewayProvider,
                this.deviceInfoProvider);
        // Built after analytics, the API gateway and device info. Hosts, and through them the
        // payments repository, depend on it.
        this.appConfigProvider = rv4.a(appConfigFactory);
        this.hostsProvider = rv4.a(new HostsFactory(apiModule, this.testParametersProvider, this.appConfigProvider));
        // The same app id provider goes to the checkout repository and the payment auth checkout
        // factory.
        pk8 appIdProvider = pk8.a(appId);
        this.checkoutRepositoryProvider = rv4.a(new CheckoutRepositoryFactory(apiModule, this.contextProvider, this.testParametersProvider, appIdProvider, this.secureApiProvider));
        this.paymentsRepositoryProvider = rv4.a(new PaymentsRepositoryFactory(this.hostsProvider, this.checkoutRepositoryProvider, this.deviceInfoProvider));
        this.userStorageProvider = rv4.a(new UserStorageFactory(storageModule, this.localStorageProvider));
        this.dispatcherProvider = rv4.a(new DispatcherFactory());
        this.clockProvider = rv4.a(new ClockFactory());
        this.resourcesProvider = rv4.a(new ResourcesFactory(this.contextProvider));
        this.paymentAuthCheckoutProvider = rv4.a(new PaymentAuthCheckoutFactory(apiModule, this.contextProvider, this.testParametersProvider, appIdProvider, this.secureApiProvider));
    }
}
