/*
 * Builds GetFaqCategories objects for Dagger from two providers, one for the selected city id and
 * one for the FAQ repository. Both providers are stored at construction, and get() pulls one value
 * from each and hands them to newInstance, so every get() yields a fresh use case.
 */
package ru.ralnotra.android.domain.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFaqCategories_Factory implements Factory<GetFaqCategories> {
  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqCategories_Factory(Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqCategories get() {
    // Java evaluates arguments left to right, so the city-id provider is always asked before the
    // repository provider on each call.
    return newInstance(getSelectedCityIdProvider.get(), faqRepositoryProvider.get());
  }

  public static GetFaqCategories_Factory create(
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqCategories_Factory(getSelectedCityIdProvider, faqRepositoryProvider);
  }

  /**
   * newInstance needs no providers, so it can build the use case from objects already in hand.
   */
  public static GetFaqCategories newInstance(GetSelectedCityId getSelectedCityId,
      FaqRepository faqRepository) {
    return new GetFaqCategories(getSelectedCityId, faqRepository);
  }
}
