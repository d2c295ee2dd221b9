/*
 * Dagger factory that builds one of three objects from two providers, chosen by kind. Kind 0 makes
 * a SuperPrizeLotteryUseCase. Kind 1 makes a secure.d from the two secure objects. Any other kind
 * makes a UserOrdersLoader. Each call to get builds a new object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwitchingProvider6 implements Factory {
    public final int kind;

    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Fixes kind at 2, so get always takes the default branch.
     */
    public SwitchingProvider6(final ScrollAnimationHelper bh, final AppComponent.RouteSourceProvider b, final AppComponent.OrdersDataSourceProvider c) {
        this.kind = 2;
        this.firstProvider = b;
        this.secondProvider = c;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (kind) {
            case 0:
                return new SuperPrizeLotteryUseCase((ConfigStore) first.get(), (OrderingSourceHolder) second.get());
            case 1: {
                ru.evtatia.sdk.kassa.payments.secure.f f = (ru.evtatia.sdk.kassa.payments.secure.f) first.get();
                ru.evtatia.sdk.kassa.payments.secure.a a = (ru.evtatia.sdk.kassa.payments.secure.a) second.get();
                return new ru.evtatia.sdk.kassa.payments.secure.d(2, new SwitchingFunction(a, 2),
                        new ru.evtatia.sdk.kassa.payments.di.module.o(f));
            }
            default: {
                // The default branch casts the providers to the AppComponent provider types, so
                // any kind other than 0 or 1 needs exactly those providers, or it throws
                // ClassCastException.
                RouteSource routeSource = (RouteSource) ((AppComponent.RouteSourceProvider) first).get();
                OrdersDataSource ordersDataSource = (OrdersDataSource) ((AppComponent.OrdersDataSourceProvider) second).get();
                // The route is read once here, when the loader is built.
                return new UserOrdersLoader(routeSource.getRoute(), ordersDataSource);
            }
        }
    }

    public SwitchingProvider6(final Provider firstProvider, final Provider secondProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
