/*
 * Builds a LoyaltySectionDetailsViewModel for Dagger from six dependencies. The six Providers are
 * stored at construction, and each call to get pulls one value from each of them and hands the
 * values to newInstance, which calls the view model constructor in the same order. create is a
 * static shortcut to the constructor, and newInstance can be called directly with ready
 * dependencies, skipping the providers.
 */
package ru.ralnotra.android.feature.loyalty.section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionDetailsUseCase;
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase;
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltySectionDetailsViewModel_Factory implements Factory<LoyaltySectionDetailsViewModel> {
  /**
   * Provider fields are read only in get, so no dependency is fetched until a view model is
   * requested.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  /**
   * Supplies the GetBindUseCase that is passed as the third argument to the view model.
   */
  private final Provider<GetBindUseCase> getBoundUseCaseProvider;

  private final Provider<GetBoundLoyaltySectionDetailsUseCase> getBoundLoyaltySectionDetailsUseCaseProvider;

  private final Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider;

  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  public LoyaltySectionDetailsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetBindUseCase> getBoundUseCaseProvider,
      Provider<GetBoundLoyaltySectionDetailsUseCase> getBoundLoyaltySectionDetailsUseCaseProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    // Stores the providers without calling them; a null provider is not checked here and would
    // only fail once get calls it.
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getBoundUseCaseProvider = getBoundUseCaseProvider;
    this.getBoundLoyaltySectionDetailsUseCaseProvider = getBoundLoyaltySectionDetailsUseCaseProvider;
    this.filterQrOfferSectionsUseCaseProvider = filterQrOfferSectionsUseCaseProvider;
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
  }

  @Override
  public LoyaltySectionDetailsViewModel get() {
    return newInstance(analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get(), getBoundUseCaseProvider.get(), getBoundLoyaltySectionDetailsUseCaseProvider.get(), filterQrOfferSectionsUseCaseProvider.get(), getMenuInformationUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order here, in the constructor and in
   * newInstance must stay aligned with the view model's parameters.
   */
  public static LoyaltySectionDetailsViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetBindUseCase> getBoundUseCaseProvider,
      Provider<GetBoundLoyaltySectionDetailsUseCase> getBoundLoyaltySectionDetailsUseCaseProvider,
      Provider<FilterQrOfferSectionsUseCase> filterQrOfferSectionsUseCaseProvider,
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider) {
    return new LoyaltySectionDetailsViewModel_Factory(analyticsProvider, isUserAuthorizedUseCaseProvider, getBoundUseCaseProvider, getBoundLoyaltySectionDetailsUseCaseProvider, filterQrOfferSectionsUseCaseProvider, getMenuInformationUseCaseProvider);
  }

  /**
   * Passes its six arguments straight to the view model constructor with no checks, so callers
   * that already hold the dependencies can use it.
   */
  public static LoyaltySectionDetailsViewModel newInstance(Analytics analytics,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, GetBindUseCase getBoundUseCase,
      GetBoundLoyaltySectionDetailsUseCase getBoundLoyaltySectionDetailsUseCase,
      FilterQrOfferSectionsUseCase filterQrOfferSectionsUseCase,
      GetMenuInformationUseCase getMenuInformationUseCase) {
    return new LoyaltySectionDetailsViewModel(analytics, isUserAuthorizedUseCase, getBoundUseCase, getBoundLoyaltySectionDetailsUseCase, filterQrOfferSectionsUseCase, getMenuInformationUseCase);
  }
}
