/*
 * Assembles GetDeliveryInfoUseCase for Dagger from five providers: selected address, delivery
 * config, suitable restaurant and partner, ordering catalog and selected city. The constructor and
 * create() only store the providers. Dependencies are obtained when get() runs, which passes them
 * to newInstance in the order the use case constructor expects. Two of the dependencies,
 * GetDeliveryConfigUseCase and GetSuitableRestaurantAndPartner2UseCase, have their own factories
 * in this package.
 */
package ru.ralnotra.android.domain.ordering.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliveryInfoUseCase_Factory implements Factory<GetDeliveryInfoUseCase> {
  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider;

  // Typed for GetSuitableRestaurantAndPartner2UseCase even though its name drops the 2; its value
  // flows into the third constructor argument.
  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider;

  private final Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider;

  public GetDeliveryInfoUseCase_Factory(
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.getDeliveryConfigUseCaseProvider = getDeliveryConfigUseCaseProvider;
    this.getSuitableRestaurantAndPartnerProvider = getSuitableRestaurantAndPartnerProvider;
    this.getOrderingCatalogUseCaseProvider = getOrderingCatalogUseCaseProvider;
    this.getSelectedCityUseCaseProvider = getSelectedCityUseCaseProvider;
  }

  @Override
  public GetDeliveryInfoUseCase get() {
    // Resolves all five providers on every call, left to right, and builds a fresh use case. If a
    // provider is backed by another factory such as GetDeliveryConfigUseCase_Factory, that
    // dependency is also newly built each time.
    return newInstance(getSelectedAddressUseCaseProvider.get(),
        getDeliveryConfigUseCaseProvider.get(), getSuitableRestaurantAndPartnerProvider.get(),
        getOrderingCatalogUseCaseProvider.get(), getSelectedCityUseCaseProvider.get());
  }

  public static GetDeliveryInfoUseCase_Factory create(
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetDeliveryConfigUseCase> getDeliveryConfigUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartnerProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogUseCaseProvider,
      Provider<GetSelectedCityUseCase> getSelectedCityUseCaseProvider) {
    // Argument order here must match the constructor's assignments. All five providers have
    // distinct generic types, so swapping two of them would fail to compile rather than silently
    // miswire.
    return new GetDeliveryInfoUseCase_Factory(getSelectedAddressUseCaseProvider, getDeliveryConfigUseCaseProvider, getSuitableRestaurantAndPartnerProvider, getOrderingCatalogUseCaseProvider, getSelectedCityUseCaseProvider);
  }

  public static GetDeliveryInfoUseCase newInstance(
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      GetDeliveryConfigUseCase getDeliveryConfigUseCase,
      GetSuitableRestaurantAndPartner2UseCase getSuitableRestaurantAndPartnerUseCase,
      GetOrderingCatalogUseCase getOrderingCatalogUseCase,
      GetSelectedCityUseCase getSelectedCityUseCase) {
    // Direct construction that bypasses providers; parameter order mirrors the use case
    // constructor.
    return new GetDeliveryInfoUseCase(getSelectedAddressUseCase, getDeliveryConfigUseCase, getSuitableRestaurantAndPartnerUseCase, getOrderingCatalogUseCase, getSelectedCityUseCase);
  }
}
