/*
 * Supplies WidgetsWorkaroundWorker.Factory objects that need no dependencies. create hands out one
 * shared instance of this provider, while get builds a fresh Factory on every call.
 */
package ru.ralnotra.android.worker.widgets.workaround;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WidgetsWorkaroundWorker_Factory_Factory implements Factory<WidgetsWorkaroundWorker.Factory> {
  @Override
  public WidgetsWorkaroundWorker.Factory get() {
    return newInstance();
  }

  public static WidgetsWorkaroundWorker_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetsWorkaroundWorker.Factory newInstance() {
    return new WidgetsWorkaroundWorker.Factory();
  }

  /**
   * INSTANCE is built only when create first touches this holder class, and JVM class
   * initialization makes that construction run once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final WidgetsWorkaroundWorker_Factory_Factory INSTANCE = new WidgetsWorkaroundWorker_Factory_Factory();
  }
}
