/*
 * Creates SynchronizerImpl objects for Dagger, passing each the SyncRelatedProvider of
 * SyncRepository that its provider yields. get() resolves the provider on every call and forwards
 * to newInstance, which invokes the constructor; any reuse of the result comes from a wrapper, as
 * with the SingleCheck in the synchronization component.
 */
package ru.ralnotra.android.synchronization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizerImpl_Factory implements Factory<SynchronizerImpl> {
  private final Provider<SyncRelatedProvider<SyncRepository<?>>> repoProvider;

  public SynchronizerImpl_Factory(Provider<SyncRelatedProvider<SyncRepository<?>>> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SynchronizerImpl get() {
    return newInstance(repoProvider.get());
  }

  public static SynchronizerImpl_Factory create(
      Provider<SyncRelatedProvider<SyncRepository<?>>> repoProvider) {
    return new SynchronizerImpl_Factory(repoProvider);
  }

  public static SynchronizerImpl newInstance(SyncRelatedProvider<SyncRepository<?>> repo) {
    return new SynchronizerImpl(repo);
  }
}
