/*
 * Supplies the Singleton-scoped WidgetLoyaltyRepository. Unlike the two LoyaltyRepository bindings
 * from the same module, it depends only on the api provider; get() resolves that provider and
 * passes the result to LoyaltyRepositoryModule.provideWidgetLoyaltyRepository.
 */
package ru.ralnotra.android.repository.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.domain.loyalty.WidgetLoyaltyRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoyaltyRepositoryModule_ProvideWidgetLoyaltyRepositoryFactory implements Factory<WidgetLoyaltyRepository> {
  private final LoyaltyRepositoryModule module;
  private final Provider<McDonalds> apiProvider;

  public LoyaltyRepositoryModule_ProvideWidgetLoyaltyRepositoryFactory(
      LoyaltyRepositoryModule module, Provider<McDonalds> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WidgetLoyaltyRepository get() {
    // The api is fetched on each call and no result is kept here, so any sharing implied by the
    // Singleton scope has to come from the caller.
    return provideWidgetLoyaltyRepository(module, apiProvider.get());
  }

  public static LoyaltyRepositoryModule_ProvideWidgetLoyaltyRepositoryFactory create(LoyaltyRepositoryModule module, Provider<McDonalds> apiProvider) {
    return new LoyaltyRepositoryModule_ProvideWidgetLoyaltyRepositoryFactory(module, apiProvider);
  }

  public static WidgetLoyaltyRepository provideWidgetLoyaltyRepository(LoyaltyRepositoryModule module, McDonalds api) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideWidgetLoyaltyRepository(api));
  }
}
