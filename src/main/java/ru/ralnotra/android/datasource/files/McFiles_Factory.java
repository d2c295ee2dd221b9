/*
 * Builds a McFiles from an Android Context: get resolves the Context and passes it to the McFiles
 * constructor.
 */
package ru.ralnotra.android.datasource.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get creates a new McFiles unless an outer binding caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class McFiles_Factory implements Factory<McFiles> {
  private final Provider<Context> contextProvider;

  public McFiles_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public McFiles get() {
    return newInstance(contextProvider.get());
  }

  public static McFiles_Factory create(Provider<Context> contextProvider) {
    return new McFiles_Factory(contextProvider);
  }

  // No null check is needed here, since a constructor never returns null.
  public static McFiles newInstance(Context context) {
    return new McFiles(context);
  }
}
