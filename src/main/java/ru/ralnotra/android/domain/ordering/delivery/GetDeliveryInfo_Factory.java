/*
 * Builds GetDeliveryInfo from five collaborators: the selected-address and selected-city lookups,
 * a delivery-config use case, a restaurant-and-partner use case and the ordering catalog use case.
 * get() resolves each provider in declared order and hands the five results to newInstance, which
 * passes them positionally to the constructor. Because the factory requests the UseCase types by
 * name, the graph must hold a binding for each of those types for this factory to be usable.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCity;
import ru.ralnotra.android.domain.delivery.GetSelectedAddress;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase;

/**
 * Dagger factory for GetDeliveryInfo; it depends on the numbered GetSuitableRestaurantAndPartner2UseCase,
 * not on GetSuitableRestaurantAndPartner.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliveryInfo_Factory implements Factory<GetDeliveryInfo> {
  private final Provider<GetSelectedAddress> getSelectedAddressProvider;

  // Typed as GetDeliveryConfigUseCase rather than the GetDeliveryConfig class that
  // GetDeliveryConfig_Factory builds, so the binding for that type decides which implementation
  // arrives here.
  private final Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider;

  // The field name drops the 2, but the type is GetSuitableRestaurantAndPartner2UseCase; keep the type
  // when renaming.
  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  // GetSelectedCity is requested here and also by GetOrderingState_Factory. Whether both get the
  // same object depends on how that binding is scoped.
  private final Provider<GetSelectedCity> getSelectedCityProvider;

  public GetDeliveryInfo_Factory(Provider<GetSelectedAddress> getSelectedAddressProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetSelectedCity> getSelectedCityProvider) {
    this.getSelectedAddressProvider = getSelectedAddressProvider;
    this.getDeliveryConfigProvider = getDeliveryConfigProvider;
    this.getSuitableRestaurantAndPartnerProvider = getSuitableRestaurantAndPartnerProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getSelectedCityProvider = getSelectedCityProvider;
  }

  @Override
  public GetDeliveryInfo get() {
    // The five provider calls run left to right, so a provider that throws stops the later ones
    // from being resolved. Every parameter has a distinct type, so a reordered argument list fails
    // to compile instead of silently mixing dependencies.
    return newInstance(getSelectedAddressProvider.get(), getDeliveryConfigProvider.get(), getSuitableRestaurantAndPartnerProvider.get(), getOrderingCatalogProvider.get(), getSelectedCityProvider.get());
  }

  // create only stores the five providers; nothing is resolved until get().
  public static GetDeliveryInfo_Factory create(
      Provider<GetSelectedAddress> getSelectedAddressProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetSelectedCity> getSelectedCityProvider) {
    return new GetDeliveryInfo_Factory(getSelectedAddressProvider, getDeliveryConfigProvider, getSuitableRestaurantAndPartnerProvider, getOrderingCatalogProvider, getSelectedCityProvider);
  }

  public static GetDeliveryInfo newInstance(GetSelectedAddress getSelectedAddress,
      GetDeliveryConfigUseCase getDeliveryConfig,
      GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartner,
      GetOrderingCatalogUseCase getOrderingCatalog, GetSelectedCity getSelectedCity) {
    return new GetDeliveryInfo(getSelectedAddress, getDeliveryConfig, getSuitableRestaurantAndPartner, getOrderingCatalog, getSelectedCity);
  }
}
