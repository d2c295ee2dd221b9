/*
 * Provides GetFaqContentsUseCase, a separate type from GetFaqContentUseCase, to Dagger using one
 * FaqRepository provider. create holds the provider, and get resolves it and delegates to
 * newInstance, which runs the constructor with the repository.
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
public final class GetFaqContentsUseCase_Factory implements Factory<GetFaqContentsUseCase> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqContentsUseCase_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqContentsUseCase get() {
    // Reads the provider here on each call, so each result is a new object built around the
    // repository the provider returns.
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetFaqContentsUseCase_Factory create(
      Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqContentsUseCase_Factory(faqRepositoryProvider);
  }

  public static GetFaqContentsUseCase newInstance(FaqRepository faqRepository) {
    return new GetFaqContentsUseCase(faqRepository);
  }
}
