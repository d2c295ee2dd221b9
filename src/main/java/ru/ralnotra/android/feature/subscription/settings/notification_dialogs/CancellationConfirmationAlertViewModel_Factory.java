/*
 * Supplies CancellationConfirmationAlertViewModel objects through Dagger's Factory interface. The
 * view model takes no dependencies, so create always returns one shared factory, and each get()
 * builds a new view model through newInstance.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancellationConfirmationAlertViewModel_Factory implements Factory<CancellationConfirmationAlertViewModel> {
  @Override
  public CancellationConfirmationAlertViewModel get() {
    return newInstance();
  }

  public static CancellationConfirmationAlertViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancellationConfirmationAlertViewModel newInstance() {
    return new CancellationConfirmationAlertViewModel();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, which makes the shared
   * factory lazy and created exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CancellationConfirmationAlertViewModel_Factory INSTANCE = new CancellationConfirmationAlertViewModel_Factory();
  }
}
