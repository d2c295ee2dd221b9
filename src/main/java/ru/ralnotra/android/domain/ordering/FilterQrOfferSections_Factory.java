/*
 * Builds FilterQrOfferSections objects that depend on a CheckQrOfferAvailabilityUseCase. The
 * factory stores the provider. Each get() resolves it and passes it through newInstance() into the
 * constructor.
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
public final class FilterQrOfferSections_Factory implements Factory<FilterQrOfferSections> {
  private final Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityProvider;

  public FilterQrOfferSections_Factory(
      Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityProvider) {
    this.checkQrOfferAvailabilityProvider = checkQrOfferAvailabilityProvider;
  }

  @Override
  public FilterQrOfferSections get() {
    // The availability checker is fetched again on every get(), and this factory keeps none of the
    // objects it builds.
    return newInstance(checkQrOfferAvailabilityProvider.get());
  }

  public static FilterQrOfferSections_Factory create(
      Provider<CheckQrOfferAvailabilityUseCase> checkQrOfferAvailabilityProvider) {
    return new FilterQrOfferSections_Factory(checkQrOfferAvailabilityProvider);
  }

  public static FilterQrOfferSections newInstance(
      CheckQrOfferAvailabilityUseCase checkQrOfferAvailability) {
    return new FilterQrOfferSections(checkQrOfferAvailability);
  }
}
