/*
 * Builds GetOrderingBoundDataUseCase objects from seven providers: six for use-case types and one
 * for CartRepository. The constructor only stores the providers. Each get() call resolves every
 * provider and passes the results to newInstance, which calls the use case's constructor. The
 * factory keeps no state besides the providers, so its calls need no particular order and get()
 * may be called any number of times.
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
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase;
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, so nothing
 * here caches a built object and every get() returns a new GetOrderingBoundDataUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingBoundDataUseCase_Factory implements Factory<GetOrderingBoundDataUseCase> {
  /**
   * Providers are held instead of resolved values so that dependencies are only obtained when
   * get() runs, not when the factory itself is constructed.
   */
  private final Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider;

  private final Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider;

  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<CartRepository> cartRepoProvider;

  /**
   * create and newInstance take their arguments in this same order. The seven parameter types are
   * all distinct, so passing providers in a swapped order fails to compile rather than wiring the
   * wrong dependency.
   */
  public GetOrderingBoundDataUseCase_Factory(
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider, Provider<CartRepository> cartRepoProvider) {
    this.isCartNotEmptyUseCaseProvider = isCartNotEmptyUseCaseProvider;
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getSelectedRestaurantUseCaseProvider = getSelectedRestaurantUseCaseProvider;
    this.getNearestAvailableRestaurantUseCaseProvider = getNearestAvailableRestaurantUseCaseProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public GetOrderingBoundDataUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, one get() per dependency on each call. Whether a provider hands back a shared or a
    // fresh object is decided by that provider's binding, not here. If any provider throws, the
    // exception propagates and no use case is built.
    return newInstance(isCartNotEmptyUseCaseProvider.get(), isCityAutoSelectionEnabledUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getSelectedRestaurantUseCaseProvider.get(), getNearestAvailableRestaurantUseCaseProvider.get(), getBindUseCaseProvider.get(), cartRepoProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. The factory it returns has not resolved any
   * provider yet.
   */
  public static GetOrderingBoundDataUseCase_Factory create(
      Provider<IsCartNotEmptyUseCase> isCartNotEmptyUseCaseProvider,
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetSelectedRestaurantUseCase> getSelectedRestaurantUseCaseProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider, Provider<CartRepository> cartRepoProvider) {
    return new GetOrderingBoundDataUseCase_Factory(isCartNotEmptyUseCaseProvider, isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, getSelectedRestaurantUseCaseProvider, getNearestAvailableRestaurantUseCaseProvider, getBindUseCaseProvider, cartRepoProvider);
  }

  /**
   * Builds the use case directly from already resolved objects, bypassing the providers. Because
   * get() delegates here, any change to the use case's constructor signature has to be mirrored in
   * this argument list.
   */
  public static GetOrderingBoundDataUseCase newInstance(IsCartNotEmptyUseCase isCartNotEmptyUseCase,
      IsCityAutoSelectionEnabledUseCase isCityAutoSelectionEnabledUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      GetSelectedRestaurantUseCase getSelectedRestaurantUseCase,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurantUseCase,
      GetBindUseCase getBindUseCase, CartRepository cartRepo) {
    return new GetOrderingBoundDataUseCase(isCartNotEmptyUseCase, isCityAutoSelectionEnabledUseCase, getSelectedCityIdUseCase, getSelectedRestaurantUseCase, getNearestAvailableRestaurantUseCase, getBindUseCase, cartRepo);
  }
}
