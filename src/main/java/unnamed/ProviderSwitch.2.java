/*
 * Provides one of two objects from get(), chosen by caseIndex. Index 0 builds a
 * ScreenDependencies2 from the three injected providers plus a scope holder. Any other index
 * builds the payment auth object, or a stub when test parameters allow it. The three provider
 * fields are reused by both branches for different types, so their names match only the second
 * branch.
 */
package unnamed;

import android.content.SharedPreferences;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

public final class ProviderSwitch implements javax.inject.Provider {

    public final int caseIndex;
    public final javax.inject.Provider secureProvider;
    public final javax.inject.Provider preferencesProvider;
    public final javax.inject.Provider testParamsProvider;

    public ProviderSwitch(int caseIndex, javax.inject.Provider preferencesProvider, javax.inject.Provider testParamsProvider, javax.inject.Provider secureProvider) {
        this.caseIndex = caseIndex;
        this.secureProvider = secureProvider;
        this.preferencesProvider = preferencesProvider;
        this.testParamsProvider = testParamsProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                return createScreenDependencies(
                        (OffersRepository) secureProvider.get(),
                        (BindUseCase) preferencesProvider.get(),
                        (OrderingSourceHolder) testParamsProvider.get()
                );
            default:
                // Here the preferences and test parameter providers are cast to PreferencesHolder
                // and ApplicationHolder. The test parameters come from the holder's value field
                // rather than from get().
                return createPaymentAuth(
                        (ru.evtatia.sdk.kassa.payments.secure.g) secureProvider.get(),
                        (SharedPreferences) ((PreferencesHolder) preferencesProvider).get(),
                        (TestParameters) ((ApplicationHolder) testParamsProvider).value
                );
        }
    }

    private static final ScreenDependencies2 createScreenDependencies(OffersRepository offersRepository, final BindUseCase bindUseCase, final OrderingSourceHolder orderingSourceHolder) {
        // The scope holder is fetched from the shared DependencyScope on every call instead of
        // being injected.
        final ScopeHolder2 scopeHolder = (ScopeHolder2) DependencyScope.INSTANCE.scopeProvider.get();
        return new ScreenDependencies2(scopeHolder, bindUseCase, orderingSourceHolder, offersRepository);
    }

    // With a mock configuration that marks payment auth as passed, a stub is returned instead.
    private final Object createPaymentAuth(ru.evtatia.sdk.kassa.payments.secure.g secureHelper, SharedPreferences preferencesStore, TestParameters testParameters) {
        Object result;
        secureHelper.getClass();
        testParameters.getClass();
        MockConfiguration mockConfiguration = testParameters.getMockConfiguration();
        // A null mock configuration, or one whose auth flag is false, leads to the payments.e
        // object built from the secure helper and the preferences.
        if (mockConfiguration != null && mockConfiguration.getPaymentAuthPassed()) {
            ru.evtatia.sdk.kassa.payments.di.module.w stub = new ru.evtatia.sdk.kassa.payments.di.module.w();
            result = stub;
            stub.a = new ru.evtatia.sdk.kassa.payments.model.e1();
        } else {
            result = new ru.evtatia.sdk.kassa.payments.payment.e(secureHelper, preferencesStore);
        }
        return result;
    }
}
