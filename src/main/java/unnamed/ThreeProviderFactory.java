package unnamed;

public final class ThreeProviderFactory implements Provider6 {
   public final Provider3<AuthConfig> authConfigProvider;
   public final PhoneEditInteractorProvider interactorProvider;
   public final Provider3<ProfileSource> profileSourceProvider;
   public final Provider3<AnalyticsTracker> analyticsTrackerProvider;

   public ThreeProviderFactory(Provider3 authConfigProvider, PhoneEditInteractorProvider interactorProvider, DataSourceProvider2 profileSourceProvider, AppComponent.AnalyticsTrackerProvider analyticsTrackerProvider) {
      this.authConfigProvider = authConfigProvider;
      this.interactorProvider = interactorProvider;
      this.profileSourceProvider = profileSourceProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   /**
    * Each call builds a new view model. The four providers are read once each, in argument order.
    */
   @Override
   public final Object get() {
      return new ProfilePhoneEditViewModel((AuthConfig)this.authConfigProvider.get(), (PhoneEditInteractor)this.interactorProvider.get(), (ProfileSource)this.profileSourceProvider.get(), (AnalyticsTracker)this.analyticsTrackerProvider.get());
   }
}
