/*
 * Builds GetBoundComplexOfferSections objects from an offer-section source and a loyalty-section
 * source, each supplied by a Provider. It has the same shape as the Local factory in the same
 * package but takes the GetBoundOfferSections and GetBoundLoyaltySections types. Providers are
 * consulted only when get() runs, and each call returns a new instance.
 */
package ru.ralnotra.android.domain.offers.extra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections;
import ru.ralnotra.android.domain.offers.GetBoundOfferSections;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBoundComplexOfferSections_Factory implements Factory<GetBoundComplexOfferSections> {
  private final Provider<GetBoundOfferSections> getBoundOfferSectionsProvider;

  private final Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

  public GetBoundComplexOfferSections_Factory(
      Provider<GetBoundOfferSections> getBoundOfferSectionsProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider) {
    this.getBoundOfferSectionsProvider = getBoundOfferSectionsProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
  }

  @Override
  public GetBoundComplexOfferSections get() {
    // Both providers are queried on every call, offer sections before loyalty sections. A null
    // provider passed to the constructor only surfaces here, as a NullPointerException.
    return newInstance(getBoundOfferSectionsProvider.get(), getBoundLoyaltySectionsProvider.get());
  }

  public static GetBoundComplexOfferSections_Factory create(
      Provider<GetBoundOfferSections> getBoundOfferSectionsProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider) {
    return new GetBoundComplexOfferSections_Factory(getBoundOfferSectionsProvider, getBoundLoyaltySectionsProvider);
  }

  public static GetBoundComplexOfferSections newInstance(GetBoundOfferSections getBoundOfferSections,
      GetBoundLoyaltySections getBoundLoyaltySections) {
    return new GetBoundComplexOfferSections(getBoundOfferSections, getBoundLoyaltySections);
  }
}
