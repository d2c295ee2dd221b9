/*
 * Builds GetBoundOffer objects from the same four dependency types that GetAwards_Factory uses:
 * the offers repository, a bind use case, an authorization check and a dynamic-seconds source. The
 * providers are stored at construction. Each get() draws one value from every provider and passes
 * them through newInstance() to the GetBoundOffer constructor, producing a new object per call
 * with no caching.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundOffer_Factory implements Factory<GetBoundOffer> {
  private final Provider<OffersRepository> offersRepoProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

  public GetBoundOffer_Factory(Provider<OffersRepository> offersRepoProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
    this.offersRepoProvider = offersRepoProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
  }

  @Override
  public GetBoundOffer get() {
    // The repository provider is called first here; a change to the constructor's parameter order
    // has to be matched in this call and in newInstance().
    return newInstance(offersRepoProvider.get(), getBindUseCaseProvider.get(), isUserAuthorizedProvider.get(), dynamicSecondsSourceProvider.get());
  }

  public static GetBoundOffer_Factory create(Provider<OffersRepository> offersRepoProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
    // Returns a new factory per call; no provider is touched until get() runs.
    return new GetBoundOffer_Factory(offersRepoProvider, getBindUseCaseProvider, isUserAuthorizedProvider, dynamicSecondsSourceProvider);
  }

  /**
   * Callers using this directly must pass the repository first; GetAwardsUseCase takes the bind use case
   * first.
   */
  public static GetBoundOffer newInstance(OffersRepository offersRepo,
      GetBindUseCase getBindUseCase, IsUserAuthorized isUserAuthorized,
      DynamicSecondsSource dynamicSecondsSource) {
    return new GetBoundOffer(offersRepo, getBindUseCase, isUserAuthorized, dynamicSecondsSource);
  }
}
