/*
 * Supplies PutOfferToCart with fourteen dependencies: ordering bound data, offer lookups, cart
 * reads and writes, user authorization, restaurant schedule, the current time in the selected
 * city, and two cart-size limits. Providers are stored by the constructor or create() and resolved
 * only inside get(). get() takes one object from each provider in declaration order and forwards
 * them through newInstance() to the PutOfferToCart constructor. The fields, constructor
 * parameters, get() arguments and newInstance() parameters form one shared sequence, so a new
 * dependency must be inserted at the same position in each.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.cart.GetCartItemUseCase;
import ru.ralnotra.android.domain.cart.GetCartOffersUseCase;
import ru.ralnotra.android.domain.cart.PutCartOffer;
import ru.ralnotra.android.domain.cart.RemoveCartItems;
import ru.ralnotra.android.domain.ordering.CheckOfferForOrderingUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingActualOfferUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsRaw;
import ru.ralnotra.android.domain.ordering.GetOrderingOffersRawUseCase;
import ru.ralnotra.android.domain.ordering.GetRestaurantSchedule;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutOfferToCart_Factory implements Factory<PutOfferToCart> {
  /**
   * Resolved first on every get() and passed as the first PutOfferToCart constructor argument.
   */
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  private final Provider<GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider;

  /**
   * GetMaxOffersInCartUseCase and GetMaxOffersInCartDeliveryUseCase are separate bindings. They are
   * fields three and fourteen in this factory, so reordering either one shifts every later
   * argument in get().
   */
  private final Provider<GetMaxOffersInCartUseCase> getMaxOffersInCartProvider;

  /**
   * The four cart dependencies that follow (offers, single item, removal, insertion) give
   * PutOfferToCart both read and write access to the cart.
   */
  private final Provider<GetCartOffersUseCase> getCartOffersProvider;

  private final Provider<GetCartItemUseCase> getCartItemProvider;

  private final Provider<RemoveCartItems> removeCartItemsProvider;

  private final Provider<PutCartOffer> putCartOfferProvider;

  private final Provider<CheckOfferForOrderingUseCase> checkOfferProvider;

  /**
   * Authorization, restaurant schedule and current time in the selected city are handed to
   * PutOfferToCart as separate inputs. How they are combined is decided inside PutOfferToCart, not
   * here.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  /**
   * Raw offers and raw awards come from two different providers, and both are resolved on every
   * get().
   */
  private final Provider<GetOrderingOffersRawUseCase> getOrderingOffersRawProvider;

  private final Provider<GetOrderingAwardsRaw> getOrderingAwardsRawProvider;

  private final Provider<GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider;

  /**
   * Stores each provider exactly as given, with no null check and no call to get(). Building the
   * factory therefore never triggers construction of any dependency.
   */
  public PutOfferToCart_Factory(Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider,
      Provider<GetMaxOffersInCartUseCase> getMaxOffersInCartProvider,
      Provider<GetCartOffersUseCase> getCartOffersProvider,
      Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<RemoveCartItems> removeCartItemsProvider,
      Provider<PutCartOffer> putCartOfferProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingOffersRawUseCase> getOrderingOffersRawProvider,
      Provider<GetOrderingAwardsRaw> getOrderingAwardsRawProvider,
      Provider<GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.getOrderingActualOfferUseCaseProvider = getOrderingActualOfferUseCaseProvider;
    this.getMaxOffersInCartProvider = getMaxOffersInCartProvider;
    this.getCartOffersProvider = getCartOffersProvider;
    this.getCartItemProvider = getCartItemProvider;
    this.removeCartItemsProvider = removeCartItemsProvider;
    this.putCartOfferProvider = putCartOfferProvider;
    this.checkOfferProvider = checkOfferProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingOffersRawProvider = getOrderingOffersRawProvider;
    this.getOrderingAwardsRawProvider = getOrderingAwardsRawProvider;
    this.getMaxOffersInCartDeliveryUseCaseProvider = getMaxOffersInCartDeliveryUseCaseProvider;
  }

  @Override
  public PutOfferToCart get() {
    // Fourteen provider lookups happen on every call, so the cost of building PutOfferToCart
    // includes whatever each provider does. A scoped provider returns its shared instance, and an
    // unscoped one builds a fresh object. Every one of the fourteen types is distinct, so an
    // argument placed in the wrong slot fails to compile instead of wiring the wrong object.
    return newInstance(getOrderingBoundDataProvider.get(), getOrderingActualOfferUseCaseProvider.get(), getMaxOffersInCartProvider.get(), getCartOffersProvider.get(), getCartItemProvider.get(), removeCartItemsProvider.get(), putCartOfferProvider.get(), checkOfferProvider.get(), isUserAuthorizedProvider.get(), getRestaurantScheduleProvider.get(), getCurrentTimeProvider.get(), getOrderingOffersRawProvider.get(), getOrderingAwardsRawProvider.get(), getMaxOffersInCartDeliveryUseCaseProvider.get());
  }

  /**
   * Static entry point a component uses to obtain the factory. It is equivalent to the
   * constructor, taking the same fourteen providers in the same order.
   */
  public static PutOfferToCart_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<GetOrderingActualOfferUseCase> getOrderingActualOfferUseCaseProvider,
      Provider<GetMaxOffersInCartUseCase> getMaxOffersInCartProvider,
      Provider<GetCartOffersUseCase> getCartOffersProvider, Provider<GetCartItemUseCase> getCartItemProvider,
      Provider<RemoveCartItems> removeCartItemsProvider,
      Provider<PutCartOffer> putCartOfferProvider,
      Provider<CheckOfferForOrderingUseCase> checkOfferProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingOffersRawUseCase> getOrderingOffersRawProvider,
      Provider<GetOrderingAwardsRaw> getOrderingAwardsRawProvider,
      Provider<GetMaxOffersInCartDeliveryUseCase> getMaxOffersInCartDeliveryUseCaseProvider) {
    return new PutOfferToCart_Factory(getOrderingBoundDataProvider, getOrderingActualOfferUseCaseProvider, getMaxOffersInCartProvider, getCartOffersProvider, getCartItemProvider, removeCartItemsProvider, putCartOfferProvider, checkOfferProvider, isUserAuthorizedProvider, getRestaurantScheduleProvider, getCurrentTimeProvider, getOrderingOffersRawProvider, getOrderingAwardsRawProvider, getMaxOffersInCartDeliveryUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the PutOfferToCart constructor directly. If that
   * constructor's parameters change, this signature and the argument list in get() must change
   * with it.
   */
  public static PutOfferToCart newInstance(GetOrderingBoundData getOrderingBoundData,
      GetOrderingActualOfferUseCase getOrderingActualOfferUseCase,
      GetMaxOffersInCartUseCase getMaxOffersInCart, GetCartOffersUseCase getCartOffers,
      GetCartItemUseCase getCartItem, RemoveCartItems removeCartItems, PutCartOffer putCartOffer,
      CheckOfferForOrderingUseCase checkOffer, IsUserAuthorized isUserAuthorized,
      GetRestaurantSchedule getRestaurantSchedule, GetCurrentTimeInSelectedCity getCurrentTime,
      GetOrderingOffersRawUseCase getOrderingOffersRaw, GetOrderingAwardsRaw getOrderingAwardsRaw,
      GetMaxOffersInCartDeliveryUseCase getMaxOffersInCartDeliveryUseCase) {
    return new PutOfferToCart(getOrderingBoundData, getOrderingActualOfferUseCase, getMaxOffersInCart, getCartOffers, getCartItem, removeCartItems, putCartOffer, checkOffer, isUserAuthorized, getRestaurantSchedule, getCurrentTime, getOrderingOffersRaw, getOrderingAwardsRaw, getMaxOffersInCartDeliveryUseCase);
  }
}
