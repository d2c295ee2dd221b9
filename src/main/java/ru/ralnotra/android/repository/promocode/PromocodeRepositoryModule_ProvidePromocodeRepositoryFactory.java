/*
 * Builds the promocode repository for Dagger. The constructor and create() only store the module
 * and one provider from the api package. get() resolves that provider and passes its value, with
 * the module, to the static provide method. That method calls the module's own provide method and
 * rejects a null result.
 */
package ru.ralnotra.android.repository.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.domain.promocode.PromocodeRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PromocodeRepositoryModule_ProvidePromocodeRepositoryFactory implements Factory<PromocodeRepository> {
  private final PromocodeRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  public PromocodeRepositoryModule_ProvidePromocodeRepositoryFactory(
      PromocodeRepositoryModule module, Provider<McDonalds> mcDonaldsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  /**
   * The provider is resolved again on every call and no result is kept here, so any caching for
   * the singleton scope recorded above happens in whatever wraps this factory.
   */
  @Override
  public PromocodeRepository get() {
    return providePromocodeRepository(module, mcDonaldsProvider.get());
  }

  public static PromocodeRepositoryModule_ProvidePromocodeRepositoryFactory create(
      PromocodeRepositoryModule module, Provider<McDonalds> mcDonaldsProvider) {
    return new PromocodeRepositoryModule_ProvidePromocodeRepositoryFactory(module, mcDonaldsProvider);
  }

  public static PromocodeRepository providePromocodeRepository(PromocodeRepositoryModule instance,
      McDonalds mcDonalds) {
    return Preconditions.checkNotNullFromProvides(instance.providePromocodeRepository(mcDonalds));
  }
}
