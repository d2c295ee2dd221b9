/*
 * Supplies OnPaymentSuccessUseCase objects, which the payment info factories in this package both
 * take through a provider. Its three inputs are a SetChangedEmailUseCase, a GetProfileUseCase and
 * a ProfileRepository, each reached through its own provider stored at construction. get()
 * resolves all three in that order whenever an instance is needed. newInstance() builds one from
 * values that are already resolved.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.profile.ProfileRepository;

/**
 * The empty metadata annotations record that none of the three constructor parameters is qualified
 * and that no scope annotation applies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnPaymentSuccessUseCase_Factory implements Factory<OnPaymentSuccessUseCase> {
  private final Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public OnPaymentSuccessUseCase_Factory(
      Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.setChangedEmailUseCaseProvider = setChangedEmailUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnPaymentSuccessUseCase get() {
    // The providers are read in constructor order: email use case, profile use case, then profile
    // repository. Nothing is cached, so each call returns a separate object.
    return new OnPaymentSuccessUseCase(
        setChangedEmailUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        profileRepoProvider.get());
  }

  public static OnPaymentSuccessUseCase_Factory create(
      Provider<SetChangedEmailUseCase> setChangedEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new OnPaymentSuccessUseCase_Factory(
        setChangedEmailUseCaseProvider, getProfileUseCaseProvider, profileRepoProvider);
  }

  /** Proxies {@link OnPaymentSuccessUseCase#OnPaymentSuccessUseCase} */
  public static OnPaymentSuccessUseCase newInstance(
      SetChangedEmailUseCase setChangedEmailUseCase,
      GetProfileUseCase getProfileUseCase,
      ProfileRepository profileRepo) {
    return new OnPaymentSuccessUseCase(setChangedEmailUseCase, getProfileUseCase, profileRepo);
  }
}
