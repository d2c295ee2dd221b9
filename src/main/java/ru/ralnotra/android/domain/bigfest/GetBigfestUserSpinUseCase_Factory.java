/*
 * Creates GetBigfestUserSpinUseCase objects for the injection graph. Each one pairs a freshly
 * resolved BigfestRepository with the use case constructor.
 */
package ru.ralnotra.android.domain.bigfest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBigfestUserSpinUseCase_Factory implements Factory<GetBigfestUserSpinUseCase> {
  private final Provider<BigfestRepository> bigfestRepoProvider;

  public GetBigfestUserSpinUseCase_Factory(Provider<BigfestRepository> bigfestRepoProvider) {
    this.bigfestRepoProvider = bigfestRepoProvider;
  }

  @Override
  public GetBigfestUserSpinUseCase get() {
    // The repository is resolved here rather than in the constructor. If its provider is unscoped,
    // each call may therefore receive a different repository.
    return newInstance(bigfestRepoProvider.get());
  }

  /**
   * Static wiring entry that takes the repository provider.
   */
  public static GetBigfestUserSpinUseCase_Factory create(Provider<BigfestRepository> bigfestRepoProvider) {
    return new GetBigfestUserSpinUseCase_Factory(bigfestRepoProvider);
  }

  public static GetBigfestUserSpinUseCase newInstance(BigfestRepository bigfestRepo) {
    return new GetBigfestUserSpinUseCase(bigfestRepo);
  }
}
