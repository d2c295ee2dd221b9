/*
 * Builds GetSelectedAddressUseCase for Dagger from two other use cases:
 * GetSelectedAddressIdUseCase from this package and GetAddressUseCase from the profile package.
 * The factory depends on providers of those use cases rather than on their repositories, so
 * building one of these resolves the providers for both inner use cases when get runs. create
 * holds the two providers, and newInstance passes the resolved values straight to the constructor.
 */
package ru.ralnotra.android.domain.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.GetAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedAddressUseCase_Factory implements Factory<GetSelectedAddressUseCase> {
  private final Provider<GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider;

  private final Provider<GetAddressUseCase> getAddressUseCaseProvider;

  public GetSelectedAddressUseCase_Factory(
      Provider<GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    this.getSelectedAddressIdUseCaseProvider = getSelectedAddressIdUseCaseProvider;
    this.getAddressUseCaseProvider = getAddressUseCaseProvider;
  }

  @Override
  public GetSelectedAddressUseCase get() {
    // Reads the address-id provider before the address provider, matching the order of the
    // constructor arguments.
    return newInstance(getSelectedAddressIdUseCaseProvider.get(), getAddressUseCaseProvider.get());
  }

  public static GetSelectedAddressUseCase_Factory create(
      Provider<GetSelectedAddressIdUseCase> getSelectedAddressIdUseCaseProvider,
      Provider<GetAddressUseCase> getAddressUseCaseProvider) {
    return new GetSelectedAddressUseCase_Factory(getSelectedAddressIdUseCaseProvider, getAddressUseCaseProvider);
  }

  public static GetSelectedAddressUseCase newInstance(
      GetSelectedAddressIdUseCase getSelectedAddressIdUseCase, GetAddressUseCase getAddressUseCase) {
    return new GetSelectedAddressUseCase(getSelectedAddressIdUseCase, getAddressUseCase);
  }
}
