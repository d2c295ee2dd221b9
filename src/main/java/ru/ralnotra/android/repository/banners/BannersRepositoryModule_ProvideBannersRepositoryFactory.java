/*
 * Provides a BannersRepository through BannersRepositoryModule.provideBannersRepository, which
 * needs only the datasource.api object from the single stored provider. Each get() resolves that
 * provider and runs the module method again. A null from the module becomes a NullPointerException
 * instead of a returned value.
 */
package ru.ralnotra.android.repository.banners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.domain.banners.BannersRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersRepositoryModule_ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
  private final BannersRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  public BannersRepositoryModule_ProvideBannersRepositoryFactory(BannersRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  @Override
  public BannersRepository get() {
    // The provider is consulted on each call, not at construction, so the datasource.api object is
    // fetched at the moment a repository is requested.
    return provideBannersRepository(module, mcDonaldsProvider.get());
  }

  public static BannersRepositoryModule_ProvideBannersRepositoryFactory create(
      BannersRepositoryModule module, Provider<McDonalds> mcDonaldsProvider) {
    return new BannersRepositoryModule_ProvideBannersRepositoryFactory(module, mcDonaldsProvider);
  }

  public static BannersRepository provideBannersRepository(BannersRepositoryModule instance,
      McDonalds mcDonalds) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersRepository(mcDonalds));
  }
}
