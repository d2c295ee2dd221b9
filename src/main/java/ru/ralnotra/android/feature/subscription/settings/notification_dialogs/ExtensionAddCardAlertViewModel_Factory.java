/*
 * Supplies ExtensionAddCardAlertViewModel objects through Dagger's Factory interface. The view
 * model has no constructor arguments, so every create call hands back the same factory, while each
 * get() still returns a fresh view model.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtensionAddCardAlertViewModel_Factory implements Factory<ExtensionAddCardAlertViewModel> {
  @Override
  public ExtensionAddCardAlertViewModel get() {
    return newInstance();
  }

  public static ExtensionAddCardAlertViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtensionAddCardAlertViewModel newInstance() {
    return new ExtensionAddCardAlertViewModel();
  }

  /**
   * Class initialization of this holder creates INSTANCE lazily, on the first create call, and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ExtensionAddCardAlertViewModel_Factory INSTANCE = new ExtensionAddCardAlertViewModel_Factory();
  }
}
