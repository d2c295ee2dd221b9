/*
 * Supplies GetOrderingCatalogUseCase objects to Dagger, building each one from the single
 * PricesRepository returned by the stored provider.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.PricesRepository;

/**
 * The Ordering entry in QualifierMetadata records that the PricesRepository here is requested
 * under that qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
public final class GetOrderingCatalogUseCase_Factory implements Factory<GetOrderingCatalogUseCase> {
  private final Provider<PricesRepository> pricesRepositoryProvider;

  public GetOrderingCatalogUseCase_Factory(Provider<PricesRepository> pricesRepositoryProvider) {
    this.pricesRepositoryProvider = pricesRepositoryProvider;
  }

  @Override
  public GetOrderingCatalogUseCase get() {
    // The provider is asked again on every call, so each use case gets whatever the provider
    // returns at that moment.
    return newInstance(pricesRepositoryProvider.get());
  }

  public static GetOrderingCatalogUseCase_Factory create(
      Provider<PricesRepository> pricesRepositoryProvider) {
    return new GetOrderingCatalogUseCase_Factory(pricesRepositoryProvider);
  }

  public static GetOrderingCatalogUseCase newInstance(PricesRepository pricesRepository) {
    return new GetOrderingCatalogUseCase(pricesRepository);
  }
}
