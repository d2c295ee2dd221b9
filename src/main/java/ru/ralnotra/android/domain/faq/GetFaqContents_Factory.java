/*
 * Creates GetFaqContents instances for Dagger; the only input is the FAQ repository, taken from
 * the stored provider at each get().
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
public final class GetFaqContents_Factory implements Factory<GetFaqContents> {
  private final Provider<FaqRepository> faqRepositoryProvider;

  public GetFaqContents_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqContents get() {
    // No result is cached here, so two get() calls return two distinct GetFaqContents objects.
    return newInstance(faqRepositoryProvider.get());
  }

  public static GetFaqContents_Factory create(Provider<FaqRepository> faqRepositoryProvider) {
    return new GetFaqContents_Factory(faqRepositoryProvider);
  }

  /**
   * Called by get(); it can also be used directly with a repository the caller already holds.
   */
  public static GetFaqContents newInstance(FaqRepository faqRepository) {
    return new GetFaqContents(faqRepository);
  }
}
