/*
 * Builds FilterQrOfferSectionsUseCase objects around a CheckQrOfferAvailabilityUseCase pulled from
 * a stored Provider; CheckQrOfferAvailabilityUseCase_Factory in this package produces that type.
 * Each get() call resolves the provider once and wraps the result in a new filter use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterQrOfferSectionsUseCase_Factory implements Factory<FilterQrOfferSectionsUseCase> {
  // Stored without a null check, so a null provider fails only when get() dereferences it.
  private final Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider;

  public FilterQrOfferSectionsUseCase_Factory(
      Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider) {
    this.checkQrOfferAvailabilityUseCaseProvider = checkQrOfferAvailabilityUseCaseProvider;
  }

  @Override
  public FilterQrOfferSectionsUseCase get() {
    return newInstance(checkQrOfferAvailabilityUseCaseProvider.get());
  }

  public static FilterQrOfferSectionsUseCase_Factory create(
      Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityUseCaseProvider) {
    return new FilterQrOfferSectionsUseCase_Factory(checkQrOfferAvailabilityUseCaseProvider);
  }

  // Direct construction path that bypasses the provider; get() ends here as well.
  public static FilterQrOfferSectionsUseCase newInstance(
      CheckQrOfferAvailabilityUseCase checkQrOfferAvailabilityUseCase) {
    return new FilterQrOfferSectionsUseCase(checkQrOfferAvailabilityUseCase);
  }
}
