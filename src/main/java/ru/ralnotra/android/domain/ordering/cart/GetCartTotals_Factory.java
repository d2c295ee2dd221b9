/*
 * Supplies GetCartTotals instances for dependency injection. get resolves the cart amount use case
 * and then the delivery info use case from their providers, and newInstance hands both to a new
 * GetCartTotals on every call.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase;

/**
 * Builds GetCartTotals from GetCartAmount and GetDeliveryInfoUseCase providers; unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCartTotals_Factory implements Factory<GetCartTotals> {
  private final Provider<GetCartAmount> getCartAmountProvider;

  private final Provider<GetDeliveryInfoUseCase> getDeliveryInfoProvider;

  /**
   * Nothing is validated during construction, so a null provider fails only when get dereferences
   * it.
   */
  public GetCartTotals_Factory(Provider<GetCartAmount> getCartAmountProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoProvider) {
    this.getCartAmountProvider = getCartAmountProvider;
    this.getDeliveryInfoProvider = getDeliveryInfoProvider;
  }

  @Override
  public GetCartTotals get() {
    // No instance is cached, so repeated calls return different GetCartTotals objects.
    return newInstance(getCartAmountProvider.get(), getDeliveryInfoProvider.get());
  }

  public static GetCartTotals_Factory create(Provider<GetCartAmount> getCartAmountProvider,
      Provider<GetDeliveryInfoUseCase> getDeliveryInfoProvider) {
    return new GetCartTotals_Factory(getCartAmountProvider, getDeliveryInfoProvider);
  }

  public static GetCartTotals newInstance(GetCartAmount getCartAmount,
      GetDeliveryInfoUseCase getDeliveryInfo) {
    return new GetCartTotals(getCartAmount, getDeliveryInfo);
  }
}
