/*
 * Supplies GetSuitablePartnerUseCase for Dagger from providers of the delivery repository, product
 * repository and ordering catalog. The constructor stores the providers, get() resolves each one
 * and forwards it to newInstance, and create() is the static path to the same factory. Unlike the
 * other factories in this package, its QualifierMetadata names the Ordering qualifier annotation.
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

@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuitablePartnerUseCase_Factory implements Factory<GetSuitablePartnerUseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  public GetSuitablePartnerUseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
  }

  @Override
  public GetSuitablePartnerUseCase get() {
    // Resolves the three providers in constructor order and builds a new use case per call.
    return newInstance(deliveryRepositoryProvider.get(), productRepositoryProvider.get(), getOrderingCatalogUseCaseProvider.get());
  }

  public static GetSuitablePartnerUseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider) {
    return new GetSuitablePartnerUseCase_Factory(deliveryRepositoryProvider, productRepositoryProvider, getOrderingCatalogUseCaseProvider);
  }

  public static GetSuitablePartnerUseCase newInstance(DeliveryRepository deliveryRepository,
      ProductRepository productRepository,
      GetOrderingCatalogUseCase getOrderingCatalogUseCase) {
    // Direct construction for callers that already hold the three dependencies.
    return new GetSuitablePartnerUseCase(deliveryRepository, productRepository, getOrderingCatalogUseCase);
  }
}
