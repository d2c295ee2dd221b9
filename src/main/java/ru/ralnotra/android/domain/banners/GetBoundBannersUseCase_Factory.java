/*
 * Makes GetBoundBannersUseCase objects for Dagger by pairing a use case from the bound package
 * with a BannersRepository. The two providers arrive through create() or the constructor and are
 * stored unchanged. get() resolves both on every call and hands them to newInstance(), so each
 * request yields a separate use case.
 */
package ru.ralnotra.android.domain.banners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;

/**
 * Dagger factory for GetBoundBannersUseCase; the bind source is GetBindUseCase, injected as
 * given.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundBannersUseCase_Factory implements Factory<GetBoundBannersUseCase> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  /**
   * Resolved together with the bind use case in get(). This factory records no scope, so any
   * caching of the repository is up to its own binding.
   */
  private final Provider<BannersRepository> bannersRepoProvider;

  public GetBoundBannersUseCase_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<BannersRepository> bannersRepoProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.bannersRepoProvider = bannersRepoProvider;
  }

  @Override
  public GetBoundBannersUseCase get() {
    return newInstance(getBindUseCaseProvider.get(), bannersRepoProvider.get());
  }

  public static GetBoundBannersUseCase_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<BannersRepository> bannersRepoProvider) {
    return new GetBoundBannersUseCase_Factory(getBindUseCaseProvider, bannersRepoProvider);
  }

  public static GetBoundBannersUseCase newInstance(GetBindUseCase getBindUseCase,
      BannersRepository bannersRepo) {
    return new GetBoundBannersUseCase(getBindUseCase, bannersRepo);
  }
}
