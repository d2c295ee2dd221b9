/*
 * Creates WorkerBasedLoyaltyWidgetUpdater instances from an Android Context. create wraps the
 * Context provider, and each get call asks that provider for a Context and constructs a new
 * updater with it, so this class never reuses an updater between calls.
 */
package ru.ralnotra.android.workers.widgets.loyalty;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkerBasedLoyaltyWidgetUpdater_Factory implements Factory<WorkerBasedLoyaltyWidgetUpdater> {
  private final Provider<Context> contextProvider;

  public WorkerBasedLoyaltyWidgetUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkerBasedLoyaltyWidgetUpdater get() {
    // The Context is resolved on every call, and whether the same Context comes back each time
    // depends on the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static WorkerBasedLoyaltyWidgetUpdater_Factory create(
      Provider<Context> contextProvider) {
    return new WorkerBasedLoyaltyWidgetUpdater_Factory(contextProvider);
  }

  public static WorkerBasedLoyaltyWidgetUpdater newInstance(Context context) {
    return new WorkerBasedLoyaltyWidgetUpdater(context);
  }
}
