/*
 * Supplies GetOrderingLoyaltyOffers objects to Dagger from a GetBoundLoyaltySections provider and
 * a CheckLoyaltyOfferProductsForOrderingUseCase provider. create stores the pair, get resolves
 * both and passes them to newInstance, and newInstance calls the constructor in that argument
 * order.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetOrderingLoyaltyOffers_Factory implements Factory<GetOrderingLoyaltyOffers> {
  /**
   * This field holds a GetBoundLoyaltySections provider, which is the type that matters when
   * wiring it, not the field name.
   */
  private final Provider<GetBoundLoyaltySections> getLoyaltyOffersProvider;

  /**
   * Despite the "get" in its name, this provider yields
   * CheckLoyaltyOfferProductsForOrderingUseCase, which goes in the second constructor slot.
   */
  private final Provider<CheckLoyaltyOfferProductsForOrderingUseCase> getOfferProductsForOrderingProvider;

  public GetOrderingLoyaltyOffers_Factory(
      Provider<GetBoundLoyaltySections> getLoyaltyOffersProvider,
      Provider<CheckLoyaltyOfferProductsForOrderingUseCase> getOfferProductsForOrderingProvider) {
    this.getLoyaltyOffersProvider = getLoyaltyOffersProvider;
    this.getOfferProductsForOrderingProvider = getOfferProductsForOrderingProvider;
  }

  @Override
  public GetOrderingLoyaltyOffers get() {
    // Both providers are resolved on every call, sections first, so each instance gets freshly
    // resolved collaborators.
    return newInstance(getLoyaltyOffersProvider.get(), getOfferProductsForOrderingProvider.get());
  }

  public static GetOrderingLoyaltyOffers_Factory create(
      Provider<GetBoundLoyaltySections> getLoyaltyOffersProvider,
      Provider<CheckLoyaltyOfferProductsForOrderingUseCase> getOfferProductsForOrderingProvider) {
    return new GetOrderingLoyaltyOffers_Factory(getLoyaltyOffersProvider, getOfferProductsForOrderingProvider);
  }

  public static GetOrderingLoyaltyOffers newInstance(GetBoundLoyaltySections gbls,
      CheckLoyaltyOfferProductsForOrderingUseCase clopfouc) {
    return new GetOrderingLoyaltyOffers(gbls, clopfouc);
  }
}
