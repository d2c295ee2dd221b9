/*
 * Builds GetAwards objects from four Providers: a bind use case, the offers repository, an
 * authorization check and a dynamic-seconds source. The constructor only stores the providers.
 * Each get() pulls one value from every provider and hands them to newInstance(), which forwards
 * them unchanged to the GetAwards constructor. Nothing is cached, so every get() yields a new
 * GetAwards.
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
public final class GetAwards_Factory implements Factory<GetAwards> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<OffersRepository> offersRepoProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

  public GetAwards_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<OffersRepository> offersRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.offersRepoProvider = offersRepoProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
  }

  @Override
  public GetAwards get() {
    // Each get() calls every provider exactly once, in this order. The four parameter types all
    // differ, so putting arguments in the wrong positions fails to compile instead of quietly
    // mixing dependencies.
    return newInstance(getBindUseCaseProvider.get(), offersRepoProvider.get(), isUserAuthorizedProvider.get(), dynamicSecondsSourceProvider.get());
  }

  public static GetAwards_Factory create(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<OffersRepository> offersRepoProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
    // Returns a new factory on each call; the providers are stored as given and are not called
    // until get().
    return new GetAwards_Factory(getBindUseCaseProvider, offersRepoProvider, isUserAuthorizedProvider, dynamicSecondsSourceProvider);
  }

  /**
   * Argument order here differs from GetBoundOfferUseCase's even though the types are the same; each
   * follows its own class's constructor.
   */
  public static GetAwards newInstance(GetBindUseCase getBindUseCase,
      OffersRepository offersRepo, IsUserAuthorized isUserAuthorized,
      DynamicSecondsSource dynamicSecondsSource) {
    return new GetAwards(getBindUseCase, offersRepo, isUserAuthorized, dynamicSecondsSource);
  }
}
