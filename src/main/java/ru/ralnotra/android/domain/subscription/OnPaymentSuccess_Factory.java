/*
 * Supplies OnPaymentSuccess objects by pulling a changed-email setter, a profile getter and a
 * profile repository from three providers. create wraps the providers, and get resolves them once
 * per call and passes them to newInstance, which calls the constructor. No instance is cached
 * here, so each get returns a new object.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.checkout.SetChangedEmail;
import ru.ralnotra.android.domain.profile.GetProfile;
import ru.ralnotra.android.domain.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnPaymentSuccess_Factory implements Factory<OnPaymentSuccess> {
  private final Provider<SetChangedEmail> setChangedEmailProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public OnPaymentSuccess_Factory(Provider<SetChangedEmail> setChangedEmailProvider,
      Provider<GetProfile> getProfileProvider, Provider<ProfileRepository> profileRepoProvider) {
    this.setChangedEmailProvider = setChangedEmailProvider;
    this.getProfileProvider = getProfileProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public OnPaymentSuccess get() {
    return newInstance(setChangedEmailProvider.get(), getProfileProvider.get(), profileRepoProvider.get());
  }

  public static OnPaymentSuccess_Factory create(
      Provider<SetChangedEmail> setChangedEmailProvider, Provider<GetProfile> getProfileProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new OnPaymentSuccess_Factory(setChangedEmailProvider, getProfileProvider, profileRepoProvider);
  }

  public static OnPaymentSuccess newInstance(SetChangedEmail setChangedEmail, GetProfile getProfile,
      ProfileRepository profileRepo) {
    return new OnPaymentSuccess(setChangedEmail, getProfile, profileRepo);
  }
}
