/*
 * Builds a new ProfilePhoneEditViewModel on each get, fetching the auth config, phone edit
 * interactor, profile source and analytics tracker from four providers in that order.
 */
package unnamed;

public final class ThreeProviderFactory implements javax.inject.Provider {
   public final javax.inject.Provider<AuthConfig> authConfigProvider;
   public final PhoneEditInteractorProvider interactorProvider;
   public final javax.inject.Provider<ProfileSource> profileSourceProvider;
   public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

   /**
    * Each provider is stored as given and its result is cast only inside get.
    */
   public ThreeProviderFactory(javax.inject.Provider authConfigProvider, PhoneEditInteractorProvider interactorProvider, DataSourceProvider2 profileSourceProvider, AppComponent.AnalyticsTrackerProvider analyticsTrackerProvider) {
      this.authConfigProvider = authConfigProvider;
      this.interactorProvider = interactorProvider;
      this.profileSourceProvider = profileSourceProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   @Override
   public final Object get() {
      // All four providers are called again on every get; nothing here keeps an earlier result.
      return new ProfilePhoneEditViewModel((AuthConfig)this.authConfigProvider.get(), (PhoneEditInteractor)this.interactorProvider.get(), (ProfileSource)this.profileSourceProvider.get(), (AnalyticsTracker)this.analyticsTrackerProvider.get());
   }
}
