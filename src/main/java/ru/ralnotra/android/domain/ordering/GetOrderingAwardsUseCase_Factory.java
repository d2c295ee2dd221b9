/*
 * Produces GetOrderingAwardsUseCase, whose constructor takes five collaborators: a
 * user-authorization check, the ordering repository, bound ordering data, a restaurant ordering
 * availability check and a dynamic seconds source. The constructor and create store one provider
 * for each. get() resolves all five in that order, and newInstance then passes them on unchanged.
 * The raw awards factory needs only the repository, while this one also pulls in the authorization
 * and timing pieces. No result is kept, so each get() builds a new use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderingAwardsUseCase_Factory implements Factory<GetOrderingAwardsUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  // This dependency is imported from ru.ralnotra.android.domain.bound, the only one here from
  // outside the ordering and user packages.
  private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

  public GetOrderingAwardsUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
  }

  @Override
  public GetOrderingAwardsUseCase get() {
    // Left-to-right evaluation means the authorization check is obtained first and the seconds
    // source last. If any provider throws, the later ones are not asked and no use case is
    // created.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), orderingRepositoryProvider.get(), getOrderingBoundDataUseCaseProvider.get(), isRestaurantOrderingAvailableProvider.get(), dynamicSecondsSourceProvider.get());
  }

  public static GetOrderingAwardsUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
    return new GetOrderingAwardsUseCase_Factory(isUserAuthorizedUseCaseProvider, orderingRepositoryProvider, getOrderingBoundDataUseCaseProvider, isRestaurantOrderingAvailableProvider, dynamicSecondsSourceProvider);
  }

  // The parameter list follows the order in which get() supplies the collaborators. Callers
  // holding all five, for example in tests, can build the use case directly.
  public static GetOrderingAwardsUseCase newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, OrderingRepository orderingRepository,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      DynamicSecondsSource dynamicSecondsSource) {
    return new GetOrderingAwardsUseCase(isUserAuthorizedUseCase, orderingRepository, getOrderingBoundDataUseCase, isRestaurantOrderingAvailable, dynamicSecondsSource);
  }
}
