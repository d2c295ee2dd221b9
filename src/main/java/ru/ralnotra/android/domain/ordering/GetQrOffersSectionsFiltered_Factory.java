/*
 * Creates GetQrOffersSectionsFiltered from four providers: bound complex offer sections, the QR
 * section filter, the restaurant blacklist check and menu information. get() resolves them in the
 * order the constructor takes them and newInstance calls that constructor, so each call returns a
 * new object. The Local variant's factory has the same shape and differs only in the
 * offer-sections type.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSections;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQrOffersSectionsFiltered_Factory implements Factory<GetQrOffersSectionsFiltered> {
  // Unlike the Local factory, this one supplies GetBoundComplexOfferSections. The two factories
  // use the same field name, so check the type when moving code between them.
  private final Provider<GetBoundComplexOfferSections> getOfferSectionsProvider;

  private final Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  public GetQrOffersSectionsFiltered_Factory(
      Provider<GetBoundComplexOfferSections> getOfferSectionsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    this.getOfferSectionsProvider = getOfferSectionsProvider;
    this.filterQrOfferSectionsUseCaseProvider = filterQrOfferSectionsUseCaseProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
  }

  @Override
  public GetQrOffersSectionsFiltered get() {
    // Providers are resolved in field order. A provider that throws stops the call before any use
    // case exists.
    return newInstance(getOfferSectionsProvider.get(), filterQrOfferSectionsUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get(), getMenuInformationUseCaseProvider.get());
  }

  public static GetQrOffersSectionsFiltered_Factory create(
      Provider<GetBoundComplexOfferSections> getOfferSectionsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    return new GetQrOffersSectionsFiltered_Factory(getOfferSectionsProvider, filterQrOfferSectionsUseCaseProvider, isRestaurantBlacklistedUseCaseProvider, getMenuInformationUseCaseProvider);
  }

  // Static, so a caller holding the four dependencies can build the use case without providers,
  // for example when wiring it by hand.
  public static GetQrOffersSectionsFiltered newInstance(
      GetBoundComplexOfferSections getOfferSections,
      FilterQrOfferSectionsUseCase filterQrOfferSectionsUseCase,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase) {
    return new GetQrOffersSectionsFiltered(getOfferSections, filterQrOfferSectionsUseCase, isRestaurantBlacklistedUseCase, getMenuInformationUseCase);
  }
}
