/*
 * Supplies GetFaqContentUseCase to Dagger from a single FaqRepository provider. create keeps the
 * provider, and get resolves it and passes the repository to newInstance. newInstance calls the
 * constructor, so the use case can be built with or without a provider.
 */
package ru.ralnotra.android.domain.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFaqContentUseCase_Factory implements Factory<GetFaqContentUseCase> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqContentUseCase_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqContentUseCase get() {
    // Builds a new use case from the resolved repository on each call.
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetFaqContentUseCase_Factory create(
      Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqContentUseCase_Factory(faqRepositoryProvider);
  }

  public static GetFaqContentUseCase newInstance(FaqRepository faqRepository) {
    return new GetFaqContentUseCase(faqRepository);
  }
}
