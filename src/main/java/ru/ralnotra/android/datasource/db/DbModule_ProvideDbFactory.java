/*
 * Supplies the database object for dependency injection: get() pulls a Context from the injected
 * provider and passes it, with the stored module, to provideDb. Nothing is cached here, so each
 * get() asks the module again.
 */
package ru.ralnotra.android.datasource.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_ProvideDbFactory implements Factory<McDonaldsDb> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideDbFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public McDonaldsDb get() {
    return provideDb(module, contextProvider.get());
  }

  public static DbModule_ProvideDbFactory create(DbModule module,
      Provider<Context> contextProvider) {
    return new DbModule_ProvideDbFactory(module, contextProvider);
  }

  public static McDonaldsDb provideDb(DbModule instance, Context context) {
    // Throws instead of returning null when the module's provideDb yields null, so injected
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(context));
  }
}
