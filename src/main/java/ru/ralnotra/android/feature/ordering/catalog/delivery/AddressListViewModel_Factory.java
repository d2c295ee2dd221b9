/*
 * Builds AddressListViewModel objects for dependency injection from six providers: five use cases
 * and analytics. The constructor and the static create method only store the providers. Each call
 * to get then asks every provider for a value in a fixed order and gives those values to
 * newInstance. newInstance is the only place that calls the view model constructor, so get, and
 * any caller that already holds the six dependencies, build the object the same way. The factory
 * keeps no built view model, so every get returns a new one.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressIdUseCase;
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase;
import ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase;
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase;
import ru.ralnotra.android.domain.profile.GetAddressesUseCase;

/**
 * The scope and qualifier metadata annotations have no values. Together with the absence of any
 * instance field, this means the factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  /**
   * The six provider fields are final and set once in the constructor. Their order is the same one
   * the view model constructor expects, and get relies on that order.
   */
  private final Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider;

  private final Provider<GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider;

  private final Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The providers are stored without null checks. A null provider only fails later, when get calls
   * it.
   */
  public AddressListViewModel_Factory(Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider,
      Provider<GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider, Provider<Analytics> analyticsProvider) {
    this.setSelectedAddressIdUseCaseProvider = setSelectedAddressIdUseCaseProvider;
    this.getSelectedAddressIdUseCaseProvider = getSelectedAddressIdUseCaseProvider;
    this.getSuitableRestaurantAndPartner2UseCaseProvider = getSuitableRestaurantAndPartner2UseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressListViewModel get() {
    // Providers are asked from left to right: the set-address-id use case first, analytics last.
    // If one throws, the later providers are never asked and no view model is created. The values
    // go to the view model as they are.
    return newInstance(setSelectedAddressIdUseCaseProvider.get(), getSelectedAddressIdUseCaseProvider.get(), getSuitableRestaurantAndPartner2UseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), getAddressesUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * This gives the same result as calling the constructor. It exists so a caller can get a factory
   * through a static method.
   */
  public static AddressListViewModel_Factory create(
      Provider<SetSelectedAddressIdUseCase> setSelectedAddressIdUseCaseProvider,
      Provider<GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider,
      Provider<GetSuitableRestaurantAndPartner2UseCase> getSuitableRestaurantAndPartner2UseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AddressListViewModel_Factory(setSelectedAddressIdUseCaseProvider, getSelectedAddressIdUseCaseProvider, getSuitableRestaurantAndPartner2UseCaseProvider, getSelectedAddressUseCaseProvider, getAddressesUseCaseProvider, analyticsProvider);
  }

  /**
   * Arguments are passed straight through in the view model constructor's order. Because all six
   * types are different, swapping two arguments would normally be caught by the compiler.
   */
  public static AddressListViewModel newInstance(SetSelectedAddressIdUseCase ssaiuc,
      GetSelectedAddressIdUseCase gsaiuc, GetSuitableRestaurantAndPartner2UseCase gsrapuc,
      GetSelectedAddressUseCase gsauc, GetAddressesUseCase gauc, Analytics analytics) {
    return new AddressListViewModel(ssaiuc, gsaiuc, gsrapuc, gsauc, gauc, analytics);
  }
}
