/*
 * Dependency-injection provider with two recipes, and the constructor used fixes the mode. Mode 0
 * builds an AppSessionSource from the application context and a FailureSource. Mode 1 builds a
 * ProductRepository from a product source and a node repository. Each get asks the wrapped
 * providers again and returns a new object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class MultiProvider implements javax.inject.Provider {
    public final int mode;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    public MultiProvider(ModuleHolder moduleHolder, dagger.internal.InstanceFactory applicationHolder, AppComponent.FailureSourceProvider failureSourceProvider) {
        this.mode = 0;
        this.first = applicationHolder;
        this.second = failureSourceProvider;
    }

    public MultiProvider(javax.inject.Provider productSourceProvider, javax.inject.Provider repositoryProvider) {
        this.mode = 1;
        this.first = productSourceProvider;
        this.second = repositoryProvider;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        javax.inject.Provider provider3 = this.second;
        javax.inject.Provider provider32 = this.first;
        switch (i) {
            case 0:
                Context application = (Application) provider32.get();
                FailureSource failureSource = (FailureSource) ((AppComponent.FailureSourceProvider) provider3).get();
                // getClass() acts as a null check, throwing NullPointerException if the provider
                // returned null.
                application.getClass();
                // requireNonNull stops a null application context from reaching AppSessionSource.
                return new AppSessionSource(Objects.requireNonNull(application.getApplicationContext()), failureSource);
            default:
                // Every mode other than 0 lands here, and both provider results are cast to the
                // repository's argument types.
                return new ProductRepository((CatalogProductSource) provider32.get(), (CatalogNodeRepository) provider3.get());
        }
    }
}
