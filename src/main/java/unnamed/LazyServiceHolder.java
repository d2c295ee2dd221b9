/*
 * Holds one untyped field that is used in two ways. convert reads it as Resources and wraps a
 * non-null handle in a DrawableResourceWrapper, while getService uses it as the cached
 * OrderingRepositoryImpl. Once the field holds one of these types, the other method's cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class LazyServiceHolder implements ResourceConverter {
    public Object cachedService;

    @Override
    public ResourceHandle convert(ResourceHandle owner, OptionsHolder data) {
        // The cast runs before the null check, so a field of the wrong type fails even when owner
        // is null.
        Resources secureSettings = (Resources) this.cachedService;
        if (owner == null) {
            return null;
        }
        return new DrawableResourceWrapper(secureSettings, owner);
    }

    // Creates the repository on first use and returns the cached instance afterwards.
    public OrderingRepositoryImpl getService(FailureSource appEventsTracker, UserPreferences tokenManager, AppPreferences preferences, EnvironmentConfig environment, McDonaldsDb database) {
        OrderingRepositoryImpl orderingRepositoryImpl = (OrderingRepositoryImpl) this.cachedService;
        if (orderingRepositoryImpl == null) {
            // The route from the failure source and the city and order DAOs are read only on the
            // call that builds the repository; later calls ignore every argument.
            OrderingRepositoryImpl orderingRepositoryImpl2 = new OrderingRepositoryImpl(appEventsTracker.getRoute(), tokenManager, preferences, environment, database.cityDao(), database.orderDao());
            this.cachedService = orderingRepositoryImpl2;
            return orderingRepositoryImpl2;
        }
        return orderingRepositoryImpl;
    }
}
