/*
 * Wraps a MonopolyRepository provider so that each get() call returns a freshly constructed
 * GetPartnerImagesUseCase. The static create method and the public constructor do the same thing.
 * newInstance skips providers entirely, for callers that already hold a repository.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPartnerImagesUseCase_Factory implements Factory<GetPartnerImagesUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetPartnerImagesUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetPartnerImagesUseCase get() {
    // Calling get() twice gives two distinct use cases. They share one repository only if the
    // provider returns the same instance.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetPartnerImagesUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetPartnerImagesUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetPartnerImagesUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetPartnerImagesUseCase(monopolyRepository);
  }
}
