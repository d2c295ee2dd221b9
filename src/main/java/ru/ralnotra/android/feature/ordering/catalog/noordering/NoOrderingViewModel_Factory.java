/*
 * Supplies NoOrderingViewModel objects that take no dependencies: create returns one shared
 * factory, and each get builds a fresh view model through newInstance.
 */
package ru.ralnotra.android.feature.ordering.catalog.noordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class NoOrderingViewModel_Factory implements Factory<NoOrderingViewModel> {
  @Override
  public NoOrderingViewModel get() {
    return newInstance();
  }

  public static NoOrderingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOrderingViewModel newInstance() {
    return new NoOrderingViewModel();
  }

  // The JVM initializes this nested class only on first access, so the shared factory is made
  // once, on the first create call.
  private static final class InstanceHolder {
    private static final NoOrderingViewModel_Factory INSTANCE = new NoOrderingViewModel_Factory();
  }
}
