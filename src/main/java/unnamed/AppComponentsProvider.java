/*
 * Builds an AppComponents value out of thirty-two dependencies, each held as its own provider. The
 * constructor only stores the providers, and no dependency is resolved until get() runs. Each
 * get() call asks every provider once, in field order, and passes the thirty-two results by
 * position into a new AppComponents. So two calls give two distinct AppComponents objects, even if
 * the providers hand back shared instances. Most providers are read through get(). Nine return
 * values that must be cast, and the restore holder is taken from a component instead of a get()
 * call.
 */
package unnamed;

import android.app.Application;

/**
 * Acts as one more provider in the graph: callers never see the individual dependencies, only the
 * AppComponents that get() assembles from them.
 */
public final class AppComponentsProvider implements ValueFactory {
   /**
    * The twenty-two fields from here down to loyaltyWidgetProvider are declared as
    * TypedValueProvider, so get() receives correctly typed values without casting; the constructor
    * narrows the concrete provider classes it receives to this interface.
    */
   public final TypedValueProvider<Application> applicationProvider;
   public final TypedValueProvider<NotificationStore> notificationStoreProvider;
   public final TypedValueProvider<ProfileStore> profileStoreProvider;
   public final TypedValueProvider<CityLocationSource> cityLocationSourceProvider;
   public final TypedValueProvider<FeatureDependencies> featureDependenciesProvider;
   public final TypedValueProvider<OrderingSourceHolder> orderingSourceHolderProvider;
   public final TypedValueProvider<ContentHolder> contentHolderProvider;
   public final TypedValueProvider<SessionHolder> sessionHolderProvider;
   public final TypedValueProvider<RepositoryPair> repositoryPairProvider;
   public final TypedValueProvider<PromoRepository> promoRepositoryProvider;
   public final TypedValueProvider<ScopedRepository> scopedRepositoryProvider;
   public final TypedValueProvider<FeatureToggle> featureToggleProvider;
   public final TypedValueProvider<PermissionChecker> permissionCheckerProvider;
   public final TypedValueProvider<AnalyticsTracker> analyticsTrackerProvider;
   public final TypedValueProvider<RestaurantListSync> restaurantListSyncProvider;
   public final TypedValueProvider<VisitTypeResolver> visitTypeResolverProvider;
   public final TypedValueProvider<DelayedCalendarAction> delayedCalendarActionProvider;
   public final TypedValueProvider<NewsRepository> newsRepositoryProvider;
   public final TypedValueProvider<ServiceHolder> serviceHolderProvider;
   public final TypedValueProvider<ConfigHolder> configHolderProvider;
   public final TypedValueProvider<IdiHolder> idiHolderProvider;
   public final TypedValueProvider<LoyaltyWidgetProvider> loyaltyWidgetProvider;
   /**
    * From here on the fields keep their concrete provider classes; get() casts the results of the
    * first nine and reads the last one through its component field.
    */
   public final LocationSettingsProvider locationSettingsProvider;
   public final IdiProviderFactory idiProviderFactory;
   public final ShortcutProviderFactory shortcutProviderFactory;
   public final StateHolderFactoryProvider stateHolderFactoryProvider;
   public final AppComponent.RatingPromptSourceProvider ratingPromptSourceProvider;
   public final MultiFactoryProvider multiFactoryProvider;
   public final WrappingProviderFactory wrappingProviderFactory;
   public final OrderingSessionStoreProvider orderingSessionStoreProvider;
   public final ContentTrackerProvider contentTrackerProvider;
   public final AppComponent.RestoreHolderProvider restoreHolderProvider;

   /**
    * Only assigns fields: it makes no null checks and calls no provider, so building this object
    * is cheap and cannot fail. A null argument shows up later, as a NullPointerException when
    * get() reaches that provider. Parameter order matches field order, which matches the
    * AppComponents argument order used in get().
    */
   public AppComponentsProvider(InstanceHolder applicationProvider, AppComponent.NotificationStoreProvider notificationStoreProvider, ProfileStoreProvider profileStoreProvider, AppComponent.CityLocationSourceProvider cityLocationSourceProvider, AppComponent.FeatureDependenciesProvider featureDependenciesProvider, OrderingSourceHolderProvider orderingSourceHolderProvider, ContentHolderProvider contentHolderProvider, SessionHolderProvider sessionHolderProvider, RepositoryPairProvider repositoryPairProvider, PromoRepositoryProvider promoRepositoryProvider, ScopedRepositoryProvider scopedRepositoryProvider, AppComponent.FeatureToggleProvider featureToggleProvider, AppComponent.PermissionCheckerProvider permissionCheckerProvider, AppComponent.AnalyticsTrackerProvider analyticsTrackerProvider, RestaurantListSyncProvider restaurantListSyncProvider, VisitTypeResolverProvider visitTypeResolverProvider, DelayedCalendarActionProvider delayedCalendarActionProvider, NewsRepositoryProvider newsRepositoryProvider, ServiceHolderProvider serviceHolderProvider, ConfigHolderProvider configHolderProvider, IdiHolderProvider idiHolderProvider, LoyaltyWidgetProviderFactory loyaltyWidgetProvider, LocationSettingsProvider locationSettingsProvider, IdiProviderFactory idiProviderFactory, ShortcutProviderFactory shortcutProviderFactory, StateHolderFactoryProvider stateHolderFactoryProvider, AppComponent.RatingPromptSourceProvider ratingPromptSourceProvider, MultiFactoryProvider multiFactoryProvider, WrappingProviderFactory wrappingProviderFactory, OrderingSessionStoreProvider orderingSessionStoreProvider, ContentTrackerProvider contentTrackerProvider, AppComponent.RestoreHolderProvider restoreHolderProvider) {
      this.applicationProvider = applicationProvider;
      this.notificationStoreProvider = notificationStoreProvider;
      this.profileStoreProvider = profileStoreProvider;
      this.cityLocationSourceProvider = cityLocationSourceProvider;
      this.featureDependenciesProvider = featureDependenciesProvider;
      this.orderingSourceHolderProvider = orderingSourceHolderProvider;
      this.contentHolderProvider = contentHolderProvider;
      this.sessionHolderProvider = sessionHolderProvider;
      this.repositoryPairProvider = repositoryPairProvider;
      this.promoRepositoryProvider = promoRepositoryProvider;
      this.scopedRepositoryProvider = scopedRepositoryProvider;
      this.featureToggleProvider = featureToggleProvider;
      this.permissionCheckerProvider = permissionCheckerProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.restaurantListSyncProvider = restaurantListSyncProvider;
      this.visitTypeResolverProvider = visitTypeResolverProvider;
      this.delayedCalendarActionProvider = delayedCalendarActionProvider;
      this.newsRepositoryProvider = newsRepositoryProvider;
      this.serviceHolderProvider = serviceHolderProvider;
      this.configHolderProvider = configHolderProvider;
      this.idiHolderProvider = idiHolderProvider;
      this.loyaltyWidgetProvider = loyaltyWidgetProvider;
      this.locationSettingsProvider = locationSettingsProvider;
      this.idiProviderFactory = idiProviderFactory;
      this.shortcutProviderFactory = shortcutProviderFactory;
      this.stateHolderFactoryProvider = stateHolderFactoryProvider;
      this.ratingPromptSourceProvider = ratingPromptSourceProvider;
      this.multiFactoryProvider = multiFactoryProvider;
      this.wrappingProviderFactory = wrappingProviderFactory;
      this.orderingSessionStoreProvider = orderingSessionStoreProvider;
      this.contentTrackerProvider = contentTrackerProvider;
      this.restoreHolderProvider = restoreHolderProvider;
   }

   /**
    * Returns Object to satisfy ValueFactory, but the value it returns is always a freshly
    * constructed AppComponents.
    */
   @Override
   public final Object get() {
      // Resolution is sequential and eager: every dependency is obtained before AppComponents is
      // constructed. If any provider throws, the exception leaves get() as is, the providers
      // earlier in the list have already been invoked, and nothing is returned.
      Application var1 = this.applicationProvider.get();
      NotificationStore var2 = this.notificationStoreProvider.get();
      ProfileStore var3 = this.profileStoreProvider.get();
      CityLocationSource var4 = this.cityLocationSourceProvider.get();
      FeatureDependencies var5 = this.featureDependenciesProvider.get();
      OrderingSourceHolder var6 = this.orderingSourceHolderProvider.get();
      ContentHolder var7 = this.contentHolderProvider.get();
      SessionHolder var8 = this.sessionHolderProvider.get();
      RepositoryPair var9 = this.repositoryPairProvider.get();
      PromoRepository var10 = this.promoRepositoryProvider.get();
      ScopedRepository var11 = this.scopedRepositoryProvider.get();
      FeatureToggle var12 = this.featureToggleProvider.get();
      PermissionChecker var13 = this.permissionCheckerProvider.get();
      AnalyticsTracker var14 = this.analyticsTrackerProvider.get();
      RestaurantListSync var15 = this.restaurantListSyncProvider.get();
      VisitTypeResolver var16 = this.visitTypeResolverProvider.get();
      DelayedCalendarAction var17 = this.delayedCalendarActionProvider.get();
      NewsRepository var18 = this.newsRepositoryProvider.get();
      ServiceHolder var19 = this.serviceHolderProvider.get();
      ConfigHolder var20 = this.configHolderProvider.get();
      IdiHolder var21 = this.idiHolderProvider.get();
      LoyaltyWidgetProvider var22 = this.loyaltyWidgetProvider.get();
      // Each of these nine results is cast to the type AppComponents expects, so a provider
      // returning any other type fails here with ClassCastException and not inside AppComponents.
      LocationSettings var23 = (LocationSettings)this.locationSettingsProvider.get();
      IdiProvider var24 = (IdiProvider)this.idiProviderFactory.get();
      ShortcutProvider var25 = (ShortcutProvider)this.shortcutProviderFactory.get();
      StateHolderFactory var26 = (StateHolderFactory)this.stateHolderFactoryProvider.get();
      RatingPromptSource var27 = (RatingPromptSource)this.ratingPromptSourceProvider.get();
      MultiFactory var28 = (MultiFactory)this.multiFactoryProvider.get();
      WrappingProvider var29 = (WrappingProvider)this.wrappingProviderFactory.get();
      OrderingSessionStore var30 = (OrderingSessionStore)this.orderingSessionStoreProvider.get();
      ContentTracker var31 = (ContentTracker)this.contentTrackerProvider.get();
      // The restore holder is the one dependency not obtained through a get() call:
      // restoreHolder() is called on the provider's component field, so that field must be set
      // when get() runs.
      RestoreHolder var32 = this.restoreHolderProvider.component.restoreHolder();
      // Locals var1 to var32 are passed in field order. Adding or removing a dependency means
      // changing the field, the constructor parameter, the local and this argument list together,
      // at the same position in all four.
      return new AppComponents(var1, var2, var3, var4, var5, var6, var7, var8, var9, var10, var11, var12, var13, var14, var15, var16, var17, var18, var19, var20, var21, var22, var23, var24, var25, var26, var27, var28, var29, var30, var31, var32);
   }
}
