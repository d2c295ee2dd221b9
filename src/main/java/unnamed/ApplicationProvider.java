/*
 * Builds an AppServices object on each get() call from an Application, Analytics, SettingsStore
 * and AnalyticsTracker, each pulled from its own injected provider and passed to the constructor
 * in that order.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class ApplicationProvider implements Provider4 {
   public final Provider<Application> applicationProvider;
   public final Provider<Analytics> analyticsProvider;
   public final Provider<SettingsStore> settingsProvider;
   public final Provider<AnalyticsTracker> configProvider;

   /**
    * The module and component arguments are stored directly as the four providers, so each must
    * itself be the Provider of the matching type; nothing is resolved until get() runs.
    */
   public ApplicationProvider(ApplicationModule applicationModule, AnalyticsModule analyticsModule, SettingsModule settingsModule, AppComponents.FeatureComponent featureComponent) {
      this.applicationProvider = applicationModule;
      this.analyticsProvider = analyticsModule;
      this.settingsProvider = settingsModule;
      this.configProvider = featureComponent;
   }

   @Override
   public final Object get() {
      Application application = this.applicationProvider.get();
      Analytics analytics = this.analyticsProvider.get();
      SettingsStore settings = this.settingsProvider.get();
      AnalyticsTracker tracker = this.configProvider.get();
      return new AppServices(application, analytics, settings, tracker);
   }
}
