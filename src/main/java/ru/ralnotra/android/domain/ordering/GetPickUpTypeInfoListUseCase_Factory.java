/*
 * Assembles GetPickUpTypeInfoListUseCase from seven providers that span ordering data, restaurant,
 * cart, catalog, time and profile lookups. get() resolves all seven in one fixed order and passes
 * them by position to newInstance, which forwards them in that same order to the constructor. The
 * public constructor and create() take the providers in that order too. When a dependency is added
 * or removed, the fields, the get() call and newInstance must therefore change together.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * Names the Ordering qualifier attached to this binding's dependencies, so the graph must hold
 * matching qualified bindings. No scope is recorded, so this factory does not cache results.
 */
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPickUpTypeInfoListUseCase_Factory implements Factory<GetPickUpTypeInfoListUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<ProductRepository> productRepoProvider;

  // GetUtcTimeUseCase is injected here directly and also reaches the shared use case through that
  // use case's own factory. Whether both receive the same object depends on how that type is
  // bound, not on this class.
  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public GetPickUpTypeInfoListUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.productRepoProvider = productRepoProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.getPickUpTypeInfoListSharedUseCaseProvider = getPickUpTypeInfoListSharedUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public GetPickUpTypeInfoListUseCase get() {
    // All seven providers are resolved on every call, left to right, before the constructor runs.
    // If any one of them throws, no use case is built and the exception reaches the caller.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), productRepoProvider.get(), getUtcTimeUseCaseProvider.get(), getPickUpTypeInfoListSharedUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }

  public static GetPickUpTypeInfoListUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListSharedUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new GetPickUpTypeInfoListUseCase_Factory(getOrderingBoundDataUseCaseProvider, getFullRestaurantUseCaseProvider, getCartItemsUseCaseProvider, productRepoProvider, getUtcTimeUseCaseProvider, getPickUpTypeInfoListSharedUseCaseProvider, getProfileUseCaseProvider);
  }

  // Every parameter has a distinct type, so a mismatch with the constructor's order fails to
  // compile rather than wiring the wrong dependency.
  public static GetPickUpTypeInfoListUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      GetCartItemsUseCase getCartItemsUseCase, ProductRepository productRepo,
      GetUtcTimeUseCase getUtcTimeUseCase,
      GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoListSharedUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new GetPickUpTypeInfoListUseCase(getOrderingBoundDataUseCase, getFullRestaurantUseCase, getCartItemsUseCase, productRepo, getUtcTimeUseCase, getPickUpTypeInfoListSharedUseCase, getProfileUseCase);
  }
}
