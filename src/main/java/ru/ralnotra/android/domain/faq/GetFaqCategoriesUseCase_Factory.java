/*
 * Builds GetFaqCategoriesUseCase for Dagger from two providers: GetSelectedCityIdUseCase from the
 * cities package and FaqRepository from this package. Like the delivery status factory, it pairs
 * the selected city-id use case with a repository. create stores both providers, and get resolves
 * them in constructor order and passes the results to newInstance, which runs the constructor.
 */
package ru.ralnotra.android.domain.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFaqCategoriesUseCase_Factory implements Factory<GetFaqCategoriesUseCase> {
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqCategoriesUseCase_Factory(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqCategoriesUseCase get() {
    // Reads the providers only when an instance is requested, and each call yields a new use case.
    return newInstance(getSelectedCityIdUseCaseProvider.get(), faqRepositoryProvider.get());
  }

  public static GetFaqCategoriesUseCase_Factory create(
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqCategoriesUseCase_Factory(getSelectedCityIdUseCaseProvider, faqRepositoryProvider);
  }

  public static GetFaqCategoriesUseCase newInstance(
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, FaqRepository faqRepository) {
    return new GetFaqCategoriesUseCase(getSelectedCityIdUseCase, faqRepository);
  }
}
