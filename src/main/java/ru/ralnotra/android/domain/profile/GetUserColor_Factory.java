/*
 * Produces GetUserColor objects, resolving one ProfileRepository from its provider on every get()
 * and passing it to the constructor.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUserColor_Factory implements Factory<GetUserColor> {
  private final Provider<ProfileRepository> profileRepoProvider;

  public GetUserColor_Factory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetUserColor get() {
    // Going through newInstance keeps direct and provider-based construction identical.
    return newInstance(profileRepoProvider.get());
  }

  public static GetUserColor_Factory create(Provider<ProfileRepository> profileRepoProvider) {
    return new GetUserColor_Factory(profileRepoProvider);
  }

  /**
   * For callers that already have a repository and want no provider lookup.
   */
  public static GetUserColor newInstance(ProfileRepository profileRepo) {
    return new GetUserColor(profileRepo);
  }
}
