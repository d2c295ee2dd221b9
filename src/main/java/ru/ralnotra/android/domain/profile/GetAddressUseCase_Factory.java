/*
 * Builds GetAddressUseCase on top of GetAddressesUseCase, so one use case is made from another
 * rather than from a repository. The inner use case is requested only when get() runs, and each
 * call creates a new outer object.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public GetAddressUseCase_Factory(Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Each call asks the provider once; if the provider hands out a new GetAddressesUseCase every
    // time, no two GetAddressUseCase objects share one.
    return newInstance(getAddressesUseCaseProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    return new GetAddressUseCase_Factory(getAddressesUseCaseProvider);
  }

  /**
   * Lets a caller wrap a GetAddressesUseCase it already holds without going through a Provider.
   */
  public static GetAddressUseCase newInstance(GetAddressesUseCase getAddressesUseCase) {
    return new GetAddressUseCase(getAddressesUseCase);
  }
}
