/*
 * Supplies PutOrderToCartUseCase to Dagger from eight providers, one for each argument of that use
 * case's constructor. The providers draw on this package and on the cart, ordering, ordering.cart,
 * ordering.shared and restaurants packages. The constructor and create only record the providers.
 * Every get() call resolves all eight in declaration order and forwards them to newInstance, which
 * invokes the use case constructor. Because newInstance is static and takes plain instances, it
 * can build the use case without any providers.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.GetCartItemsUseCase;
import ru.ralnotra.android.domain.cart.PutCartProductUseCase;
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase;
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PutOrderToCartUseCase_Factory implements Factory<PutOrderToCartUseCase> {
  // The field name compoundFromOrderProductDtoProvider differs from its type
  // CompoundProductFromOrderProductUseCase. The same name carries through to the parameters of the
  // constructor, create and newInstance.
  private final Provider<CompoundProductFromOrderProductUseCase> compoundFromOrderProductDtoProvider;

  // The name compoundOfferFromSpecialProductDtoProvider drops the Create prefix of its type
  // CreateCompoundOfferFromSpecialProductDtoUseCase. This type and the one above are the only two
  // of the eight that live in this package.
  private final Provider<CreateCompoundOfferFromSpecialProductDtoUseCase> compoundOfferFromSpecialProductDtoProvider;

  // PutCartProductUseCase and PutOfferToCartUseCase come from different packages, cart and
  // ordering.cart, and are held as separate providers.
  private final Provider<PutCartProductUseCase> putCartProductUseCaseProvider;

  private final Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  // GetOrderingBoundDataUseCase is imported from the ordering.shared package. Like every field
  // here, it stays unresolved until get().
  private final Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider;

  private final Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public PutOrderToCartUseCase_Factory(
      Provider<CompoundProductFromOrderProductUseCase> compoundFromOrderProductDtoProvider,
      Provider<CreateCompoundOfferFromSpecialProductDtoUseCase> compoundOfferFromSpecialProductDtoProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.compoundFromOrderProductDtoProvider = compoundFromOrderProductDtoProvider;
    this.compoundOfferFromSpecialProductDtoProvider = compoundOfferFromSpecialProductDtoProvider;
    this.putCartProductUseCaseProvider = putCartProductUseCaseProvider;
    this.putOfferToCartUseCaseProvider = putOfferToCartUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getOrderingBoundDataUseCaseProvider = getOrderingBoundDataUseCaseProvider;
    this.getOrderingProductInfoUseCaseProvider = getOrderingProductInfoUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public PutOrderToCartUseCase get() {
    // The eight providers are called left to right in field order, and each call returns a new
    // PutOrderToCartUseCase. If one provider throws, the later ones are not called and no use case
    // is built.
    return newInstance(compoundFromOrderProductDtoProvider.get(), compoundOfferFromSpecialProductDtoProvider.get(), putCartProductUseCaseProvider.get(), putOfferToCartUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getOrderingBoundDataUseCaseProvider.get(), getOrderingProductInfoUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  public static PutOrderToCartUseCase_Factory create(
      Provider<CompoundProductFromOrderProductUseCase> compoundFromOrderProductDtoProvider,
      Provider<CreateCompoundOfferFromSpecialProductDtoUseCase> compoundOfferFromSpecialProductDtoProvider,
      Provider<PutCartProductUseCase> putCartProductUseCaseProvider,
      Provider<PutOfferToCartUseCase> putOfferToCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetOrderingBoundDataUseCase> getOrderingBoundDataUseCaseProvider,
      Provider<GetOrderingProductInfoUseCase> getOrderingProductInfoUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    // Returns a factory wrapping the eight providers unchanged, exactly as the public constructor
    // would.
    return new PutOrderToCartUseCase_Factory(compoundFromOrderProductDtoProvider, compoundOfferFromSpecialProductDtoProvider, putCartProductUseCaseProvider, putOfferToCartUseCaseProvider, getCartItemsUseCaseProvider, getOrderingBoundDataUseCaseProvider, getOrderingProductInfoUseCaseProvider, getFullRestaurantUseCaseProvider);
  }

  // The parameter order must match PutOrderToCartUseCase's constructor. All eight types are
  // distinct, so swapping two arguments is a compile error, not a silent miswiring.
  public static PutOrderToCartUseCase newInstance(
      CompoundProductFromOrderProductUseCase compoundFromOrderProductDto,
      CreateCompoundOfferFromSpecialProductDtoUseCase compoundOfferFromSpecialProductDto,
      PutCartProductUseCase putCartProductUseCase, PutOfferToCartUseCase putOfferToCartUseCase,
      GetCartItemsUseCase getCartItemsUseCase,
      GetOrderingBoundDataUseCase getOrderingBoundDataUseCase,
      GetOrderingProductInfoUseCase getOrderingProductInfoUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new PutOrderToCartUseCase(compoundFromOrderProductDto, compoundOfferFromSpecialProductDto, putCartProductUseCase, putOfferToCartUseCase, getCartItemsUseCase, getOrderingBoundDataUseCase, getOrderingProductInfoUseCase, getFullRestaurantUseCase);
  }
}
