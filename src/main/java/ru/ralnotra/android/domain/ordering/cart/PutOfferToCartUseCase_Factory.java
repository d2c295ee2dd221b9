/*
 * Supplies PutOfferToCartUseCase from fourteen providers, the widest dependency set in this
 * package. They cover bound ordering data, the actual offer, reading, putting and removing cart
 * items, the offer check, user authorization, the restaurant schedule, the current time in the
 * selected city, raw offers and awards, and two maximum-offer limits. The constructor and create
 * only store the providers. get() resolves all fourteen in declaration order and hands them to
 * newInstance, which calls the use case constructor in that same order. Adding or reordering a
 * dependency means changing the field list, both parameter lists and all three argument lists
 * together.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.cart.GetCartItemUseCase;
import ru.ralnotra.android.domain.cart.GetCartOffersUseCase;
import ru.ralnotra.android.domain.cart.PutCartOfferUseCase;
import ru.ralnotra.android.domain.cart.RemoveCartItemsUseCase;
import ru.ralnotra.android.domain.ordering.CheckOfferForOrderingUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingActualOfferUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsRawUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingOffersRawUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

/**
 * The suppressions silence unchecked and raw-type warnings and the inspections for referring to
 * Kotlin internal declarations from Java.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PutOfferToCartUseCase_Factory implements Factory<PutOfferToCartUseCase> {
  // This is first in every argument list. All fourteen providers stay unresolved until get(), so
  // constructing the factory runs none of the use cases.
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider;

  // This limit is of the type GetMaxOffersInCartUseCase_Factory builds from an OrderingRepository.
  // The last field holds the limit built from a DeliveryRepository, and the two are passed as
  // separate dependencies.
  private final Provider<GetMaxOffersInCartUseCase> getMaxOffersInCartUseCaseProvider;

  private final Provider<GetCartOffersUseCase> getCartOffersUseCaseProvider;

  private final Provider<GetCartItemUseCase> getCartItemUseCaseProvider;

  private final Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider;

  private final Provider<PutCartOfferUseCase> putCartOfferUseCaseProvider;

  // The short names checkOfferProvider and getCurrentTimeProvider follow the newInstance parameter
  // names checkOffer and getCurrentTime, not the types CheckOfferForOrderingUseCase and
  // GetCurrentTimeInSelectedCityUseCase.
  private final Provider<CheckOfferForOrderingUseCase> checkOfferProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  // Raw offers and raw awards come from two separate providers, which are passed twelfth and
  // thirteenth, in that order.
  private final Provider<GetOrderingOffersRawUseCase> getOrderingOffersRawUseCaseProvider;

  private final Provider<GetOrderingAwardsRawUseCase> getOrderingAwardsRawUseCaseProvider;

  // This is last in every parameter and argument list; its type is the one
  // GetMaxOffersInCartDeliveryUseCase_Factory builds from a DeliveryRepository.
  private final Provider<GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider;

  public PutOfferToCartUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider,
      Provider<GetMaxOffersInCartUseCase> getMaxOffersInCartUseCaseProvider,
      Provider<GetCartOffersUseCase> getCartOffersUseCaseProvider,
      Provider<GetCartItemUseCase> getCartItemUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<PutCartOfferUseCase> putCartOfferUseCaseProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingOffersRawUseCase> getOrderingOffersRawUseCaseProvider,
      Provider<GetOrderingAwardsRawUseCase> getOrderingAwardsRawUseCaseProvider,
      Provider<GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider) {
    // These are assignments only. No provider is invoked and nothing is checked for null, so a
    // null provider surfaces as a NullPointerException on the first get().
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getOrderingActualOfferUseCaseProvider = getOrderingActualOfferUseCaseProvider;
    this.getMaxOffersInCartUseCaseProvider = getMaxOffersInCartUseCaseProvider;
    this.getCartOffersUseCaseProvider = getCartOffersUseCaseProvider;
    this.getCartItemUseCaseProvider = getCartItemUseCaseProvider;
    this.removeCartItemsUseCaseProvider = removeCartItemsUseCaseProvider;
    this.putCartOfferUseCaseProvider = putCartOfferUseCaseProvider;
    this.checkOfferProvider = checkOfferProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingOffersRawUseCaseProvider = getOrderingOffersRawUseCaseProvider;
    this.getOrderingAwardsRawUseCaseProvider = getOrderingAwardsRawUseCaseProvider;
    this.getMaxOffersInCartDeliveryUseCaseProvider = getMaxOffersInCartDeliveryUseCaseProvider;
  }

  @Override
  public PutOfferToCartUseCase get() {
    // One call resolves fourteen providers left to right, from bound data to the delivery maximum,
    // and then builds a new use case. Nothing is cached here, so repeated calls repeat all
    // fourteen lookups. If any provider throws, the later ones are not asked and no use case is
    // built.
    return newInstance(getOrderingBoundDataUseCaseProvider.get(), getOrderingActualOfferUseCaseProvider.get(), getMaxOffersInCartUseCaseProvider.get(), getCartOffersUseCaseProvider.get(), getCartItemUseCaseProvider.get(), removeCartItemsUseCaseProvider.get(), putCartOfferUseCaseProvider.get(), checkOfferProvider.get(), isUserAuthorizedUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getCurrentTimeProvider.get(), getOrderingOffersRawUseCaseProvider.get(), getOrderingAwardsRawUseCaseProvider.get(), getMaxOffersInCartDeliveryUseCaseProvider.get());
  }

  // Same as calling the constructor; it also resolves nothing and only keeps the fourteen
  // providers for later get() calls.
  public static PutOfferToCartUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider,
      Provider<GetMaxOffersInCartUseCase> getMaxOffersInCartUseCaseProvider,
      Provider<GetCartOffersUseCase> getCartOffersUseCaseProvider,
      Provider<GetCartItemUseCase> getCartItemUseCaseProvider,
      Provider<RemoveCartItemsUseCase> removeCartItemsUseCaseProvider,
      Provider<PutCartOfferUseCase> putCartOfferUseCaseProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetOrderingOffersRawUseCase> getOrderingOffersRawUseCaseProvider,
      Provider<GetOrderingAwardsRawUseCase> getOrderingAwardsRawUseCaseProvider,
      Provider<GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider) {
    return new PutOfferToCartUseCase_Factory(getOrderingBoundDataUseCaseProvider, getOrderingActualOfferUseCaseProvider, getMaxOffersInCartUseCaseProvider, getCartOffersUseCaseProvider, getCartItemUseCaseProvider, removeCartItemsUseCaseProvider, putCartOfferUseCaseProvider, checkOfferProvider, isUserAuthorizedUseCaseProvider, getRestaurantScheduleUseCaseProvider, getCurrentTimeProvider, getOrderingOffersRawUseCaseProvider, getOrderingAwardsRawUseCaseProvider, getMaxOffersInCartDeliveryUseCaseProvider);
  }

  // Builds the use case directly from ready dependencies, as get() does after resolving them.
  // Parameter order must match the PutOfferToCartUseCase constructor exactly, since values pass
  // through positionally.
  public static PutOfferToCartUseCase newInstance(
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetOrderingActualOfferUseCase getOrderingActualOfferUseCase,
      GetMaxOffersInCartUseCase getMaxOffersInCartUseCase, GetCartOffersUseCase getCartOffersUseCase,
      GetCartItemUseCase getCartItemUseCase, RemoveCartItemsUseCase removeCartItemsUseCase,
      PutCartOfferUseCase putCartOfferUseCase, CheckOfferForOrderingUseCase checkOffer,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetCurrentTimeInSelectedCityUseCase getCurrentTime,
      GetOrderingOffersRawUseCase getOrderingOffersRawUseCase,
      GetOrderingAwardsRawUseCase getOrderingAwardsRawUseCase,
      GetMaxOffersInCartDeliveryUseCase getMaxOffersInCartDeliveryUseCase) {
    // Argument order mirrors the parameter list one to one; the two maximum-offer limits sit third
    // and last, the raw offers and awards just before the last.
    return new PutOfferToCartUseCase(getOrderingBoundDataUseCase, getOrderingActualOfferUseCase, getMaxOffersInCartUseCase, getCartOffersUseCase, getCartItemUseCase, removeCartItemsUseCase, putCartOfferUseCase, checkOffer, isUserAuthorizedUseCase, getRestaurantScheduleUseCase, getCurrentTime, getOrderingOffersRawUseCase, getOrderingAwardsRawUseCase, getMaxOffersInCartDeliveryUseCase);
  }
}
