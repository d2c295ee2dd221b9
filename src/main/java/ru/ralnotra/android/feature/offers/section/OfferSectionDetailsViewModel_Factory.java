/*
 * Creates OfferSectionDetailsViewModel instances by pulling six dependencies from their providers
 * and passing them, in constructor order, to newInstance. create and the public constructor do the
 * same wiring step: they store providers without resolving anything. Resolution waits until get is
 * called. newInstance lets callers that already hold the dependencies skip the providers entirely.
 */
package ru.ralnotra.android.feature.offers.section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.offers.GetBoundOfferSectionDetails;
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase;
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferSectionDetailsViewModel_Factory implements Factory<OfferSectionDetailsViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * The field named getBoundUseCase carries a GetBindUseCase; the name differs from the type, so
   * change both together if this is renamed.
   */
  private final Provider<GetBindUseCase> getBoundUseCaseProvider;

  private final Provider<GetBoundOfferSectionDetails> getBoundOfferSectionDetailsProvider;

  private final Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  /**
   * Providers are only stored here and none is invoked, so building the factory does not cause any
   * use case or analytics object to be created.
   */
  public OfferSectionDetailsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetBindUseCase> getBoundUseCaseProvider,
      Provider<GetBoundOfferSectionDetails> getBoundOfferSectionDetailsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getBoundUseCaseProvider = getBoundUseCaseProvider;
    this.getBoundOfferSectionDetailsProvider = getBoundOfferSectionDetailsProvider;
    this.filterQrOfferSectionsUseCaseProvider = filterQrOfferSectionsUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
  }

  @Override
  public OfferSectionDetailsViewModel get() {
    // Resolves all six providers on every call, in argument order, and returns a new view model
    // each time; if any provider throws, no view model is built. Since all six parameter types
    // differ, an argument placed in the wrong slot fails compilation rather than passing the wrong
    // object.
    return newInstance(analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get(), getBoundUseCaseProvider.get(), getBoundOfferSectionDetailsProvider.get(), filterQrOfferSectionsUseCaseProvider.get(), getMenuInformationUseCaseProvider.get());
  }

  public static OfferSectionDetailsViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetBindUseCase> getBoundUseCaseProvider,
      Provider<GetBoundOfferSectionDetails> getBoundOfferSectionDetailsProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    // Has the same effect as the public constructor, with identical parameter order.
    return new OfferSectionDetailsViewModel_Factory(analyticsProvider, isUserAuthorizedUseCaseProvider, getBoundUseCaseProvider, getBoundOfferSectionDetailsProvider, filterQrOfferSectionsUseCaseProvider, getMenuInformationUseCaseProvider);
  }

  public static OfferSectionDetailsViewModel newInstance(Analytics analytics,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, GetBindUseCase getBoundUseCase,
      GetBoundOfferSectionDetails getBoundOfferSectionDetails,
      FilterQrOfferSectionsUseCase filterQrOfferSectionsUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase) {
    // Calls the constructor directly with no provider step, so the view model gets exactly the
    // instances passed in, in the same order that get supplies them.
    return new OfferSectionDetailsViewModel(analytics, isUserAuthorizedUseCase, getBoundUseCase, getBoundOfferSectionDetails, filterQrOfferSectionsUseCase, getMenuInformationUseCase);
  }
}
