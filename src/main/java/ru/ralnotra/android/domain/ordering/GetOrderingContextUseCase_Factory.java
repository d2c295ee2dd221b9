/*
 * Supplies GetOrderingContextUseCase objects to Dagger from two providers, one for
 * GetMenuInformationUseCase and one for GetCurrentTimeInSelectedCityUseCase. create wraps the two
 * providers in a factory. get resolves both and hands them to newInstance, which calls the use
 * case constructor.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;

/**
 * Because QualifierMetadata is empty, both dependencies come from unqualified bindings of their
 * types.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetOrderingContextUseCase_Factory implements Factory<GetOrderingContextUseCase> {
  private final Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider;

  public GetOrderingContextUseCase_Factory(
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider) {
    this.getMenuInformationUseCaseProvider = getMenuInformationUseCaseProvider;
    this.getCurrentTimeInSelectedCityUseCaseProvider = getCurrentTimeInSelectedCityUseCaseProvider;
  }

  @Override
  public GetOrderingContextUseCase get() {
    // Each call resolves both providers afresh, so no use case instance is kept between calls.
    return newInstance(getMenuInformationUseCaseProvider.get(), getCurrentTimeInSelectedCityUseCaseProvider.get());
  }

  public static GetOrderingContextUseCase_Factory create(
      Provider<GetMenuInformationUseCase> getMenuInformationUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeInSelectedCityUseCaseProvider) {
    return new GetOrderingContextUseCase_Factory(getMenuInformationUseCaseProvider, getCurrentTimeInSelectedCityUseCaseProvider);
  }

  /**
   * The two parameters have distinct types, so if the argument order drifted from the
   * constructor's, the build would fail.
   */
  public static GetOrderingContextUseCase newInstance(GetMenuInformationUseCase gmiuc,
      GetCurrentTimeInSelectedCityUseCase gctiscuc) {
    return new GetOrderingContextUseCase(gmiuc, gctiscuc);
  }
}
