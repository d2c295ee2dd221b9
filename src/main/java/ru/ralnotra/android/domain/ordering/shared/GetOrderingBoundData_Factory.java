/*
 * Builds GetOrderingBoundData objects from seven providers covering the cart, city selection,
 * restaurant selection and the GetBindUseCase dependency. The constructor and create only store
 * the providers. Each get call resolves all seven and forwards them to newInstance, which passes
 * them to the GetOrderingBoundData constructor in one fixed order. When adding or removing a
 * dependency, keep the argument order the same across the constructor, get, create and
 * newInstance.
 */
package ru.ralnotra.android.domain.ordering.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.cart.CartRepository;
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase;
import ru.ralnotra.android.domain.cities.GetSelectedCityId;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabled;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingBoundData_Factory implements Factory<GetOrderingBoundData> {
  /**
   * Cart state arrives in two forms here: this emptiness check and the CartRepository held in
   * cartRepoProvider. Both are passed separately.
   */
  private final Provider<IsCartNotEmptyUseCase> isCartNotEmptyProvider;

  /**
   * City data likewise comes as two providers: the auto-selection flag and the selected city id.
   */
  private final Provider<IsCityAutoSelectionEnabled> isCityAutoSelectionEnabledProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  /**
   * Restaurant data comes from two sources: the currently selected restaurant and, from the next
   * provider, the nearest available one.
   */
  private final Provider<GetSelectedRestaurant> getSelectedRestaurantProvider;

  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider;

  /**
   * The field keeps the name getBindUseCaseProvider while its type is GetBindUseCase; renaming it
   * means changing the constructor, create and newInstance together.
   */
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  /**
   * The short name cartRepoProvider matches the newInstance parameter cartRepo; this provider is
   * passed last.
   */
  private final Provider<CartRepository> cartRepoProvider;

  public GetOrderingBoundData_Factory(Provider<IsCartNotEmptyUseCase> isCartNotEmptyProvider,
      Provider<IsCityAutoSelectionEnabled> isCityAutoSelectionEnabledProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider, Provider<CartRepository> cartRepoProvider) {
    this.isCartNotEmptyProvider = isCartNotEmptyProvider;
    this.isCityAutoSelectionEnabledProvider = isCityAutoSelectionEnabledProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.getNearestAvailableRestaurantProvider = getNearestAvailableRestaurantProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetOrderingBoundData get() {
    // Seven provider lookups happen on every call, in field order. A provider that throws stops
    // construction before newInstance runs.
    return newInstance(isCartNotEmptyProvider.get(), isCityAutoSelectionEnabledProvider.get(), getSelectedCityIdProvider.get(), getSelectedRestaurantProvider.get(), getNearestAvailableRestaurantProvider.get(), getBindUseCaseProvider.get(), cartRepoProvider.get());
  }

  public static GetOrderingBoundData_Factory create(
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyProvider,
      Provider<IsCityAutoSelectionEnabled> isCityAutoSelectionEnabledProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider, Provider<CartRepository> cartRepoProvider) {
    return new GetOrderingBoundData_Factory(isCartNotEmptyProvider, isCityAutoSelectionEnabledProvider, getSelectedCityIdProvider, getSelectedRestaurantProvider, getNearestAvailableRestaurantProvider, getBindUseCaseProvider, cartRepoProvider);
  }

  /**
   * Skips the providers and forwards the seven values in the same order as get. Passing them in
   * another order would not compile, because all seven parameter types differ.
   */
  public static GetOrderingBoundData newInstance(IsCartNotEmptyUseCase isCartNotEmpty,
      IsCityAutoSelectionEnabled isCityAutoSelectionEnabled, GetSelectedCityId getSelectedCityId,
      GetSelectedRestaurant getSelectedRestaurant,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurant,
      GetBindUseCase getBindUseCase, CartRepository cartRepo) {
    return new GetOrderingBoundData(isCartNotEmpty, isCityAutoSelectionEnabled, getSelectedCityId, getSelectedRestaurant, getNearestAvailableRestaurant, getBindUseCase, cartRepo);
  }
}
