/*
 * Creates GetStickerUseCase objects from a MonopolyRepository provider. The constructor saves the
 * provider, get() resolves one repository per call, and newInstance builds the use case around it.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStickerUseCase_Factory implements Factory<GetStickerUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetStickerUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetStickerUseCase get() {
    // Two get() calls yield two distinct use cases. They share a repository only if the provider
    // itself returns the same object.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetStickerUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetStickerUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetStickerUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetStickerUseCase(monopolyRepository);
  }
}
