/*
 * Builds GetSuitableRestaurantAndPartner from the delivery repository, a nearby full-restaurants
 * use case and the suitable-partner use case. get() resolves the three providers in order and
 * passes them to newInstance. DeliveryRepository is the only dependency it shares with
 * GetSuitableRestaurantAndPartner2_Factory; the rest of their inputs differ.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.delivery.DeliveryRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantsNearToUseCase;

/**
 * Dagger factory for GetSuitableRestaurantAndPartner; it delegates partner lookup to
 * GetSuitablePartnerUseCase and restaurant lookup to GetFullRestaurantsNearToUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuitableRestaurantAndPartner_Factory implements Factory<GetSuitableRestaurantAndPartner> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<GetFullRestaurantsNearToUseCase> getFullRestaurantsNearToProvider;

  // Resolving this provider builds a GetSuitablePartnerUseCase with its own three dependencies on each
  // call.
  private final Provider<GetSuitablePartnerUseCase> getSuitablePartnerProvider;

  // The constructor only stores the providers, so creating the factory triggers no dependency
  // construction.
  public GetSuitableRestaurantAndPartner_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<GetFullRestaurantsNearToUseCase> getFullRestaurantsNearToProvider,
      Provider<GetSuitablePartnerUseCase> getSuitablePartnerProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.getFullRestaurantsNearToProvider = getFullRestaurantsNearToProvider;
    this.getSuitablePartnerProvider = getSuitablePartnerProvider;
  }

  @Override
  public GetSuitableRestaurantAndPartner get() {
    // The class is unscoped, so each call yields a new GetSuitableRestaurantAndPartner, holding
    // whatever the partner provider returns at that moment.
    return newInstance(deliveryRepositoryProvider.get(), getFullRestaurantsNearToProvider.get(), getSuitablePartnerProvider.get());
  }

  public static GetSuitableRestaurantAndPartner_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<GetFullRestaurantsNearToUseCase> getFullRestaurantsNearToProvider,
      Provider<GetSuitablePartnerUseCase> getSuitablePartnerProvider) {
    return new GetSuitableRestaurantAndPartner_Factory(deliveryRepositoryProvider, getFullRestaurantsNearToProvider, getSuitablePartnerProvider);
  }

  // Order matches the constructor: delivery repository, nearby-restaurants use case, then partner
  // use case. A caller that already holds these instances can build the class here without
  // providers.
  public static GetSuitableRestaurantAndPartner newInstance(
      DeliveryRepository deliveryRepository, GetFullRestaurantsNearToUseCase getFullRestaurantsNearTo,
      GetSuitablePartnerUseCase getSuitablePartner) {
    return new GetSuitableRestaurantAndPartner(deliveryRepository, getFullRestaurantsNearTo, getSuitablePartner);
  }
}
