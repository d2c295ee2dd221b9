/*
 * Hands BuildTypeRepository to the graph. get() resolves a BuildTypeRepositoryProxy from its
 * provider and passes it, through the static method, to the module's provideBuildTypeRepository.
 * The repository handed out is whatever the module builds from that proxy. The static method needs
 * no factory instance, so callers holding a module and a proxy can use it directly.
 */
package ru.ralnotra.android.repository.buildtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository;

/**
 * Factory for BuildTypeRepositoryModule.provideBuildTypeRepository, in the form Dagger generates it.
 */
@ScopeMetadata()
@QualifierMetadata
@DaggerGenerated
public final class BuildTypeRepositoryModule_ProvideBuildTypeRepositoryFactory implements Factory<BuildTypeRepository> {
  private final BuildTypeRepositoryModule module;

  private final Provider<BuildTypeRepositoryProxy> proxyProvider;

  public BuildTypeRepositoryModule_ProvideBuildTypeRepositoryFactory(BuildTypeRepositoryModule module, Provider<BuildTypeRepositoryProxy> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public BuildTypeRepository get() {
    // The proxy is resolved again on every call. Whether it is the same object each time depends
    // on the provider given to create, not on this class.
    return provideBuildTypeRepository(module, proxyProvider.get());
  }

  public static BuildTypeRepositoryModule_ProvideBuildTypeRepositoryFactory create(BuildTypeRepositoryModule module, Provider<BuildTypeRepositoryProxy> proxyProvider) {
    return new BuildTypeRepositoryModule_ProvideBuildTypeRepositoryFactory(module, proxyProvider);
  }

  public static BuildTypeRepository provideBuildTypeRepository(BuildTypeRepositoryModule instance, BuildTypeRepositoryProxy proxy) {
    // A null from the module becomes a NullPointerException here rather than a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildTypeRepository(proxy));
  }
}
