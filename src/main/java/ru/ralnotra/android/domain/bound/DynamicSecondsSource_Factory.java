/*
 * Supplies DynamicSecondsSource objects to Dagger with a factory that needs no dependencies;
 * create() always returns the same factory, and each get() builds a new source through
 * newInstance().
 */
package ru.ralnotra.android.domain.bound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicSecondsSource_Factory implements Factory<DynamicSecondsSource> {
  @Override
  public DynamicSecondsSource get() {
    return newInstance();
  }

  public static DynamicSecondsSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicSecondsSource newInstance() {
    return new DynamicSecondsSource();
  }

  /**
   * The holder class is loaded only on first use of create(), so the single factory is built
   * lazily without any locking.
   */
  private static final class InstanceHolder {
    private static final DynamicSecondsSource_Factory INSTANCE = new DynamicSecondsSource_Factory();
  }
}
