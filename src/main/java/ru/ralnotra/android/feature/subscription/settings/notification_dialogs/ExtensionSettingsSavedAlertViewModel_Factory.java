/*
 * Supplies ExtensionSettingsSavedAlertViewModel objects through Dagger's Factory interface. The
 * view model is constructed without arguments, so create shares one factory instance among all
 * callers, and get() produces a new view model on every call.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtensionSettingsSavedAlertViewModel_Factory implements Factory<ExtensionSettingsSavedAlertViewModel> {
  @Override
  public ExtensionSettingsSavedAlertViewModel get() {
    return newInstance();
  }

  public static ExtensionSettingsSavedAlertViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtensionSettingsSavedAlertViewModel newInstance() {
    return new ExtensionSettingsSavedAlertViewModel();
  }

  /**
   * The nested class defers creating INSTANCE until create first reads it, and class
   * initialization guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final ExtensionSettingsSavedAlertViewModel_Factory INSTANCE = new ExtensionSettingsSavedAlertViewModel_Factory();
  }
}
