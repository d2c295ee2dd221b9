/*
 * Creates GetSuitablePartner from the delivery repository, the product repository and the ordering
 * catalog use case. create or the constructor store the three providers, get() resolves them
 * together in that order, and newInstance does the construction.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.delivery.DeliveryRepository;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase;

/**
 * The Ordering qualifier listed here comes from GetSuitablePartner's own injection site, so at
 * least one of its dependencies is requested under that qualifier. The provider passed into create
 * for that parameter must be the qualified binding, not an unqualified binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata(
    "ru.ralnotra.android.common.di.annotation.Ordering"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuitablePartner_Factory implements Factory<GetSuitablePartner> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  public GetSuitablePartner_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
  }

  @Override
  public GetSuitablePartner get() {
    return newInstance(deliveryRepositoryProvider.get(), productRepositoryProvider.get(), getOrderingCatalogProvider.get());
  }

  public static GetSuitablePartner_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider) {
    return new GetSuitablePartner_Factory(deliveryRepositoryProvider, productRepositoryProvider, getOrderingCatalogProvider);
  }

  // Arguments follow the constructor order: delivery repository, then product repository, then
  // catalog use case.
  public static GetSuitablePartner newInstance(DeliveryRepository deliveryRepository,
      ProductRepository productRepository, GetOrderingCatalogUseCase getOrderingCatalog) {
    return new GetSuitablePartner(deliveryRepository, productRepository, getOrderingCatalog);
  }
}
