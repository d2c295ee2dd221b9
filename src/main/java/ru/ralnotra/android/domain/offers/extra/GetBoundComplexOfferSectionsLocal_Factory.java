/*
 * Builds GetBoundComplexOfferSectionsLocal objects from two dependencies: the local offer-section
 * source and the local loyalty-section source. Each dependency is reached through a javax.inject
 * Provider. The providers are stored at construction and queried only inside get(), so creating
 * the factory never touches either dependency. Every get() call queries both providers and
 * constructs a fresh target, and the factory keeps no reference to what it built.
 */
package ru.ralnotra.android.domain.offers.extra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionsLocal;
import ru.ralnotra.android.domain.offers.GetBoundOfferSectionsLocal;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBoundComplexOfferSectionsLocal_Factory implements Factory<GetBoundComplexOfferSectionsLocal> {
  private final Provider<GetBoundOfferSectionsLocal> getBoundOfferSectionsProvider;

  private final Provider<GetBoundLoyaltySectionsLocal> getBoundLoyaltySectionsProvider;

  public GetBoundComplexOfferSectionsLocal_Factory(
      Provider<GetBoundOfferSectionsLocal> getBoundOfferSectionsProvider,
      Provider<GetBoundLoyaltySectionsLocal> getBoundLoyaltySectionsProvider) {
    this.getBoundOfferSectionsProvider = getBoundOfferSectionsProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
  }

  @Override
  public GetBoundComplexOfferSectionsLocal get() {
    // Java evaluates arguments left to right, so the offer-section provider is asked first. If it
    // throws, the loyalty provider is never queried and nothing is built.
    return newInstance(getBoundOfferSectionsProvider.get(), getBoundLoyaltySectionsProvider.get());
  }

  public static GetBoundComplexOfferSectionsLocal_Factory create(
      Provider<GetBoundOfferSectionsLocal> getBoundOfferSectionsProvider,
      Provider<GetBoundLoyaltySectionsLocal> getBoundLoyaltySectionsProvider) {
    return new GetBoundComplexOfferSectionsLocal_Factory(getBoundOfferSectionsProvider, getBoundLoyaltySectionsProvider);
  }

  // Skips the providers entirely, for callers that already hold both instances; get() routes
  // through here too, so both paths construct the object the same way.
  public static GetBoundComplexOfferSectionsLocal newInstance(
      GetBoundOfferSectionsLocal getBoundOfferSectionsLocal,
      GetBoundLoyaltySectionsLocal getBoundLoyaltySectionsLocal) {
    return new GetBoundComplexOfferSectionsLocal(getBoundOfferSectionsLocal, getBoundLoyaltySectionsLocal);
  }
}
