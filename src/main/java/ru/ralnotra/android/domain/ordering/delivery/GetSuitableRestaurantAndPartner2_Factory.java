/*
 * Builds GetSuitableRestaurantAndPartner2 from four dependencies: the delivery repository, a
 * single full-restaurant lookup, the ordering catalog use case and the product repository. get()
 * resolves them in that order and passes them to newInstance, while create and the constructor
 * only keep the providers. GetDeliveryInfo_Factory requests its dependency as
 * GetSuitableRestaurantAndPartner2UseCase, so the binding for that type decides whether this class
 * is what it receives.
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
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * Dagger factory for GetSuitableRestaurantAndPartner2; unlike the unnumbered variant it takes
 * GetFullRestaurant, the ordering catalog and ProductRepository instead of nearby restaurants and
 * GetSuitablePartnerUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuitableRestaurantAndPartner2_Factory implements Factory<GetSuitableRestaurantAndPartner2> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  // Takes GetFullRestaurant rather than GetGeolocationFullRestaurantUseCase or the
  // nearby-restaurants use case of the unnumbered variant. These are separate types, so a binding
  // for one does not satisfy this provider.
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public GetSuitableRestaurantAndPartner2_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetSuitableRestaurantAndPartner2 get() {
    // All four provider calls run on every invocation. With unscoped bindings, each
    // GetSuitableRestaurantAndPartner2 gets its own repository and use-case objects, while scoped
    // bindings would hand back shared ones.
    return newInstance(deliveryRepositoryProvider.get(), getFullRestaurantProvider.get(), getOrderingCatalogProvider.get(), productRepositoryProvider.get());
  }

  // Parameter order in create matches the constructor and get(); it differs from
  // GetSuitablePartner_Factory, where the product repository is second.
  public static GetSuitableRestaurantAndPartner2_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetSuitableRestaurantAndPartner2_Factory(deliveryRepositoryProvider, getFullRestaurantProvider, getOrderingCatalogProvider, productRepositoryProvider);
  }

  // The product repository comes last here, unlike GetSuitablePartnerUseCase where it is second; keep
  // orders aligned with each constructor.
  public static GetSuitableRestaurantAndPartner2 newInstance(
      DeliveryRepository deliveryRepository, GetFullRestaurant getFullRestaurant,
      GetOrderingCatalogUseCase getOrderingCatalog, ProductRepository productRepository) {
    return new GetSuitableRestaurantAndPartner2(deliveryRepository, getFullRestaurant, getOrderingCatalog, productRepository);
  }
}
