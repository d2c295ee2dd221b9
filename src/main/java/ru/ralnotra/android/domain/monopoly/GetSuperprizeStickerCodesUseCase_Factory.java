/*
 * Builds GetSuperprizeStickerCodesUseCase objects from a MonopolyRepository provider. The
 * constructor and create both just record the provider. The repository is looked up inside get(),
 * so nothing is resolved until the first use case is requested.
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
public final class GetSuperprizeStickerCodesUseCase_Factory implements Factory<GetSuperprizeStickerCodesUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetSuperprizeStickerCodesUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetSuperprizeStickerCodesUseCase get() {
    // Returns a new use case on each call, wrapping the repository the provider hands back for
    // that call.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetSuperprizeStickerCodesUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetSuperprizeStickerCodesUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetSuperprizeStickerCodesUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetSuperprizeStickerCodesUseCase(monopolyRepository);
  }
}
