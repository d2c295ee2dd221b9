/*
 * Builds GetSuitableRestaurantAndPartner2UseCase for Dagger from providers of the delivery
 * repository, full restaurant lookup, ordering catalog and product repository. It shares the two
 * repositories and the catalog use case with GetSuitablePartnerUseCase_Factory and adds
 * GetFullRestaurantUseCase. Providers are stored at construction and resolved only in get(), whose
 * output GetDeliveryInfoUseCase_Factory can consume as its third dependency.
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
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuitableRestaurantAndPartner2UseCase_Factory implements Factory<GetSuitableRestaurantAndPartner2UseCase> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  // Parameter order differs from GetSuitablePartnerUseCase_Factory: the product repository comes
  // last here, after the full restaurant and catalog providers.
  public GetSuitableRestaurantAndPartner2UseCase_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetSuitableRestaurantAndPartner2UseCase get() {
    // Every call resolves all four providers and constructs a fresh use case. The order matches
    // newInstance, with the product repository passed last.
    return newInstance(deliveryRepositoryProvider.get(), getFullRestaurantUseCaseProvider.get(), getOrderingCatalogUseCaseProvider.get(), productRepositoryProvider.get());
  }

  public static GetSuitableRestaurantAndPartner2UseCase_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Static counterpart of the constructor; like it, this stores the providers without resolving
    // them.
    return new GetSuitableRestaurantAndPartner2UseCase_Factory(deliveryRepositoryProvider, getFullRestaurantUseCaseProvider, getOrderingCatalogUseCaseProvider, productRepositoryProvider);
  }

  public static GetSuitableRestaurantAndPartner2UseCase newInstance(
      DeliveryRepository deliveryRepository,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetOrderingCatalogUseCase getOrderingCatalogUseCase, ProductRepository productRepository) {
    // Direct construction path for code that already holds the four dependencies, bypassing the
    // providers.
    return new GetSuitableRestaurantAndPartner2UseCase(deliveryRepository, getFullRestaurantUseCase, getOrderingCatalogUseCase, productRepository);
  }
}
