/*
 * Fills the appVersionPreferences field of a MainActivityCore that already exists. injectMembers
 * pulls one value from the stored provider and passes it to the static
 * injectAppVersionPreferences, which writes it straight into the field.
 */
package ru.ralnotra.android.app.core.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.pref.AppVersionPreferences;

@DaggerGenerated
@QualifierMetadata
public final class MainActivityCore_MembersInjector implements MembersInjector<MainActivityCore> {
  private final Provider<AppVersionPreferences> appVersionPreferencesProvider;

  public MainActivityCore_MembersInjector(
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    this.appVersionPreferencesProvider = appVersionPreferencesProvider;
  }

  public static MembersInjector<MainActivityCore> create(
      Provider<AppVersionPreferences> appVersionPreferencesProvider) {
    return new MainActivityCore_MembersInjector(appVersionPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivityCore instance) {
    // This can only run after the activity object exists, and until then the field holds its
    // default value, so activity code must not read it before injection.
    injectAppVersionPreferences(instance, appVersionPreferencesProvider.get());
  }

  /**
   * The string names the exact field written below. That field must stay reachable from this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("ru.ralnotra.android.app.core.presentation.main.MainActivityCore.appVersionPreferences")
  public static void injectAppVersionPreferences(MainActivityCore instance,
      AppVersionPreferences appVersionPreferences) {
    instance.appVersionPreferences = appVersionPreferences;
  }
}
