/*
 * Supplies GetFaqContent objects to Dagger from a single FAQ repository provider, creating a new
 * one on every get().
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
public final class GetFaqContent_Factory implements Factory<GetFaqContent> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqContent_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqContent get() {
    // The provider is asked again on every call, so whether instances share one repository depends
    // on how FaqRepository is bound.
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetFaqContent_Factory create(Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqContent_Factory(faqRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository without going through any provider.
   */
  public static GetFaqContent newInstance(FaqRepository faqRepository) {
    return new GetFaqContent(faqRepository);
  }
}
