/*
 * Creates GetQrOffersSectionsFilteredLocal from four providers: a local source of bound complex
 * offer sections, the QR section filter, the restaurant blacklist check and menu information.
 * get() resolves them in constructor order, and newInstance builds a new object on every call. The
 * class matches GetQrOffersSectionsFiltered_Factory except for its first dependency, which is
 * GetBoundComplexOfferSectionsLocal instead of GetBoundComplexOfferSections.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSectionsLocal;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQrOffersSectionsFilteredLocal_Factory implements Factory<GetQrOffersSectionsFilteredLocal> {
  // The field is named getOfferSectionsProvider even though it holds the Local source type. Code
  // that reads it gets GetBoundComplexOfferSectionsLocal, not the non-local variant.
  private final Provider<GetBoundComplexOfferSectionsLocal> getOfferSectionsProvider;

  private final Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  public GetQrOffersSectionsFilteredLocal_Factory(
      Provider<GetBoundComplexOfferSectionsLocal> getOfferSectionsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    this.getOfferSectionsProvider = getOfferSectionsProvider;
    this.filterQrOfferSectionsUseCaseProvider = filterQrOfferSectionsUseCaseProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
  }

  @Override
  public GetQrOffersSectionsFilteredLocal get() {
    // All four providers are resolved on every call before the constructor runs. Scoped providers
    // may return shared objects and unscoped ones return fresh ones.
    return newInstance(getOfferSectionsProvider.get(), filterQrOfferSectionsUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get(), getMenuInformationUseCaseProvider.get());
  }

  public static GetQrOffersSectionsFilteredLocal_Factory create(
      Provider<GetBoundComplexOfferSectionsLocal> getOfferSectionsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    return new GetQrOffersSectionsFilteredLocal_Factory(getOfferSectionsProvider, filterQrOfferSectionsUseCaseProvider, isRestaurantBlacklistedUseCaseProvider, getMenuInformationUseCaseProvider);
  }

  // All four parameter types differ, so passing them out of order to the constructor fails to
  // compile instead of silently swapping dependencies.
  public static GetQrOffersSectionsFilteredLocal newInstance(
      GetBoundComplexOfferSectionsLocal getOfferSections,
      FilterQrOfferSectionsUseCase filterQrOfferSectionsUseCase,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase) {
    return new GetQrOffersSectionsFilteredLocal(getOfferSections, filterQrOfferSectionsUseCase, isRestaurantBlacklistedUseCase, getMenuInformationUseCase);
  }
}
